/*
 * EditText that applies the font at asset path font/gsm.ttf in normal style from each constructor,
 * covering both code and layout inflation.
 */
package com.torriren.berger.model.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

public final class CustomEditText extends EditText {

    public CustomEditText(final Context context) {
        super(context);
        applyFont();
    }

    public CustomEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public CustomEditText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        applyFont();
    }

    /**
     * Each field creates its own Typeface from assets; if the file is absent,
     * Typeface.createFromAsset throws during construction.
     */
    public final void applyFont() {
        Context context = getContext();
        final Typeface tf = Typeface.createFromAsset(context.getAssets(), "font/gsm.ttf");
        setTypeface(tf, Typeface.NORMAL);
    }
}

/*
 * Holds typed references to the OTP verification screen's four digit fields, resend text and
 * verify button, built on a generated data binding. The constructor takes every mapped view of the
 * layout but keeps only these six, so the texts, guidelines, image and plain views exist in the
 * layout without fields here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.torriren.berger.model.utils.CustomButton;
import com.torriren.berger.model.utils.CustomEditText;
import com.torriren.berger.model.utils.CustomText;

public abstract class OtpVerificationBinding extends ViewDataBinding {

    public final CustomEditText edtNo1;

    public final CustomEditText edtNo2;

    public final CustomEditText edtNo3;

    public final CustomEditText edtNo4;

    public final CustomText btnResend;

    public final CustomButton btnVerify;

    /**
     * Parameter order must match the casts in OtpVerificationBindingImpl's private constructor; a
     * mismatch would fail at runtime with a ClassCastException.
     */
    public OtpVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomText btnResend, CustomButton btnVerify, CustomText customText
            , CustomText customText2, CustomEditText edtNo1, CustomEditText edtNo2
            , CustomEditText edtNo3, CustomEditText edtNo4, Guideline guideline
            , Guideline guideline2, ImageView imageView, View view, View view2, View view3
            , View view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnResend = btnResend;
        this.btnVerify = btnVerify;
        this.edtNo1 = edtNo1;
        this.edtNo2 = edtNo2;
        this.edtNo3 = edtNo3;
        this.edtNo4 = edtNo4;
    }

}

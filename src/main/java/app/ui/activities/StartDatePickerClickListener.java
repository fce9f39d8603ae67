/*
 * Opens a date picker for the start date on the WPM activity. If the start-date text already holds
 * a date, the picker opens on that day. Otherwise it opens relative to the activity's start
 * calendar. The chosen date goes to a DateSetListener, which is built with 0 or 1 depending on
 * which case opened the picker, together with this listener.
 */
package app.ui.activities;

import kotlin.text.StringsKt;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.otp.databinding.ViewIds;
import com.torriren.berger.R;
import com.torriren.berger.model.utils.CustomText;
import com.torriren.berger.view.activities.WPMActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DateSetListener;

import java.util.Calendar;
import java.util.List;

public final class StartDatePickerClickListener implements View.OnClickListener {
    public final WPMActivity activity;

    public StartDatePickerClickListener(WPMActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {

        // Exactly one branch below creates the picker, and both paths then share the same styling
        // and show steps.
        DatePickerDialog datePickerDialog;

        TextView sdate = (CustomText) this.activity.findCachedViewById(ViewIds.sdate);
        Intrinsics.checkExpressionValueIsNotNull(sdate, "sdate");
        if (!TextUtils.isEmpty(sdate.getText().toString())) {

            TextView sdateView = (CustomText) this.activity.findCachedViewById(ViewIds.sdate);
            Intrinsics.checkExpressionValueIsNotNull(sdateView, "sdate");
            CharSequence sdateText = sdateView.getText();
            Intrinsics.checkExpressionValueIsNotNull(sdateText, "sdate.text");

            // The text parts are read as year, month and day. The month is one-based in the text,
            // so a month part of 3 is passed to the picker as 2. A text that does not split into
            // three numeric parts throws when parsed.
            List dateList = StringsKt.split(sdateText, new String[]{"-"}, false, 0);

            datePickerDialog = DatePickerDialog.newInstance(new DateSetListener(0, this),
                    Integer.parseInt((String) dateList.get(0)),
                    Integer.parseInt((String) dateList.get(1)) - 1,
                    Integer.parseInt((String) dateList.get(2)));
        } else {

            // Without a chosen date the picker opens six days before the start calendar's day
            datePickerDialog = DatePickerDialog.newInstance(new DateSetListener(1, this),
                    this.activity.getStartCalendar().get(Calendar.YEAR),
                    this.activity.getStartCalendar().get(Calendar.MONTH),
                    this.activity.getStartCalendar().get(Calendar.DAY_OF_MONTH) - 6);
        }

        // Before the picker is shown, it gets the purple accent, vibration is turned off, and it
        // is set to close itself when the activity pauses.
        datePickerDialog.setAccentColor(this.activity.getResources().getColor(R.color.Purple));
        FragmentManager fm = this.activity.getSupportFragmentManager();
        datePickerDialog.vibrate(false);
        datePickerDialog.dismissOnPause(true);
        // Adds the picker as a dialog fragment and commits the transaction
        datePickerDialog.show(fm, "tag");

    }
}

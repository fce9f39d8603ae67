/*
 * Opens a date picker for the end date on the WPM activity. If the end-date text already holds a
 * date, the picker starts on that day. Otherwise it starts on the activity's end calendar. The
 * chosen date goes to an EndDateSetListener, which is built with 0 or 1 depending on which case
 * opened the picker, together with this listener.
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
import unnamed.EndDateSetListener;

import java.util.Calendar;
import java.util.List;

public final class EndDatePickerClickListener implements View.OnClickListener {
    public final WPMActivity activity;

    public EndDatePickerClickListener(WPMActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {

        // Exactly one branch below creates the picker, and both paths then share the same styling
        // and show steps.
        DatePickerDialog datePickerDialog;

        TextView edate = (CustomText) this.activity.findCachedViewById(ViewIds.edate);
        Intrinsics.checkExpressionValueIsNotNull(edate, "edate");
        if (!TextUtils.isEmpty(edate.getText().toString())) {

            TextView edateView = (CustomText) this.activity.findCachedViewById(ViewIds.edate);
            Intrinsics.checkExpressionValueIsNotNull(edateView, "edate");
            CharSequence edateText = edateView.getText();
            Intrinsics.checkExpressionValueIsNotNull(edateText, "edate.text");

            // The text is read as year, month and day separated by "-". The month is one-based in
            // the text but zero-based for the picker, so a month part of 7 is passed as 6. A text
            // without three numeric parts throws when parsed.
            List dateList = StringsKt.split(edateText, new String[]{"-"}, false, 0);

            datePickerDialog = DatePickerDialog.newInstance(new EndDateSetListener(0, this),
                    Integer.parseInt((String) dateList.get(0)),
                    Integer.parseInt((String) dateList.get(1)) - 1,
                    Integer.parseInt((String) dateList.get(2)));
        } else {

            // Calendar.MONTH is already zero-based, so the month needs no adjustment here.
            datePickerDialog = DatePickerDialog.newInstance(new EndDateSetListener(1, this),
                    this.activity.getEndCalendar().get(Calendar.YEAR),
                    this.activity.getEndCalendar().get(Calendar.MONTH),
                    this.activity.getEndCalendar().get(Calendar.DAY_OF_MONTH));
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

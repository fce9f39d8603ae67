package app.ui.activities;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.otp.databinding.ViewIds;
import com.torriren.berger.R;
import com.torriren.berger.model.utils.CustomText;
import com.torriren.berger.view.activities.WPMActivity;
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

        c.e.a.a.e_2 datePickerDialog;

        TextView sdate = (CustomText) this.activity.findCachedViewById(ViewIds.sdate);
        Intrinsics.a((Object) sdate, "sdate");
        if (!TextUtils.isEmpty(sdate.getText().toString())) {

            TextView sdate2 = (CustomText) this.activity.findCachedViewById(ViewIds.sdate);
            Intrinsics.a((Object) sdate2, "sdate");
            CharSequence sDateString = sdate2.getText();
            Intrinsics.a(sDateString, "sdate.text");

            String[] sDatesTrings = new String[]{"-"};
            List dateList = d.f.j.a(sDateString, sDatesTrings, false, 0, 6);

            datePickerDialog = c.e.a.a.e_2.a(new DateSetListener(0, this),
                    Integer.parseInt((String) dateList.get(0)),
                    Integer.parseInt((String) dateList.get(1)) - 1,
                    Integer.parseInt((String) dateList.get(2)));
        } else {

            // Without a chosen date the picker opens six days before the start calendar's day
            datePickerDialog = c.e.a.a.e_2.a(new DateSetListener(1, this),
                    this.activity.getStartCalendar().get(Calendar.YEAR),
                    this.activity.getStartCalendar().get(Calendar.MONTH),
                    this.activity.getStartCalendar().get(Calendar.DAY_OF_MONTH) - 6);
        }

        datePickerDialog.b(this.activity.getResources().getColor(R.color.Purple));
        b.l.a.o fm = this.activity.h();
        datePickerDialog.ga = false;
        datePickerDialog.ha = true;
        // Adds the picker as a dialog fragment and commits the transaction
        b.l.a.D transaction = fm.a();
        String tag = "tag";
        transaction.a(datePickerDialog, tag);
        ((b.l.a.a_2) transaction).a(false);

    }
}

package app.ui.activities;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.otp.databinding.ViewIds;
import com.torriren.berger.R;
import com.torriren.berger.model.utils.CustomText;
import com.torriren.berger.view.activities.WPMActivity;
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

        c.e.a.a.e_2 datePickerDialog;

        TextView edateString = (CustomText) this.activity.findCachedViewById(ViewIds.edate);
        Intrinsics.a((Object) edateString, "edate");
        if (!TextUtils.isEmpty(edateString.getText().toString())) {

            TextView edate2 = (CustomText) this.activity.findCachedViewById(ViewIds.edate);
            Intrinsics.a((Object) edate2, "edate");
            CharSequence eDateCs = edate2.getText();
            Intrinsics.a(eDateCs, "edate.text");

            String[] delimeter = new String[]{"-"};
            List dateList = d.f.j.a(eDateCs, delimeter, false, 0, 6);

            datePickerDialog = c.e.a.a.e_2.a(new EndDateSetListener(0, this),
                    Integer.parseInt((String) dateList.get(0)),
                    Integer.parseInt((String) dateList.get(1)) - 1,
                    Integer.parseInt((String) dateList.get(2)));
        } else {

            datePickerDialog = c.e.a.a.e_2.a(new EndDateSetListener(1, this),
                    this.activity.getEndCalendar().get(Calendar.YEAR),
                    this.activity.getEndCalendar().get(Calendar.MONTH),
                    this.activity.getEndCalendar().get(Calendar.DAY_OF_MONTH));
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

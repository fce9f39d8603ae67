package unnamed;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import app.otp.databinding.ViewIds;
import app.ui.activities.EndDatePickerClickListener;

import com.torriren.berger.model.utils.CustomText;
import com.torriren.berger.view.activities.WPMActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class EndDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final int kind;

    public final Object holder;

    public EndDateSetListener(int i, Object obj) {
        this.kind = i;
        this.holder = obj;
    }

    @Override
    public final void onDateSet(DatePickerDialog picker, int i, int i2, int i3) {
        try {
            switch (kind) {
                case 0:
                    CustomText customText = (CustomText) ((EndDatePickerClickListener) this.holder).activity.findCachedViewById(ViewIds.edate);
                    customText.setText(i + "-" + (i2 + 1) + "-" + i3);
                    ((EndDatePickerClickListener) this.holder).activity.setDateFormat(new SimpleDateFormat("yyyy-MM-dd", Locale.US));
                    WPMActivity activity = ((EndDatePickerClickListener) this.holder).activity;
                    SimpleDateFormat format = activity.getDateFormat();
                    if (format != null) {
                        TextView textView = (CustomText) ((EndDatePickerClickListener) this.holder).activity.findCachedViewById(ViewIds.edate);
                        Intrinsics.checkExpressionValueIsNotNull(textView, "edate");
                        activity.setEndDate(format.parse(textView.getText().toString()));
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                case 1:
                    CustomText customText2 = (CustomText) ((EndDatePickerClickListener) this.holder).activity.findCachedViewById(ViewIds.edate);
                    customText2.setText(i + "-" + (i2 + 1) + "-" + i3);
                    ((EndDatePickerClickListener) this.holder).activity.setDateFormat(new SimpleDateFormat("yyyy-MM-dd", Locale.US));
                    WPMActivity activity2 = ((EndDatePickerClickListener) this.holder).activity;
                    SimpleDateFormat format2 = activity2.getDateFormat();
                    if (format2 != null) {
                        TextView textView2 = (CustomText) ((EndDatePickerClickListener) this.holder).activity.findCachedViewById(ViewIds.edate);
                        Intrinsics.checkExpressionValueIsNotNull(textView2, "edate");
                        activity2.setEndDate(format2.parse(textView2.getText().toString()));
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                default:
                    throw null;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

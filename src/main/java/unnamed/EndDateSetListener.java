/*
 * Receives the day picked in a material date picker and stores it as the end date of the
 * WPMActivity reached through the holder, an EndDatePickerClickListener. The day is written into
 * the edate text view as year-month-day. A US-locale yyyy-MM-dd format is then set on the
 * activity, and the text is read back and parsed into the activity's end date. Parse failures
 * leave through the rethrow helper.
 */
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

    /**
     * Kinds 0 and 1 run the same steps on the same view and activity. Any other value throws.
     */
    public final int kind;

    /**
     * Always cast to EndDatePickerClickListener, whose activity field supplies the view lookup and
     * the date setters.
     */
    public final Object holder;

    public EndDateSetListener(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
        try {
            switch (kind) {
                case 0:
                    CustomText customText = (CustomText) ((EndDatePickerClickListener) this.holder).activity.findCachedViewById(ViewIds.edate);
                    // monthOfYear is zero-based, hence the +1. For example, year Y, monthOfYear 0
                    // and dayOfMonth 5 give "Y-1-5" without zero padding, which the yyyy-MM-dd
                    // pattern still parses as day 5 of month 1.
                    customText.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    ((EndDatePickerClickListener) this.holder).activity.setDateFormat(new SimpleDateFormat("yyyy-MM-dd", Locale.US));
                    WPMActivity activity = ((EndDatePickerClickListener) this.holder).activity;
                    SimpleDateFormat format = activity.getDateFormat();
                    // A null format ends in the throw below rather than leaving the end date
                    // unset.
                    if (format != null) {
                        TextView textView = (CustomText) ((EndDatePickerClickListener) this.holder).activity.findCachedViewById(ViewIds.edate);
                        Intrinsics.checkExpressionValueIsNotNull(textView, "edate");
                        // Parsing the text shown in the view, not the raw picker values, keeps the
                        // stored Date equal to what the user sees. The checked ParseException is
                        // handled by the catch below.
                        activity.setEndDate(format.parse(textView.getText().toString()));
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                case 1:
                    CustomText endDateText = (CustomText) ((EndDatePickerClickListener) this.holder).activity.findCachedViewById(ViewIds.edate);
                    endDateText.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    ((EndDatePickerClickListener) this.holder).activity.setDateFormat(new SimpleDateFormat("yyyy-MM-dd", Locale.US));
                    WPMActivity wpmActivity = ((EndDatePickerClickListener) this.holder).activity;
                    SimpleDateFormat dateFormat = wpmActivity.getDateFormat();
                    if (dateFormat != null) {
                        TextView endDateView = (CustomText) ((EndDatePickerClickListener) this.holder).activity.findCachedViewById(ViewIds.edate);
                        Intrinsics.checkExpressionValueIsNotNull(endDateView, "edate");
                        // Same parse-and-store step as kind 0, so both kinds leave identical state
                        // on the activity.
                        wpmActivity.setEndDate(dateFormat.parse(endDateView.getText().toString()));
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                default:
                    throw null;
            }
        } catch (Throwable throwable) {
            // onDateSet cannot declare the checked ParseException, so rethrow passes it and any
            // other failure on unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write throw rethrow(...) as a terminating
        // statement.
        throw (T) thrown;
    }
}

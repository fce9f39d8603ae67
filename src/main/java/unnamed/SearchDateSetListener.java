/*
 * Receives the day picked in a material date picker and stores it as the start date of the
 * PainterAccountSearchActivity held by an AccountStartDateClickListener. The day is shown in the
 * sdate text view as year-month-day. A US-locale yyyy-MM-dd format is then set on the activity,
 * and that text is parsed back into the activity's start date. Checked parse failures leave
 * through the rethrow helper.
 */
package unnamed;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import app.otp.databinding.ViewIds;
import app.ui.activities.AccountStartDateClickListener;

import com.torriren.berger.model.utils.CustomText;
import com.torriren.berger.view.activities.PainterAccountSearchActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class SearchDateSetListener implements DatePickerDialog.OnDateSetListener {

    /**
     * Kinds 0 and 1 take the same path on the same view and activity. Any other value throws.
     */
    public final int kind;

    /**
     * Always cast to AccountStartDateClickListener. Its activity field is the search screen whose
     * view and dates are updated.
     */
    public final Object holder;

    public SearchDateSetListener(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
        try {
            switch (kind) {
                // The picker's month is zero-based, so 1 is added. For example, year Y,
                // monthOfYear 11 and dayOfMonth 3 give "Y-12-3", which yyyy-MM-dd accepts even
                // without padding.
                case 0: {
                    ((CustomText) ((AccountStartDateClickListener) holder).activity.findCachedViewById(ViewIds.sdate)).setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    ((AccountStartDateClickListener) holder).activity.setDateFormat(new SimpleDateFormat("yyyy-MM-dd", Locale.US));
                    PainterAccountSearchActivity activity = ((AccountStartDateClickListener) holder).activity;
                    SimpleDateFormat format = activity.getDateFormat();
                    // If the activity has no format, the throw below runs instead of leaving the
                    // start date unchanged.
                    if (format != null) {
                        TextView textView = (CustomText) ((AccountStartDateClickListener) holder).activity.findCachedViewById(ViewIds.sdate);
                        Intrinsics.checkExpressionValueIsNotNull(textView, "sdate");
                        // The Date comes from the displayed text, so the view and the stored start
                        // date agree. A ParseException is handled by the catch below.
                        activity.setStartDate(format.parse(textView.getText().toString()));
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                case 1: {
                    ((CustomText) ((AccountStartDateClickListener) holder).activity.findCachedViewById(ViewIds.sdate)).setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    ((AccountStartDateClickListener) holder).activity.setDateFormat(new SimpleDateFormat("yyyy-MM-dd", Locale.US));
                    PainterAccountSearchActivity activity = ((AccountStartDateClickListener) holder).activity;
                    SimpleDateFormat format = activity.getDateFormat();
                    if (format != null) {
                        TextView textView = (CustomText) ((AccountStartDateClickListener) holder).activity.findCachedViewById(ViewIds.sdate);
                        Intrinsics.checkExpressionValueIsNotNull(textView, "sdate");
                        // Same step as kind 0, so either kind leaves the same start date on the
                        // activity.
                        activity.setStartDate(format.parse(textView.getText().toString()));
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                default:
                    throw null;
            }
        } catch (Throwable throwable) {
            // onDateSet cannot declare the checked ParseException, so every failure is passed on
            // unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased generic cast lets the original throwable escape undeclared. The return type
        // exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}

/*
 * Handles a date picked in a material date picker dialog, with kind choosing which screen receives
 * it. Kinds 0 and 1 write the date as year-month-day text into the sdate view of the
 * StartDatePickerClickListener's WPMActivity and report it through onFromDateSelected. Kinds 2 and
 * 3 do the same with the edate view of the AccountEndDateClickListener's
 * PainterAccountSearchActivity and report it through setEndDate. Each branch writes the text to
 * the view, stores a yyyy-MM-dd format on the activity, and parses the view's text back into the
 * value it hands over.
 */
package unnamed;

import app.otp.databinding.ViewIds;
import android.widget.TextView;

import app.ui.activities.AccountEndDateClickListener;
import app.ui.activities.StartDatePickerClickListener;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import com.torriren.berger.model.utils.CustomText;
import com.torriren.berger.view.activities.PainterAccountSearchActivity;
import com.torriren.berger.view.activities.WPMActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves several pickers: kind picks the branch, and target holds the object
 * that branch casts to. Kinds 0 and 1 need a StartDatePickerClickListener target, and kinds 2 and
 * 3 need an AccountEndDateClickListener. A mismatched pair fails with a ClassCastException once a
 * date is set.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final Object target;

    public DateSetListener(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
        try {
            // Kind 1 runs exactly the steps of kind 0, and kind 3 those of kind 2.
            switch (this.kind) {
                case 0:
                    StartDatePickerClickListener startListener = (StartDatePickerClickListener) this.target;
                    StringBuilder sb = new StringBuilder();
                    sb.append(year);
                    sb.append('-');
                    // Adding 1 gives months 1 to 12. No zero padding is added, so monthOfYear 0
                    // and dayOfMonth 5 give text ending in -1-5.
                    sb.append(monthOfYear + 1);
                    sb.append('-');
                    sb.append(dayOfMonth);
                    String date = sb.toString();
                    CustomText dateText = (CustomText) startListener.activity.findCachedViewById(ViewIds.sdate);
                    dateText.setText(date);
                    // Locale.US keeps the pattern's digits independent of the device locale. The
                    // format is stored on the activity here and fetched back through its getter
                    // just below.
                    startListener.activity.setToDateFormat(new SimpleDateFormat("yyyy-MM-dd", Locale.US));
                    WPMActivity wpmActivity = startListener.activity;
                    SimpleDateFormat toDateFormat = wpmActivity.getToDateFormat();
                    CustomText selectedDate = (CustomText) startListener.activity.findCachedViewById(ViewIds.sdate);
                    // The date is read back from the view, so the setText above must run first. If
                    // the text does not match the pattern, parse throws ParseException, which the
                    // catch at the end rethrows.
                    wpmActivity.onFromDateSelected(toDateFormat.parse(selectedDate.getText().toString()));
                    return;
                case 1:
                    StartDatePickerClickListener listener = (StartDatePickerClickListener) this.target;
                    StringBuilder builder = new StringBuilder();
                    builder.append(year);
                    builder.append('-');
                    builder.append(monthOfYear + 1);
                    builder.append('-');
                    builder.append(dayOfMonth);
                    String dateString = builder.toString();
                    CustomText dateLabel = (CustomText) listener.activity.findCachedViewById(ViewIds.sdate);
                    dateLabel.setText(dateString);
                    listener.activity.setToDateFormat(new SimpleDateFormat("yyyy-MM-dd", Locale.US));
                    WPMActivity activity = listener.activity;
                    SimpleDateFormat format = activity.getToDateFormat();
                    CustomText shownDate = (CustomText) listener.activity.findCachedViewById(ViewIds.sdate);
                    activity.onFromDateSelected(format.parse(shownDate.getText().toString()));
                    return;
                case 2: {
                    // The picker's month is zero-based
                    CustomText endDateText = (CustomText)((AccountEndDateClickListener)this.target).activity.findCachedViewById(ViewIds.edate);
                    endDateText.setText(String.valueOf(year) + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    ((AccountEndDateClickListener)this.target).activity.setDateFormat(new SimpleDateFormat("yyyy-MM-dd", Locale.US));
                    PainterAccountSearchActivity searchActivity = ((AccountEndDateClickListener)this.target).activity;
                    SimpleDateFormat dateFormat = searchActivity.getDateFormat();
                    // Throws a NullPointerException if the activity holds no format, before any
                    // parse is tried.
                    if (dateFormat == null) {
                        Intrinsics.throwNpe();
                    }

                    TextView dateView = (CustomText)((AccountEndDateClickListener)this.target).activity.findCachedViewById(ViewIds.edate);
                    // Fails with an exception naming edate if the view lookup returned null.
                    Intrinsics.checkExpressionValueIsNotNull(dateView, "edate");
                    searchActivity.setEndDate(dateFormat.parse(dateView.getText().toString()));
                    return;
                }
                case 3: {
                    ((CustomText)((AccountEndDateClickListener)this.target).activity.findCachedViewById(ViewIds.edate)).setText(String.valueOf(year) + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    ((AccountEndDateClickListener)this.target).activity.setDateFormat(new SimpleDateFormat("yyyy-MM-dd", Locale.US));
                    PainterAccountSearchActivity historyActivity = ((AccountEndDateClickListener)this.target).activity;
                    SimpleDateFormat endFormat = historyActivity.getDateFormat();
                    if (endFormat == null) {
                        Intrinsics.throwNpe();
                    }

                    TextView view = (CustomText)((AccountEndDateClickListener)this.target).activity.findCachedViewById(ViewIds.edate);
                    Intrinsics.checkExpressionValueIsNotNull(view, "edate");
                    historyActivity.setEndDate(endFormat.parse(view.getText().toString()));
                    return;
                }
                default:
                    // Any kind outside 0 to 3 throws a NullPointerException.
                    throw null;
            }
        } catch (Throwable thrown) {
            // Every Throwable from the branches, including the checked ParseException, leaves
            // onDateSet unchanged through sneakyThrow, which never returns. Its return type only
            // lets the call stand after throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

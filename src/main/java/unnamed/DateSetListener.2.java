package unnamed;

import android.widget.TextView;

import app.otp.databinding.ViewIds;
import app.ui.activities.PainterSearchHolder;

import c.e.a.a.e_2;

import com.torriren.berger.model.utils.CustomText;
import com.torriren.berger.view.activities.PainterAccountSearchActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DateSetListener implements e_2.b_2 {
    public final int kind;
    public final Object target;

    @Override
    public final void a(e_2 dialog, int year, int month, int day) {
        try {
            switch(this.kind) {
                case 0:
                    // The picker's month is zero-based
                    CustomText dateText = (CustomText)((PainterSearchHolder)this.target).activity.findCachedViewById(ViewIds.edate);
                    dateText.setText(String.valueOf(year) + "-" + (month + 1) + "-" + day);
                    ((PainterSearchHolder)this.target).activity.setDateFormat(new SimpleDateFormat("yyyy-MM-dd", Locale.US));
                    PainterAccountSearchActivity searchActivity = ((PainterSearchHolder)this.target).activity;
                    SimpleDateFormat dateFormat = searchActivity.getDateFormat();
                    if (dateFormat == null) {
                        Intrinsics.throwNpe();
                    }

                    TextView dateView = (CustomText)((PainterSearchHolder)this.target).activity.findCachedViewById(ViewIds.edate);
                    Intrinsics.checkExpressionValueIsNotNull(dateView, "edate");
                    searchActivity.setSearchDate(dateFormat.parse(dateView.getText().toString()));
                    return;
                case 1:
                    ((CustomText)((PainterSearchHolder)this.target).activity.findCachedViewById(ViewIds.edate)).setText(String.valueOf(year) + "-" + (month + 1) + "-" + day);
                    ((PainterSearchHolder)this.target).activity.setDateFormat(new SimpleDateFormat("yyyy-MM-dd", Locale.US));
                    PainterAccountSearchActivity activity = ((PainterSearchHolder)this.target).activity;
                    SimpleDateFormat format = activity.getDateFormat();
                    if (format == null) {
                        Intrinsics.throwNpe();
                    }

                    TextView view = (CustomText)((PainterSearchHolder)this.target).activity.findCachedViewById(ViewIds.edate);
                    Intrinsics.checkExpressionValueIsNotNull(view, "edate");
                    activity.setSearchDate(format.parse(view.getText().toString()));
                    return;
                default:
                    throw null;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public DateSetListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Rethrows a checked exception (such as ParseException) without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

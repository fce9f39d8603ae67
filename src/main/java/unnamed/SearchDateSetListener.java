package unnamed;

import android.widget.TextView;

import app.otp.databinding.ViewIds;
import app.client.main.ui.activities.PainterSearchHolder;

import com.torriren.berger.model.utils.CustomText;
import com.torriren.berger.view.activities.PainterAccountSearchActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class SearchDateSetListener implements c.e.a.a.e_2.b_2 {

    public final int kind;

    public final Object holder;

    public SearchDateSetListener(int i, Object obj) {
        this.kind = i;
        this.holder = obj;
    }

    @Override
    public final void a(c.e.a.a.e_2 picker, int i, int i2, int i3) {
        try {
            switch (kind) {
                case 0: {
                    ((CustomText) ((PainterSearchHolder) holder).activity.findCachedViewById(ViewIds.sdate)).setText(i + "-" + (i2 + 1) + "-" + i3);
                    ((PainterSearchHolder) holder).activity.setDateFormat(new SimpleDateFormat("yyyy-MM-dd", Locale.US));
                    PainterAccountSearchActivity activity = ((PainterSearchHolder) holder).activity;
                    SimpleDateFormat format = activity.getDateFormat();
                    if (format != null) {
                        TextView textView = (CustomText) ((PainterSearchHolder) holder).activity.findCachedViewById(ViewIds.sdate);
                        d.b.b.d_2.a((Object) textView, "sdate");
                        activity.setStartDate(format.parse(textView.getText().toString()));
                        return;
                    }
                    d.b.b.d_2.a();
                    throw null;
                }
                case 1: {
                    ((CustomText) ((PainterSearchHolder) holder).activity.findCachedViewById(ViewIds.sdate)).setText(i + "-" + (i2 + 1) + "-" + i3);
                    ((PainterSearchHolder) holder).activity.setDateFormat(new SimpleDateFormat("yyyy-MM-dd", Locale.US));
                    PainterAccountSearchActivity activity = ((PainterSearchHolder) holder).activity;
                    SimpleDateFormat format = activity.getDateFormat();
                    if (format != null) {
                        TextView textView = (CustomText) ((PainterSearchHolder) holder).activity.findCachedViewById(ViewIds.sdate);
                        d.b.b.d_2.a((Object) textView, "sdate");
                        activity.setStartDate(format.parse(textView.getText().toString()));
                        return;
                    }
                    d.b.b.d_2.a();
                    throw null;
                }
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

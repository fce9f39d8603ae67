/*
 * Dispatches clicks on WPMActivity controls by kind. Kind 0 shows or hides the history panel, and
 * kinds 1 to 3 pass the activity to its static searchHistory, submitWpm and reloadPainterInfo
 * methods.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import app.otp.databinding.ViewIds;

import com.torriren.berger.view.activities.WPMActivity;

/**
 * target must be a WPMActivity for every kind. Any kind value other than 0 to 3 makes onClick
 * throw a NullPointerException.
 */
public final class HistoryToggleListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public HistoryToggleListener(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        LinearLayout linearLayout;
        if (this.kind != 0) {
            if (this.kind == 1) {
                WPMActivity.searchHistory((WPMActivity) this.target);
            } else if (this.kind == 2) {
                WPMActivity.submitWpm((WPMActivity) this.target);
            } else if (this.kind == 3) {
                WPMActivity.reloadPainterInfo((WPMActivity) this.target);
            } else {
                throw null;
            }
        } else {
            // Toggles the history panel; showing it also sets up its date pickers.
            LinearLayout historyLayout = (LinearLayout) ((WPMActivity) this.target).findCachedViewById(ViewIds.history_layout);
            // Only VISIBLE and GONE are handled. A panel left INVISIBLE matches neither check, and
            // the click then does nothing.
            if (historyLayout.getVisibility() == View.VISIBLE) {
                linearLayout = (LinearLayout) ((WPMActivity) this.target).findCachedViewById(ViewIds.history_layout);
                linearLayout.setVisibility(View.GONE);
                return;
            }
            historyLayout = (LinearLayout) ((WPMActivity) this.target).findCachedViewById(ViewIds.history_layout);
            if (historyLayout.getVisibility() == View.GONE) {
                linearLayout = (LinearLayout) ((WPMActivity) this.target).findCachedViewById(ViewIds.history_layout);
                linearLayout.setVisibility(View.VISIBLE);
                // The date picker listeners are set again each time the panel is shown, right
                // after it becomes visible.
                WPMActivity.setDatePickerListenersFor((WPMActivity) this.target);
            }
        }
    }
}

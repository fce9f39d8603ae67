/*
 * Click handler that opens the activity's selection dialog in dealer mode and passes the dealer
 * response data as the choices.
 */
package app.ui.activities;

import android.view.View;

import com.torriren.berger.model.data_model.DealerListResponses;
import com.torriren.berger.view.activities.UpdatePainterDataIndividuallyActivity;

public final class DealerListOpenClickListener implements View.OnClickListener {
    public final UpdatePainterDataIndividuallyActivity activity;
    public final DealerListResponses responses;

    public DealerListOpenClickListener(UpdatePainterDataIndividuallyActivity activity, DealerListResponses responses) {
        this.activity = activity;
        this.responses = responses;
    }

    @Override
    public final void onClick(View it) {

        // Only the "dealer" mode tag and the data list are supplied. The three arguments before
        // them are passed as null.
        UpdatePainterDataIndividuallyActivity.callShowSelectionDialog(this.activity, null, null, null,
                "dealer", this.responses.getData());
    }
}

/*
 * Handles a pick in the painter-type dialog. It shows the chosen name, stores the matching type id
 * on the activity, and then closes the dialog. The names list and the types list run in parallel,
 * so one position indexes both.
 */
package app.ui.activities;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import app.otp.databinding.ViewIds;
import com.torriren.berger.model.data_model.OTPVerifyResponse;
import com.torriren.berger.model.utils.CustomText;
import com.torriren.berger.view.activities.UpdatePainterDataIndividuallyActivity;

import java.util.ArrayList;

public final class PainterTypeSelectListener implements AdapterView.OnItemClickListener {
    public final UpdatePainterDataIndividuallyActivity activity;
    public final ArrayList painterNames;
    public final ArrayList painterTypes;
    public final AlertDialog dialog;

    public PainterTypeSelectListener(UpdatePainterDataIndividuallyActivity activity,
                                     ArrayList painterNames,
                                     ArrayList painterTypes,
                                     AlertDialog dialog) {
        this.activity = activity;
        this.painterNames = painterNames;
        this.painterTypes = painterTypes;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {

        ((CustomText) this.activity.findCachedViewById(ViewIds.painter_text)).setText((CharSequence) this.painterNames.get(position));

        // At position 2, the label comes from name index 2 and the id comes from the PainterType
        // at index 2, stored as a string. If the lists differ in length, a position past the end
        // of the shorter list throws.
        this.activity.setPainterTypeId(String.valueOf(((OTPVerifyResponse.Data.PainterType) this.painterTypes.get(position)).getId()));

        // The dialog closes only after both the label and the id are set.
        this.dialog.cancel();
    }
}

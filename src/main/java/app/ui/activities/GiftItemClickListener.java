/*
 * Handles a tap in the gift picker built by GiftClickListener: shows "Selected Gift : " plus the
 * tapped gift's name in gift_text, stores that gift's id on the activity as an int, and cancels
 * the picker.
 */
package app.ui.activities;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import app.otp.databinding.ViewIds;
import com.torriren.berger.model.data_model.GiftListResponses;
import com.torriren.berger.model.utils.CustomText;

import java.util.List;

public final class GiftItemClickListener implements AdapterView.OnItemClickListener {

    public final GiftClickListener parent;
    public final AlertDialog dialog;

    public GiftItemClickListener(GiftClickListener parent, AlertDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CustomText customText = (CustomText) this.parent.activity.findCachedViewById(ViewIds.gift_text);
        StringBuilder sb = new StringBuilder("Selected Gift : ");
        List<GiftListResponses.Datum> data = this.parent.responses.getData();
        // If either read of the data returns null, a NullPointerException is thrown before the
        // dialog is cancelled.
        if (data != null) {
            // The tapped position is used directly as the data index, which holds because the rows
            // were built from this same list in order.
            sb.append(data.get(position).getGiftName());
            customText.setText(sb.toString());
            List<GiftListResponses.Datum> gifts = this.parent.responses.getData();
            if (gifts != null) {
                this.parent.activity.setGiftId(gifts.get(position).getId().intValue());
                dialog.cancel();
                return;
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }
}

/*
 * Applies a choice made in a list dialog of the individual painter update screen, then cancels
 * that dialog. Type 0 copies the chosen member string into the member text, and type 1 copies a
 * bank string into the bank info text. Type 2 reads a dealer entry from an ArrayAdapter, shows its
 * name part and stores its id part on the activity through setDealerId. The items object is an
 * ArrayList for types 0 and 1 but an ArrayAdapter for type 2, so the caller must pair each type
 * with the matching collection.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.otp.databinding.ViewIds;
import com.torriren.berger.model.utils.CustomText;
import com.torriren.berger.view.activities.UpdatePainterDataIndividuallyActivity;

import java.util.ArrayList;
import java.util.List;

public final class DealerBankItemClickListener implements AdapterView.OnItemClickListener {

    /** Selects the handled list: 0 member, 1 bank, 2 dealer. */
    public final int type;

    public final Object activity;

    public final Object items;

    public final Object dialog;

    public DealerBankItemClickListener(int type, Object activity, Object items, Object dialog) {
        this.type = type;
        this.activity = activity;
        this.items = items;
        this.dialog = dialog;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int type = this.type;
        if (type == 0) {
            ((CustomText) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.member_text)).setText((CharSequence) ((ArrayList) this.items).get(position));
            ((AlertDialog) this.dialog).cancel();
        } else if (type != 1) {
            if (type != 2) {
                // Types other than 0, 1 and 2 end here with a NullPointerException.
                throw null;
            }
            List<String> list = null;
            String item = (String) ((ArrayAdapter) this.items).getItem(position);
            if (item != null) {
                // Example: the entry "(12)Paint House" splits into "(12" and "Paint House"; the
                // entry must contain ")" so that index 1 exists below.
                list = StringsKt.split(item, new String[]{")"}, false, 0);
            }
            // The item is split on ")": the first part yields the dealer id, the second is shown as the dealer name
            ((CustomText) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.dealer_text)).setText(list != null ? list.get(1) : null);
            UpdatePainterDataIndividuallyActivity updatePainterDataIndividuallyActivity = (UpdatePainterDataIndividuallyActivity) this.activity;
            String dealerId = null;
            if (list != null) {
                String idPart = list.get(0);
                if (idPart != null) {
                    // Strips the leading parenthesis, so "(12" becomes the id "12".
                    dealerId = StringsKt.removePrefix(idPart, "(");
                }
            }
            updatePainterDataIndividuallyActivity.setDealerId(String.valueOf(dealerId));
            // Debug log of the stored id, the raw entry, its position and its view type, joined by
            // dotted separators.
            Log.i("DEALERID", ((UpdatePainterDataIndividuallyActivity) this.activity).getDealerId() + "..........." + ((ArrayAdapter) this.items).getItem(position) + "........" + position + "......" + ((ArrayAdapter) this.items).getItemViewType(position));
            ((AlertDialog) this.dialog).cancel();
        } else {
            ((CustomText) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.bank_info_text)).setText((CharSequence) ((ArrayList) this.items).get(position));
            ((AlertDialog) this.dialog).cancel();
        }
    }
}

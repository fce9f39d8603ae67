/*
 * Handles a tap in the WPM dealer picker: parses the tapped label back into its serial, shows the
 * label's name part in dealer_text, and stores the serial in the activity's giftDealerId. It then
 * passes the depot id of the matching dealer to the activity's onTextUpdated before cancelling the
 * dialog.
 */
package app.ui.activities;

import kotlin.text.StringsKt;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.otp.databinding.ViewIds;
import com.torriren.berger.model.utils.CustomText;

import java.util.List;

public final class WpmDealerItemClickListener implements AdapterView.OnItemClickListener {

    public final WpmDealerClickListener parent;
    public final ArrayAdapter adapter;
    public final AlertDialog dialog;

    public WpmDealerItemClickListener(WpmDealerClickListener parent, ArrayAdapter adapter, AlertDialog dialog) {
        this.parent = parent;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String item = (String) adapter.getItem(position);
        // items look like "(n) name code": split off the "(n" serial part
        List<String> parts = item != null ? StringsKt.split(item, new String[]{")"}, false, 0) : null;
        ((CustomText) this.parent.activity.findCachedViewById(ViewIds.dealer_text)).setText(parts != null ? parts.get(1) : null);
        // For "(3) Acme D42", the parts are "(3" and " Acme D42", so giftDealerId becomes "3".
        String code = parts != null ? parts.get(0) : null;
        this.parent.activity.giftDealerId = code != null ? StringsKt.removePrefix(code, "(") : null;
        // The serial is 1-based and indexes the parent's response data, not the tapped position,
        // so serial 3 reads entry 2, and its depot id is passed on as text.
        this.parent.activity.onTextUpdated(String.valueOf((this.parent.responses != null ? this.parent.responses.getData() : null).get(Integer.parseInt(this.parent.activity.giftDealerId) - 1).getDepoId()));
        Log.i("DEALERID", this.parent.activity.giftDealerId + "..........." + adapter.getItem(position) + "........" + position + "......" + adapter.getItemViewType(position));
        dialog.cancel();
    }
}

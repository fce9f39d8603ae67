/*
 * Handles a pick from the dealer list dialog. It splits the chosen entry into a dealer code and a
 * name, shows the name, and stores the code on the redeem activity. It then uses that code to find
 * the depot record in the dealer response, stores the depot id and shows the depot name, and
 * finally closes the dialog. The dealer code also serves as a one-based index into the response
 * data.
 */
package app.ui.activities;

import kotlin.text.StringsKt;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.otp.databinding.ViewIds;
import com.torriren.berger.model.data_model.DealerListResponses;
import com.torriren.berger.model.utils.CustomText;
import com.torriren.berger.view.activities.CodeRedeemActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DealerItemClickListener implements AdapterView.OnItemClickListener {
    public final CodeRedeemActivity activity;
    public final DealerListResponses responses;
    public final ArrayAdapter adapter;
    public final AlertDialog dialog;

    public DealerItemClickListener(CodeRedeemActivity activity,
                                   ArrayAdapter adapter,
                                   DealerListResponses responses,
                                   AlertDialog dialog) {
        this.activity = activity;
        this.adapter = adapter;
        this.responses = responses;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {

        List dealer = null;
        // Entries are expected in the form "(code)name". Splitting on ")" turns "(12)Shop" into
        // ["(12", "Shop"], so part 1 is the shown name and part 0 holds the code.
        String item = (String) this.adapter.getItem(position);
        if (item != null) {
            dealer = StringsKt.split(item, new String[]{")"}, false, 0);
        }

        ((CustomText) this.activity.findCachedViewById(ViewIds.dealer_text)).setText(dealer != null ? (String) dealer.get(1) : null);
        String serialPart;
        String serial;

        if (dealer != null && (serialPart = (String) dealer.get(0)) != null) {
            // Removing the leading "(" turns "(12" into the stored code "12".
            serial = StringsKt.removePrefix(serialPart, "(");
        } else {
            serial = null;
        }
        this.activity.setDealerCode(serial);

        CustomText depo_name = (CustomText) this.activity.findCachedViewById(ViewIds.depo_name);
        ArrayList depot = this.responses.getData();
        // If the data or the stored code is null, a NullPointerException is thrown and the depot
        // fields stay unchanged.
        if (depot != null) {
            String dealerCode = this.activity.getDealerCode();
            if (dealerCode != null) {
                // The code is read as a one-based position, so code "12" selects data index 11,
                // and the response list must be ordered to match. A code that is not numeric
                // throws NumberFormatException.
                this.activity.setDepoId(String.valueOf(((DealerListResponses.Datum) depot.get(Integer.parseInt(dealerCode) - 1)).getDepoId()));
                depo_name.setText(((DealerListResponses.Datum) depot.get(Integer.parseInt(dealerCode) - 1)).getDepoName());
                Log.i("DEALERID", this.activity.getDealerCode() + "..........."
                        + this.adapter.getItem(position) + "........"
                        + position + "......" + this.adapter.getItemViewType(position));
                // The dialog closes only after the dealer code, the depot id and the depot name
                // are all set.
                this.dialog.cancel();
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}

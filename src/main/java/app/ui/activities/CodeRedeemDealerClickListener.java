/*
 * Handles a tap in the code-redeem dealer picker: parses the tapped row's label back into a serial
 * number and shows the label's name part in dealer_text. It then uses the serial to find the
 * dealer entry in the response, so that entry's depot id and depot name reach the activity. The
 * dialog is cancelled last.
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

import java.util.ArrayList;
import java.util.List;

public final class CodeRedeemDealerClickListener implements AdapterView.OnItemClickListener {

    public final CodeRedeemActivity activity;
    public final ArrayList list;
    public final ArrayAdapter adapter;
    public final DealerListResponses responses;
    public final AlertDialog dialog;

    public CodeRedeemDealerClickListener(CodeRedeemActivity activity, ArrayList list, ArrayAdapter adapter, DealerListResponses responses, AlertDialog dialog) {
        this.activity = activity;
        this.list = list;
        this.adapter = adapter;
        this.responses = responses;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Log.i("Lastdata,", String.valueOf(list.size()));
        String item = (String) adapter.getItem(position);
        // items look like "(n) name code": split off the "(n" serial part
        List<String> parts = item != null ? StringsKt.split(item, new String[]{")"}, false, 0) : null;
        ((CustomText) activity.findCachedViewById(ViewIds.dealer_text)).setText(parts != null ? parts.get(1) : null);
        // With a label such as "(3) Acme D42", the split gives "(3" and " Acme D42"; the text
        // shown keeps its leading space, and anything after a second ")" in the label is dropped.
        String code = parts != null ? parts.get(0) : null;
        activity.setDealerCode(code != null ? StringsKt.removePrefix(code, "(") : null);
        // The stored serial is 1-based, so serial 3 selects entry 2 of the response data; the
        // lookup goes by the serial in the label text, not by the tapped position.
        DealerListResponses.Datum dealer = responses.getData().get(Integer.parseInt(activity.getDealerCode()) - 1);
        activity.setDepoId(String.valueOf(dealer.getDepoId()));
        CustomText customText = (CustomText) activity.findCachedViewById(ViewIds.depo_name);
        DealerListResponses.Datum depot = responses.getData().get(Integer.parseInt(activity.getDealerCode()) - 1);
        customText.setText(depot.getDepoName());
        Log.i("DEALERID", activity.getDealerCode() + "..........." + adapter.getItem(position) + "........" + position + "......" + adapter.getItemViewType(position));
        dialog.cancel();
    }
}

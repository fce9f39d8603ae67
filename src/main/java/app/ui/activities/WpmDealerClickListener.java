/*
 * Opens a dealer picker for the WPM screen: each click inflates dealer_layout into a new dialog
 * and fills its list with labels built from the dealer data. It attaches a DealerSearchWatcher on
 * the adapter to the search field and hands row taps to WpmDealerItemClickListener, along with
 * this listener, the adapter and the dialog. The label's leading "(n)" serial is what the item
 * listener later parses to find the dealer again.
 */
package app.ui.activities;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import app.otp.databinding.ViewIds;
import com.torriren.berger.R;
import com.torriren.berger.model.data_model.DealerListResponses;
import com.torriren.berger.view.activities.WPMActivity;

import java.util.ArrayList;

public final class WpmDealerClickListener implements View.OnClickListener {

    public final WPMActivity activity;
    public final DealerListResponses responses;
    public final ArrayList list;

    public WpmDealerClickListener(WPMActivity activity, DealerListResponses responses, ArrayList list) {
        this.activity = activity;
        this.responses = responses;
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog dialog = new AlertDialog.Builder(this.activity).create();
        ArrayList dealerStoreList = new ArrayList();
        dialog.setTitle("Select Dealer : ");
        View myView = this.activity.getLayoutInflater().inflate(R.layout.dealer_layout, null);
        dialog.setView(myView);
        ArrayList<DealerListResponses.Datum> data = this.responses != null ? this.responses.getData() : null;
        // The loop count comes from the responses' data, but the labels come from list, so list
        // must hold at least that many entries; responses must not be null, since its data size is
        // read unconditionally.
        int size = data.size();
        for (int index = 0; index < size; index++) {
            DealerListResponses.Datum datum = this.list != null ? (DealerListResponses.Datum) this.list.get(index) : null;
            String dealerName = datum != null ? datum.getDealerName() : null;
            String dealerCode = datum != null ? datum.getDealerCode() : null;
            // Serials are 1-based: index 0 gives a label such as "(1) Acme D42", and a null entry
            // gives "(1) null null".
            dealerStoreList.add("(" + (index + 1) + ") " + dealerName + ' ' + dealerCode);
        }
        ArrayAdapter adapter = new ArrayAdapter(this.activity, R.layout.support_simple_spinner_dropdown_item, dealerStoreList);
        ListView listView = (ListView) myView.findViewById(ViewIds.dealer_list);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        DealerSearchWatcher dealerNameFilter = new DealerSearchWatcher(adapter);
        ((EditText) myView.findViewById(ViewIds.search_dealer)).addTextChangedListener(dealerNameFilter);
        ((ListView) myView.findViewById(ViewIds.dealer_list)).setOnItemClickListener(new WpmDealerItemClickListener(this, adapter, dialog));
        dialog.show();
    }
}

/*
 * Opens a gift picker: on click it builds a fresh dialog holding a ListView of the gift names from
 * the response. It hands the dialog and this listener to GiftItemClickListener, which reads the
 * activity and response back from here when a row is tapped. Rows follow the order of the response
 * data, so a row's position is also its data index.
 */
package app.ui.activities;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.torriren.berger.R;
import com.torriren.berger.model.data_model.GiftListResponses;
import com.torriren.berger.view.activities.WPMActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GiftClickListener implements View.OnClickListener {

    public final WPMActivity activity;
    public final GiftListResponses responses;

    public GiftClickListener(WPMActivity activity, GiftListResponses responses) {
        this.activity = activity;
        this.responses = responses;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog dialog = new AlertDialog.Builder(this.activity).create();
        ListView listView = new ListView(this.activity);
        ArrayList gifts = new ArrayList();
        listView.setPadding(20, 0, 0, 0);
        dialog.setTitle("Select Gift : ");
        List<GiftListResponses.Datum> data = this.responses.getData();
        if (data != null) {
            Iterator it = data.iterator();
            while (it.hasNext()) {
                GiftListResponses.Datum gift = (GiftListResponses.Datum) it.next();
                // String.valueOf turns a missing gift name into the text "null" rather than
                // failing.
                gifts.add(String.valueOf(gift.getGiftName()));
            }
            listView.setAdapter(new ArrayAdapter(this.activity, R.layout.support_simple_spinner_dropdown_item, gifts));
            listView.setOnItemClickListener(new GiftItemClickListener(this, dialog));
            dialog.setView(listView);
            dialog.show();
            return;
        }
        // A null gift list ends the click with a NullPointerException, and no dialog is shown.
        throw new NullPointerException();
    }
}

/*
 * Dialog listeners for the painter search screen. A yes/no prompt's Yes hands the typed phone
 * number to the register dialog. A dealer button shows a searchable list built from the dealer
 * data it was given.
 */
package app.ui.activities

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import app.otp.databinding.ViewIds
import com.torriren.berger.R
import com.torriren.berger.model.data_model.DealerListResponses
import com.torriren.berger.model.utils.CustomEditText
import com.torriren.berger.view.activities.PainterSearchActivity

// "Register?" dialog: Yes opens the register dialog for the searched number
class YesClickListener(val activity: PainterSearchActivity, val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        // The phone number is read from the screen at click time, after the prompt has been
        // dismissed.
        activity.showRegisterDialog(activity.findViewById<CustomEditText>(ViewIds.user_phn_no).text.toString())
    }
}

class NoClickListener(val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}

// Shows the cached dealer list, searchable
class DealerSelectListener(val activity: PainterSearchActivity, val dealers: DealerListResponses?) : View.OnClickListener {
    override fun onClick(v: View?) {
        val dialog = AlertDialog.Builder(activity).create()
        dialog.setTitle("Dealers : ")
        val dialogView = activity.layoutInflater.inflate(R.layout.dealer_layout, null)
        dialog.setView(dialogView)
        val names = ArrayList<String>()
        // Labels keep each dealer's 1-based position, so the second dealer reads "(2) name code".
        // A null response or a null list gives an empty dialog.
        dealers?.data?.forEachIndexed { x, dealer -> names.add("(${x + 1}) " + dealer.dealerName + " " + dealer.dealerCode) }
        val adapter = ArrayAdapter(activity, R.layout.support_simple_spinner_dropdown_item, names)
        val list = dialogView.findViewById<ListView>(ViewIds.dealer_list)
        list.adapter = adapter
        // Picking an item only closes the dialog; no selection is stored.
        list.onItemClickListener = AdapterView.OnItemClickListener { _, _, _, _ -> dialog.dismiss() }
        dialogView.findViewById<EditText>(ViewIds.search_dealer).addTextChangedListener(DealerSearchWatcher(adapter))
        dialog.show()
    }
}

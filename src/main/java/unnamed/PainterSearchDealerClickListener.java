/*
 * Handles a row pick in the depot or dealer selection dialog on PainterSearchActivity. The
 * adapter's item text is split at ")". The part after it is shown in the matching text view inside
 * the stored view. The part before it, minus a leading "(", becomes the depot or dealer id on the
 * activity. The pick is then logged and the dialog cancelled. Kind 0 handles depots, kind 1
 * dealers, and any other kind throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.otp.databinding.ViewIds;
import com.torriren.berger.model.utils.CustomText;
import com.torriren.berger.view.activities.PainterSearchActivity;

import java.util.List;

public final class PainterSearchDealerClickListener implements AdapterView.OnItemClickListener {

    /** 0 picks a depot, 1 picks a dealer. */
    public final int kind;
    
    /**
     * Each reference is stored as Object and cast to its real type when a row is clicked.
     */
    public final Object activity;
    
    public final Object adapter;
    
    public final Object view;
    
    public final Object dialog;
    /**
     * The view must be non-null by the time a row is clicked, otherwise a NullPointerException is
     * thrown through the Kotlin intrinsic.
     */
    public PainterSearchDealerClickListener(int kind, Object activity, Object adapter, Object view, Object dialog) {
        this.kind = kind;
        this.activity = activity;
        this.adapter = adapter;
        this.view = view;
        this.dialog = dialog;
    }
    /**
     * @param parent The AdapterView where the click happened
     * @param view   The view within the AdapterView that was clicked (this
     *               will be a view provided by the adapter)
     * @param position The position of the view in the adapter
     * @param id The row id of the item that was clicked
     */
    
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int kind = this.kind;
        // Stays null when the item or its id part is null, in which case the activity gets a null
        // id.
        String selectedId = null;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
         List list;
        String item = (String) ((ArrayAdapter)adapter).getItem(position);
        // The item text holds the id before ")" and the name after it
        if (item != null) {
            // For "(12)North" the split gives ["(12", "North"], and limit 0 means no limit. Every
            // item must contain ")", since get(1) below needs a second part. Extra ")" characters
            // only add parts that are ignored.
            list = StringsKt.split(item, new String[]{")"}, false, 0);
        } else {
            list = null;
        }
        View mainView = (View) this.view;
        if (mainView == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        CustomText tv = (CustomText) mainView.findViewById(ViewIds.dealer_text);
        tv.setText(list != null ? (String)list.get(1) : null);
        PainterSearchActivity searchActivity = (PainterSearchActivity) activity;
        if (list != null) {
            String idPart = (String) list.get(0);
            if (idPart != null) {
                // removePrefix drops one leading "(" and leaves other text unchanged, so "(12"
                // becomes "12".
                selectedId = StringsKt.removePrefix(idPart, "(");
            }
        }
        searchActivity.setDealerId(selectedId);
        // The logged id is read back from the activity, followed by the raw item text, the
        // position and the adapter's view type.
        Log.i("DEALERID", new StringBuilder().append(((PainterSearchActivity)activity).getDealerId()).append("...........").append((String)((ArrayAdapter)adapter).getItem(position)).append("........").append(position).append("......").append(((ArrayAdapter)adapter).getItemViewType(position)).toString());
        
        ((AlertDialog)dialog).cancel();
        return;
        }
        // This depot branch for kind 0 mirrors the dealer branch, using depo_text and setDepoId
        // and logging under the same tag.
        List list;
        String item = (String) ((ArrayAdapter)adapter).getItem(position);
        if (item != null) {
            list = StringsKt.split(item, new String[]{")"}, false, 0);
        } else {
            list = null;
        }
        View mainView = (View) this.view;
        if (mainView == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        CustomText tv = (CustomText) mainView.findViewById(ViewIds.depo_text);
        tv.setText(list != null ? (String)list.get(1) : null);
        PainterSearchActivity searchActivity = (PainterSearchActivity) activity;
        if (list != null) {
            String idPart = (String) list.get(0);
            if (idPart != null) {
                selectedId = StringsKt.removePrefix(idPart, "(");
            }
        }
        searchActivity.setDepoId(selectedId);
        Log.i("DEALERID", new StringBuilder().append(((PainterSearchActivity)activity).getDepoId()).append("...........").append((String)((ArrayAdapter)adapter).getItem(position)).append("........").append(position).append("......").append(((ArrayAdapter)adapter).getItemViewType(position)).toString());

        ((AlertDialog)dialog).cancel();
    }
}

package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import app.otp.databinding.ViewIds;
import com.torriren.berger.model.data_model.OTPVerifyResponse;
import com.torriren.berger.model.utils.CustomText;
import com.torriren.berger.view.activities.WPMActivity;

import java.util.ArrayList;

/**
 * Item click in the WPM pick dialogs. For the same position, items gives the text shown and
 * dataList gives the id stored, so both lists must be in the same order.
 */
public final class PainterDistrictClickListener implements AdapterView.OnItemClickListener {

    /** 0 picks a painter type, 1 picks a district. */
    public final int kind;
    
    public final Object activity;
    
    public final Object view;
    
    public final Object items;
    
    public final Object dataList;
    
    public final Object dialog;
    public PainterDistrictClickListener(int kind, Object activity, Object view, Object items, Object dataList, Object dialog) {
        this.kind = kind;
        this.activity = activity;
        this.view = view;
        this.items = items;
        this.dataList = dataList;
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
        if (kind != 0) {
            if (kind != 1) {
                // Any kind other than 0 or 1 throws a NullPointerException.
                throw null;
            }
         View mainView = (View) this.view;
        // A null view throws before any text or id is set.
        if (mainView == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        CustomText tv = (CustomText) mainView.findViewById(ViewIds.dis_text);
        // The position is used to index both items and the district list, so both need at least
        // position + 1 entries.
        tv.setText((CharSequence) ((ArrayList)items).get(position));
        WPMActivity wpmActivity = (WPMActivity) activity;
        ArrayList districts = (ArrayList) dataList;
        if (districts == null) {
            Intrinsics.throwNpe();
            throw null;
        }
     wpmActivity.setDistrictId(((OTPVerifyResponse.Data.DistrictList) districts.get(position)).getDistrictId());
     
        ((AlertDialog)dialog).cancel();
        return;
        }
        View mainView = (View) this.view;
        if (mainView == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // This is the painter type branch: the text comes from items and the id from the
        // PainterType at the same index.
        CustomText tv = (CustomText) mainView.findViewById(ViewIds.painter_text);
        tv.setText((CharSequence) ((ArrayList)items).get(position));
        ((WPMActivity)activity).setPainterTypeId(((OTPVerifyResponse.Data.PainterType)((ArrayList)dataList).get(position)).getId());

        ((AlertDialog)dialog).cancel();
    }
}

/*
 * Applies a choice from a list dialog of the painter search screen. The picked label is shown in a
 * text field of the given view, the matching id is stored on PainterSearchActivity, and the dialog
 * is cancelled. Type 0 handles painter types and type 1 districts. Both lists are read at the same
 * click position, so items (the labels) and districts (the objects carrying the ids) must be
 * parallel lists in the same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import app.otp.databinding.ViewIds;
import com.torriren.berger.model.data_model.OTPVerifyResponse;
import com.torriren.berger.model.utils.CustomText;
import com.torriren.berger.view.activities.PainterSearchActivity;

import java.util.ArrayList;

public final class PainterSearchItemClickListener implements AdapterView.OnItemClickListener {

    /** Selects the handled list: 0 painter type, 1 district. */
    public final int type;

    public final Object activity;

    public final Object view;

    public final Object items;

    /**
     * Despite the name, holds PainterType objects for type 0 and DistrictList objects for type 1.
     */
    public final Object districts;

    public final Object dialog;

    public PainterSearchItemClickListener(int type, Object activity, Object view, Object items, Object districts, Object dialog) {
        this.type = type;
        this.activity = activity;
        this.view = view;
        this.items = items;
        this.districts = districts;
        this.dialog = dialog;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int type = this.type;
        if (type == 0) {
            View mainView = (View) this.view;
            if (mainView == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            ((CustomText) mainView.findViewById(ViewIds.painter_text)).setText((CharSequence) ((ArrayList) this.items).get(position));
            ((PainterSearchActivity) this.activity).setPainterTypeId(((OTPVerifyResponse.Data.PainterType) ((ArrayList) this.districts).get(position)).getId());
            ((AlertDialog) this.dialog).cancel();
        } else if (type != 1) {
            throw null;
        } else {
            View mainView = (View) this.view;
            if (mainView == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            ((CustomText) mainView.findViewById(ViewIds.dis_text)).setText((CharSequence) ((ArrayList) this.items).get(position));
            PainterSearchActivity painterSearchActivity = (PainterSearchActivity) this.activity;
            ArrayList districtList = (ArrayList) this.districts;
            // Only the district branch null-checks this list before reading it; a null list throws
            // a NullPointerException.
            if (districtList == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            painterSearchActivity.setDistrictId(((OTPVerifyResponse.Data.DistrictList) districtList.get(position)).getDistrictId());
            ((AlertDialog) this.dialog).cancel();
        }
    }
}

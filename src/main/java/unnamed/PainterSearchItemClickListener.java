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

    public final Object districts;

    public final Object dialog;

    public PainterSearchItemClickListener(int i, Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        this.type = i;
        this.activity = obj;
        this.view = obj2;
        this.items = obj3;
        this.districts = obj4;
        this.dialog = obj5;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        int i2 = this.type;
        if (i2 == 0) {
            View view1 = (View) this.view;
            if (view1 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            ((CustomText) view1.findViewById(ViewIds.painter_text)).setText((CharSequence) ((ArrayList) this.items).get(i));
            ((PainterSearchActivity) this.activity).setPainterTypeId(((OTPVerifyResponse.Data.PainterType) ((ArrayList) this.districts).get(i)).getId());
            ((AlertDialog) this.dialog).cancel();
        } else if (i2 != 1) {
            throw null;
        } else {
            View view2 = (View) this.view;
            if (view2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            ((CustomText) view2.findViewById(ViewIds.dis_text)).setText((CharSequence) ((ArrayList) this.items).get(i));
            PainterSearchActivity painterSearchActivity = (PainterSearchActivity) this.activity;
            ArrayList arrayList = (ArrayList) this.districts;
            if (arrayList == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            painterSearchActivity.setDistrictId(((OTPVerifyResponse.Data.DistrictList) arrayList.get(i)).getDistrictId());
            ((AlertDialog) this.dialog).cancel();
        }
    }
}

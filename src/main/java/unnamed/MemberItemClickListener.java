package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import app.otp.databinding.ViewIds;
import com.torriren.berger.model.utils.CustomText;

import java.util.ArrayList;

public final class MemberItemClickListener implements AdapterView.OnItemClickListener {

    /** Selects the handled list: 0 member, 1 bank. */
    public final int type;

    public final Object view;

    public final Object items;

    public final Object dialog;

    public MemberItemClickListener(int i, Object obj, Object obj2, Object obj3) {
        this.type = i;
        this.view = obj;
        this.items = obj2;
        this.dialog = obj3;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        int i2 = this.type;
        if (i2 != 0) {
            if (i2 == 1) {
                View view2 = (View) this.view;
                if (view2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ((CustomText) view2.findViewById(ViewIds.bank_info_text)).setText((CharSequence) ((ArrayList) this.items).get(i));
                ((AlertDialog) this.dialog).cancel();
                return;
            }
            throw null;
        }
        View view3 = (View) this.view;
        if (view3 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        ((CustomText) view3.findViewById(ViewIds.member_text)).setText((CharSequence) ((ArrayList) this.items).get(i));
        ((AlertDialog) this.dialog).cancel();
    }
}

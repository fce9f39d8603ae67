/*
 * Writes an item picked in a list dialog into a text field inside a given view, then cancels the
 * dialog. Type 0 targets the member text and type 1 the bank info text. The picked string is read
 * from the ArrayList at the clicked position, so that list must match the order of the dialog's
 * rows.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import app.otp.databinding.ViewIds;
import com.torriren.berger.model.utils.CustomText;

import java.util.ArrayList;

public final class MemberBankItemClickListener implements AdapterView.OnItemClickListener {

    /** Selects the handled list: 0 member, 1 bank. */
    public final int type;

    /**
     * Root view searched with findViewById for the target text; a null root ends the click with a
     * NullPointerException.
     */
    public final Object view;

    public final Object items;

    public final Object dialog;

    public MemberBankItemClickListener(int type, Object view, Object items, Object dialog) {
        this.type = type;
        this.view = view;
        this.items = items;
        this.dialog = dialog;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int type = this.type;
        if (type != 0) {
            if (type == 1) {
                View mainView = (View) this.view;
                if (mainView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ((CustomText) mainView.findViewById(ViewIds.bank_info_text)).setText((CharSequence) ((ArrayList) this.items).get(position));
                ((AlertDialog) this.dialog).cancel();
                return;
            }
            // Reached for any type other than 0 or 1.
            throw null;
        }
        View mainView = (View) this.view;
        if (mainView == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        ((CustomText) mainView.findViewById(ViewIds.member_text)).setText((CharSequence) ((ArrayList) this.items).get(position));
        ((AlertDialog) this.dialog).cancel();
    }
}

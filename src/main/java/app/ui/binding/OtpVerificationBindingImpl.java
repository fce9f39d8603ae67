/*
 * Concrete data binding for the OTP screen that finds views in the inflated layout once by id and
 * passes them to the base class. The static table gives each of 15 ids a slot from 1 to 15, slot 0
 * holds the root ConstraintLayout, and the private constructor casts each slot to its view type.
 * With no variables or observed fields, the binding state is only a dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.torriren.berger.R;
import com.torriren.berger.model.utils.CustomButton;
import com.torriren.berger.model.utils.CustomEditText;
import com.torriren.berger.model.utils.CustomText;

public class OtpVerificationBindingImpl extends OtpVerificationBinding {

    /**
     * Slot numbers must match the array indexes read in the private constructor; for example
     * R.id.btnResend maps to 13, which is cast to CustomText and passed as btnResend.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.view3, 5);
        sViewsWithIds.put(R.id.view4, 6);
        sViewsWithIds.put(R.id.edtNo1, 7);
        sViewsWithIds.put(R.id.edtNo2, 8);
        sViewsWithIds.put(R.id.edtNo3, 9);
        sViewsWithIds.put(R.id.edtNo4, 10);
        sViewsWithIds.put(R.id.customText, 11);
        sViewsWithIds.put(R.id.customText2, 12);
        sViewsWithIds.put(R.id.btnResend, 13);
        sViewsWithIds.put(R.id.guideline2, 14);
        sViewsWithIds.put(R.id.btnVerify, 15);
    }

    public OtpVerificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 slots cover the root at index 0 plus the 15 ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sViewsWithIds));
    }

    // Views are mapped once and then handed out by their index
    private OtpVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , ((CustomText) bindings[13])
                , ((CustomButton) bindings[15])
                , ((CustomText) bindings[11])
                , ((CustomText) bindings[12])
                , ((CustomEditText) bindings[7])
                , ((CustomEditText) bindings[8])
                , ((CustomEditText) bindings[9])
                , ((CustomEditText) bindings[10])
                , ((Guideline) bindings[2])
                , ((Guideline) bindings[14])
                , ((ImageView) bindings[1])
                , ((View) bindings[3])
                , ((View) bindings[4])
                , ((View) bindings[5])
                , ((View) bindings[6]));
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        // Tagging the root view with this binding lets it be found again from that view.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks bindings pending and schedules a rebind, which here only resets the flag.
        invalidateAll();
    }
    /**
     * Nonzero means bindings are pending: -1 initially, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    public long pendingDirtyFlags = -1;
    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and ignores the value, since the layout declares no
        // variables here.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

}

/*
 * Reverses the NID preview shown by NidImageUploadCallback. It sets the activity's loading flag
 * back to false, shows the add-picture placeholder again and hides the preview layout.
 */
package app.ui.activities;

import android.view.View;
import android.widget.RelativeLayout;

import app.otp.databinding.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class NidRemoveImageClickListener implements View.OnClickListener {
    public final NidImageUploadCallback holder;

    public NidRemoveImageClickListener(NidImageUploadCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {

        // This undoes the loading flag that was set to true when the image was captured.
        this.holder.activity.setLoading(false);

        RelativeLayout add_nid_pic = (RelativeLayout) this.holder.activity.findCachedViewById(ViewIds.add_nid_pic);
        Intrinsics.checkExpressionValueIsNotNull(add_nid_pic, "add_nid_pic");
        // If either view lookup returns null, the null check throws before the visibility changes.
        add_nid_pic.setVisibility(View.VISIBLE);

        RelativeLayout nid_image_view_layout = (RelativeLayout) this.holder.activity.findCachedViewById(ViewIds.nid_image_view_layout);
        Intrinsics.checkExpressionValueIsNotNull(nid_image_view_layout, "nid_image_view_layout");
        nid_image_view_layout.setVisibility(View.GONE);
    }
}

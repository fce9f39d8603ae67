package app.ui.activities;

import android.view.View;
import android.widget.RelativeLayout;

import app.otp.databinding.ViewIds;
import com.torriren.berger.view.activities.UpdatePainterDataIndividuallyActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NidRemoveImageClickListener implements View.OnClickListener {
    public final NidImageUploadCallback holder;

    public NidRemoveImageClickListener(NidImageUploadCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {

        UpdatePainterDataIndividuallyActivity updatePainterDataIndividuallyActivity = this.holder.activity;
        updatePainterDataIndividuallyActivity.setLoading(false);

        RelativeLayout add_nid_pic = (RelativeLayout) updatePainterDataIndividuallyActivity.findCachedViewById(ViewIds.add_nid_pic);
        Intrinsics.checkExpressionValueIsNotNull(add_nid_pic, "add_nid_pic");
        add_nid_pic.setVisibility(View.VISIBLE);

        RelativeLayout nid_image_view_layout = (RelativeLayout) updatePainterDataIndividuallyActivity.findCachedViewById(ViewIds.nid_image_view_layout);
        Intrinsics.checkExpressionValueIsNotNull(nid_image_view_layout, "nid_image_view_layout");
        nid_image_view_layout.setVisibility(View.GONE);
    }
}

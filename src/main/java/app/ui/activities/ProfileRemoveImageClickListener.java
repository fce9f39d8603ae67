/*
 * Reverses the profile preview shown by ProfileImageUploadCallback. It sets the activity's saving
 * flag back to false, shows the add-picture placeholder again and hides the preview layout.
 */
package app.ui.activities;

import android.view.View;
import android.widget.RelativeLayout;

import app.otp.databinding.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileRemoveImageClickListener implements View.OnClickListener {
    public final ProfileImageUploadCallback holder;

    public ProfileRemoveImageClickListener(ProfileImageUploadCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {

        // This undoes the saving flag that was set to true when the image was captured.
        this.holder.activity.setSaving(false);

        RelativeLayout add_profile_pic = (RelativeLayout) this.holder.activity.findCachedViewById(ViewIds.add_profile_pic);
        Intrinsics.checkExpressionValueIsNotNull(add_profile_pic, "add_profile_pic");
        // If either view lookup returns null, the null check throws before the visibility changes.
        add_profile_pic.setVisibility(View.VISIBLE);

        RelativeLayout profile_image_view_layout = (RelativeLayout) this.holder.activity.findCachedViewById(ViewIds.profile_image_view_layout);
        Intrinsics.checkExpressionValueIsNotNull(profile_image_view_layout, "profile_image_view_layout");
        profile_image_view_layout.setVisibility(View.GONE);
    }

}

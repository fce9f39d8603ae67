/*
 * Receives a captured NID image from the image picker and swaps the add-picture placeholder for a
 * preview of that image. It then adds the image as a JPEG multipart part to the activity's shared
 * data map. It also sets the remove button to use a NidRemoveImageClickListener, which brings the
 * placeholder back. The activity's loading flag is set to true here, and that listener sets it
 * back to false.
 */
package app.ui.activities;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.otp.databinding.ViewIds;
import com.torriren.berger.view.activities.UpdatePainterDataIndividuallyActivity;
import imagepicker.ImageUploadListener;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.util.HashMap;

public final class NidImageUploadCallback implements ImageUploadListener {
    public final UpdatePainterDataIndividuallyActivity activity;

    public NidImageUploadCallback(UpdatePainterDataIndividuallyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showMessage(@NotNull String message) {

    }

    @Override
    public void onImageCaptured(@Nullable File imageFile, @NotNull Bitmap imageBitmap) {

        RelativeLayout add_nid_pic = (RelativeLayout) this.activity.findCachedViewById(ViewIds.add_nid_pic);
        Intrinsics.checkExpressionValueIsNotNull(add_nid_pic, "add_nid_pic");
        add_nid_pic.setVisibility(View.GONE);

        RelativeLayout nid_image_view_layout = (RelativeLayout) this.activity.findCachedViewById(ViewIds.nid_image_view_layout);
        Intrinsics.checkExpressionValueIsNotNull(nid_image_view_layout, "nid_image_view_layout");
        nid_image_view_layout.setVisibility(View.VISIBLE);

        ((ImageView) this.activity.findCachedViewById(ViewIds.nid_image)).setImageBitmap(imageBitmap);

        // The flag stays true until the remove button sets it to false.
        this.activity.setLoading(true);

        // The bitmap is compressed at quality 80 into the activity's image stream, and the
        // stream's bytes become the body of the part.
        imageBitmap.compress(Bitmap.CompressFormat.JPEG, 80, this.activity.getImageStream());
        HashMap<String, RequestBody> dataMap = this.activity.getDataMap();
        // The multipart part name also carries the uploaded file name
        String mainkey = new StringBuilder("nid_img\"; filename=\"image_")
                .append(System.currentTimeMillis()).append(".jpg\"")
                .toString();
        MediaType mediaTypeJpg = MediaType.parse("image/jpeg");
        // Because of the millisecond timestamp, each capture produces a different key, such as one
        // ending in image_<millis>.jpg". A later capture therefore adds an entry rather than
        // replacing an earlier one.
        dataMap.put(mainkey,
                RequestBody.create(mediaTypeJpg,
                        this.activity.getImageStream().toByteArray()));

        ((ImageView) this.activity.findCachedViewById(ViewIds.remove_image_nid)).setOnClickListener(
                new NidRemoveImageClickListener(this));
    }
}

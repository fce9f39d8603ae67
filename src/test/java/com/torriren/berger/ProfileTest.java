/*
 * Tests ProfileActivity, reached from the home screen's user button after login. It covers the
 * officer details shown, a new profile photo from the camera or the gallery with its saving and
 * upload, log out, and the change password screen. choosePhoto grants the permissions, opens the
 * source chooser and returns the intent the screen started, which the test answers with
 * receiveResult. awaitUpload then waits for both the stub server's upload record and the success
 * toast. Uploads are read back from server.officer(OFFICER).uploads.
 */
package com.torriren.berger;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.ImageView;

import com.torriren.berger.model.utils.ShareInfo;
import com.torriren.berger.view.activities.ChangePasswordActivity;
import com.torriren.berger.view.activities.HomeActivity;
import com.torriren.berger.view.activities.LoginActivity;
import com.torriren.berger.view.activities.ProfileActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import app.otp.databinding.ViewIds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends AppTestBase {
    private ProfileActivity profile() {
        HomeActivity home = logIn(OFFICER, "rahim1234");
        click(home, ViewIds.user);
        return next(home, ProfileActivity.class);
    }

    /** Taps the photo and picks Camera (cam) or Gallery (gal) in the choose_camera dialog; returns the started intent. */
    private static ShadowActivity.IntentForResult choosePhoto(ProfileActivity profile, int source) {
        // Grants camera and storage access before the tap, so the photo flow runs with both
        // permissions present.
        shadowOf(profile.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE");
        click(profile, ViewIds.profile_image);
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(source).performClick();
        // The chooser must close once a source is picked.
        assertFalse(chooser.isShowing());
        return shadowOf(profile).getNextStartedActivityForResult();
    }

    private static Bitmap picture(int color) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private void awaitUpload() {
        // The server's upload record and then the success toast are awaited in turn, both on the
        // main looper.
        awaitMain(() -> !server.officer(OFFICER).uploads.isEmpty());
        awaitMain(() -> "Profile picture updated".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void profileShowsTheOfficerTakesAPhotoAndLogsOut() {
        ProfileActivity profile = profile();
        assertEquals("Abdur Rahim", text(profile, ViewIds.depo_name));
        assertEquals("Dhaka Central Depot", text(profile, ViewIds.sales_office));
        assertEquals("DHK-T03", text(profile, ViewIds.territory));
        assertEquals("DHK-Z1", text(profile, ViewIds.zone));
        assertEquals(OFFICER_NUMBER, text(profile, ViewIds.depo_num));

        ShadowActivity.IntentForResult camera = choosePhoto(profile, ViewIds.cam);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Bitmap photo = picture(Color.RED);
        shadowOf(profile).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // assertSame requires the image view to hold the very bitmap the camera returned, not a
        // decoded copy.
        assertSame(photo, ((BitmapDrawable) ((ImageView) profile.findViewById(ViewIds.profile_image)).getDrawable()).getBitmap());
        awaitUpload();
        // The server records each upload as text, and this one begins with img: image_.
        assertTrue(server.officer(OFFICER).uploads.get(0).startsWith("img: image_"));

        click(profile, ViewIds.log_out);
        // Log out must start LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickedPictureIsShownSavedAndUploaded() {
        ProfileActivity profile = profile();
        ShadowActivity.IntentForResult gallery = choosePhoto(profile, ViewIds.gal);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture(Color.BLUE).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // The shadow content resolver serves the PNG bytes for this Uri, as a gallery provider
        // would.
        shadowOf(profile.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(profile).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(uri));

        Bitmap shown = ((BitmapDrawable) ((ImageView) profile.findViewById(ViewIds.profile_image)).getDrawable()).getBitmap();
        assertEquals(8, shown.getWidth());
        // image_data holds the picture as Base64, and decoding it must give bytes that
        // BitmapFactory can read.
        String saved = profile.getSharedPreferences(profile.getPackageName(), 0).getString("image_data", "");
        byte[] bytes = Base64.decode(saved, Base64.NO_PADDING);
        assertNotNull(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        awaitUpload();
        // The recorded upload size must equal the decoded saved length, for example (N bytes) when
        // N bytes are decoded, so the sent image is as long as the saved one.
        assertTrue(server.officer(OFFICER).uploads.get(0).endsWith("(" + bytes.length + " bytes)"));

        // Home and Profile read the saved picture back
        ProfileActivity again = start(ProfileActivity.class);
        // Shown again from the saved data, the picture keeps its 8-pixel width.
        assertEquals(8, ((BitmapDrawable) ((ImageView) again.findViewById(ViewIds.profile_image)).getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void changePasswordShowsTheAnswerAndSavesTheNewToken() {
        ProfileActivity profile = profile();
        click(profile, ViewIds.changePassword);
        ChangePasswordActivity change = next(profile, ChangePasswordActivity.class);
        // Submitting with empty fields asks for the old password first.
        assertEquals("Enter Old Password", clickForToast(change, ViewIds.submit_for_new_pass));

        type(change, ViewIds.user_old_pass, "wrong");
        type(change, ViewIds.user_new_pass, "rahim2026");
        // A wrong old password gets the server's message and leaves the stored password unchanged.
        assertEquals("Old password is incorrect", clickForToast(change, ViewIds.submit_for_new_pass));
        assertEquals("rahim1234", server.officer(OFFICER).password);

        // Keeps the saved user data from before the change, to compare with after it.
        String before = ShareInfo.getInstance().getUser(change);
        type(change, ViewIds.user_old_pass, "rahim1234");
        assertEquals("Password changed successfully", clickForToast(change, ViewIds.submit_for_new_pass));
        // A successful change must replace the saved user data; the server then holds the new
        // password, and the screen finishes.
        assertNotEquals(before, ShareInfo.getInstance().getUser(change));
        assertEquals("rahim2026", server.officer(OFFICER).password);
        assertTrue(change.isFinishing());
    }
}

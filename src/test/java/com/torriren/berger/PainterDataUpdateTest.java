/*
 * Covers the painter update flow: from the home screen, a search by phone number opens
 * UpdatePainterDataIndividuallyActivity with the painter's saved details. updateScreen gets there
 * after login and waits for the dealer selector to be wired. fillRequest and addPhoto prepare an
 * account change request: fillRequest fills its fields, and addPhoto answers the camera or gallery
 * intent as the device would. Tests check edits that reach the stub server through a confirmation
 * dialog, the photo checks and the order they run in, and which new account numbers pass
 * validation. Server-side results are read back through server.painter.
 */
package com.torriren.berger;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.torriren.berger.view.activities.HomeActivity;
import com.torriren.berger.view.activities.PainterDataUpdateActivity;
import com.torriren.berger.view.activities.UpdatePainterDataIndividuallyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import app.otp.databinding.ViewIds;
import stubs.server.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PainterDataUpdateTest extends AppTestBase {
    /**
     * Phone number of a painter the stub server already has; the screen shows it as the painter's
     * account number.
     */
    private static final String JAMAL = "01712345678";

    /** Finds the painter from the first screen and opens the update screen, once its dealer list has come. */
    private UpdatePainterDataIndividuallyActivity updateScreen(String number) {
        HomeActivity home = logIn(OFFICER, "rahim1234");
        click(home, ViewIds.painter_data_update);
        PainterDataUpdateActivity search = next(home, PainterDataUpdateActivity.class);
        type(search, ViewIds.user_phn_no, number);
        click(search, ViewIds.search);
        UpdatePainterDataIndividuallyActivity screen = next(search, UpdatePainterDataIndividuallyActivity.class);
        // Polls the main looper until the dealer selector has a click listener, which the screen
        // sets once its dealer list has come.
        awaitMain(() -> screen.findViewById(ViewIds.select_dealer_type).hasOnClickListeners());
        return screen;
    }

    /**
     * Returns the field's error text, or null when no error is set, so assertNull can check a
     * field that passed.
     */
    private static String error(Activity screen, int id) {
        CharSequence error = ((EditText) screen.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /** Adds a photo from the camera (cam) or the gallery (gal), answering the intent as the device would. */
    private static void addPhoto(UpdatePainterDataIndividuallyActivity screen, int addButton, int source, int color) {
        // Grants camera and storage access before the click, so the screen's photo flow runs with
        // both permissions present.
        shadowOf(screen.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE");
        click(screen, addButton);
        // The source button is in the newest dialog, the chooser that the add button opened.
        ShadowDialog.getLatestDialog().findViewById(source).performClick();
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        // An 8x8 bitmap filled with the given colour is the photo handed back.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        Intent data;
        // The camera path returns the bitmap itself in the data extra, as ACTION_IMAGE_CAPTURE
        // does for a thumbnail; the gallery path returns a content Uri whose stream the shadow
        // resolver serves.
        if (source == ViewIds.cam) {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
            data = new Intent().putExtra("data", bitmap);
        } else {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            // Putting the colour value in the Uri gives photos of different colours different
            // addresses within one test.
            Uri uri = Uri.parse("content://media/external/images/media/" + color);
            shadowOf(screen.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
            data = new Intent().setData(uri);
        }
        // Delivers the result to the screen for the intent it started, as if the user had come
        // back from the camera or the gallery.
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, data);
    }

    /**
     * Opens the request section, then fills the account name and the new account number; photos
     * are added separately.
     */
    private static void fillRequest(UpdatePainterDataIndividuallyActivity screen, String accountNumber) {
        click(screen, ViewIds.request);
        type(screen, ViewIds.request_acc_name, "Jamal Uddin");
        type(screen, ViewIds.request_acc_no, accountNumber);
    }

    @Test
    public void painterIsFoundEditedAndSaved() {
        UpdatePainterDataIndividuallyActivity screen = updateScreen(JAMAL);
        assertEquals("Md. Jamal Uddin", text(screen, ViewIds.painter_name));
        assertEquals("01712345678", text(screen, ViewIds.acc_no));
        // acc_no_update holds a separate trailing digit, which the confirmation below shows
        // appended to the account number.
        assertEquals("1", text(screen, ViewIds.acc_no_update));
        assertEquals("Gold", text(screen, ViewIds.member_text));
        assertEquals("Painter", text(screen, ViewIds.painter_text));
        assertEquals("Rahman Paint House", text(screen, ViewIds.dealer_text));

        type(screen, ViewIds.painter_name, "Md. Jamal Uddin Khan");
        // Changing that digit from 1 to 2 makes the combined account 01712345678 followed by 2,
        // that is 017123456782, as the confirm dialog and the server record show.
        type(screen, ViewIds.acc_no_update, "2");
        click(screen, ViewIds.select_dealer_type);
        Dialog dealers = ShadowDialog.getLatestDialog();
        ListView list = (ListView) dealers.findViewById(ViewIds.dealer_list);
        ((EditText) dealers.findViewById(ViewIds.search_dealer)).setText("Karna");
        awaitMain(() -> list.getAdapter().getCount() == 1);
        shadowOf(list).performItemClick(0);
        assertEquals("Karnaphuli Paints D-2001", text(screen, ViewIds.dealer_text).trim());
        click(screen, ViewIds.select_bank_info);
        // Item 1 of the bank status picker is Inactive in the seeded list.
        shadowOf(listIn(ShadowDialog.getLatestDialog())).performItemClick(1);
        assertEquals("Inactive", text(screen, ViewIds.bank_info_text));

        click(screen, ViewIds.saveUpdate);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("017123456782", ((TextView) confirm.findViewById(ViewIds.painter_update_acc)).getText().toString());
        // Submitting from the confirm dialog sends the update, after which the server record holds
        // the new name, the combined account number, the picked dealer's id 3 as first dealer, and
        // the Inactive status.
        assertEquals("Painter data updated successfully", clickForToast(confirm, ViewIds.submit));
        Seed.Painter jamal = server.painter(JAMAL);
        assertEquals("Md. Jamal Uddin Khan", jamal.name);
        assertEquals("017123456782", jamal.accountNumber);
        assertEquals(3, (int) jamal.dealerIds.get(0));
        assertEquals("Inactive", jamal.bankStatus);
    }

    @Test
    public void requestWithBothPhotosReachesTheServer() {
        UpdatePainterDataIndividuallyActivity screen = updateScreen(JAMAL);
        fillRequest(screen, "019876543210");
        addPhoto(screen, ViewIds.add_profile_pic, ViewIds.cam, Color.RED);
        // The profile photo comes from the camera and the NID photo from the gallery, so both
        // result paths of addPhoto are used.
        addPhoto(screen, ViewIds.add_nid_pic, ViewIds.gal, Color.GREEN);
        // Adding the NID photo makes its preview layout visible.
        assertEquals(View.VISIBLE, screen.findViewById(ViewIds.nid_image_view_layout).getVisibility());
        assertEquals("Account change request submitted", clickForToast(screen, ViewIds.request_button));
        Seed.AccountRequest request = server.painter(JAMAL).accountRequest;
        assertEquals("019876543210", request.newAccount);
        assertEquals("Jamal Uddin", request.accountName);
        // The server records a byte count for each uploaded image, and both must be above zero.
        assertTrue(request.painterImgBytes > 0 && request.nidImgBytes > 0);
    }

    @Test
    public void requestWithoutTheNidIsRefusedOnScreen() {
        UpdatePainterDataIndividuallyActivity screen = updateScreen(JAMAL);
        fillRequest(screen, "019876543210");
        // With no photos at all, the painter photo is the first thing checked.
        assertEquals("Add Painter Photo !", clickForToast(screen, ViewIds.request_button));
        addPhoto(screen, ViewIds.add_nid_pic, ViewIds.cam, Color.GREEN);
        // Removes the NID photo just added, so the request lacks it again even though one was
        // taken.
        click(screen, ViewIds.remove_image_nid);
        addPhoto(screen, ViewIds.add_profile_pic, ViewIds.gal, Color.RED);
        assertEquals("Add NID !", clickForToast(screen, ViewIds.request_button));
        // Nothing may be sent: the request endpoint saw no call, and the painter has no pending
        // account request.
        assertNull(server.lastRequest("updateRequestPainter"));
        assertNull(server.painter(JAMAL).accountRequest);
    }

    @Test
    public void newAccountNumberMustStartWith013To019AndHave12Digits() {
        UpdatePainterDataIndividuallyActivity screen = updateScreen(JAMAL);
        // Each number breaks one rule: 012 is not an allowed prefix, the next two have 11 and 8
        // digits, and the last starts with 1.
        String[] wrong = {"012123456789", "01712345678", "01812345", "117123456789"};
        for (String number : wrong) {
            fillRequest(screen, number);
            ((EditText) screen.findViewById(ViewIds.request_acc_no)).setError(null);
            click(screen, ViewIds.request_button);
            // The number is the assertion's message, naming which input failed.
            assertEquals(number, "Invalid A/C Number!", error(screen, ViewIds.request_acc_no));
        }
        for (String prefix : new String[]{"013", "014", "015", "016", "017", "018", "019"}) {
            // A prefix plus nine digits gives 12 digits, for example 013123456789. Each must pass
            // the number check and stop at the next one, the missing painter photo.
            fillRequest(screen, prefix + "123456789");
            ((EditText) screen.findViewById(ViewIds.request_acc_no)).setError(null);
            assertEquals("Add Painter Photo !", clickForToast(screen, ViewIds.request_button));
            assertNull(error(screen, ViewIds.request_acc_no));
        }
    }
}

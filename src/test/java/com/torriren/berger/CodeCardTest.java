/*
 * Tests card-code checking and redemption through the running app: searching a code, scanning one
 * with the QR scanner, and redeeming a card for a painter at a dealer. The scanner is driven by
 * handing a made-up QR detection straight to the processor registered on its barcode detector, and
 * the scanner's result is then returned to the calling screen. Results arrive asynchronously, so
 * the helpers record the result text views before a click and wait until they change. The server
 * records which cards were used, which the redeem tests read back, and the dealer list is cached
 * in shared preferences after its first load.
 */
package com.torriren.berger;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.torriren.berger.view.activities.CodeRedeemActivity;
import com.torriren.berger.view.activities.CodeSearchActivity;
import com.torriren.berger.view.activities.HomeActivity;
import com.torriren.berger.view.activities.LoginActivity;
import com.torriren.berger.view.activities.QrCodeScanningActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import app.otp.databinding.ViewIds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CodeCardTest extends AppTestBase {
    /**
     * Reads the resource id the found/not-found image was inflated from, so tests can compare it
     * with R.drawable values.
     */
    private static int shownImage(Activity screen) {
        return shadowOf(((ImageView) screen.findViewById(ViewIds.found_sign)).getDrawable()).getCreatedFromResId();
    }

    private static boolean visible(Activity screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Each test logs in as the officer and opens Code Search from the Home tile.
     */
    private CodeSearchActivity codeSearch() {
        HomeActivity home = logIn(OFFICER, "rahim1234");
        click(home, ViewIds.code_search);
        return next(home, CodeSearchActivity.class);
    }

    private void search(CodeSearchActivity screen, String code) {
        type(screen, ViewIds.user_code_no, code);
        // The two texts are joined so that a change in either counts as the new result.
        String before = text(screen, ViewIds.used_text) + text(screen, ViewIds.used_text_);
        click(screen, ViewIds.submit_search);
        // Waits for the answer to change what is shown; the same result shown twice in a row would
        // not end this wait.
        awaitMain(() -> !(text(screen, ViewIds.used_text) + text(screen, ViewIds.used_text_)).equals(before));
    }

    /** Plays Play services' part: the camera saw a QR code holding the card number. */
    private static void scan(QrCodeScanningActivity scanner, String cardNumber) throws ReflectiveOperationException {
        Field processorField = null;
        // The Detector keeps its processor in a private field; the field is found by type, and if
        // several matched the last one wins.
        for (Field field : Detector.class.getDeclaredFields()) {
            if (field.getType() == Detector.Processor.class) {
                processorField = field;
            }
        }
        // Needed to read a private field by reflection.
        processorField.setAccessible(true);
        Barcode barcode = new Barcode();
        barcode.format = Barcode.QR_CODE;
        // Both values carry the card number so the scanner reads it whichever field it uses.
        barcode.displayValue = barcode.rawValue = cardNumber;
        SparseArray<Barcode> items = new SparseArray<>();
        items.put(0, barcode);
        @SuppressWarnings("unchecked")
        Detector.Processor<Barcode> processor = (Detector.Processor<Barcode>) processorField.get(scanner.barcodeDetector);
        // Delivers one QR detection at key 0 as the camera pipeline would, with no frame metadata
        // and the detector reported as operational.
        processor.receiveDetections(new Detector.Detections<>(items, null, true));
        // The scanner handles the detection through posted work, so the main looper is drained
        // before its result is read.
        ShadowLooper.idleMainLooper();
    }

    private static void scanInto(Activity caller, int scanButton, String cardNumber) throws ReflectiveOperationException {
        click(caller, scanButton);
        // The scan button starts the scanner for a result; that request's intent is reused so the
        // result matches it.
        Intent scan = shadowOf(caller).getNextStartedActivityForResult().intent;
        QrCodeScanningActivity scanner = Robolectric.buildActivity(QrCodeScanningActivity.class, scan).setup().get();
        scan(scanner, cardNumber);
        // A handled QR code ends the scanner.
        assertTrue(scanner.isFinishing());
        // Feeds the scanner's result code and data back to the caller, which fills its card field
        // from them.
        shadowOf(caller).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    @Test
    public void searchShowsValidUsedAndUnknownCards() {
        CodeSearchActivity screen = codeSearch();
        // A valid, unused card shows the found image and some status text.
        search(screen, "EC10000101");
        assertEquals(R.drawable.ic_found, shownImage(screen));
        assertTrue(text(screen, ViewIds.used_text).length() > 0);

        // An already used card shows who used it and where.
        search(screen, "EC10000007");
        assertTrue(visible(screen, ViewIds.used_layout));
        assertEquals("Name : Md. Jamal Uddin", text(screen, ViewIds.name_of_used));
        assertEquals("Phone : 01712345678", text(screen, ViewIds.phone_of_used));
        // The actual text is the failure message, so a mismatch shows what the screen printed.
        assertTrue(text(screen, ViewIds.date_of_uses), text(screen, ViewIds.date_of_uses).equals("Used Date : 2024-01-10 10:15:00"));
        assertEquals("Address : Dhaka Central Depot", text(screen, ViewIds.address));

        // An unknown code hides the used panel and shows the not-found image with its text.
        search(screen, "XX99999999");
        assertTrue(!visible(screen, ViewIds.used_layout));
        assertEquals(R.drawable.ic_not_found, shownImage(screen));
        assertTrue(text(screen, ViewIds.used_text).length() > 0);
        assertTrue(visible(screen, ViewIds.used_text) && visible(screen, ViewIds.found_sign));
    }

    @Test
    public void emptyCodeIsRefusedAndTheCampaignIsPicked() {
        CodeSearchActivity screen = codeSearch();
        // Submitting with an empty code field gives a toast and sends nothing.
        assertEquals("Enter Code No", clickForToast(screen, ViewIds.submit_search));
        type(screen, ViewIds.user_code_no, "EC");
        click(screen, ViewIds.select_cam_type);
        ListView list = listIn(ShadowDialog.getLatestDialog());
        // Picks the second entry in the campaign picker dialog; the label field shows its name.
        shadowOf(list).performItemClick(1);
        assertTrue(text(screen, ViewIds.cam_text).startsWith("Berger Weathercoa"));
    }

    @Test
    public void scannedCodeComesBackIntoTheCodeField() throws ReflectiveOperationException {
        CodeSearchActivity search = codeSearch();
        scanInto(search, ViewIds.scan_search, "WC20000201");
        assertEquals("WC20000201", text(search, ViewIds.user_code_no));

        // The redeem screen is built directly instead of through Home, which the login earlier in
        // this test makes possible.
        CodeRedeemActivity redeem = Robolectric.buildActivity(CodeRedeemActivity.class).setup().get();
        scanInto(redeem, ViewIds.scan_cr, "RB30000301");
        assertEquals("RB30000301", text(redeem, ViewIds.card_no_cr));
    }

    private CodeRedeemActivity redeemScreen(HomeActivity home) {
        click(home, ViewIds.code_redem);
        return next(home, CodeRedeemActivity.class);
    }

    private void pickDealer(CodeRedeemActivity screen, String typed, int position) {
        // The dealer button gets its listener only once the dealer list is loaded, so clicking
        // earlier would do nothing.
        awaitMain(() -> screen.findViewById(ViewIds.select_dealer_type).hasOnClickListeners());
        click(screen, ViewIds.select_dealer_type);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(ViewIds.dealer_list);
        // The full count is kept so the filter's effect can be seen.
        int all = list.getAdapter().getCount();
        ((EditText) dialog.findViewById(ViewIds.search_dealer)).setText(typed);
        // Filtering may run asynchronously; an empty filter changes nothing, so there is nothing
        // to wait for.
        awaitMain(() -> typed.isEmpty() || list.getAdapter().getCount() < all);
        // position counts within the filtered list, not the full one.
        shadowOf(list).performItemClick(position);
    }

    private void redeem(CodeRedeemActivity screen, String phone, String card) {
        type(screen, ViewIds.phone_cr, phone);
        type(screen, ViewIds.card_no_cr, card);
        // Two status texts are joined, as in search, so a change in either marks the answer.
        String before = text(screen, ViewIds._code_redeem_used_text) + text(screen, ViewIds.used_text);
        click(screen, ViewIds.submit_cr);
        awaitMain(() -> !(text(screen, ViewIds._code_redeem_used_text) + text(screen, ViewIds.used_text)).equals(before));
    }

    @Test
    public void redeemSucceedsThenTheSameCardIsUsedAndAnUnknownOneInvalid() {
        HomeActivity home = logIn(OFFICER, "rahim1234");
        CodeRedeemActivity screen = redeemScreen(home);
        // With no filter, position 0 is the first dealer, and the screen shows that dealer's
        // depot.
        pickDealer(screen, "", 0);
        assertEquals("Dhaka Central Depot", text(screen, ViewIds.depo_name));
        redeem(screen, "01712345678", "EC10000101");
        assertEquals(R.drawable.ic_found, shownImage(screen));
        assertTrue(visible(screen, ViewIds.success_btn));
        // The server now marks the card used, so redeeming it again gives the used view below.
        assertTrue(server.cardUsed("EC10000101"));
        // The success button resets the form for another card: the card field empties and submit
        // returns.
        click(screen, ViewIds.success_btn);
        assertEquals("", text(screen, ViewIds.card_no_cr));
        assertTrue(visible(screen, ViewIds.submit_cr));

        // The same card a second time comes back as used, with the painter who used it.
        redeem(screen, "01712345678", "EC10000101");
        assertTrue(visible(screen, ViewIds.used_layout));
        assertEquals("Name : Md. Jamal Uddin", text(screen, ViewIds.name_of_used));

        click(screen, ViewIds.retry_button);
        redeem(screen, "01712345678", "XX99999999");
        assertEquals(R.drawable.ic_not_found, shownImage(screen));
        assertTrue(visible(screen, ViewIds.retry_button));
        // Retry clears the form, including the phone number.
        click(screen, ViewIds.retry_button);
        assertEquals("", text(screen, ViewIds.phone_cr));
    }

    @Test
    public void expiredSessionAtTheDealerListGoesToLoginAndIsNotCached() {
        HomeActivity home = logIn(OFFICER, "rahim1234");
        // After this, any request carrying the old session is rejected.
        server.expireSessions();
        CodeRedeemActivity screen = redeemScreen(home);
        // Loading the dealer list with the expired session sends the app back to Login.
        next(screen, LoginActivity.class);
        // "null" is only the getString default, so this confirms nothing was cached under
        // "dealer_data"; the file name is the package name and 0 is private mode.
        assertEquals("null", home.getSharedPreferences(home.getPackageName(), 0).getString("dealer_data", "null"));
    }

    @Test
    public void dealerListComesFromTheServerOnceThenFromTheCacheAndFieldsAreChecked() {
        HomeActivity home = logIn(OFFICER, "rahim1234");
        redeemScreen(home);
        awaitMain(() -> server.lastRequest("dealerList") != null);
        // Each request carries a request-id header, which identifies this first dealer-list call.
        String firstRequest = server.lastRequest("dealerList").getHeader("request-id");
        // The second screen is opened only after the list has been saved, so it must read from the
        // cache.
        awaitMain(() -> home.getSharedPreferences(home.getPackageName(), 0).contains("dealer_data"));

        CodeRedeemActivity screen = redeemScreen(home);
        // The newest dealer-list request is still the first one, so the second screen made no
        // request.
        assertEquals(firstRequest, server.lastRequest("dealerList").getHeader("request-id"));
        // The checks run in order: empty phone, too short a phone, empty card, then no dealer
        // picked.
        click(screen, ViewIds.submit_cr);
        assertEquals("Enter Your Phone No !", ((EditText) screen.findViewById(ViewIds.phone_cr)).getError().toString());
        // Seven digits, which the screen refuses as an invalid number.
        type(screen, ViewIds.phone_cr, "0171234");
        click(screen, ViewIds.submit_cr);
        assertEquals("Invalid Phone Number !", ((EditText) screen.findViewById(ViewIds.phone_cr)).getError().toString());
        type(screen, ViewIds.phone_cr, "01712345678");
        click(screen, ViewIds.submit_cr);
        assertEquals("Enter Your Card No !", ((EditText) screen.findViewById(ViewIds.card_no_cr)).getError().toString());
        type(screen, ViewIds.card_no_cr, "WC20000201");
        // The dealer check gives a toast, unlike the field checks, which set errors on the fields.
        assertEquals("Select Dealer", clickForToast(screen, ViewIds.submit_cr));

        pickDealer(screen, "Shapla", 0);
        // The dealer label starts with a space and ends with the dealer's code.
        assertEquals(" Shapla Color Store D-1002", text(screen, ViewIds.dealer_text));
        redeem(screen, "01712345678", "WC20000201");
        assertTrue(server.cardUsed("WC20000201"));
    }
}

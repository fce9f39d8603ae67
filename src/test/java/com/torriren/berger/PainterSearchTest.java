/*
 * Tests PainterSearchActivity: searching painters by phone, registering unknown painters through a
 * dialog, and the dealer and depot pickers that read dealer data cached in SharedPreferences under
 * dealer_data. painterSearch logs in, opens the screen and waits for that cache. search types a
 * number and waits for either outcome, the details layout shown or a dialog with a yes button.
 * pick opens a picker from the register dialog and taps one item. The last test only checks that
 * painter info parsed with Gson can be serialized.
 */
package com.torriren.berger;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torriren.berger.model.data_model.PainterInfoResponses;
import com.torriren.berger.view.activities.HomeActivity;
import com.torriren.berger.view.activities.PainterSearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import app.otp.databinding.ViewIds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PainterSearchTest extends AppTestBase {
    private PainterSearchActivity painterSearch() {
        HomeActivity home = logIn(OFFICER, "rahim1234");
        click(home, ViewIds.paint_search);
        PainterSearchActivity screen = next(home, PainterSearchActivity.class);
        // Waits until dealer_data is stored in the app's preferences, where the dealer and depot
        // pickers read it.
        awaitMain(() -> screen.getSharedPreferences(screen.getPackageName(), 0).contains("dealer_data"));
        return screen;
    }

    private static void search(PainterSearchActivity screen, String number) {
        type(screen, ViewIds.user_phn_no, number);
        click(screen, ViewIds.search);
        // A found painter makes main_layout visible, while an unknown number shows a dialog with a
        // yes button instead.
        awaitMain(() -> screen.findViewById(ViewIds.main_layout).getVisibility() == View.VISIBLE
                || ShadowDialog.getLatestDialog().findViewById(ViewIds.yes) != null);
    }

    /** Opens a picker from the register dialog and picks the item at the position. */
    private static void pick(Dialog register, int selector, int position) {
        register.findViewById(selector).performClick();
        // The picker is the newest dialog, opened over the register dialog.
        Dialog picker = ShadowDialog.getLatestDialog();
        shadowOf(listIn(picker)).performItemClick(position);
    }

    @Test
    public void foundPainterShowsTheDetailsAndDealers() {
        PainterSearchActivity screen = painterSearch();
        search(screen, "01712345678");
        assertEquals("Md. Jamal Uddin", text(screen, ViewIds.painter_name));
        assertEquals("Dealer Information :", text(screen, ViewIds.dealer_info_text));
        // The seeded painter has two dealers, one row each in the list.
        assertEquals(2, ((RecyclerView) screen.findViewById(ViewIds.dealerList)).getAdapter().getItemCount());
        assertTrue(text(screen, ViewIds.acc_no).startsWith("01712345678"));
    }

    @Test
    public void phoneIsCheckedBeforeTheSearch() {
        PainterSearchActivity screen = painterSearch();
        click(screen, ViewIds.search);
        // An empty field and a number starting with 012 each get their own error on the field.
        assertEquals("Enter Phone No !", ((EditText) screen.findViewById(ViewIds.user_phn_no)).getError().toString());
        type(screen, ViewIds.user_phn_no, "01212345678");
        click(screen, ViewIds.search);
        assertEquals("Invalid Number !", ((EditText) screen.findViewById(ViewIds.user_phn_no)).getError().toString());
    }

    @Test
    public void unknownPainterIsRegisteredAndThenFound() {
        PainterSearchActivity screen = painterSearch();
        // The stub server has no painter with this number, so the search ends in the dialog with
        // the yes button.
        search(screen, "01990000001");
        // Answering yes opens the register dialog with the searched number already filled in.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.yes).performClick();
        Dialog register = ShadowDialog.getLatestDialog();
        assertEquals("01990000001", ((TextView) register.findViewById(ViewIds.acc_no)).getText().toString());
        // The register dialog checks in order: name first, then member type, then dealer, each
        // with its own toast.
        assertEquals("Enter Painter Name", clickForToast(register, ViewIds.saveUpdate));
        ((TextView) register.findViewById(ViewIds.painter_name)).setText("Nurul Islam");
        ((TextView) register.findViewById(ViewIds.ps)).setText("Mirpur");
        ((TextView) register.findViewById(ViewIds.area)).setText("Section 10");
        assertEquals("Select Member", clickForToast(register, ViewIds.saveUpdate));
        // Positions index the seeded picker lists; the dealer at position 1 and the district at
        // position 0 are later sent as ids 2 and 1.
        pick(register, ViewIds.select_member_type, 1);
        pick(register, ViewIds.select_painter_type, 0);
        pick(register, ViewIds.select_bank_info, 0);
        assertEquals("Select Dealer", clickForToast(register, ViewIds.saveUpdate));
        pick(register, ViewIds.select_depo_type, 0);
        pick(register, ViewIds.select_dealer_type, 1);
        pick(register, ViewIds.select_dis_type, 0);
        // A valid save registers the painter, and the screen then shows them as found.
        register.findViewById(ViewIds.saveUpdate).performClick();
        awaitMain(() -> screen.findViewById(ViewIds.main_layout).getVisibility() == View.VISIBLE);
        assertEquals("Nurul Islam", text(screen, ViewIds.painter_name));
        assertNotNull(server.painter("01990000001"));
        assertEquals("2", server.lastForm("registerPainter").get("dealer_id"));
        assertEquals("1", server.lastForm("registerPainter").get("district_id"));
    }

    @Test
    public void dealerListOpensOnceDownloadedAndFromTheCache() {
        PainterSearchActivity downloaded = painterSearch();
        // A second screen is built directly, without login, and reads the dealer list from the
        // cache that the first screen saved.
        PainterSearchActivity cached = Robolectric.buildActivity(PainterSearchActivity.class).setup().get();
        for (PainterSearchActivity screen : new PainterSearchActivity[]{downloaded, cached}) {
            assertTrue(screen.findViewById(ViewIds.select_dealer).hasOnClickListeners());
            click(screen, ViewIds.select_dealer);
            // Both screens list the same four dealers.
            assertEquals(4, listIn(ShadowDialog.getLatestDialog()).getCount());
        }
    }

    @Test
    public void depotPickerWaitsForDealerDataAndSkipsDealersWithoutDepot() {
        PainterSearchActivity screen = painterSearch();
        search(screen, "01990000001");
        ShadowDialog.getLatestDialog().findViewById(ViewIds.yes).performClick();
        Dialog register = ShadowDialog.getLatestDialog();
        SharedPreferences prefs = screen.getSharedPreferences(screen.getPackageName(), 0);
        // Removes the cached dealer data while the register dialog is open; commit writes
        // synchronously, so the clicks below already see it gone.
        prefs.edit().remove("dealer_data").commit();
        register.findViewById(ViewIds.select_depo_type).performClick();
        register.findViewById(ViewIds.select_dealer_type).performClick();
        // Without dealer data neither the depot picker nor the dealer picker opens, so the newest
        // dialog is still the register dialog.
        assertSame(register, ShadowDialog.getLatestDialog());
        prefs.edit().putString("dealer_data", DEALERS_ONE_WITHOUT_DEPOT).commit();
        register.findViewById(ViewIds.select_depo_type).performClick();
        // With the constant's dealer data cached, the depot picker lists a single entry.
        assertEquals(1, listIn(ShadowDialog.getLatestDialog()).getCount());
    }

    @Test
    public void painterInfoWithDealersSerializes() throws IOException {
        PainterInfoResponses info = new Gson().fromJson("{\"status_code\":200,\"data\":{\"painter_name\":\"Md. Jamal Uddin\","
                + "\"dealer_information\":[{\"dealer_id\":\"1\",\"dealer_name\":\"Rahman Paint House\"}]}}", PainterInfoResponses.class);
        // ObjectOutputStream throws NotSerializableException, an IOException, if any object
        // reached from the response is not Serializable. The test therefore passes only if the
        // response and its dealer entries are serializable.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(info);
    }
}

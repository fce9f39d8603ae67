package com.torriren.berger;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torriren.berger.view.activities.HomeActivity;
import com.torriren.berger.view.activities.PainterSearchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.otp.databinding.ViewIds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PainterSearchTest extends AppTestBase {
    private PainterSearchActivity painterSearch() {
        HomeActivity home = logIn(OFFICER, "rahim1234");
        click(home, ViewIds.paint_search);
        PainterSearchActivity screen = next(home, PainterSearchActivity.class);
        awaitMain(() -> screen.getSharedPreferences(screen.getPackageName(), 0).contains("dealer_data"));
        return screen;
    }

    private static void search(PainterSearchActivity screen, String number) {
        type(screen, ViewIds.user_phn_no, number);
        click(screen, ViewIds.search);
        awaitMain(() -> screen.findViewById(ViewIds.main_layout).getVisibility() == View.VISIBLE
                || ShadowDialog.getLatestDialog().findViewById(ViewIds.yes) != null);
    }

    /** Opens a picker from the register dialog and picks the item at the position. */
    private static void pick(Dialog register, int selector, int position) {
        register.findViewById(selector).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        shadowOf(listIn(picker)).performItemClick(position);
    }

    @Test
    public void foundPainterShowsTheDetailsAndDealers() {
        PainterSearchActivity screen = painterSearch();
        search(screen, "01712345678");
        assertEquals("Md. Jamal Uddin", text(screen, ViewIds.painter_name));
        assertEquals("Dealer Information :", text(screen, ViewIds.dealer_info_text));
        assertEquals(2, ((RecyclerView) screen.findViewById(ViewIds.dealerList)).getAdapter().getItemCount());
        assertTrue(text(screen, ViewIds.acc_no).startsWith("01712345678"));
    }

    @Test
    public void phoneIsCheckedBeforeTheSearch() {
        PainterSearchActivity screen = painterSearch();
        click(screen, ViewIds.search);
        assertEquals("Enter Phone No !", ((EditText) screen.findViewById(ViewIds.user_phn_no)).getError().toString());
        type(screen, ViewIds.user_phn_no, "01212345678");
        click(screen, ViewIds.search);
        assertEquals("Invalid Number !", ((EditText) screen.findViewById(ViewIds.user_phn_no)).getError().toString());
    }

    @Test
    public void unknownPainterIsRegisteredAndThenFound() {
        PainterSearchActivity screen = painterSearch();
        search(screen, "01990000001");
        ShadowDialog.getLatestDialog().findViewById(ViewIds.yes).performClick();
        Dialog register = ShadowDialog.getLatestDialog();
        assertEquals("01990000001", ((TextView) register.findViewById(ViewIds.acc_no)).getText().toString());
        assertEquals("Enter Painter Name", clickForToast(register, ViewIds.saveUpdate));
        ((TextView) register.findViewById(ViewIds.painter_name)).setText("Nurul Islam");
        ((TextView) register.findViewById(ViewIds.ps)).setText("Mirpur");
        ((TextView) register.findViewById(ViewIds.area)).setText("Section 10");
        assertEquals("Select Member", clickForToast(register, ViewIds.saveUpdate));
        pick(register, ViewIds.select_member_type, 1);
        pick(register, ViewIds.select_painter_type, 0);
        pick(register, ViewIds.select_bank_info, 0);
        assertEquals("Select Dealer", clickForToast(register, ViewIds.saveUpdate));
        pick(register, ViewIds.select_depo_type, 0);
        pick(register, ViewIds.select_dealer_type, 1);
        pick(register, ViewIds.select_dis_type, 0);
        register.findViewById(ViewIds.saveUpdate).performClick();
        awaitMain(() -> screen.findViewById(ViewIds.main_layout).getVisibility() == View.VISIBLE);
        assertEquals("Nurul Islam", text(screen, ViewIds.painter_name));
        assertNotNull(server.painter("01990000001"));
        assertEquals("2", server.lastForm("registerPainter").get("dealer_id"));
        assertEquals("1", server.lastForm("registerPainter").get("district_id"));
    }
}

/*
 * Drives the WPM gift-request screen against the stub server, using AppTestBase's helpers for
 * clicks, typing, toasts and main-looper waits. openWpm logs in and opens the screen, and
 * fetchPainter looks up a phone and waits for either outcome. pick, pickDate and history then
 * operate the list dialogs, date pickers and history panel the way a user would. Each test checks
 * both what the screen shows and what `server` recorded, so a request that never left the app is
 * caught too.
 */
package com.torriren.berger;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torriren.berger.view.activities.HomeActivity;
import com.torriren.berger.view.activities.WPMActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

import app.otp.databinding.ViewIds;
import stubs.server.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WpmTest extends AppTestBase {
    /**
     * A painter the seed already knows, with one WPM request on record: a test that submits once
     * expects 2 requests, and one that submits nothing expects 1.
     */
    private static final String JAMAL = "01712345678";

    /** Home's WPM tile, once the gift and dealer lists have come. */
    private WPMActivity openWpm() {
        HomeActivity home = logIn(OFFICER, "rahim1234");
        click(home, ViewIds.wpm);
        WPMActivity wpm = next(home, WPMActivity.class);
        // A click on a picker before its listener is set does nothing, and pick() would then read
        // some earlier dialog.
        awaitMain(() -> wpm.findViewById(ViewIds.select_gift).hasOnClickListeners()
                && wpm.findViewById(ViewIds.select_dealer).hasOnClickListeners());
        return wpm;
    }

    private static void fetchPainter(WPMActivity wpm, String phone) {
        type(wpm, ViewIds.user_phn_no, phone);
        click(wpm, ViewIds.search);
        // Either panel ends the wait, so one helper serves both known and unknown phones; if
        // neither appears, awaitMain fails after its time limit.
        awaitMain(() -> wpm.findViewById(ViewIds.detail_wpm).getVisibility() == View.VISIBLE
                || wpm.findViewById(ViewIds.not_found).getVisibility() == View.VISIBLE);
    }

    /** Clicks the view, then the row at position of the list dialog it opened. */
    private static void pick(View clicked, int position) {
        clicked.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's content is either a bare ListView or a custom layout that holds
        // dealer_list.
        View content = shadowOf(dialog).getView();
        ListView list = content instanceof ListView ? (ListView) content : content.findViewById(ViewIds.dealer_list);
        // The row view is null and the id equals the position, which is all the app's item
        // listener is given.
        list.performItemClick(null, position, position);
    }

    private static void pickDate(WPMActivity wpm, int id, LocalDate date) {
        click(wpm, id);
        // The picker is a fragment tagged "tag" whose show is committed later, so it is looked up
        // only after the looper has run.
        awaitMain(() -> wpm.getSupportFragmentManager().findFragmentByTag("tag") != null);
        DatePickerDialog picker = (DatePickerDialog) wpm.getSupportFragmentManager().findFragmentByTag("tag");
        // The picker takes a zero-based month: 2024-03-15 is passed as (2024, 2, 15).
        picker.onDayOfMonthSelected(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        // Waiting for the fragment to go keeps the next pickDate from finding this dismissed
        // picker under the same tag.
        awaitMain(() -> wpm.getSupportFragmentManager().findFragmentByTag("tag") == null);
    }

    private static RecyclerView history(WPMActivity wpm, LocalDate from, LocalDate to) {
        // The panel is opened only when hidden, so calling history twice on one screen clicks its
        // toggle once.
        if (wpm.findViewById(ViewIds.history_layout).getVisibility() != View.VISIBLE) {
            click(wpm, ViewIds.history);
        }
        pickDate(wpm, ViewIds.sdate, from);
        pickDate(wpm, ViewIds.edate, to);
        RecyclerView list = wpm.findViewById(ViewIds.historyView);
        // The adapter in place before submitting is kept, so the wait below ends only once a new
        // adapter has been set from the answer.
        RecyclerView.Adapter<?> shown = list.getAdapter();
        click(wpm, ViewIds.sumbit_history);
        awaitMain(() -> list.getAdapter() != shown);
        return list;
    }

    private static String row(RecyclerView list, int position, int id) {
        // RecyclerView binds rows only during layout. Without measure and a 1000x5000 layout,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void submittedRequestShowsInTheHistory() {
        WPMActivity wpm = openWpm();
        fetchPainter(wpm, JAMAL);
        assertEquals("Md. Jamal Uddin", text(wpm, ViewIds.painter_name));

        pick(wpm.findViewById(ViewIds.select_gift), 0);
        assertEquals("Selected Gift : T-shirt", text(wpm, ViewIds.gift_text));
        pick(wpm.findViewById(ViewIds.select_dealer), 1);
        assertEquals("Shapla Color Store D-1002", text(wpm, ViewIds.dealer_text).trim());
        assertEquals("Gift request for T-shirt submitted", clickForToast(wpm, ViewIds.submit_wpm));

        List<Seed.WpmRequest> requests = server.wpmRequests(JAMAL);
        // The last entry is the request just made, after the one already in the seed.
        Seed.WpmRequest made = requests.get(requests.size() - 1);
        assertEquals(2, requests.size());
        // Gift row 0 gives id 1 and dealer row 1 gives id 2, because ids are the 1-based positions
        // the app sends.
        assertEquals(1, made.giftId);
        assertEquals(2, made.dealerId);

        LocalDate today = LocalDate.now();
        // The range starts at 2024-03-01 and ends today, so it covers the seeded request (row 0)
        // and the new one (row 1).
        RecyclerView list = history(wpm, LocalDate.of(2024, 3, 1), today);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("History : ", text(wpm, ViewIds.history_text));
        assertEquals("Gift Name : T-shirt", row(list, 1, ViewIds.g_name));
        assertEquals("Dealer Code : D-1002", row(list, 1, ViewIds.g_code));
    }

    @Test
    public void historyNamesTheMonthOfTheRequest() {
        WPMActivity wpm = openWpm();
        fetchPainter(wpm, JAMAL);
        // Only the seeded request falls in March 2024, so exactly one row is expected.
        RecyclerView list = history(wpm, LocalDate.of(2024, 3, 1), LocalDate.of(2024, 3, 31));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Issue Month : March", row(list, 0, ViewIds.p_month));
        assertEquals("Date : 2024-03-15", row(list, 0, ViewIds.g_date));
    }

    @Test
    public void rangeWithoutRequestsShowsNone() {
        WPMActivity wpm = openWpm();
        fetchPainter(wpm, JAMAL);
        RecyclerView list = history(wpm, LocalDate.of(2023, 1, 1), LocalDate.of(2023, 1, 31));
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("No WPM History", text(wpm, ViewIds.history_text));
    }

    @Test
    public void submitNamesTheMissingGiftThenDealer() {
        WPMActivity wpm = openWpm();
        fetchPainter(wpm, JAMAL);
        // The gift is checked before the dealer, so the first toast names the gift even though
        // both are missing.
        assertEquals("Select Gift", clickForToast(wpm, ViewIds.submit_wpm));
        pick(wpm.findViewById(ViewIds.select_gift), 1);
        assertEquals("Select Dealer", clickForToast(wpm, ViewIds.submit_wpm));
        // Neither refused submit reached the server, so only the seeded request remains.
        assertEquals(1, server.wpmRequests(JAMAL).size());
    }

    private static Dialog registerDialog() {
        Dialog register = null;
        // The scan keeps the last showing dialog that contains saveUpdate. It returns null when
        // there is none, and callers then throw on findViewById.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(ViewIds.saveUpdate) != null) {
                register = dialog;
            }
        }
        return register;
    }

    @Test
    public void unknownPainterIsRegisteredWithThePickedIds() {
        WPMActivity wpm = openWpm();
        String phone = "01555999888";
        // Gift and dealer are picked before the search, so they are still selected when the later
        // submit runs after registration.
        pick(wpm.findViewById(ViewIds.select_gift), 0);
        pick(wpm.findViewById(ViewIds.select_dealer), 1);
        fetchPainter(wpm, phone);
        assertEquals(View.VISIBLE, wpm.findViewById(ViewIds.not_found).getVisibility());
        Dialog register = registerDialog();
        // The registration form arrives with the searched phone already filled in.
        assertEquals(phone, ((TextView) register.findViewById(ViewIds.acc_no)).getText().toString());

        ((TextView) register.findViewById(ViewIds.painter_name)).setText("Nurul Islam");
        ((TextView) register.findViewById(ViewIds.ps)).setText("Kotwali");
        ((TextView) register.findViewById(ViewIds.area)).setText("Chawkbazar");
        pick(register.findViewById(ViewIds.select_member_type), 1);
        pick(register.findViewById(ViewIds.select_painter_type), 0);
        pick(register.findViewById(ViewIds.select_bank_info), 0);
        pick(register.findViewById(ViewIds.select_depo_type), 1);
        assertEquals("Chattogram Depot", ((TextView) register.findViewById(ViewIds.depo_text)).getText().toString().trim());
        pick(register.findViewById(ViewIds.select_dealer_type), 0);
        pick(register.findViewById(ViewIds.select_dis_type), 1);

        assertEquals("Painter registered successfully", clickForToast(register, ViewIds.saveUpdate));
        awaitMain(() -> wpm.findViewById(ViewIds.detail_wpm).getVisibility() == View.VISIBLE);
        assertFalse(register.isShowing());
        assertEquals("Nurul Islam", text(wpm, ViewIds.painter_name));
        Seed.Painter painter = server.painter(phone);
        // District row 1 is stored as districtId "2".
        assertEquals("2", painter.districtId);
        assertTrue(painter.dealerIds.contains(3));
        assertEquals("Gift request for T-shirt submitted", clickForToast(wpm, ViewIds.submit_wpm));
        // This is the new painter's first request, and it carries dealer 2 from the WPM picker
        // rather than a dealer picked in the registration form.
        assertEquals(2, server.wpmRequests(phone).get(0).dealerId);
    }

    @Test
    public void depotPickerWaitsForDealerDataAndSkipsDealersWithoutDepot() {
        WPMActivity wpm = openWpm();
        SharedPreferences prefs = wpm.getSharedPreferences(wpm.getPackageName(), 0);
        // commit() writes synchronously, so the dealer data is gone before the registration dialog
        // opens.
        prefs.edit().remove("dealer_data").commit();
        fetchPainter(wpm, "01555999888");
        Dialog register = registerDialog();
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        register.findViewById(ViewIds.select_depo_type).performClick();
        register.findViewById(ViewIds.select_dealer_type).performClick();
        // With no dealer data, neither picker opened a dialog, so the latest alert is still the
        // one seen before the clicks.
        assertSame(shown, ShadowAlertDialog.getLatestAlertDialog());
        prefs.edit().putString("dealer_data", DEALERS_ONE_WITHOUT_DEPOT).commit();
        register.findViewById(ViewIds.select_depo_type).performClick();
        View content = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        // Once the data is back, the depot list shows one entry: the dealer without a depot is
        // left out.
        assertEquals(1, ((ListView) content.findViewById(ViewIds.dealer_list)).getCount());
    }
}

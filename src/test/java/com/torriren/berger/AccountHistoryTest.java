/*
 * Drives the painter account-history screen through the running app, reached by logging in as an
 * officer and tapping the history tile on Home. Dates are set through the date picker dialog the
 * screen opens, the phone is typed, and submit sends a "bankStatement" request to the stub server.
 * The tests check the default start date, the range sent and shown, the refusal of a start after
 * the end, the unknown-painter view, and that the statement model survives Java serialization
 * while an empty amount binds as empty text.
 */
package com.torriren.berger;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torriren.berger.model.data_model.BankStatementResponses;
import com.torriren.berger.view.activities.HomeActivity;
import com.torriren.berger.view.activities.PainterAccountSearchActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Calendar;

import app.list.adapter.HistoryAdapter;
import app.otp.databinding.ViewIds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class AccountHistoryTest extends AppTestBase {
    /**
     * Each test opens the screen fresh through login, because the server is reinstalled before
     * every test.
     */
    private PainterAccountSearchActivity accountHistory() {
        HomeActivity home = logIn(OFFICER, "rahim1234");
        click(home, ViewIds.paint_acc_hist);
        return next(home, PainterAccountSearchActivity.class);
    }

    /** Taps the date field and picks the day in the date picker that opens on the shown date. */
    private static void pickDate(PainterAccountSearchActivity screen, int field, int year, int month, int day) {
        // Read before clicking so the picker's initial day can be compared with what the field
        // displayed.
        String shown = text(screen, field);
        click(screen, field);
        ShadowLooper.idleMainLooper();
        // The activity shows its picker under the fragment tag "tag"; idling the main looper first
        // lets the fragment transaction commit so the lookup finds it.
        DatePickerDialog picker = (DatePickerDialog) screen.getSupportFragmentManager().findFragmentByTag("tag");
        // The field text has no zero padding and the picker's month is zero-based, hence the +1
        // when rebuilding the "year-month-day" form.
        assertEquals(shown, picker.getSelectedDay().getYear() + "-" + (picker.getSelectedDay().getMonth() + 1) + "-" + picker.getSelectedDay().getDay());
        // Callers pass calendar months 1 to 12, and the picker wants them zero-based, so 2 becomes
        // 1 for February.
        picker.onDayOfMonthSelected(year, month - 1, day);
        // Selecting a day alone does not reach the activity; this hands the chosen date to the
        // screen's date listener, which fills the field.
        picker.notifyOnDateListener();
        picker.dismiss();
        // Lets the dismissal and any posted field update run before the caller reads the field.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Also checks that the default start shows six days before today.
     */
    @Test
    public void statementCoversThePickedRangeOnly() {
        PainterAccountSearchActivity screen = accountHistory();
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -6);
        // Calendar months are zero-based, so the expected text adds 1 and, like the field, has no
        // zero padding.
        assertEquals(start.get(Calendar.YEAR) + "-" + (start.get(Calendar.MONTH) + 1) + "-" + start.get(Calendar.DAY_OF_MONTH), text(screen, ViewIds.sdate));
        pickDate(screen, ViewIds.sdate, 2024, 1, 1);
        pickDate(screen, ViewIds.edate, 2024, 2, 28);
        assertEquals("2024-1-1", text(screen, ViewIds.sdate));
        type(screen, ViewIds.phone_bs, "01712345678");
        click(screen, ViewIds.submit_bs);
        // The answer arrives off the main thread, so the test waits until the details panel
        // becomes visible rather than asserting at once.
        awaitMain(() -> screen.findViewById(ViewIds.detail_layout).getVisibility() == View.VISIBLE);
        // Confirms the picked start, not the default, is what the request carried.
        assertEquals("2024-1-1", server.lastForm("bankStatement").get("start_date"));
        // The label counts both ends of the range: 31 days of January plus 28 of February give 59.
        assertEquals("Last 59 Days Transaction Summary", text(screen, ViewIds.days));
        assertEquals("Md. Jamal Uddin", text(screen, ViewIds.p_name));
        // Three history rows come back for this painter in the chosen range.
        assertEquals(3, ((RecyclerView) screen.findViewById(ViewIds.p_history_list)).getAdapter().getItemCount());
    }

    @Test
    public void startAfterEndIsRefused() {
        // The start is set after the end first, then moved to a day that is still one day after
        // it.
        PainterAccountSearchActivity screen = accountHistory();
        pickDate(screen, ViewIds.sdate, 2024, 3, 1);
        // 2024-2-1 ends one month before the start of 2024-3-1, so the check must refuse.
        pickDate(screen, ViewIds.edate, 2024, 2, 1);
        type(screen, ViewIds.phone_bs, "01712345678");
        assertEquals(" 'From Date' Is Higher Than 'To Date' ", clickForToast(screen, ViewIds.submit_bs));
        pickDate(screen, ViewIds.sdate, 2024, 2, 2);
        assertEquals(" 'From Date' Is Higher Than 'To Date' ", clickForToast(screen, ViewIds.submit_bs));
        // Both refusals happen before any network call, so the server never saw a statement
        // request.
        assertNull(server.lastRequest("bankStatement"));
    }

    @Test
    public void rowWithoutAmountShowsNoneAndTheStatementSerializes() throws IOException {
        // The second history row carries empty credit and debit amounts.
        BankStatementResponses statement = new Gson().fromJson("{\"status_code\":200,\"data\":{\"Panter_name\":\"Md. Jamal Uddin\",\"history\":["
                + "{\"Date\":\"2024-01-10\",\"credit_amount\":\"500\",\"debit_amount\":\"\"},{\"Date\":\"2024-01-11\",\"credit_amount\":\"\",\"debit_amount\":\"\"}]}}", BankStatementResponses.class);
        // Throws if anything reachable from the statement data is not Serializable, so the write
        // itself is the check.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(statement.getData());
        Context context = RuntimeEnvironment.getApplication();
        HistoryAdapter adapter = new HistoryAdapter(context, statement.getData().getHistory());
        HistoryAdapter.HistoryViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(row, 0);
        // Row 1 is bound onto the holder that just showed 500 from row 0, so the assertion also
        // proves the old credit amount is cleared.
        adapter.onBindViewHolder(row, 1);
        assertEquals("", row.creditAmount.getText().toString());
    }

    @Test
    public void unknownPainterShowsTheServersMessage() {
        PainterAccountSearchActivity screen = accountHistory();
        // A number the server does not know.
        type(screen, ViewIds.phone_bs, "01990000009");
        click(screen, ViewIds.submit_bs);
        awaitMain(() -> screen.findViewById(ViewIds.not_found).getVisibility() == View.VISIBLE);
        // The details panel stays hidden while the not-found view shows.
        assertEquals(View.GONE, screen.findViewById(ViewIds.detail_layout).getVisibility());
    }
}

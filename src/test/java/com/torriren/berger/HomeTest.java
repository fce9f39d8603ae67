/*
 * Tests what Home does after login: the version check against the server, the notice dialog,
 * forcing a temporary password to be changed, and which screen each tile opens. The server's
 * reported version decides whether an update dialog or the notice shows. Dialogs are found among
 * the shown ones by a view id they contain, and the presenter's forceUpdateToken ties a version
 * answer to the request that produced it.
 */
package com.torriren.berger;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.torriren.berger.model.utils.ShareInfo;
import com.torriren.berger.view.activities.CodeRedeemActivity;
import com.torriren.berger.view.activities.CodeSearchActivity;
import com.torriren.berger.view.activities.HomeActivity;
import com.torriren.berger.view.activities.PainterAccountSearchActivity;
import com.torriren.berger.view.activities.PainterDataUpdateActivity;
import com.torriren.berger.view.activities.PainterSearchActivity;
import com.torriren.berger.view.activities.ProfileActivity;
import com.torriren.berger.view.activities.WPMActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.otp.databinding.ViewIds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTestBase {
    /**
     * Returns the first shown dialog that is still open and holds the view id, or null if none
     * does.
     */
    private static Dialog shownDialogWith(int viewId) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        return null;
    }

    private HomeActivity homeAfterVersionCheck(String serverVersion) {
        // Must be set before login, since Home asks for the version as it starts.
        server.setAppVersion(serverVersion);
        HomeActivity home = logIn(OFFICER, "rahim1234");
        awaitMain(() -> server.lastRequest("vcheck") != null);
        // Waits until the presenter's forceUpdateToken equals the request-id of the latest
        // "vcheck" request, so the dialogs checked next come from that answer.
        awaitMain(() -> home.getPresenter().forceUpdateToken != null && server.lastRequest("vcheck").getHeader("request-id").equals(home.getPresenter().forceUpdateToken));
        return home;
    }

    @Test
    public void sameVersionShowsNoUpdateButTheNotice() {
        // With 1.0.3 no update dialog appears, only the notice.
        HomeActivity home = homeAfterVersionCheck("1.0.3");
        awaitMain(() -> shownDialogWith(ViewIds.notice) != null);
        assertNull(shownDialogWith(ViewIds.messageText));
        Dialog notice = shownDialogWith(ViewIds.notice);
        assertTrue(((TextView) notice.findViewById(ViewIds.notice)).getText().toString().startsWith("Winter Shine"));
        notice.findViewById(ViewIds.ok).performClick();
        // OK closes the notice and leaves Home running.
        assertFalse(notice.isShowing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void otherVersionAsksForTheUpdate() {
        HomeActivity home = homeAfterVersionCheck("1.0.4");
        awaitMain(() -> shownDialogWith(ViewIds.messageText) != null);
        shownDialogWith(ViewIds.messageText).findViewById(ViewIds.yes).performClick();
        // Yes opens a view intent for the app's store listing, ending in the package id.
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().endsWith("id=com.torriren.berger"));

        // A second Home started directly shows the update dialog again, and No finishes that
        // activity.
        HomeActivity other = start(HomeActivity.class);
        awaitMain(() -> shownDialogWith(ViewIds.messageText) != null);
        shownDialogWith(ViewIds.messageText).findViewById(ViewIds.no).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void temporaryPasswordMustBeChanged() {
        // This account logs in with a temporary password, so the change-password dialog is already
        // open when Home appears.
        HomeActivity home = logIn("karim.officer@example.com", "temp5678");
        Dialog change = shownDialogWith(ViewIds.submit_for_new_pass);
        // Submitting with empty fields is refused by a toast.
        assertEquals("Enter old password", clickForToast(change, ViewIds.submit_for_new_pass));
        ((TextView) change.findViewById(ViewIds.user_old_pass)).setText("wrong");
        ((TextView) change.findViewById(ViewIds.user_new_pass)).setText("karim2026");
        assertEquals("Old password is incorrect", clickForToast(change, ViewIds.submit_for_new_pass));
        // A wrong old password keeps the dialog open so the user can retry.
        assertTrue(change.isShowing());
        // Kept to show that the stored user is rewritten after a successful change.
        String before = ShareInfo.getInstance().getUser(home);
        ((TextView) change.findViewById(ViewIds.user_old_pass)).setText("temp5678");
        clickForToast(change, ViewIds.submit_for_new_pass);
        assertFalse(change.isShowing());
        assertNotEquals(before, ShareInfo.getInstance().getUser(home));
        // The server now holds the new password for this officer.
        assertEquals("karim2026", server.officer("karim.officer@example.com").password);
        start(HomeActivity.class);
        // Once changed, a new Home no longer asks for a password change.
        assertNull(shownDialogWith(ViewIds.submit_for_new_pass));
    }

    @Test
    public void eachTileOpensItsScreen() {
        HomeActivity home = homeAfterVersionCheck("1.0.3");
        // The tile ids and expected screens are paired by index; action_bar and user both open the
        // profile.
        int[] tiles = {ViewIds.paint_search, ViewIds.action_bar, ViewIds.code_search, ViewIds.code_redem, ViewIds.paint_acc_hist, ViewIds.painter_data_update, ViewIds.user, ViewIds.wpm};
        Class<?>[] screens = {PainterSearchActivity.class, ProfileActivity.class, CodeSearchActivity.class, CodeRedeemActivity.class, PainterAccountSearchActivity.class, PainterDataUpdateActivity.class, ProfileActivity.class, WPMActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            click(home, tiles[i]);
            // Each intent is taken off the queue as it is read, so every check sees only the
            // intent from its own click.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // Back from Home leads to Login.
        home.onBackPressed();
        assertEquals(com.torriren.berger.view.activities.LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Base for the app tests, each run on a Robolectric device. A fresh stub server is installed
 * before every test and shut down after, and subclasses reach it through server. The static
 * helpers start activities, follow started intents into the next screen, type, click, read text,
 * and wait on the main thread until a condition holds. logIn chains these helpers through the
 * Login and OTP screens using the code the server issued.
 */
package com.torriren.berger;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.torriren.berger.view.activities.HomeActivity;
import com.torriren.berger.view.activities.LoginActivity;
import com.torriren.berger.view.activities.OTPVerificationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.otp.databinding.ViewIds;
import stubs.server.DeviceHost;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The app installed on a Robolectric device, talking to the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String OFFICER = "rahim.officer@example.com";
    protected static final String OFFICER_NUMBER = "01711000001";
    /** A cached dealer list whose first dealer has no depot. */
    protected static final String DEALERS_ONE_WITHOUT_DEPOT = "{\"status_code\":200,\"data\":[{\"id\":5,\"dealer_name\":\"New Store\",\"depo_id\":501},"
            + "{\"id\":1,\"dealer_name\":\"Rahman Paint House\",\"depo_id\":101,\"depo_name\":\"Dhaka Central Depot\"}]}";
    /**
     * Replaced before every test, so no request log or card state carries over between tests.
     */
    protected StubServer server;

    @Before
    public void installApp() {
        server = DeviceHost.install();
    }

    @After
    public void stopServer() {
        server.shutdown();
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        // setup() runs the activity through create, start and resume, so its views exist and its
        // startup calls have been made.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The screen the activity opened, started as Android would. */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Screens start their successor asynchronously, so this waits until an intent is recorded.
        DeviceHost.awaitMain(() -> shadowOf(from).peekNextStartedActivity() != null);
        // Taking the intent removes it from the queue, so a later call sees only activities
        // started after this one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building from the recorded intent keeps its extras, which the next screen reads (the OTP
        // screen's "mob", for example).
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The list a picker dialog shows. */
    protected static ListView listIn(Dialog dialog) {
        return listIn(dialog.getWindow().getDecorView());
    }

    /**
     * Depth-first search of the view tree; returns the first ListView met, or null if the tree
     * holds none.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static void awaitMain(BooleanSupplier condition) {
        DeviceHost.awaitMain(condition);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Clicks and waits for the toast the answer brings. */
    protected static String clickForToast(Activity activity, int id) {
        return clickForToast(activity.getWindow().getDecorView(), id);
    }

    protected static String clickForToast(Dialog dialog, int id) {
        return clickForToast(dialog.getWindow().getDecorView(), id);
    }

    private static String clickForToast(View root, int id) {
        // The count is taken before the click so that an older toast is not mistaken for the
        // answer to this click.
        int shown = ShadowToast.shownToastCount();
        root.findViewById(id).performClick();
        awaitMain(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Signs in through the Login and OTP screens with the code the stand-in issued; returns Home. */
    protected HomeActivity logIn(String email, String password) {
        LoginActivity login = start(LoginActivity.class);
        type(login, ViewIds.user_phn_no, email);
        type(login, ViewIds.user_pass, password);
        click(login, ViewIds.sign_in);
        OTPVerificationActivity otp = next(login, OTPVerificationActivity.class);
        // The server issues the code for the mobile number the Login screen passed in the "mob"
        // extra.
        String code = server.otpFor(otp.getIntent().getStringExtra("mob"));
        int[] boxes = {ViewIds.edtNo1, ViewIds.edtNo2, ViewIds.edtNo3, ViewIds.edtNo4};
        // The code needs at least four characters: one goes into each box, in order.
        for (int i = 0; i < 4; i++) {
            type(otp, boxes[i], code.substring(i, i + 1));
        }
        click(otp, ViewIds.btnVerify);
        // Verification opens Home, which is built and returned ready for the caller.
        return next(otp, HomeActivity.class);
    }
}

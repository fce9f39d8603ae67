/*
 * Drives the sign-in flow end to end in Robolectric against the stub server of AppTestBase.
 * Credentials are typed on LoginActivity, which leads to OTPVerificationActivity, where the code
 * is entered by hand or arrives by SMS, and then to HomeActivity. otpScreen and smsArrives are the
 * shared steps. smsArrives fakes an SMS Retriever broadcast and idles the main looper so the
 * receiver runs before the assertions. Other tests check field errors, server messages, focus
 * moving between the four code boxes, the session saved in the app's SharedPreferences, and that
 * the SMS receiver comes and goes with the screen.
 */
package com.torriren.berger;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.gson.Gson;
import com.torriren.berger.model.data_model.OTPVerifyResponse;
import com.torriren.berger.model.utils.otp.MySMSBroadcastReceiver;
import com.torriren.berger.view.activities.HomeActivity;
import com.torriren.berger.view.activities.LoginActivity;
import com.torriren.berger.view.activities.OTPVerificationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.otp.databinding.ViewIds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestBase {
    /**
     * Signs in with the officer's valid password and returns the verification screen that sign_in
     * opens, with no code entered yet.
     */
    private OTPVerificationActivity otpScreen() {
        LoginActivity login = start(LoginActivity.class);
        type(login, ViewIds.user_phn_no, OFFICER);
        type(login, ViewIds.user_pass, "rahim1234");
        click(login, ViewIds.sign_in);
        return next(login, OTPVerificationActivity.class);
    }

    private void smsArrives(OTPVerificationActivity otp, String message) {
        // Sends the broadcast the SMS Retriever API would deliver, with a SUCCESS status and the
        // message text, so a registered receiver treats it as a retrieved SMS.
        otp.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message));
        // Robolectric queues broadcast delivery on the main looper, so idling it runs the receiver
        // before the caller checks the boxes.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void signInThenCodeLeadsHomeWithTheSessionSaved() {
        HomeActivity home = logIn(OFFICER, "rahim1234");
        SharedPreferences prefs = home.getSharedPreferences(home.getPackageName(), Context.MODE_PRIVATE);
        // The token saved under T must not be empty once the code is verified.
        assertFalse(prefs.getString("T", "").isEmpty());
        assertTrue(prefs.getString("login_data", "").contains("Abdur Rahim"));
        // Ties the saved token to later traffic: the vcheck request must carry the same value in
        // its Authorization header.
        assertEquals(prefs.getString("T", ""), server.lastRequest("vcheck").getHeader("Authorization"));
        // The plain password must not appear as any saved preference value.
        assertFalse(prefs.getAll().containsValue("rahim1234"));
        // A fresh login screen comes up with the officer's number already in the username field.
        assertEquals(OFFICER, text(start(LoginActivity.class), ViewIds.user_phn_no));
    }

    @Test
    public void emptyFieldsShowTheirErrorsAndAWrongLoginTheServersMessage() {
        LoginActivity login = start(LoginActivity.class);
        click(login, ViewIds.sign_in);
        // Validation reports one field at a time: with both fields empty the username error is
        // set, and only after a username is typed does the password error appear.
        assertEquals("Enter your official number or email id as username!", ((EditText) login.findViewById(ViewIds.user_phn_no)).getError().toString());
        type(login, ViewIds.user_phn_no, OFFICER);
        click(login, ViewIds.sign_in);
        assertEquals("Enter your password!", ((EditText) login.findViewById(ViewIds.user_pass)).getError().toString());
        type(login, ViewIds.user_pass, "wrong");
        // With a wrong password the toast shows the text the server answers with, and no next
        // screen is started.
        assertEquals("Invalid email/phone number or password", clickForToast(login, ViewIds.sign_in));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndEmptyBoxAsksForTheCode() {
        OTPVerificationActivity otp = otpScreen();
        // Verifying with all boxes empty is refused on screen with a toast.
        assertEquals("Enter OTP", clickForToast(otp, ViewIds.btnVerify));
        // Picks a code that surely differs from the server's: if the server's code is 0000 the
        // boxes get 1111, otherwise they get 0000.
        String wrong = server.otpFor(OFFICER_NUMBER).equals("0000") ? "1111" : "0000";
        for (int id : new int[]{ViewIds.edtNo1, ViewIds.edtNo2, ViewIds.edtNo3, ViewIds.edtNo4}) {
            // Each box takes one character, and both candidate codes repeat a single digit, so the
            // first character is typed into every box.
            type(otp, id, wrong.substring(0, 1));
        }
        assertEquals("Invalid verification code", clickForToast(otp, ViewIds.btnVerify));
        assertNull(shadowOf(otp).getNextStartedActivity());
        // Calls the verify callback directly with a response that has a message but no
        // status_code, and the screen must stay where it is.
        otp.onOtpVerify(new Gson().fromJson("{\"message\":\"Try again\"}", OTPVerifyResponse.class));
        // A 200 status that carries only a message and no data must still not open the home
        // screen, and its message becomes the latest toast.
        otp.onOtpVerify(new Gson().fromJson("{\"status_code\":200,\"message\":\"No data\"}", OTPVerifyResponse.class));
        assertEquals("No data", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(otp).getNextStartedActivity());
    }

    @Test
    public void digitsMoveTheFocusForward() {
        OTPVerificationActivity otp = otpScreen();
        // Focus is placed in the first box by hand, and typing a digit must then move it on, as
        // checked for the first two moves.
        otp.getBinding().edtNo1.requestFocus();
        type(otp, ViewIds.edtNo1, "1");
        assertTrue(otp.getBinding().edtNo2.hasFocus());
        type(otp, ViewIds.edtNo2, "2");
        assertTrue(otp.getBinding().edtNo3.hasFocus());
    }

    @Test
    public void codeFromTheSmsIsTheFifthWordFromTheEndAndVerifiesItself() {
        OTPVerificationActivity otp = otpScreen();
        // Counting words from the end, the fifth word in this message and in the next one is the
        // word is, and the first box must stay empty after each.
        smsArrives(otp, "<#> Your code is 12a4. It is valid for ten minutes");
        assertEquals("", otp.getBinding().edtNo1.getText().toString());
        smsArrives(otp, "<#> Your code is 123. It is valid for ten minutes");
        assertEquals("", otp.getBinding().edtNo1.getText().toString());
        String code = server.otpFor(OFFICER_NUMBER);
        // Here four words follow the code, so the code with its trailing period is the fifth word
        // from the end. The fourth box then holds the character at index 3, for example 4 for the
        // code 1234.
        smsArrives(otp, "<#> Your Berger code is " + code + ". valid for five minutes");
        assertEquals(code.substring(3), otp.getBinding().edtNo4.getText().toString());
        // A code filled in from the SMS is verified without a button press, so the home screen
        // must be the next activity started.
        next(otp, HomeActivity.class);
    }

    @Test
    public void smsListeningEndsWithTheScreen() {
        // Built directly with a controller rather than through login, so that destroy can be
        // driven explicitly.
        ActivityController<OTPVerificationActivity> otp = Robolectric.buildActivity(OTPVerificationActivity.class).setup();
        assertEquals(1, smsReceivers());
        otp.destroy();
        assertEquals(0, smsReceivers());
    }

    /**
     * Counts the receivers registered on the application by checking each registered wrapper for a
     * MySMSBroadcastReceiver.
     */
    private static long smsReceivers() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(wrapper -> wrapper.broadcastReceiver instanceof MySMSBroadcastReceiver).count();
    }
}

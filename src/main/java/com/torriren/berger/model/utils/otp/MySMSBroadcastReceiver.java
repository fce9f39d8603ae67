/*
 * The OTP screen registers itself through setListener, and broadcasts are dropped until it does. A
 * SUCCESS status passes the full SMS text on, and a TIMEOUT status reports cancellation. Any other
 * status, or no status at all, produces no call.
 */
package com.torriren.berger.model.utils.otp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

// Receives the SMS retriever's SMS_RETRIEVED broadcast and hands the message to the OTP screen
public final class MySMSBroadcastReceiver extends BroadcastReceiver {
    public SmsListener listener;

    public interface SmsListener {
        void onOtpSmsReceived(String message);

        void onVerifyCancelled();
    }

    public final void setListener(SmsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        // Other actions, broadcasts without extras and a missing listener all end here silently.
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || extras == null || listener == null) {
            return;
        }
        // The status arrives as a Parcelable extra, hence the cast.
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            listener.onOtpSmsReceived(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE));
        } else if (status != null && status.getStatusCode() == CommonStatusCodes.TIMEOUT) {
            listener.onVerifyCancelled();
        }
    }
}

/*
 * Stateless singletons for the task that starts an SMS retriever. Success and failure are only
 * logged, and nothing else reacts to either.
 */
package app.ui.activities

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

object RetrieverSuccessListener : OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
        Log.d("SmsRetriever", "listening for the OTP SMS")
    }
}

object RetrieverFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.e("SmsRetriever", "could not start: " + e.message)
    }
}

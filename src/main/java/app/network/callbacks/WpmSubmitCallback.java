/*
 * Receives the parsed WPM submit response on success, or a failure message.
 */
package app.network.callbacks;

import com.torriren.berger.model.data_model.WPMSubmitResponses;

public interface WpmSubmitCallback {
    void onWpmSubmit(WPMSubmitResponses submitResponses);
    void onError(String msg);
}

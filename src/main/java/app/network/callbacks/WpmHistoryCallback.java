/*
 * Receives the parsed WPM history response on success, or a failure message.
 */
package app.network.callbacks;

import com.torriren.berger.model.data_model.WPMHistoryResponses;

public interface WpmHistoryCallback {
    void onWpmHistory(WPMHistoryResponses historyResponses);
    void onError(String msg);
}

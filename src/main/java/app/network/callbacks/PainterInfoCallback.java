/*
 * Receives parsed painter information on success, or a failure message string.
 */
package app.network.callbacks;

import com.torriren.berger.model.data_model.PainterInfoResponses;

public interface PainterInfoCallback {
    void onPainterInfo(PainterInfoResponses painterInfoResponses);
    void onError(String msg);
}

/*
 * Receives the parsed painter registration response, or a failure message string.
 */
package app.network.callbacks;

import com.torriren.berger.model.data_model.PainterRegResponses;

public interface PainterRegCallback {
    void onPainterReg(PainterRegResponses painterRegResponses);
    void  onError(String msg);
}

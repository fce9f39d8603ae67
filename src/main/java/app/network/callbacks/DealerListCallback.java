/*
 * Receives the parsed dealer list on success, or a failure message.
 */
package app.network.callbacks;

import com.torriren.berger.model.data_model.DealerListResponses;

public interface DealerListCallback {
    void onDealerList(DealerListResponses dealerListResponses);
    void onError(String msg);
}

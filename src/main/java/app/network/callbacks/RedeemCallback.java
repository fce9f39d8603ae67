/*
 * Receives parsed redeem results for card-redeem and code-search requests, or failures.
 */
package app.network.callbacks;

import com.torriren.berger.model.data_model.RedeemResponses;

public interface RedeemCallback {
    void onRedeem(RedeemResponses redeemResponses);
    void onError(String msg);
}

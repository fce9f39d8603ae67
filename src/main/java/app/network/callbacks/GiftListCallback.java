/*
 * Receives the parsed gift list on success, or a failure message.
 */
package app.network.callbacks;

import com.torriren.berger.model.data_model.GiftListResponses;

public interface GiftListCallback {
    void onGiftList(GiftListResponses giftListResponses);
    void onError(String msg);
}

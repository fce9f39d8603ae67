/*
 * Receives the parsed change-password response on success, or a failure message string.
 */
package app.network.callbacks;

import com.torriren.berger.model.data_model.ChangePasswordResponse;

public interface ChangePasswordCallback {
    void onChangePassword(ChangePasswordResponse changePasswordResponse);
    void onError(String msg);
}

/*
 * Receives the parsed login response on success, or a failure message.
 */
package app.network.callbacks;

import com.torriren.berger.model.data_model.LoginResponse;

public interface LoginCallback {
    void onLogin(LoginResponse loginResponse);
    void onError(String msg);
}

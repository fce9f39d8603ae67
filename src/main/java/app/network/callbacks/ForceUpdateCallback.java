/*
 * Receives the parsed force-update response on success, or a failure message string.
 */
package app.network.callbacks;

import com.torriren.berger.model.data_model.ForceUpdateResponse;

public interface ForceUpdateCallback {
    void onForceUpdate(ForceUpdateResponse forceUpdateResponse);
    void onError(String msg);
}

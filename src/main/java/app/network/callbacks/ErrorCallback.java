/*
 * Reports a failure message, or a message with its numeric status code.
 */
package app.network.callbacks;

public interface ErrorCallback {
    void onError(String msg);
    void onErrorWithStatus(String msg, int status);
}

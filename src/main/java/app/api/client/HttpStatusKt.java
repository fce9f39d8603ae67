/*
 * Supplies the HTTP 500 code that every error report in this client uses.
 */
package app.api.client;

public final class HttpStatusKt {
    public static final int internalServerErrorCode() {
        return 500;
    }
}

/*
 * Receives the Retrofit result of one enqueued request and forwards it to the ApiService that sent
 * it, tagged with the request id and original params. Both callbacks first call onRequestFinished
 * and then a success or error hook. A body is delivered only when it parses as a JSON object;
 * every other outcome, including HTTP error responses and transport failures, is reported as
 * status 500.
 */
package app.api.client;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Map;

import org.json.JSONObject;

public final class ResponseCallback implements Callback<ResponseBody> {

    public final ApiService apiHandler;
    public final String requestId;
    /**
     * The map passed to ApiService.request, returned untouched in onSuccessResponse.
     */
    public final Map params;


    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if(call == null) {
            Intrinsics.checkParameterIsNotNull(null, "call");
            throw null;
        } else if (response == null) {
            Intrinsics.checkParameterIsNotNull(null, "response");
            throw null;
        } else {
            apiHandler.onRequestFinished(requestId);
            try {
                // Retrofit's body() is null for non-2xx responses, so a 404 reaches throwNpe, is
                // caught below and is reported as 500 with an empty message; the server's own
                // status is not passed on.
                ResponseBody body = response.body();
                if(body != null) {
                    // The body text must be a JSON object: a top-level array such as "[1,2]" makes
                    // JSONObject throw, and the catch reports an error instead.
                    String bodyText = body.string();
                    JSONObject json = new JSONObject(bodyText);
                    apiHandler.onSuccessResponse(requestId, this.params, json);
                } else {
                    Intrinsics.throwNpe();
                }
            } catch (Exception exception) {
                Log.e("API handler", new StringBuilder("onResponse: ").append(exception.getMessage()).toString());
                // Any exception in this block ends here, including one thrown by onSuccessResponse
                // itself, so the error hook can follow a success call.
                apiHandler.onErrorResponse(requestId, HttpStatusKt.internalServerErrorCode(), "", new JSONObject());
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        if(call == null) {
            Intrinsics.checkParameterIsNotNull(null, "call");
            throw null;
        } else if (t == null) {
            Intrinsics.checkParameterIsNotNull(null, "throwable");
            throw null;
        } else {
            apiHandler.onRequestFinished(requestId);
            // Every branch reports 500; only an unknown host differs, with the message "Error"
            // rather than "".
            if(t instanceof HttpException) {
                apiHandler.onErrorResponse(requestId, HttpStatusKt.internalServerErrorCode(), "", new JSONObject());
            } else if(t instanceof UnknownHostException) {
                apiHandler.onErrorResponse(requestId, HttpStatusKt.internalServerErrorCode(), "Error", new JSONObject());
            } else if(t instanceof IOException) {
                apiHandler.onErrorResponse(requestId, HttpStatusKt.internalServerErrorCode(), "", new JSONObject());

            } else {
                apiHandler.onErrorResponse(requestId, HttpStatusKt.internalServerErrorCode(), "", new JSONObject());
            }
        }
    }


    public ResponseCallback(ApiService apiHandler, String requestId, Map params) {
        this.apiHandler = apiHandler;
        this.requestId = requestId;
        this.params = params;
    }
}

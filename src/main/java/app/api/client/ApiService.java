/*
 * Sends one HTTP request chosen by a type name and reports its outcome through three hooks that a
 * subclass implements. request picks GET query, POST form or multipart upload by a
 * case-insensitive match on requestType, gets a fresh DynamicUrlApi from RetrofitFactory and
 * enqueues the call with a ResponseCallback, which later drives the hooks. Any failure before
 * enqueueing, including an unknown type or a null API, is caught here and reported as
 * onRequestFinished followed by onErrorResponse with status 500. The same map is sent as the
 * request data and handed back in onSuccessResponse.
 */
package app.api.client;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.api2.DynamicUrlApi;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

import java.util.Map;

import org.json.JSONObject;

public abstract class ApiService {
    public final Context context;

    /**
     * In every shown caller statusCode is 500 and response is an empty JSONObject; message is ""
     * except for an unknown host ("Error") or an exception message from request.
     */
    public abstract void onErrorResponse(String requestId, int statusCode, String message, JSONObject response);

    /**
     * Called before the success or error hook on each path shown, so a subclass can end loading
     * state first.
     */
    public abstract void onRequestFinished(String requestId);

    /**
     * map is the same object passed to request, returned unchanged so the caller can tell which
     * data produced this body.
     */
    public abstract void onSuccessResponse(String requestId, Map<?, ?> map, JSONObject response);

    public final void request(String baseUrl, String path, String requestType, String requestId, Map<?, ?> map) {
        // Stays null when requestType matches none of "get", "post" or "img", which sends control
        // to the error path below.
        Call<ResponseBody> call = null;
        // Each null argument makes checkParameterIsNotNull throw with that parameter's name
        // ("hashMap" for map); the following throw null is not reached.
        if (baseUrl == null) {
            Intrinsics.checkParameterIsNotNull(null, "baseUrl");
            throw null;
        } else if (path == null) {
            Intrinsics.checkParameterIsNotNull(null, "path");
            throw null;
        } else if (requestType == null) {
            Intrinsics.checkParameterIsNotNull(null, "requestType");
            throw null;
        } else if (requestId == null) {
            Intrinsics.checkParameterIsNotNull(null, "requestId");
            throw null;
        } else if (map == null) {
            Intrinsics.checkParameterIsNotNull(null, "hashMap");
            throw null;
        } else {
            try {
                // Lowercasing makes the match case-insensitive, so "GET", "Get" and "get" all take
                // the query branch.
                String lowerCase = requestType.toLowerCase();
                Intrinsics.checkExpressionValueIsNotNull(lowerCase, "(this as java.lang.String).toLowerCase()");
                if (!Intrinsics.areEqual(lowerCase, "get")) {
                    String lowerCaseForPost = requestType.toLowerCase();
                    Intrinsics.checkExpressionValueIsNotNull(lowerCaseForPost, "(this as java.lang.String).toLowerCase()");
                    if (Intrinsics.areEqual(lowerCaseForPost, "post")) {
                        DynamicUrlApi api = RetrofitFactory.createApiService(context, baseUrl, requestId);
                        // A POST sends map as form fields, so its keys and values must be strings;
                        // the cast is unchecked here.
                        call = api != null ? api.postForm(path, (Map<String, String>) map) : null;

                    } else {
                        String lowerCaseForImg = requestType.toLowerCase();
                        Intrinsics.checkExpressionValueIsNotNull(lowerCaseForImg, "(this as java.lang.String).toLowerCase()");
                        if (Intrinsics.areEqual(lowerCaseForImg, "img")) {
                                    // The "img" type uploads map as multipart parts, so its values
                                    // must be RequestBody instances.
                                    DynamicUrlApi api = RetrofitFactory.createApiService(context, baseUrl, requestId);
                                    if (api != null) {
                                    call = api.uploadParts(path, (Map<String, RequestBody>) map);
                                } else {
                                    call = null;
                                }
                        }else call = null;

                    }
                } else {
                    DynamicUrlApi api = RetrofitFactory.createApiService(context, baseUrl, requestId);
                    call = api != null ? api.getQuery(path, (Map<String, String>) map) : null;
                }

                // A null call, from an unknown type or a factory that returned null, throws here
                // and is handled by the catch below rather than escaping to the caller.
                if (call != null) {
                    call.enqueue(new ResponseCallback(this, requestId, map));
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } catch (Exception exception) {
                onRequestFinished(requestId);
                // A null exception message is replaced by "" so the message argument is never
                // null.
                if (exception.getMessage() == null) {
                    onErrorResponse(requestId, HttpStatusKt.internalServerErrorCode(), "", new JSONObject());
                    return;
                }
                onErrorResponse(requestId, HttpStatusKt.internalServerErrorCode(), exception.getMessage(), new JSONObject());
            }
        }
    }

    /**
     * A null context throws at once, so the field is always set for later factory calls.
     */
    public ApiService(Context context) {
        if (context != null) {
            this.context = context;
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "context");
        throw null;
    }
}

package app.api.client;

import android.content.Context;

import app.api2.DynamicUrlApi;

import e.M;
import e.P;

import java.util.Map;

import org.json.JSONObject;

public abstract class ApiService {
    public final Context context;

    public abstract void onErrorResponse(String requestId, int statusCode, String message, JSONObject jSONObject);

    public abstract void onRequestFinished(String requestId);

    public abstract void onSuccessResponse(String requestId, Map<?, ?> map, JSONObject jSONObject);

    public final void request(String baseUrl, String path, String requestType, String requestId, Map<?, ?> map) {
        g.b_2<P> call = null;
        if (baseUrl == null) {
            d.b.b.d_2.a("baseUrl");
            throw null;
        } else if (path == null) {
            d.b.b.d_2.a("path");
            throw null;
        } else if (requestType == null) {
            d.b.b.d_2.a("requestType");
            throw null;
        } else if (requestId == null) {
            d.b.b.d_2.a("requestId");
            throw null;
        } else if (map == null) {
            d.b.b.d_2.a("hashMap");
            throw null;
        } else {
            try {
                String lowerCase = requestType.toLowerCase();
                d.b.b.d_2.a((Object) lowerCase, "(this as java.lang.String).toLowerCase()");
                if (!d.b.b.d_2.a((Object) lowerCase, (Object) "get")) {
                    String lowerCase2 = requestType.toLowerCase();
                    d.b.b.d_2.a((Object) lowerCase2, "(this as java.lang.String).toLowerCase()");
                    if (d.b.b.d_2.a((Object) lowerCase2, (Object) "post")) {
                        DynamicUrlApi api = RetrofitFactory.createApiService(context, baseUrl, requestId);
                        call = api != null ? api.b(path, (Map<String, String>) map) : null;

                    } else {
                        String lowerCase3 = requestType.toLowerCase();
                        d.b.b.d_2.a((Object) lowerCase3, "(this as java.lang.String).toLowerCase()");
                        if (d.b.b.d_2.a((Object) lowerCase3, (Object) "img")) {
                                    DynamicUrlApi api = RetrofitFactory.createApiService(context, baseUrl, requestId);
                                    if (api != null) {
                                    call = api.a(path, (Map<String, M>) map);
                                } else {
                                    call = null;
                                }
                        }else call = null;

                    }
                }

                if (call != null) {
                    call.a(new ResponseCallback(this, requestId, map));
                } else {
                    d.b.b.d_2.a();
                    throw null;
                }
            } catch (Exception exception) {
                onRequestFinished(requestId);
                if (exception.getMessage() == null) {
                    return;
                }
                exception.getMessage();
            }
        }
    }

    public ApiService(Context context) {
        if (context != null) {
            this.context = context;
            return;
        }
        d.b.b.d_2.a("context");
        throw null;
    }
}

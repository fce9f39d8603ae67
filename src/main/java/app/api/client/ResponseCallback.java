package app.api.client;

import android.util.Log;

import e.C;
import e.P;

import f.i;

import g.E;
import g.r;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Map;

import org.json.JSONObject;

public final class ResponseCallback implements g.d_2<P> {

    public final ApiService apiHandler;
    public final String requestId;
    public final Map params;


    @Override
    public void a(g.b_2<P> call, E<P> response) {
        if(call == null) {
            d.b.b.d_2.a("call");
            throw null;
        } else if (response == null) {
            d.b.b.d_2.a("response");
            throw null;
        } else {
            apiHandler.onRequestFinished(requestId);
            try {
                P body = response.b;
                if(body != null) {
                    P responseBody = (P) body;
                    i source = responseBody.l();
                    String str;
                    try {
                        C mediaType = responseBody.k();
                        str = source.a(e.a.e_2.a((i) source, mediaType != null ? mediaType.a(e.a.e_2.i) : e.a.e_2.i));
                    } finally {
                        e.a.e_2.a(source);
                    }
                    JSONObject jSONObject = new JSONObject(str);
                    ApiService apiService = apiHandler;
                    String str2 = requestId;
                    Map map = this.params;
                    apiService.onSuccessResponse(str2, map, jSONObject);
                } else {
                    d.b.b.d_2.a();
                }
            } catch (Exception exception) {
                Log.e("API handler", new StringBuilder("onResponse: ").append(exception.getMessage()).toString());
            }
        }
    }

    @Override
    public void a(g.b_2<P> call, Throwable th) {
        if(call == null) {
            d.b.b.d_2.a("call");
            throw null;
        } else if (th == null) {
            d.b.b.d_2.a("throwable");
            throw null;
        } else {
            apiHandler.onRequestFinished(requestId);
            if(th instanceof r) {
                apiHandler.onErrorResponse(requestId, HttpStatusKt.internalServerErrorCode(), "", new JSONObject());
            } else if(th instanceof UnknownHostException) {
                apiHandler.onErrorResponse(requestId, HttpStatusKt.internalServerErrorCode(), "Error", new JSONObject());
            } else if(th instanceof IOException) {
                apiHandler.onErrorResponse(requestId, HttpStatusKt.internalServerErrorCode(), "", new JSONObject());

            } else {
                apiHandler.onErrorResponse(requestId, HttpStatusKt.internalServerErrorCode(), "", new JSONObject());
            }
        }
    }


    public ResponseCallback(ApiService apiService, String requestId, Map map) {
        this.apiHandler = apiService;
        this.requestId = requestId;
        this.params = map;
    }
}

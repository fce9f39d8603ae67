package app.api.client;

import android.content.Context;
import android.content.SharedPreferences;

import app.api.hash.HashKeyHelper;

import com.torriren.berger.model.utils.ShareInfo;

import e.B;
import e.J;
import e.N;
import e.a.c.g_2;

import java.util.List;

//Interceptor used to send request header
public final class HeaderInterceptor implements B {
    public final String requestId;
    public final String appVersion;
    public final Context context;

    @Override
    public final N a(B.a_2 interceptorChain) {
        g_2 realChain = (g_2) interceptorChain;
        J request = realChain.f;
        J.a_2 builder = request.c();
        String value;
        Context context;
        SharedPreferences preferences;
        builder.c_4.a("Accept", "application/json");
        builder.c_4.a("Content-Type", "application/json");
        value = this.requestId;
        builder.c_4.a("request-id", value);
        value = this.appVersion;
        builder.c_4.a("app-version", value);
        HashKeyHelper instance = new HashKeyHelper(this.context);
        List<String> key = instance.getHashKeys();
        value = key.get(0);
        builder.c_4.a("hashkey", value);
        if (ShareInfo.getInstance().getUser(context = this.context) != null) {
            context = this.context;
            if (context != null) {
                preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
                value = "";
                if (preferences.contains("T")) {
                    value = preferences.getString("T", "");
                }
                builder.c_4.a("Authorization", value);
            } else {
                d.b.b.d_2.a("context");
                throw null;
            }
        }

        J newRequest = builder.a();
        return realChain.a(newRequest, realChain.b, realChain.c_4, realChain.d);
    }

    public HeaderInterceptor(String requestId, String appVersion, Context context) {
        this.requestId = requestId;
        this.appVersion = appVersion;
        this.context = context;

    }
}

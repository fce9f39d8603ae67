/*
 * Adds the app's standard headers to each request passing through an OkHttp client: JSON Accept
 * and Content-Type, the request id, the app version, the first hash key from HashKeyHelper and,
 * when a user is stored, an Authorization token read from shared preferences. The three fields are
 * fixed per interceptor, and RetrofitFactory builds a new one for each client.
 */
package app.api.client;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import app.api.hash.HashKeyHelper;

import com.torriren.berger.model.utils.ShareInfo;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.util.List;

//Interceptor used to send request header
public final class HeaderInterceptor implements Interceptor {
    public final String requestId;
    public final String appVersion;
    public final Context context;

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        String value;
        Context context;
        SharedPreferences preferences;
        // addHeader appends, so a header of the same name already on the request is kept alongside
        // this one.
        builder.addHeader("Accept", "application/json");
        builder.addHeader("Content-Type", "application/json");
        value = this.requestId;
        builder.addHeader("request-id", value);
        value = this.appVersion;
        builder.addHeader("app-version", value);
        HashKeyHelper instance = new HashKeyHelper(this.context);
        List<String> key = instance.getHashKeys();
        // Requires getHashKeys to return at least one entry; an empty list throws here and the
        // request is not sent.
        value = key.get(0);
        builder.addHeader("hashkey", value);
        // The Authorization header is added only while ShareInfo holds a user for this context.
        if (ShareInfo.getInstance().getUser(context = this.context) != null) {
            context = this.context;
            if (context != null) {
                preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
                value = "";
                // Reads the token stored under key "T" in the package-named preferences; if the
                // key is missing the header is still added, with an empty value.
                if (preferences.contains("T")) {
                    value = preferences.getString("T", "");
                }
                builder.addHeader("Authorization", value);
            } else {
                Intrinsics.checkParameterIsNotNull(null, "context");
                throw null;
            }
        }

        Request newRequest = builder.build();
        return chain.proceed(newRequest);
    }

    public HeaderInterceptor(String requestId, String appVersion, Context context) {
        this.requestId = requestId;
        this.appVersion = appVersion;
        this.context = context;

    }
}

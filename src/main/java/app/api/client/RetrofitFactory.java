/*
 * Builds a new OkHttp client and Retrofit instance on each call and returns a DynamicUrlApi bound
 * to the given base URL. The client uses 40-second timeouts, follows redirects, retries failed
 * connections and adds HeaderInterceptor with the request id and the app's version name, then a
 * logging interceptor set to NONE. On SDK levels below 22 it also tries to limit TLS to version
 * 1.2 through TlsSocketFactory. Any exception during setup is logged and turns into a null return,
 * which ApiService reports as a failed request.
 */
package app.api.client;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import app.api2.DynamicUrlApi;

import com.google.gson.Gson;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public final class RetrofitFactory {
    public static final DynamicUrlApi createApiService(Context context, String url, String requestId) {
            if(context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        } else if (url == null) {
                Intrinsics.checkParameterIsNotNull(null, "url");
                throw null;
            } else if (requestId == null) {
                    Intrinsics.checkParameterIsNotNull(null, "requestId");
                    throw null;
            } else {
                try {
                    // The installed version name becomes the "app-version" header; a lookup
                    // failure goes to the outer catch and returns null.
                    String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    clientBuilder.connectTimeout(40L, TimeUnit.SECONDS);
                    clientBuilder.writeTimeout(40L, TimeUnit.SECONDS);
                    clientBuilder.readTimeout(40L, TimeUnit.SECONDS);
                    clientBuilder.followSslRedirects(true);
                    clientBuilder.followRedirects(true);
                    clientBuilder.retryOnConnectionFailure(true);
                    clientBuilder.addInterceptor(new HeaderInterceptor(requestId, versionName, context));
                    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                    HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
                    // level is the constant NONE, so this check passes and the exception after the
                    // block is not thrown.
                    if (level != null) {
                        loggingInterceptor.setLevel(level);
                        clientBuilder.addInterceptor(loggingInterceptor);
                        Intrinsics.checkExpressionValueIsNotNull(clientBuilder, "OkHttpClient.Builder()\n \u2026tpNoneLoggingInterceptor)");
                        // Runs only on SDK_INT 21 and below; a failure here is logged and the
                        // client is still built with default TLS settings.
                        if (Build.VERSION.SDK_INT < 22) {
                            try {
                                SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
                                // Null arguments select the default key managers, trust managers
                                // and random source.
                                sslContext.init(null, null, null);
                                Intrinsics.checkExpressionValueIsNotNull(sslContext, "sc");
                                SSLSocketFactory socketFactory = sslContext.getSocketFactory();
                                Intrinsics.checkExpressionValueIsNotNull(socketFactory, "sc.socketFactory");
                                clientBuilder.sslSocketFactory(new TlsSocketFactory(socketFactory));
                                // Specs are offered in this order: TLS 1.2 only, then the
                                // compatible TLS set, then cleartext, which keeps plain http base
                                // URLs usable.
                                ConnectionSpec.Builder specBuilder = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS);
                                specBuilder.tlsVersions(TlsVersion.TLS_1_2);
                                ConnectionSpec tlsSpec = specBuilder.build();
                                ArrayList specs = new ArrayList();
                                specs.add(tlsSpec);
                                specs.add(ConnectionSpec.COMPATIBLE_TLS);
                                specs.add(ConnectionSpec.CLEARTEXT);
                                clientBuilder.connectionSpecs(specs);
                            } catch (Exception exception) {
                                Log.e("OkHttpTLSCompat", "Error while setting TLS 1.2", exception);
                            }
                        }
                        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                        retrofitBuilder.baseUrl(url);
                        Gson gson = new Gson();
                        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
                        retrofitBuilder.addConverterFactory(converterFactory);
                        retrofitBuilder.client(clientBuilder.build());
                        // Gson is registered as converter, though the calls in ApiService read the
                        // raw ResponseBody.
                        return retrofitBuilder.build().create(DynamicUrlApi.class);
                    }
                    throw new NullPointerException("level == null. Use Level.NONE instead.");
                } catch (Exception exception) {
                    Log.e("RetrofitFactory", "Error while creating the API service", exception);
                    return null;
                }
            }
        }
}

package app.api.client;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import app.api2.DynamicUrlApi;

import c.d.b.p;

import e.F;
import e.S;
import e.n;

import g.G;
import g.I;
import g.j;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public final class RetrofitFactory {
    public static final DynamicUrlApi createApiService(Context context, String url, String requestId) {
            if(context == null) {
            d.b.b.d_2.a("context");
            throw null;
        } else if (url == null) {
                d.b.b.d_2.a("url");
                throw null;
            } else if (requestId == null) {
                    d.b.b.d_2.a("requestId");
                    throw null;
            } else {
                try {
                    String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    F.a_2 clientBuilder = new F.a_2();
                    clientBuilder.y = e.a.e_2.a("timeout", 40L, TimeUnit.SECONDS);
                    clientBuilder.A = e.a.e_2.a("timeout", 40L, TimeUnit.SECONDS);
                    clientBuilder.z = e.a.e_2.a("timeout", 40L, TimeUnit.SECONDS);
                    clientBuilder.v = true;
                    clientBuilder.u = true;
                    clientBuilder.w_2 = true;
                    clientBuilder.a(new HeaderInterceptor(requestId, versionName, context));
                    e.b.a_2 loggingInterceptor = new e.b.a_2();
                    e.b.a_2.a_3 level = e.b.a_2.a_3.NONE;
                    if (level != null) {
                        loggingInterceptor.d = level;
                        clientBuilder.a(loggingInterceptor);
                        d.b.b.d_2.a((Object) clientBuilder, "OkHttpClient.Builder()\n \u2026tpNoneLoggingInterceptor)");
                        if (Build.VERSION.SDK_INT < 22) {
                            try {
                                SSLContext instance = SSLContext.getInstance("TLSv1.2");
                                instance.init(null, null, null);
                                d.b.b.d_2.a((Object) instance, "sc");
                                SSLSocketFactory socketFactory = instance.getSocketFactory();
                                d.b.b.d_2.a((Object) socketFactory, "sc.socketFactory");
                                clientBuilder.a(new TlsSocketFactory(socketFactory));
                                n.a_2 specBuilder = new n.a_2(n.c);
                                specBuilder.a(new S[]{S.TLS_1_2});
                                n tlsSpec = new n(specBuilder);
                                ArrayList specs = new ArrayList();
                                specs.add(tlsSpec);
                                specs.add(n.d);
                                specs.add(n.e_4);
                                clientBuilder.d = e.a.e_2.a(specs);
                            } catch (Exception exception) {
                                Log.e("OkHttpTLSCompat", "Error while setting TLS 1.2", exception);
                            }
                        }
                        G.a_2 retrofitBuilder = new G.a_2();
                        retrofitBuilder.a(url);
                        p gson = new p();
                        g.a.a.a_2 converterFactory = new g.a.a.a_2(gson);
                        List<j.a_2> factories = retrofitBuilder.d;
                        I.a(converterFactory, "factory == null");
                        factories.add(converterFactory);
                        retrofitBuilder.a(new F(clientBuilder));
                        return (DynamicUrlApi) retrofitBuilder.a().a(DynamicUrlApi.class);
                    }
                    throw new NullPointerException("level == null. Use Level.NONE instead.");
                } catch (Exception exception) {
                    return null;
                }
            }
        }
}

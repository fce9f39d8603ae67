/*
 * DeviceHost: the host's part of a run under Robolectric, done by the start and the tests, not by the app.
 * An installed app has a signing certificate (the app's hash key is computed from it) and, on Android,
 * Retrofit delivers answers on the main thread; here the package manager is given a certificate, Retrofit is
 * told it runs on Android, and the app's server setting (ApiClient.baseUrl) is pointed at the stand-in StubServer.
 */
package stubs.server;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import app.api.ApiClient;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

public final class DeviceHost {
    static {
        System.setProperty("java.vm.name", "Dalvik");
    }

    /** Installs the app's certificate, starts the stand-in server and points the app at it. */
    public static StubServer install() {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        info.signatures = new Signature[]{new Signature("308201a030820109a00302010202044b1a2c3d")};
        StubServer server = StubServer.start();
        ApiClient.baseUrl = server.baseUrl();
        return server;
    }

    /** Runs the main looper until the condition holds: answers arrive from the server's thread (10 s at most). */
    public static void awaitMain(BooleanSupplier condition) {
        long deadline = System.nanoTime() + 10_000_000_000L;
        ShadowLooper.idleMainLooper();
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > deadline) {
                throw new AssertionError("the app did not get there within 10 s");
            }
            Thread.onSpinWait();
            ShadowLooper.idleMainLooper();
        }
    }
}

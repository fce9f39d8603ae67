/*
 * Checks where the launcher screen sends the user. afterSplash resolves the package's launch
 * intent, asserts that it names SplashScreenActivity, builds that activity and advances the main
 * looper past its delayed navigation. It then returns the intent the splash started. The two tests
 * compare that intent's target: LoginActivity with empty preferences, and HomeActivity once key
 * "T" holds a string.
 */
package com.torriren.berger;

import android.content.Context;
import android.content.Intent;

import com.torriren.berger.view.activities.HomeActivity;
import com.torriren.berger.view.activities.LoginActivity;
import com.torriren.berger.view.activities.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashTest extends AppTestBase {
    private Intent afterSplash() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A launcher pointing anywhere but the splash fails here, before any activity is built.
        assertEquals(SplashScreenActivity.class.getName(), launcher.getComponent().getClassName());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup().get();
        // The splash's navigation is posted with a delay, so the clock is advanced 3 s; a longer
        // delay would leave the splash running and fail the next assertion.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        // This is null if the splash finished without starting anything, and the callers'
        // getComponent() would then throw.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void withoutSavedTokenSplashLeadsToLogin() {
        assertEquals(LoginActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void withSavedTokenSplashLeadsToHome() {
        Context context = RuntimeEnvironment.getApplication();
        // This is written before afterSplash builds the splash, so the value is already stored
        // when the screen starts; apply() is enough because Robolectric's preferences read back
        // the same in-memory map.
        context.getSharedPreferences(context.getPackageName(), 0).edit().putString("T", "token").apply();
        assertEquals(HomeActivity.class.getName(), afterSplash().getComponent().getClassName());
    }
}

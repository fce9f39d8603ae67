/*
 * One eagerly built instance hands out the private SharedPreferences file named after the package.
 * Other screens open that same file directly with getSharedPreferences.
 */
package app.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

// The app's own preferences file, named after its package
public final class PreferenceHelper {
    private static final PreferenceHelper instance = new PreferenceHelper();

    public static PreferenceHelper getInstance() {
        return instance;
    }

    public final SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }
}

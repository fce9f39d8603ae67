/*
 * Builds one short key per signing certificate of the installed package, in signature order. If
 * the package lookup or the digest fails, the failure is logged and the keys built so far are
 * returned, possibly none.
 */
package app.api.hash;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// The app's signing hashes, computed the way the SMS retriever's app hash is
public final class HashKeyHelper {
    public final Context context;

    public HashKeyHelper(Context context) {
        this.context = context;
    }

    public final List<String> getHashKeys() {
        List<String> keys = new ArrayList<>();
        try {
            String packageName = context.getPackageName();
            Signature[] signatures = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            for (Signature signature : signatures) {
                // A fresh digest per signature keeps one signature's bytes from mixing into the
                // next hash.
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                // The hashed text is the package name, a single space, then the signature in its
                // hex character form, encoded as UTF-8.
                digest.update((packageName + " " + signature.toCharsString()).getBytes(StandardCharsets.UTF_8));
                // Keeps the first 9 digest bytes. 9 bytes are 72 bits, which Base64 turns into
                // exactly 12 characters with no padding, and the substring keeps the first 11 of
                // them.
                byte[] hash = Arrays.copyOfRange(digest.digest(), 0, 9);
                keys.add(Base64.encodeToString(hash, Base64.NO_PADDING | Base64.NO_WRAP).substring(0, 11));
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            Log.e("HashKeyHelper", "no signing hash", e);
        }
        return keys;
    }
}

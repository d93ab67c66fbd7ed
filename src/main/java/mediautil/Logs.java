/*
 * Passes a warning and its tag straight to Android's Log.w.
 */
package mediautil;

import android.util.Log;

public final class Logs {

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}

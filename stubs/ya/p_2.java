// Stand-in for the Maps SDK's obfuscated initializer ya.p_2: records the renderer asked for; never calls back.
package ya;

import android.content.Context;

public final class p_2 {
    public static int renderer;

    public static void u0(Context context, int renderer, j.u0_2 callback) {
        // Never calls the callback, unlike the Maps SDK's initializer.
        p_2.renderer = renderer;
    }
}

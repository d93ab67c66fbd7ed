// Stand-in for androidx.core's obfuscated ViewCompat o3.z0_2: hands on to View.performReceiveContent.
package o3;

import android.view.ContentInfo;
import android.view.View;

public final class z0_2 {
    // Returns what the view did not consume; null when it took everything.
    public static ContentInfo l(View view, ContentInfo payload) {
        return view.performReceiveContent(payload);
    }
}

// Stand-in for androidx.core's obfuscated o3.f_2 (the pre-31 builder); the runtime here has ContentInfo.
package o3;

import android.content.ClipData;

public class f_2 extends d_2 {
    public f_2(ClipData clip, int source) {
        super(clip, source);
    }
}

// Stand-in for androidx.core's obfuscated t3.f_2 (InputContentInfoCompat): wraps android's InputContentInfo.
package t3;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public class f_2 {
    private final InputContentInfo info;

    public f_2(InputContentInfo info) {
        this.info = info;
    }

    public void i() {
        info.requestPermission();
    }

    public Object g() {
        return info;
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Uri h() {
        return info.getContentUri();
    }

    public Uri j() {
        return info.getLinkUri();
    }
}

// Stand-in for androidx.core's obfuscated content builder o3.e_2 (ContentInfoCompat.Builder).
package o3;

import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public interface e_2 {
    void b(Uri linkUri);

    void a(Bundle extras);

    ContentInfo build();
}

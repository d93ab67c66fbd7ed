// Stand-in for androidx.core's obfuscated o3.d_2: hands the work to android.view.ContentInfo.Builder.
package o3;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public class d_2 implements e_2 {
    private final ContentInfo.Builder builder;

    public d_2(ClipData clip, int source) {
        builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void b(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void a(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public ContentInfo build() {
        return builder.build();
    }
}

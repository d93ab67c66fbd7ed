// Stand-in for media3's obfuscated subtitle extractor q6.h_2: all samples, the start time and the written ones.
package q6;

import java.util.ArrayList;
import java.util.List;

public class h_2 {
    public final List d = new ArrayList();
    public long k;
    public final List<g_2> written = new ArrayList<>();

    public void b(g_2 sample) {
        written.add(sample);
    }
}

// Stand-in for Firebase datatransport's obfuscated client metrics u9.a_2: dropped events by log source.
package u9;

import java.util.Map;

public class a_2 {
    public final Map logSourceMetrics;

    public a_2(Map logSourceMetrics) {
        this.logSourceMetrics = logSourceMetrics;
    }
}

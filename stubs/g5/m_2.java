// Stand-in for media3's obfuscated codec info g5.m_2: a codec MIME and the sample MIMEs it supports.
package g5;

import java.util.Collection;

public class m_2 {
    public final String b;
    private final Collection<String> supportedMimes;

    public m_2(String b, Collection<String> supportedMimes) {
        this.b = b;
        this.supportedMimes = supportedMimes;
    }

    public boolean c(q4.r_2 format, boolean checkPerformance) {
        return supportedMimes.contains(format.n);
    }
}

// Stand-in for media3's obfuscated codec utility g5.b0_2: the alternative decoder MIME lookup.
package g5;

import java.util.regex.Pattern;

public final class b0_2 {
    public static final Pattern a = Pattern.compile("^\\D?(\\d+)$");

    // A format whose MIME has a more general decoder MIME gets that one; others get null.
    public static String b(q4.r_2 format) {
        return "audio/eac3-joc".equals(format.n) ? "audio/eac3" : null;
    }
}

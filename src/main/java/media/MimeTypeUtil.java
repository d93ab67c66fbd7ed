/*
 * Lower-cases a MIME type by ASCII rules only, passing null through.
 */
package media;

import strings.AsciiText;

public final class MimeTypeUtil {

    public static String normalize(String mime) {
        return mime == null ? null : AsciiText.toLowerCase(mime);
    }
}

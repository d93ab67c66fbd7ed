// Stand-in for the obfuscated kotlin.jvm.internal.k_2: resolves a text style's defaults for a layout direction.
package kotlin.jvm.internal;

import text.TextStyle;
import unit.LayoutDirection;

public final class k_2 {

    // The stand-in TextStyle has no settings, so only a missing style needs a default.
    public static TextStyle q(TextStyle style, LayoutDirection layoutDirection) {
        return style != null ? style : new TextStyle();
    }
}

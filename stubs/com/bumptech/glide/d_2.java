// Stand-in for the obfuscated com.bumptech.glide.d_2: rounding, constraint and size helpers and the
// paragraph-intrinsics factory of the text layout.
package com.bumptech.glide;

import font.FontFamilyResolver;
import geometry.IntSizes;
import java.util.List;
import platformtext.PlatformParagraphIntrinsics;
import text.ParagraphIntrinsics;
import text.TextStyle;
import unit.Constraints;
import unit.Density;

public final class d_2 {

    public static int H(float value) {
        return (int) Math.ceil(value);
    }

    public static int N0(float value) {
        return Math.round(value);
    }

    public static long f(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.create(minWidth, maxWidth, minHeight, maxHeight);
    }

    // Default-argument form of f: mask bit 1 defaults minWidth to 0, bit 2 maxWidth to unbounded;
    // the heights always take their defaults, 0 to unbounded.
    public static long g(int minWidth, int maxWidth, int mask) {
        return f((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? Integer.MAX_VALUE : maxWidth, 0, Integer.MAX_VALUE);
    }

    // Clamps a packed IntSize into the constraints.
    public static long N(long constraints, long size) {
        int width = Math.max(Constraints.minWidth(constraints), Math.min(Constraints.maxWidth(constraints), (int) (size >> 32)));
        int height = Math.max(Constraints.minHeight(constraints), Math.min(Constraints.maxHeight(constraints), (int) size));
        return IntSizes.INSTANCE.of(width, height);
    }

    public static ParagraphIntrinsics m(TextStyle style, FontFamilyResolver fontFamilyResolver, Density density, String text,
            List<Object> spanStyles, List<Object> placeholders) {
        return new PlatformParagraphIntrinsics(text, density);
    }
}

// Stand-in for Glide's obfuscated base class com.bumptech.glide.e_2: a memberless base with
// the static argument checks and the paragraph factory that the project's files call.
package com.bumptech.glide;

import font.FontFamilyResolver;
import java.util.Collections;
import java.util.List;
import platformtext.PlatformParagraphIntrinsics;
import text.Paragraph;
import text.TextStyle;
import unit.Density;

public abstract class e_2 {

    public static void u(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    // Default-argument form of the paragraph factory: mask bit 0x20 defaults the span styles to none;
    // the placeholders (bit 0x40) are always none.
    public static Paragraph j(String text, TextStyle style, long constraints, Density density, FontFamilyResolver fontFamilyResolver,
            List<Object> spanStyles, int maxLines, int mask) {
        List<Object> spans = (mask & 0x20) != 0 ? Collections.emptyList() : spanStyles;
        PlatformParagraphIntrinsics intrinsics = (PlatformParagraphIntrinsics) d_2.m(style, fontFamilyResolver, density, text, spans,
                Collections.emptyList());
        return new Paragraph(intrinsics, maxLines, false, constraints);
    }
}

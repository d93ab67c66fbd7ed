/*
 * Measures an AnnotatedString through a single PlatformParagraphIntrinsics and passes its width
 * and font-staleness queries through to it.
 */
package text

import font.FontFamilyResolver
import platformtext.PlatformParagraphIntrinsics
import unit.Density

/**
 * Intrinsics of an AnnotatedString, measured as one paragraph.
 */
class MultiParagraphIntrinsics(
    text: AnnotatedString?,
    style: TextStyle,
    placeholders: List<Any?>,
    density: Density,
    fontFamilyResolver: FontFamilyResolver?
) {
    /**
     * text!! throws NullPointerException on null, so callers must pass a text even though the
     * parameter type allows null.
     */
    val paragraphIntrinsics = PlatformParagraphIntrinsics(text!!.text, density)

    fun maxIntrinsicWidth(): Float = paragraphIntrinsics.maxIntrinsicWidth()

    fun hasStaleResolvedFonts(): Boolean = paragraphIntrinsics.hasStaleResolvedFonts()
}

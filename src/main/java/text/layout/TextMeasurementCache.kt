/*
 * Lays out a plain string as a single Paragraph from mutable inputs that the caller sets
 * beforehand. It caches the intrinsics for one layout direction and the height for the last width.
 * getHeight calls layoutText, which gets intrinsics from getIntrinsics. Intrinsics are rebuilt
 * only when absent, when the direction changes or when their resolved fonts are stale, and they
 * are always built with two empty lists.
 */
package text.layout

import font.FontFamilyResolver
import measure.LayoutConstraints
import platformtext.PlatformParagraphIntrinsics
import text.Paragraph
import text.ParagraphIntrinsics
import text.TextStyle
import unit.Density
import unit.LayoutDirection
import util.CommonFunctions

class TextMeasurementCache {
    @JvmField
    var text: String? = null

    @JvmField
    var textStyle: TextStyle? = null

    @JvmField
    var fontFamilyResolver: FontFamilyResolver? = null

    @JvmField
    var overflow = 0

    @JvmField
    var softWrap = false

    @JvmField
    var maxLines = 0

    @JvmField
    var minLines = 0

    @JvmField
    var constraints: Long = 0

    @JvmField
    var density: Density? = null

    @JvmField
    var paragraph: Paragraph? = null

    @JvmField
    var isLayoutValid = false

    @JvmField
    var cachedConstraints: Long = 0

    @JvmField
    var textLayoutCache: TextLayoutCache? = null

    @JvmField
    var paragraphIntrinsics: ParagraphIntrinsics? = null

    @JvmField
    var layoutDirection: LayoutDirection? = null

    @JvmField
    var prevConstraints: Long = 0

    /**
     * A value of -1 means no height is cached; together with cachedHeight it forms a one-entry
     * memo keyed only by width.
     */
    @JvmField
    var cachedWidth = -1

    @JvmField
    var cachedHeight = 0

    fun getHeight(width: Int, layoutDirection: LayoutDirection): Int {
        val lastWidth = cachedWidth
        val lastHeight = cachedHeight
        // e.g. getHeight(300, ...) called twice lays out once; a following getHeight(200, ...)
        // lays out again and replaces the cached pair.
        if (width == lastWidth && lastWidth != -1) {
            return lastHeight
        }
        val height = com.bumptech.glide.d_2.H(
            layoutText(com.bumptech.glide.d_2.f(0, width, 0, Int.MAX_VALUE), layoutDirection).height()
        )
        cachedWidth = width
        cachedHeight = height
        return height
    }

    fun layoutText(constraints: Long, layoutDirection: LayoutDirection): Paragraph {
        val intrinsics = getIntrinsics(layoutDirection)
        val finalConstraints = LayoutConstraints.finalConstraints(
            constraints,
            softWrap,
            overflow,
            intrinsics.maxIntrinsicWidth()
        )
        val currentSoftWrap = softWrap
        val currentOverflow = overflow
        val currentMaxLines = maxLines
        // Without soft wrap, overflow mode 2 keeps the text to a single line.
        val maxLinesCoerced =
            if (!currentSoftWrap && CommonFunctions.sameValue(currentOverflow, 2)) 1
            else if (currentMaxLines < 1) 1 else currentMaxLines
        // Ellipsis depends on overflow 2 alone, so with soft wrap on it is still requested while
        // maxLines is kept.
        val ellipsis = CommonFunctions.sameValue(overflow, 2)
        // The intrinsics must be a PlatformParagraphIntrinsics; any other implementation fails
        // this cast.
        return Paragraph(intrinsics as PlatformParagraphIntrinsics, maxLinesCoerced, ellipsis, finalConstraints)
    }

    fun getIntrinsics(layoutDirection: LayoutDirection): ParagraphIntrinsics {
        var intrinsics = paragraphIntrinsics
        if (intrinsics == null ||
            layoutDirection != this.layoutDirection ||
            intrinsics.hasStaleResolvedFonts()
        ) {
            this.layoutDirection = layoutDirection
            val currentText = text
            val style = kotlin.jvm.internal.k_2.q(textStyle, layoutDirection)
            // density must be set before the first build, or this non-null assertion throws.
            val currentDensity = density!!
            val resolver = fontFamilyResolver
            intrinsics = com.bumptech.glide.d_2.m(
                style, resolver, currentDensity, currentText, emptyList(), emptyList()
            )
        }
        paragraphIntrinsics = intrinsics
        return intrinsics
    }
}

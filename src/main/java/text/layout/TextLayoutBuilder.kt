/*
 * Lays out annotated text from mutable fields that the caller sets before use. getParagraph keeps
 * one MultiParagraphIntrinsics and rebuilds it only when needed. layoutParagraph wraps those
 * intrinsics in a MultiParagraph with adjusted constraints, line limit and ellipsis flag.
 * getMaxHeight memoizes the height for the last width it was asked about. createTextLayoutResult
 * then bundles the current fields with a finished MultiParagraph into a TextLayoutResult.
 */
package text.layout

import font.FontFamilyResolver
import geometry.IntSizes
import measure.LayoutConstraints
import text.AnnotatedString
import text.MultiParagraph
import text.MultiParagraphIntrinsics
import text.TextLayoutInput
import text.TextLayoutResult
import text.TextStyle
import unit.Density
import unit.LayoutDirection
import util.CommonFunctions

class TextLayoutBuilder {
    @JvmField
    var text: AnnotatedString? = null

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
    var placeholders: List<Any?>? = null

    @JvmField
    var textLayoutCache: TextLayoutCache? = null

    @JvmField
    var constraints: Long = 0

    @JvmField
    var density: Density? = null

    @JvmField
    var cachedLayout: MultiParagraphIntrinsics? = null

    @JvmField
    var cachedLayoutDirection: LayoutDirection? = null

    @JvmField
    var cachedTextLayoutResult: TextLayoutResult? = null

    /**
     * A value of -1 means no height is cached yet; getMaxHeight compares only the width, not the
     * layout direction or any other field.
     */
    @JvmField
    var lastMaxWidth = -1

    @JvmField
    var lastMaxHeight = 0

    /**
     * A repeated maxWidth returns the stored height without layout; otherwise constraints built
     * from 0, maxWidth, 0 and Int.MAX_VALUE go through layoutParagraph, and the new width and
     * height replace the cached pair.
     */
    fun getMaxHeight(maxWidth: Int, layoutDirection: LayoutDirection): Int {
        val cachedWidth = lastMaxWidth
        val cachedHeight = lastMaxHeight
        if (maxWidth == cachedWidth && cachedWidth != -1) {
            return cachedHeight
        }
        val height = com.bumptech.glide.d_2.H(
            layoutParagraph(
                com.bumptech.glide.d_2.f(0, maxWidth, 0, Int.MAX_VALUE), layoutDirection
            ).height
        )
        lastMaxWidth = maxWidth
        lastMaxHeight = height
        return height
    }

    fun layoutParagraph(constraints: Long, layoutDirection: LayoutDirection): MultiParagraph {
        val paragraph = getParagraph(layoutDirection)
        val finalConstraints = LayoutConstraints.finalConstraints(
            constraints,
            softWrap,
            overflow,
            paragraph.maxIntrinsicWidth()
        )
        val currentSoftWrap = softWrap
        val currentOverflow = overflow
        val currentMaxLines = maxLines
        // Without soft wrap, overflow mode 2 keeps the text to a single line.
        val maxLinesCoerced =
            if (currentSoftWrap || !CommonFunctions.sameValue(currentOverflow, 2)) {
                // e.g. maxLines 0 becomes 1 and maxLines 5 stays 5, while softWrap false with
                // overflow 2 gives 1 whatever maxLines is.
                if (currentMaxLines < 1) 1 else currentMaxLines
            } else {
                1
            }
        // Ellipsis is requested whenever overflow is 2, with or without soft wrap.
        val ellipsis = CommonFunctions.sameValue(overflow, 2)
        return MultiParagraph(paragraph, finalConstraints, maxLinesCoerced, ellipsis)
    }

    /**
     * Reuses the cached intrinsics unless none exist, the direction differs from the one they were
     * built for, or their resolved fonts are stale; density must be set before the first build or
     * the assertion throws.
     */
    fun getParagraph(layoutDirection: LayoutDirection): MultiParagraphIntrinsics {
        var paragraph = cachedLayout
        if (paragraph == null || layoutDirection != cachedLayoutDirection ||
            paragraph.hasStaleResolvedFonts()
        ) {
            cachedLayoutDirection = layoutDirection
            val currentText = text
            val style = kotlin.jvm.internal.k_2.q(textStyle, layoutDirection)
            val currentDensity = density!!
            val resolver = fontFamilyResolver
            val currentPlaceholders = placeholders ?: emptyList()
            paragraph = MultiParagraphIntrinsics(currentText, style, currentPlaceholders, currentDensity, resolver)
        }
        cachedLayout = paragraph
        return paragraph
    }

    /**
     * Unlike getParagraph, this passes textStyle as set rather than derived with the direction;
     * density must be non-null here too.
     */
    fun createTextLayoutResult(
        layoutDirection: LayoutDirection,
        constraints: Long,
        multiParagraph: MultiParagraph
    ): TextLayoutResult {
        val currentText = text
        val style = textStyle
        val currentPlaceholders = placeholders ?: emptyList()
        val currentMaxLines = maxLines
        val currentSoftWrap = softWrap
        val currentOverflow = overflow
        val currentDensity = density!!
        val resolver = fontFamilyResolver
        val input = TextLayoutInput(
            currentText, style, currentPlaceholders, currentMaxLines, currentSoftWrap,
            currentOverflow, currentDensity, layoutDirection, resolver, constraints
        )

        // The reported size is the paragraph size constrained to the given constraints.
        val layoutSize: Long = com.bumptech.glide.d_2.N(
            constraints,
            IntSizes.of(
                com.bumptech.glide.d_2.H(multiParagraph.width),
                com.bumptech.glide.d_2.H(multiParagraph.height)
            )
        )
        return TextLayoutResult(input, multiParagraph, layoutSize)
    }
}

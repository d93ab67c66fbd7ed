/*
 * Holds one direction, style, density and font resolver, derives a style from the first two at
 * construction, and turns incoming constraints plus a minimum line count into new constraints. The
 * heights of sample lines are measured on the first call to coerceMinLines and kept in the two
 * NaN-initialised fields, so later calls on the same cache skip measurement.
 */
package text.layout

import font.FontFamilyResolver
import text.TextStyle
import unit.Constraints
import unit.Density
import unit.LayoutDirection

class TextLayoutCache(
    @JvmField val layoutDirection: LayoutDirection,
    @JvmField val inputTextStyle: TextStyle,
    @JvmField val density: Density,
    @JvmField val fontFamilyResolver: FontFamilyResolver
) {
    @JvmField
    val resolvedStyle: TextStyle = kotlin.jvm.internal.k_2.q(inputTextStyle, layoutDirection)

    @JvmField
    var lineHeight: Float = Float.NaN

    @JvmField
    var oneLineHeight: Float = Float.NaN

    fun coerceMinLines(constraints: Long, minLines: Int): Long {
        var tmpOneLineHeight = oneLineHeight
        var tmpLineHeight = lineHeight
        var minHeight = 0
        // The heights of one and two sample lines are measured once; their difference is the height of one extra line.
        if (tmpOneLineHeight.isNaN() || tmpLineHeight.isNaN()) {
            tmpOneLineHeight = com.bumptech.glide.e_2.j(
                LineSamples.oneLine, resolvedStyle, com.bumptech.glide.d_2.g(0, 0, 15),
                density, fontFamilyResolver, null, 1, 96
            ).height()
            tmpLineHeight = com.bumptech.glide.e_2.j(
                LineSamples.twoLines, resolvedStyle, com.bumptech.glide.d_2.g(0, 0, 15),
                density, fontFamilyResolver, null, 2, 96
            ).height() - tmpOneLineHeight
            oneLineHeight = tmpOneLineHeight
            lineHeight = tmpLineHeight
        }
        // e.g. oneLineHeight 20, lineHeight 18 and minLines 3 give 18*2+20 = 56, lowered to
        // maxHeight 40 if that is smaller; a negative result leaves 0, and minLines 1 keeps the
        // incoming minimum height. The incoming widths and maximum height go to the final call
        // alongside it.
        if (minLines != 1) {
            val rounded = com.bumptech.glide.d_2.N0(tmpLineHeight * (minLines - 1) + tmpOneLineHeight)
            if (rounded >= 0) {
                minHeight = rounded
            }
            val maxHeight: Int = Constraints.maxHeight(constraints)
            if (minHeight > maxHeight) {
                minHeight = maxHeight
            }
        } else {
            minHeight = Constraints.minHeight(constraints)
        }
        val maxHeight: Int = Constraints.maxHeight(constraints)
        return com.bumptech.glide.d_2.f(
            Constraints.minWidth(constraints), Constraints.maxWidth(constraints), minHeight,
            maxHeight
        )
    }

    companion object {
        @JvmField
        var cachedInstance: TextLayoutCache? = null
    }
}

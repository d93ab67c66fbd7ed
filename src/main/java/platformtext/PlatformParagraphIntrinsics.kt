/*
 * Measures text with fixed per-character metrics derived from Density, after splitting it on \n
 * into lines. maxIntrinsicWidth gives the widest line's width, and lineCount gives the wrapped
 * line total at a width, which Paragraph uses for its height.
 */
package platformtext

import text.ParagraphIntrinsics
import unit.Density

/**
 * A plain stand-in measure, as no text renderer runs here: a 14 sp em, every char half an em wide,
 * every line one em tall, and lines wrapped by char.
 */
class PlatformParagraphIntrinsics(text: String, density: Density) : ParagraphIntrinsics {
    /**
     * Example: a density of 2 and a fontScale of 1.5 give an em of 14 × 1.5 × 2 = 42, so each
     * character is 21 wide.
     */
    val em = 14f * density.fontScale * density.density

    /**
     * split keeps empty pieces, so "a\n" counts as two lines and an empty text counts as one line
     * of width 0.
     */
    private val lines = text.split('\n')

    override fun maxIntrinsicWidth(): Float = lines.maxOf { it.length } * em / 2

    // No fonts are resolved, so none can go stale.
    override fun hasStaleResolvedFonts(): Boolean = false

    /**
     * The number of lines at [width]; Int.MAX_VALUE means no wrapping.
     */
    fun lineCount(width: Int): Int {
        // At least one character fits per line, so a width narrower than half an em still counts
        // lines. Example: with em 28 and width 100, 100 / 14 gives 7 characters per line, and a
        // 20-character line takes (20 + 6) / 7 = 3 lines.
        val charsPerLine = maxOf(1, (width / (em / 2)).toInt())
        return lines.sumOf {
            if (width == Int.MAX_VALUE || it.length * em / 2 <= width) 1 else (it.length + charsPerLine - 1) / charsPerLine
        }
    }
}

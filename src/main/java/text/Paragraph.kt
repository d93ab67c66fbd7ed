/*
 * Computes a paragraph's height from PlatformParagraphIntrinsics, capping the wrapped line count
 * at maxLines.
 */
package text

import platformtext.PlatformParagraphIntrinsics
import unit.Constraints

/**
 * The intrinsics' text laid out at the maxWidth of [constraints], with at most [maxLines] lines.
 */
class Paragraph(
    private val intrinsics: PlatformParagraphIntrinsics,
    private val maxLines: Int,
    ellipsis: Boolean,
    private val constraints: Long
) {
    fun height(): Float {
        // Height is a whole number of lines times em. Example: with em 28, 5 lines at this width
        // and maxLines 3, the height is 3 × 28 = 84. An unbounded maxWidth counts each source line
        // once.
        return minOf(intrinsics.lineCount(Constraints.maxWidth(constraints)), maxLines) * intrinsics.em
    }
}

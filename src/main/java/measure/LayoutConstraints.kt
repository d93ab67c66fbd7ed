/*
 * Derives the constraints that one paragraph is measured with from the incoming packed
 * constraints, reading and writing them through Constraints. The result always has a minimum width
 * and height of zero and keeps the incoming maximum height.
 */
package measure

import kotlin.math.ceil
import unit.Constraints

object LayoutConstraints {
    /**
     * The constraints a paragraph is laid out with. The width is bounded only when the text may
     * wrap or is ellipsized (overflow 2); it is the text's widest line kept within the incoming
     * widths, unless those are fixed.
     */
    fun finalConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
        val minWidth = Constraints.minWidth(constraints)
        val maxWidth = if (softWrap || overflow == 2) Constraints.maxWidth(constraints) else Int.MAX_VALUE
        // Example: incoming widths 0..200 with softWrap and a widest line of 150.3 give ceil 151,
        // which is within range, so the width is 151. With widths fixed at 100..100 the text width
        // is ignored and 100 is used.
        val width = if (minWidth == maxWidth) maxWidth else ceil(maxIntrinsicWidth).toInt().coerceIn(minWidth, maxWidth)
        return Constraints.create(0, width, 0, Constraints.maxHeight(constraints))
    }
}

/*
 * Lays text out within packed constraints. Its width is the incoming maxWidth, and its height
 * comes from a Paragraph built from the same intrinsics, maxLines and constraints.
 */
package text

import unit.Constraints

class MultiParagraph(intrinsics: MultiParagraphIntrinsics, constraints: Long, maxLines: Int, ellipsis: Boolean) {
    val width = Constraints.maxWidth(constraints).toFloat()

    val height = Paragraph(intrinsics.paragraphIntrinsics, maxLines, ellipsis, constraints).height()
}

/*
 * The two measurement queries that PlatformParagraphIntrinsics implements and
 * MultiParagraphIntrinsics passes through.
 */
package text

interface ParagraphIntrinsics {
    fun maxIntrinsicWidth(): Float

    fun hasStaleResolvedFonts(): Boolean
}

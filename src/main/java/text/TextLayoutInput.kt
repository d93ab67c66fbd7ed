package text

import font.FontFamilyResolver
import unit.Density
import unit.LayoutDirection

/**
 * A snapshot of the settings a text was laid out with.
 */
data class TextLayoutInput(
    val text: AnnotatedString?,
    val style: TextStyle?,
    val placeholders: List<Any?>,
    val maxLines: Int,
    val softWrap: Boolean,
    val overflow: Int,
    val density: Density,
    val layoutDirection: LayoutDirection,
    val fontFamilyResolver: FontFamilyResolver?,
    val constraints: Long
)

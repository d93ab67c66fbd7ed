package text.input

import text.AnnotatedString
import text.TextRange

/**
 * The state of a text field; [selection] is a packed TextRange.
 */
data class TextFieldValue(
    val annotatedString: AnnotatedString,
    val selection: Long,
    val composition: TextRange?
)

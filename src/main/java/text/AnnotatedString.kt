package text

/**
 * Text with (here, no) annotations.
 */
data class AnnotatedString(val text: String)

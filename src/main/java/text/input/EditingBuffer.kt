/*
 * Holds the text being edited in a TextBuffer, which wraps a StringBuilder, together with a
 * composition range that replace clears.
 */
package text.input

/**
 * The text being edited and its composition range; -1 on both ends means no composition.
 */
class EditingBuffer(text: String) {
    @JvmField
    val content = TextBuffer(text)

    @JvmField
    var compositionStart = -1

    @JvmField
    var compositionEnd = -1

    /**
     * Replaces the chars in [start, end) with [text]. The composed text is gone, so is its range.
     */
    fun replace(text: String, start: Int, end: Int) {
        // StringBuilder rules apply here: start must lie within 0..length and not exceed end, and
        // an end past the length is clamped. If this throws, the composition range below is left
        // as it was. Example: on "hello", replace("J", 0, 1) gives "Jello".
        content.replace(start, end, text)
        compositionStart = -1
        compositionEnd = -1
    }
}

class TextBuffer(text: String) {
    private val chars = StringBuilder(text)

    fun length(): Int = chars.length

    fun replace(start: Int, end: Int, text: String) {
        chars.replace(start, end, text)
    }

    override fun toString(): String = chars.toString()
}

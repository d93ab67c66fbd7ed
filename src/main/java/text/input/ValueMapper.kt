/*
 * Maps a single value according to the index fixed at construction, and the companion holds one
 * shared instance for each index. Index 0 rebuilds a TextFieldValue from a two-element list of
 * saved text and saved selection. The other indices only cast their input, and for ImeAction read
 * its value, then return Unit, so their only effect is a ClassCastException on a wrong type.
 */
package text.input

import kotlin.jvm.internal.Lambda
import text.AnnotatedString
import text.Savers
import text.TextRange

class ValueMapper(@JvmField val index: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                // Restores a TextFieldValue from the list written by TextFieldValueSaver.
                val list = value as List<*>
                val savedText = list[0]
                val annotatedStringSaver = Savers.annotatedStringSaver
                val restoredText: AnnotatedString? =
                    if (savedText == false || savedText == null) {
                        null
                    } else {
                        annotatedStringSaver.restore.invoke(savedText) as AnnotatedString
                    }
                // A text entry saved as false or null restores to null, and this assertion then
                // throws, so both list entries must hold real saved values.
                val text = restoredText!!
                val savedSelection = list[1]
                val textRangeSaver = Savers.textRangeSaver
                val restoredSelection: TextRange? =
                    if (savedSelection == false || savedSelection == null) {
                        null
                    } else {
                        textRangeSaver.restore.invoke(savedSelection) as TextRange
                    }
                // e.g. a list of [savedText, savedRange] yields TextFieldValue(text,
                // range.packedValue, null).
                val selection = restoredSelection!!.packedValue
                return TextFieldValue(text, selection, null)
            }

            1 -> {
                value as List<*>
                return Unit
            }

            2 -> {
                (value as ImeAction).value
                return Unit
            }

            3 -> {
                value as List<*>
                return Unit
            }

            else -> {
                (value as ImeAction).value
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val restoreTextFieldValue = ValueMapper(0)

        @JvmField
        val ignoreList = ValueMapper(1)

        @JvmField
        val ignoreAction = ValueMapper(2)

        @JvmField
        val ignoreOtherList = ValueMapper(3)

        @JvmField
        val ignoreOtherAction = ValueMapper(4)
    }
}

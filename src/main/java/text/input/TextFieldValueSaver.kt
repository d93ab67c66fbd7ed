package text.input

import kotlin.jvm.internal.Lambda
import saveable.SaverScope
import text.Savers
import text.TextRange

/**
 * Saves a TextFieldValue as a list of its saved text and its saved selection.
 */
class TextFieldValueSaver(arity: Int) : Lambda<Any?>(arity), (SaverScope, TextFieldValue) -> Any? {
    /**
     * The order is text first, then selection. ValueMapper index 0 reads the entries back in this
     * order.
     */
    override fun invoke(scope: SaverScope, value: TextFieldValue): Any? {
        val annotatedStringSaver = Savers.annotatedStringSaver
        return listOf(
            Savers.save(value.annotatedString, annotatedStringSaver, scope),
            Savers.save(TextRange(value.selection), Savers.textRangeSaver, scope)
        )
    }

    companion object {
        @JvmField
        val INSTANCE = TextFieldValueSaver(2)
    }
}

/*
 * Save and restore function pairs: AnnotatedString is kept as its plain text and TextRange as its
 * packed Long. The restorers cast without checking, so they accept only what the matching saver
 * produced.
 */
package text

import saveable.Saver
import saveable.SaverScope

object Savers {
    val annotatedStringSaver = Saver({ _, value -> (value as AnnotatedString).text }, { AnnotatedString(it as String) })

    val textRangeSaver = Saver({ _, value -> (value as TextRange).packedValue }, { TextRange(it as Long) })

    /**
     * A null value is saved as false, which the restorers read back as "no value".
     */
    fun save(value: Any?, saver: Saver, scope: SaverScope): Any? {
        return if (value == null) false else saver.save(scope, value)
    }
}

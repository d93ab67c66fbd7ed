/*
 * One-method interface whose implementations change the given EditingBuffer in place.
 */
package text.input

/**
 * One edit operation applied to an editing buffer.
 */
interface EditCommand {
    fun applyTo(buffer: EditingBuffer)
}

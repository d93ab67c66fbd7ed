/*
 * A stateless edit command: applyTo only assigns -1 to both composition bounds, and all instances
 * compare equal with one class-based hash code.
 */
package text.input

/**
 * A command to clear the composition range of the buffer.
 */
class FinishComposingTextCommand : EditCommand {
    override fun applyTo(buffer: EditingBuffer) {
        buffer.compositionStart = -1
        buffer.compositionEnd = -1
    }

    override fun equals(other: Any?): Boolean {
        return other is FinishComposingTextCommand
    }

    override fun hashCode(): Int {
        return FinishComposingTextCommand::class.hashCode()
    }

    override fun toString(): String {
        return "FinishComposingTextCommand()"
    }
}

/*
 * An edit command with no state: applying it replaces the buffer's whole content with empty text,
 * and every instance equals every other and shares one hash code.
 */
package text.input

/**
 * An edit operation to delete everything.
 */
class DeleteAllCommand : EditCommand {
    override fun applyTo(buffer: EditingBuffer) {
        buffer.replace("", 0, buffer.content.length())
    }

    override fun equals(other: Any?): Boolean {
        return other is DeleteAllCommand
    }

    override fun hashCode(): Int {
        return DeleteAllCommand::class.hashCode()
    }

    override fun toString(): String {
        return "DeleteAllCommand()"
    }
}

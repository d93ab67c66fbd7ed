/*
 * Checks that delete-all and finish-composing both reset the composition range to -1, the first
 * emptying the text and the second keeping it.
 */
package text.input;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextEditCommandsTest {

    /**
     * Composing range 1 to 3, so a -1 afterwards shows that the command cleared it.
     */
    private static EditingBuffer composing(String text) {
        EditingBuffer buffer = new EditingBuffer(text);
        buffer.compositionStart = 1;
        buffer.compositionEnd = 3;
        return buffer;
    }

    @Test
    public void deleteAllEmptiesTheBufferAndDropsTheComposition() {
        EditingBuffer buffer = composing("hello");
        new DeleteAllCommand().applyTo(buffer);
        // Runs again on the emptied buffer with no composition, which must not fail and must leave
        // the same state.
        new DeleteAllCommand().applyTo(buffer);
        assertEquals("", buffer.content.toString());
        assertEquals(-1, buffer.compositionStart);
        assertEquals(-1, buffer.compositionEnd);
    }

    @Test
    public void finishComposingKeepsTheText() {
        EditingBuffer buffer = composing("hello");
        new FinishComposingTextCommand().applyTo(buffer);
        assertEquals("hello", buffer.content.toString());
        assertEquals(-1, buffer.compositionStart);
        assertEquals(-1, buffer.compositionEnd);
    }
}

/*
 * Checks three things: a text field value saves as a list of its text and then its packed
 * selection, and restoring that list rebuilds an equal value. Restore rejects a list with a
 * missing entry. The ignore mappers accept only input of their own type.
 */
package text.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import saveable.SaverScope;
import text.AnnotatedString;

public class TextFieldValueSaverTest {

    /**
     * Worked value: 1 × 2^32 + 2 puts 1 in the upper 32 bits and 2 in the lower 32 bits, as the
     * name says.
     */
    private static final long RANGE_1_2 = 4294967298L;

    @Test
    public void saveWritesTextThenSelection() {
        TextFieldValue value = new TextFieldValue(new AnnotatedString("abc"), RANGE_1_2, null);
        Object saved = TextFieldValueSaver.INSTANCE.invoke(new SaverScope() { }, value);
        assertEquals(Arrays.asList("abc", RANGE_1_2), saved);
    }

    @Test
    public void restoreGivesTheSavedValue() {
        Object restored = ValueMapper.restoreTextFieldValue.invoke(Arrays.asList("abc", RANGE_1_2));
        assertEquals(new TextFieldValue(new AnnotatedString("abc"), RANGE_1_2, null), restored);
    }

    @Test
    public void restoreThrowsOnAMissingEntry() {
        // A Boolean in the text slot gives NullPointerException, not ClassCastException, just as a
        // null selection does, so a wrongly typed text counts as missing.
        List<Object> noText = Arrays.asList(false, 5L);
        List<Object> noSelection = Arrays.asList("abc", null);
        assertThrows(NullPointerException.class, () -> ValueMapper.restoreTextFieldValue.invoke(noText));
        assertThrows(NullPointerException.class, () -> ValueMapper.restoreTextFieldValue.invoke(noSelection));
    }

    @Test
    public void otherEntriesAreTypeChecked() {
        assertEquals(Unit.INSTANCE, ValueMapper.ignoreList.invoke(Collections.emptyList()));
        assertEquals(Unit.INSTANCE, ValueMapper.ignoreAction.invoke(new ImeAction(3)));
        // Input of the wrong type throws ClassCastException instead of being ignored.
        assertThrows(ClassCastException.class, () -> ValueMapper.ignoreList.invoke("x"));
        assertThrows(ClassCastException.class, () -> ValueMapper.ignoreOtherAction.invoke("x"));
    }
}

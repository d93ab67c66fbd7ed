/*
 * A checked exception that carries only a message, so callers must catch or declare it.
 */
package media;

public class ParsingException extends Exception {

    public ParsingException(String message) {
        super(message);
    }
}

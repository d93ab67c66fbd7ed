/*
 * Each call prints one line as the tag, a colon, a space and the message.
 */
package logging;

/** Writes tagged log lines to standard error. */
public final class LogWriter {

    public static void write(String tag, String message) {
        System.err.println(tag + ": " + message);
    }
}

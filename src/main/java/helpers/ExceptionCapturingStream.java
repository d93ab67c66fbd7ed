/*
 * Keeps an IOException in a public field for callers to read.
 */
package helpers;

import java.io.IOException;

public class ExceptionCapturingStream {

    public IOException exception;
}

package threads;

/**
 * The shared empty map that the first withValue call starts from.
 */
public final class ThreadValueMaps {

    public static final ThreadValueMap EMPTY = new ThreadValueMap(new long[0], new Object[0]);
}

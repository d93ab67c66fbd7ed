/*
 * A single-method callback that receives values one at a time; SubtitleDefaults passes a list's
 * add method as one.
 */
package mediautil;

public interface ValueConsumer<T> {

    void accept(T value);
}

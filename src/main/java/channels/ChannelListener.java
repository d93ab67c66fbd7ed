/*
 * A listener that flushes arguments to an EventSink and can clear its reference.
 */
package channels;

public interface ChannelListener {

    void flushTo(Object arguments, EventSink sink);

    void clearReference();
}

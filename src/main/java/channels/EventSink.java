/*
 * Takes one event object per send call.
 */
package channels;

public interface EventSink {

    void send(Object event);
}

/*
 * Adapts a typed call to the handler shape a channel expects. The message is cast to an argument
 * list, call runs, and the reply gets one list whether the call succeeds or fails.
 */
package messaging;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/** Serves one channel: calls the api method that call picks and replies [result] or the error triple. */
public abstract class ApiHandler implements BiConsumer<Object, Consumer<Object>> {

    @Override
    @SuppressWarnings("unchecked")
    public final void accept(Object message, Consumer<Object> reply) {
        ArrayList<Object> wrapped = new ArrayList<>();
        // Only RuntimeException is caught. A message that is not a List fails the cast inside the
        // try, so it comes back as a ClassCastException triple. An Error escapes and no reply is
        // sent.
        try {
            // A success reply holds one element and an error reply holds three: the simple class
            // name, the message and null details.
            wrapped.add(call((List<Object>) message));
        } catch (RuntimeException e) {
            wrapped.add(e.getClass().getSimpleName());
            wrapped.add(e.getMessage());
            wrapped.add(null);
        }
        reply.accept(wrapped);
    }

    protected abstract Object call(List<Object> args);
}

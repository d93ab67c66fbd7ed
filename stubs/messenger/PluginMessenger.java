// Stand-in for the Flutter engine's binary messenger, handed in by the host that loads the plug-ins:
// an in-process registry of channel name to handler. Messages run synchronously on the sender's
// thread, so task queues are handed out but not acted on.
package messenger;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import tasks.QueueHandle;

public class PluginMessenger implements channels.Messenger {

    private final Map<String, BiConsumer<ByteBuffer, Consumer<ByteBuffer>>> handlers = new HashMap<>();

    public QueueHandle createTaskQueue() {
        return new QueueHandle();
    }

    public void setMessageHandler(String channel, BiConsumer<ByteBuffer, Consumer<ByteBuffer>> handler, QueueHandle taskQueue) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    public void send(String channel, ByteBuffer message, Consumer<ByteBuffer> reply) {
        BiConsumer<ByteBuffer, Consumer<ByteBuffer>> handler = handlers.get(channel);
        if (handler == null) {
            reply.accept(null);
        } else {
            handler.accept(message, reply);
        }
    }
}

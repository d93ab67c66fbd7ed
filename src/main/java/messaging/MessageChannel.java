/*
 * Binds a named channel on a PluginMessenger to a handler that works with decoded objects.
 * Incoming bytes are decoded with the codec before the handler sees them, and each value the
 * handler replies with is encoded before it goes back. The task queue, null in the short
 * constructor, goes to the messenger with every registration.
 */
package messaging;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import messenger.PluginMessenger;
import tasks.QueueHandle;

/** A named channel on the messenger whose messages are decoded and replies encoded with a codec. */
public final class MessageChannel {

    private final PluginMessenger messenger;
    private final String name;
    private final MessageCodec codec;
    private final QueueHandle taskQueue;

    public MessageChannel(PluginMessenger messenger, String name, MessageCodec codec) {
        this(messenger, name, codec, null, 0);
    }

    public MessageChannel(PluginMessenger messenger, String name, MessageCodec codec, QueueHandle taskQueue, int kind) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    public void setMessageHandler(BiConsumer<Object, Consumer<Object>> handler) {
        // A null handler clears the channel's registration instead of being wrapped.
        if (handler == null) {
            messenger.setMessageHandler(name, null, taskQueue);
            return;
        }
        // Decoding runs before the handler, so a codec exception raised here never reaches the
        // handler. The reply wrapper encodes each value and passes the bytes to binaryReply.
        messenger.setMessageHandler(name, (bytes, binaryReply) ->
                handler.accept(codec.decodeMessage(bytes), value -> binaryReply.accept(codec.encodeMessage(value))), taskQueue);
    }
}

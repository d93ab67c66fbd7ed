/*
 * Turns any Serializable object graph into a ByteBuffer and back with ObjectOutputStream and
 * ObjectInputStream. MessageChannel uses it to decode incoming bytes and to encode replies.
 */
package messaging;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;

/** Encodes channel messages with plain Java serialization. */
public class MessageCodec {

    public ByteBuffer encodeMessage(Object message) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream in try-with-resources flushes it before toByteArray is read. A
        // message that cannot be serialized throws NotSerializableException, which surfaces here
        // as an UncheckedIOException.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(message);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The buffer wraps the fresh array at position 0, with the whole array remaining.
        return ByteBuffer.wrap(bytes.toByteArray());
    }

    public Object decodeMessage(ByteBuffer message) {
        // A null buffer decodes to null. An empty buffer reaches ObjectInputStream, which fails
        // with an IOException that is rethrown unchecked.
        if (message == null) {
            return null;
        }
        byte[] bytes = new byte[message.remaining()];
        // get consumes the buffer, moving its position to its limit, so the same buffer cannot be
        // decoded again without rewinding it.
        message.get(bytes);
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return in.readObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}

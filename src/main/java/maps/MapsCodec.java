/*
 * A MessageCodec used through its single INSTANCE; Example.java encodes its request and decodes
 * the reply with it.
 */
package maps;

import messaging.MessageCodec;

public final class MapsCodec extends MessageCodec {

    public static final MapsCodec INSTANCE = new MapsCodec();
}

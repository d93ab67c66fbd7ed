/*
 * Holds one Messenger, fixed at construction.
 */
package bridge;

import channels.Messenger;

public final class ChannelClient {

    public final Messenger messenger;

    public ChannelClient(Messenger messenger) {
        this.messenger = messenger;
    }
}

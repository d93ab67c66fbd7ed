/*
 * Holds the StateHolder it belongs to, fixed at construction.
 */
package app.multi;

public final class ChannelCallback {

    public final StateHolder owner;

    public ChannelCallback(StateHolder owner) {
        this.owner = owner;
    }
}

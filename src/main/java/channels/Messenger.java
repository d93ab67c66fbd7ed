/*
 * A marker interface with no methods; ChannelClient holds one.
 */
package channels;

public interface Messenger {
}

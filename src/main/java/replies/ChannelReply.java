/*
 * Callback for one reply, given either a success value or an error code, message and details.
 */
package replies;

public interface ChannelReply {

    void success(Object result);

    void error(String code, String message, Object details);
}

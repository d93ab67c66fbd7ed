package channels;

import replies.ChannelReply;

public interface MethodResult extends ChannelReply {
}

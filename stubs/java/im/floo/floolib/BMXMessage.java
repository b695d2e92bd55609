// Stand-in for the floo / Qiniu IM SDK (not served). A chat message: sender, receiver, type,
// conversation and text content.
package im.floo.floolib;

public class BMXMessage {
    public enum MessageType {
        Single,
        Group
    }

    private final long fromId;
    private final long toId;
    private final MessageType type;
    private final long conversationId;
    private final String content;
    private final String senderName;

    private BMXMessage(long fromId, long toId, MessageType type, long conversationId, String content,
                       String senderName) {
        this.fromId = fromId;
        this.toId = toId;
        this.type = type;
        this.conversationId = conversationId;
        this.content = content;
        this.senderName = senderName;
    }

    public static BMXMessage createMessage(long from, long to, MessageType type, long conversationId,
                                           String content) {
        return new BMXMessage(from, to, type, conversationId, content, String.valueOf(from));
    }

    public String content() {
        return content;
    }

    public String senderName() {
        return senderName;
    }
}

// Stand-in for the floo / Qiniu IM SDK (not served). A chat message as the app reads it: text
// content and sender name (the sender's id; there is no roster in this build).
package im.floo.floolib;

public class BMXMessage {
    public enum MessageType {
        Single,
        Group
    }

    private final String content;
    private final String senderName;

    private BMXMessage(String content, String senderName) {
        this.content = content;
        this.senderName = senderName;
    }

    public static BMXMessage createMessage(long from, long to, MessageType type, long conversationId,
                                           String content) {
        return new BMXMessage(content, String.valueOf(from));
    }

    public String content() {
        return content;
    }

    public String senderName() {
        return senderName;
    }
}

// Stand-in for Zendesk Chat (zendesk.chat.ChatLog, not served): one entry of the chat transcript.
package zendesk.chat;

public class ChatLog {
    public enum Type { MESSAGE, MEMBER_JOIN, MEMBER_LEAVE }

    private final Type type;
    private final String displayName;
    private final String message;
    private final long timestamp;

    ChatLog(Type type, String displayName, String message, long timestamp) {
        this.type = type;
        this.displayName = displayName;
        this.message = message;
        this.timestamp = timestamp;
    }

    public Type getType() { return type; }

    public String getDisplayName() { return displayName; }

    public String getMessage() { return message; }

    public long getTimestamp() { return timestamp; }
}

// Stand-in for Zendesk Chat (zendesk.chat.ChatState, not served): a snapshot of the current chat.
package zendesk.chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only the chat id, session status and transcript; the SDK's ChatState also reports agents
 * and queue position.
 */
public class ChatState {
    private final String chatId;
    private final ChatSessionStatus chatSessionStatus;
    private final List<ChatLog> chatLogs;

    ChatState(String chatId, ChatSessionStatus chatSessionStatus, List<ChatLog> chatLogs) {
        this.chatId = chatId;
        this.chatSessionStatus = chatSessionStatus;
        this.chatLogs = Collections.unmodifiableList(new ArrayList<>(chatLogs));
    }

    public String getChatId() { return chatId; }

    public ChatSessionStatus getChatSessionStatus() { return chatSessionStatus; }

    public List<ChatLog> getChatLogs() { return chatLogs; }
}

// Stand-in for Zendesk Chat (zendesk.chat.ChatProvider, not served): keeps the visitor's chat in memory. The first
// message starts a chat (and connects); endChat() ends it.
package zendesk.chat;

import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ChatProvider {
    private final ConnectionProvider connection;
    private final ProfileProvider profile;
    private final Observers<ChatState> observers = new Observers<>();
    private final List<ChatLog> logs = new ArrayList<>();
    private String chatId;
    private ChatSessionStatus status = ChatSessionStatus.INITIALIZING;
    private String department;

    ChatProvider(ConnectionProvider connection, ProfileProvider profile) {
        this.connection = connection;
        this.profile = profile;
    }

    public void observeChatState(ObservationScope scope, Observer<ChatState> observer) {
        observers.add(scope, observer);
    }

    public synchronized ChatState getChatState() {
        return new ChatState(chatId, status, logs);
    }

    public void setDepartment(String departmentName, ZendeskCallback<Void> callback) {
        synchronized (this) {
            department = departmentName;
        }
        if (callback != null) callback.onSuccess(null);
    }

    public synchronized String getDepartment() {
        return department;
    }

    /**
     * The message only goes into the local transcript, and no agent ever answers. The SDK delivers
     * it to the chat service instead.
     */
    public ChatLog sendMessage(String message) {
        ChatLog log;
        synchronized (this) {
            if (chatId == null || status == ChatSessionStatus.ENDED) {
                chatId = UUID.randomUUID().toString();
                logs.clear();
                status = ChatSessionStatus.STARTED;
            }
            log = new ChatLog(ChatLog.Type.MESSAGE, profile.getVisitorInfo().getName(), message, System.currentTimeMillis());
            logs.add(log);
        }
        connection.setStatus(ConnectionStatus.CONNECTED);
        observers.notify(getChatState());
        return log;
    }

    public void endChat(ZendeskCallback<Void> callback) {
        boolean ended;
        synchronized (this) {
            ended = status == ChatSessionStatus.STARTED;
            if (ended) status = ChatSessionStatus.ENDED;
        }
        if (ended) {
            observers.notify(getChatState());
            connection.setStatus(ConnectionStatus.DISCONNECTED);
        }
        if (callback != null) callback.onSuccess(null);
    }
}

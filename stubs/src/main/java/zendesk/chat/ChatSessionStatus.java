// Stand-in for Zendesk Chat (zendesk.chat.ChatSessionStatus, not served).
package zendesk.chat;

public enum ChatSessionStatus {
    INITIALIZING, CONFIGURING, STARTED, ENDING, ENDED
}

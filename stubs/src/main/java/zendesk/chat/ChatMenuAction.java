// Stand-in for Zendesk Chat (zendesk.chat.ChatMenuAction, not served).
package zendesk.chat;

public enum ChatMenuAction {
    END_CHAT, EMAIL_TRANSCRIPT
}

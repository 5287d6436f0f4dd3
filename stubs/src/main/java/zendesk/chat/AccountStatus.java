// Stand-in for Zendesk Chat (zendesk.chat.AccountStatus, not served).
package zendesk.chat;

public enum AccountStatus {
    ONLINE, OFFLINE, AWAY
}

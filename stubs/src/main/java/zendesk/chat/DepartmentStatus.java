// Stand-in for Zendesk Chat (zendesk.chat.DepartmentStatus, not served).
package zendesk.chat;

public enum DepartmentStatus {
    ONLINE, OFFLINE, AWAY
}

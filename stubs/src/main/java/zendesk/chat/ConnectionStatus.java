// Stand-in for Zendesk Chat (zendesk.chat.ConnectionStatus, not served).
package zendesk.chat;

public enum ConnectionStatus {
    CONNECTING, CONNECTED, DISCONNECTED, RECONNECTING, FAILED, UNREACHABLE
}

// Stand-in for Zendesk Chat (zendesk.chat.ConnectionProvider, not served): the connection state of the chat.
package zendesk.chat;

public class ConnectionProvider {
    private final Observers<ConnectionStatus> observers = new Observers<>();
    private volatile ConnectionStatus status = ConnectionStatus.DISCONNECTED;

    public void observeConnectionStatus(ObservationScope scope, Observer<ConnectionStatus> observer) {
        observers.add(scope, observer);
    }

    public ConnectionStatus getConnectionStatus() {
        return status;
    }

    void setStatus(ConnectionStatus newStatus) {
        if (status == newStatus) return;
        status = newStatus;
        observers.notify(newStatus);
    }
}

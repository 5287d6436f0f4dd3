// Stand-in for Zendesk Chat (zendesk.chat.ObservationScope, not served): observers registered under a scope stop
// receiving updates once it is cancelled.
package zendesk.chat;

public class ObservationScope {
    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}

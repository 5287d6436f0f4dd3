/*
 * Tracks requests so they can be removed, cleared and restarted. While the tracker is paused,
 * restarted requests are queued in pendingRequests instead of begun.
 */
package app.request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import app.requests.Request;
import app.utils.ListSnapshots;

public final class RequestTracker {
    public boolean isPaused;
    /**
     * Backed by a WeakHashMap, so a request drops out of this set once nothing else holds it
     * strongly. pendingRequests, by contrast, holds its entries strongly.
     */
    public final Set<Request> requests = Collections.newSetFromMap(new WeakHashMap());
    public final ArrayList pendingRequests = new ArrayList();

    public final boolean removeRequest(Request request) {
        boolean result = true;
        if (request == null) {
            return true;
        }
        boolean wasRemoved = this.requests.remove(request);
        // pendingRequests.remove is the first operand, so it always runs and the request leaves
        // both collections. The result is true if the request was in either one.
        if (!this.pendingRequests.remove(request) && !wasRemoved) {
            result = false;
        }
        if (result) {
            // Only a request that was tracked is cleared. An untracked request is left alone and
            // false is returned.
            request.clear();
        }
        return result;
    }

    // Restarts every request that is neither complete nor cleared; while paused they are queued instead.
    public final void restartRequests() {
        for (Request request : ListSnapshots.snapshot(this.requests)) {
            if (!request.isComplete() && !request.isCleared()) {
                // Clearing happens before both branches, so a queued request waits already
                // cleared.
                request.clear();
                if (this.isPaused) {
                    this.pendingRequests.add(request);
                } else {
                    request.begin();
                }
            }
        }
    }

    public final String toString() {
        // numRequests counts only the weak set, not pendingRequests.
        return super.toString() + "{numRequests=" + this.requests.size() + ", isPaused=" + this.isPaused + "}";
    }
}

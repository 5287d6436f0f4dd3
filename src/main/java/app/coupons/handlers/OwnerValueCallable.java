/*
 * Wraps a subscription fetch as a Callable: each call asks the owner's statusApi for the current
 * ApplicationStatus, and any IOException from that request propagates to whoever invokes call.
 */
package app.coupons.handlers;

import app.subscription.ApplicationStatus;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class OwnerValueCallable implements Callable<ApplicationStatus> {

    public final ApplicationStatusRepository owner;

    public OwnerValueCallable(ApplicationStatusRepository owner) {
        this.owner = owner;
    }

    @Override
    public final ApplicationStatus call() throws IOException {
        return this.owner.statusApi.fetchSubscription();
    }
}

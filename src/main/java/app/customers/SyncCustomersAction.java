/*
 * Each run posts a new SyncRequest through CustomersSync.INSTANCE.postEvent, and only after that
 * logs that syncCustomers finished.
 */
package app.customers;

import app.sync3.SyncRequest;

import io.reactivex.functions.Action;

public final class SyncCustomersAction implements Action {
    @Override
    public final void run() {
        CustomersSync.INSTANCE.postEvent(new SyncRequest());
        CustomersSync.log.info("syncCustomers() -> finished");
    }
}

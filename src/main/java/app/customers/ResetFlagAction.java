/*
 * Sets the shared CustomersSync.syncRunning flag back to false each time it runs.
 */
package app.customers;

import io.reactivex.functions.Action;

public final class ResetFlagAction implements Action {
    @Override
    public final void run() {
        CustomersSync.syncRunning.set(false);
    }
}

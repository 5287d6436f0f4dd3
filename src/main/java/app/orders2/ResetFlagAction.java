/*
 * An Rx Action that sets OrdersModel's syncRunning flag to false when run.
 */
package app.orders2;

import io.reactivex.functions.Action;

public final class ResetFlagAction implements Action {

    @Override
    public void run() {
        OrdersModel.INSTANCE.getSyncRunning().set(false);
    }
}

package app.callbacks2;

import com.ecwid.android.ui.dashboard.todoview.todocard.DashboardTodoCardWidget;

import app.prilera.RalreLio;
import app.action.CartsStore;
import app.analytics.Analytics;
import app.cart.rx.RalreLioSync;
import app.order.ReportsDetailHolder;
import app.order.ReportsDetailState;

/**
 * One Runnable that covers several call sites: type picks the branch and target is cast to that
 * branch's type.
 */
public final class TaskRunner implements Runnable {
    public final int type;
    public final Object target;

    public TaskRunner(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                CustomersDataSource customersDataSource = (CustomersDataSource) this.target;
                // pendingTask is cleared under the lock so a later frame can schedule a new task
                // while this one is finishing.
                synchronized (customersDataSource.lock) {
                    customersDataSource.pendingTask = null;
                    ImageFrame image = customersDataSource.pendingFrame;
                    if (image != null) {
                        // The pending frame is taken and cleared before processing, so each frame
                        // is handled at most once; processing runs while the lock is held.
                        customersDataSource.pendingFrame = null;
                        customersDataSource.processFrame(image);
                    }
                }
                break;
            case 1:
                ReportsDetailState state = ((ReportsDetailState.Inner) (ReportsDetailHolder) this.target).outer;
                RalreLio ralreLio = state.holder.cart;
                CartsStore cartsStore = RalreLioSync.syncState;
                String str = ralreLio.paymentMethod;
                // The payment method is reported only when present; the view is refreshed in
                // either case.
                if (str != null) {
                    Analytics.report("info", str);
                }
                state.view.refresh();
                break;
            // Every type other than 0 and 1 ends up here.
            default:
                ((DashboardTodoCardWidget) this.target).showDoneAllState();
                break;
        }
    }
}

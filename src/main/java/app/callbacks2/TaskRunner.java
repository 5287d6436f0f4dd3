package app.callbacks2;

import com.ecwid.android.ui.dashboard.todoview.todocard.DashboardTodoCardWidget;

import app.prilera.RalreLio;
import app.action.CartsStore;
import clipboard.ClipboardHelper;
import app.cart.rx.RalreLioSync;
import cartdetails.AbandonedCartDetailsPresenter;

/**
 * One Runnable that covers several call sites: type picks the branch and target is cast to that
 * branch's type. (Type 0 was CameraX code the shrinker merged in: MergedLibraryCode.java.)
 */
public final class TaskRunner implements Runnable {
    public final int type;
    public final Object target;

    public TaskRunner(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // (CameraX's analyzer step, kept out: MergedLibraryCode.java.)
                break;
            case 1:
                AbandonedCartDetailsPresenter presenter = ((AbandonedCartDetailsPresenter.ContactMenuActions) this.target).presenter;
                RalreLio ralreLio = presenter.state.cart;
                CartsStore cartsStore = RalreLioSync.syncState;
                String paymentMethod = ralreLio.getPaymentMethod();
                // The payment method is reported only when present; the view is refreshed in
                // either case.
                if (paymentMethod != null) {
                    ClipboardHelper.copyText("info", paymentMethod);
                }
                presenter.view.onInfoCopied();
                break;
            // Every type other than 0 and 1 ends up here.
            default:
                ((DashboardTodoCardWidget) this.target).showDoneAllState();
                break;
        }
    }
}

package app.listeners;

import app.prilera.RalreLio;
import app.action.CartsStore;
import app.analytics.OrderFormatter;
import app.cart.rx.RalreLioSync;
import cartdetails.AbandonedCartDetailsPresenter;
import clipboard.ClipboardHelper;

import com.ecwid.android.ui.dashboard.todoview.todocard.DashboardTodoCardWidget;

// kind 0 copies the cart's shipping option; any other kind updates a dashboard todo card.
public final class ReportRunnable implements Runnable {

  public final int kind;
  public final Object target;

  public ReportRunnable(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void run() {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0:
        AbandonedCartDetailsPresenter.ContactMenuActions handler = (AbandonedCartDetailsPresenter.ContactMenuActions) target;
        AbandonedCartDetailsPresenter outer = handler.presenter;
        RalreLioSync cartSync = RalreLioSync.INSTANCE;
        // A cart that has not loaded yet copies nothing.
        RalreLio ralreLio = outer.state.cart;
        // These getClass calls discard their results and only throw NullPointerException early if
        // the sync singleton, its state or the clipboard holder is null.
        cartSync.getClass();
        CartsStore state = RalreLioSync.syncState;
        state.getClass();
        String shippingMethod = ralreLio == null ? null : OrderFormatter.INSTANCE.formatPriceLine(ralreLio.getShippingOption(), null);
        if (shippingMethod != null) {
          state.clipboardUtils.getClass();
          ClipboardHelper.copyText("info", shippingMethod);
        }
        // The copied-info notice is shown even when nothing was copied.
        outer.view.onInfoCopied();
        return;
      default:
        DashboardTodoCardWidget this$0 = (DashboardTodoCardWidget) target;
        this$0.showMarkAsDoneState();
        return;
    }
  }
}

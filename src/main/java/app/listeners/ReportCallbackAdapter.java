/*
 * Adapts four callbacks onto a single owner. An action copies an abandoned cart's external
 * transaction id to the clipboard. Pull-to-refresh resubscribes cart events and starts an orders
 * sync. An observed string sets a reports fragment's product-views sub-value, and an accepted
 * coupon page is sent through an event callback.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ecwid.android.reports.view.detail.ReportsDetailFragment;

import app.prilera.RalreLio;
import app.coupon3.DiscountCouponPage;
import events.Callback;
import functions.ResultConsumer;
import app.ui.menu.ActionCallback;
import cartdetails.AbandonedCartDetailsPresenter;
import app.orders2.OrdersModel;
import app.ralrelio.presenter.RalreLioPresenter;
import clipboard.ClipboardHelper;

/**
 * Each method casts owner to a different type, so an instance serves only the interface its owner
 * fits.
 */
// (Its member then was library code the shrinker merged in: MergedLibraryCode.java.)
public final class ReportCallbackAdapter implements ActionCallback, SwipeRefreshLayout.OnRefreshListener, ResultConsumer, Observer {

  public final Object owner;

  public ReportCallbackAdapter(Object owner) {
    this.owner = owner;
  }

  @Override
  public void onAction() {
    AbandonedCartDetailsPresenter outer = ((AbandonedCartDetailsPresenter.ContactMenuActions) owner).presenter;
    RalreLio ralreLio = outer.state.cart;
    // With no cart loaded, null goes to copyText for both arguments, and the copied-info notice
    // still follows.
    String ralreLioId = ralreLio != null ? ralreLio.getExternalTransactionId() : null;
    ClipboardHelper.copyText(ralreLioId, ralreLioId);
    outer.view.onInfoCopied();
  }

    @Override
    public void onRefresh() {
      RalreLioPresenter modelContainer = (RalreLioPresenter) owner;
      modelContainer.getCartHelper().subscribeToEvents();

      // The orders sync goes through the shared OrdersModel singleton, whichever presenter owns
      // the refresh.
      OrdersModel.INSTANCE.startSync();
    }

  @Override
  public void onChanged(Object o) {
    ReportsDetailFragment this$0 = (ReportsDetailFragment) owner;
    String percents = (String) o;
    this$0.productViewsChart.setSubValue(percents);
    this$0.requestPagerLayout();
  }

  @Override
  public void accept(Object o) {
    ((Callback) owner).send((DiscountCouponPage) o);
  }

}

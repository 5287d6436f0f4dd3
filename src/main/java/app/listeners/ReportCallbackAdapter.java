package app.listeners;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ecwid.android.reports.view.detail.ReportsDetailFragment;

import app.prilera.RalreLio;
import app.cart.rx.RalreLioSync;
import app.coupon3.DiscountCouponPage;
import events.Callback;
import functions.ResultConsumer;
import app.ui.menu.ActionCallback;
import app.order.ReportsDetailState;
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
    ReportsDetailState outer = ((ReportsDetailState.ActionHandler) owner).outer;
    RalreLio ralreLio = outer.cartHolder.cart;
    // With no cart loaded the id is null, and the copy and notification still run.
    String ralreLioId = ralreLio != null ? ralreLio.externalTransactionId : null;
    outer.cartSync.getClass();
    RalreLioSync.syncState.controller.getClass();
    ClipboardHelper.copyText(ralreLioId, ralreLioId);
    outer.view.notifyCopied();
  }

    @Override
    public void onRefresh() {
      RalreLioPresenter modelContainer = (RalreLioPresenter) owner;
      // Reloads this cart screen and also starts the shared orders sync.
      modelContainer.cartHelper.reload();

      OrdersModel.INSTANCE.startSync();
    }

  @Override
  public void onChanged(Object o) {
    ReportsDetailFragment this$0 = (ReportsDetailFragment) owner;
    String percents = (String) o;
    this$0.productViewsChart.setPercents(percents);
    this$0.requestPagerLayout();
  }

  @Override
  public void accept(Object o) {
    ((Callback) owner).send((DiscountCouponPage) o);
  }

}

package app.listeners;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ecwid.android.reports.view.detail.ReportsDetailFragment;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

import app.prilera.RalreLio;
import app.cart.rx.RalreLioSync;
import app.coupon3.DiscountCouponPage;
import events.Callback;
import functions.ResultConsumer;
import app.ui.menu.ActionCallback;
import messaging.MessagingRpc;
import app.order.ReportsDetailState;
import app.orders2.OrdersModel;
import app.ralrelio.presenter.RalreLioPresenter;
import clipboard.ClipboardHelper;

/**
 * Each method casts owner to a different type, so an instance serves only the interface its owner
 * fits.
 */
public final class ReportCallbackAdapter implements ActionCallback, SwipeRefreshLayout.OnRefreshListener, ResultConsumer, Observer, Continuation {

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

  @Override
  public Object then(Task task) {
    try {
      MessagingRpc config = (MessagingRpc) owner;
      config.getClass();
      // getResult(IOException.class) rethrows an IOException failure as is; other failures arrive
      // wrapped in RuntimeExecutionException.
      Bundle resource = (Bundle) task.getResult(IOException.class);
      if (resource == null) {
        throw new IOException("SERVICE_NOT_AVAILABLE");
      }
      // Lookup order: "registration_id", then "unregistered"; "error" is read only when both are
      // absent.
      String token = resource.getString("registration_id");
      if (token == null) {
        token = resource.getString("unregistered");
        if (token == null) {
          String err = resource.getString("error");
          // "RST" maps to INSTANCE_ID_RESET, any other error text becomes the message, and a
          // bundle with none of the keys is logged and reported as SERVICE_NOT_AVAILABLE.
          if ("RST".equals(err)) {
            throw new IOException("INSTANCE_ID_RESET");
          }
          if (err != null) {
            throw new IOException(err);
          }
          Log.w("FirebaseMessaging", "Unexpected response: " + resource, new Throwable());
          throw new IOException("SERVICE_NOT_AVAILABLE");
        }
      }
      return token;
    } catch (Throwable thrown) {
      // Lets checked IOExceptions leave then() unwrapped, so the resulting Task fails with the
      // original exception.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

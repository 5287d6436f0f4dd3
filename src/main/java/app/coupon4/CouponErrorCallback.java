/*
 * Handles a failed request started under the presenter's pending-request counter, as the
 * error-side twin of CouponSuccessCallback.
 */
package app.coupon4;

import app.callbacks.ErrorCallback;
import org.greenrobot.eventbus.EventBus;
import orderview.OrderViewItem;

public final class CouponErrorCallback implements ErrorCallback {
  public final DiscountCouponPresenter presenter;
  public final long timestamp;
  public final OrderViewItem.ViewMode mode;

  public CouponErrorCallback(DiscountCouponPresenter presenter, long timestamp, OrderViewItem.ViewMode mode) {
    this.presenter = presenter;
    this.timestamp = timestamp;
    this.mode = mode;
  }

  @Override
  public final void error(Object error) {
    // If this failure finishes the last outstanding request, it posts a TimedOverview with the
    // same id and mode its TimedItem carried. The error is forwarded either way.
    int pendingCount = presenter.pendingRequests.decrementAndGet();
    if (pendingCount == 0) {
      OrderViewItem.TimedOverview timedOverview = new OrderViewItem.TimedOverview(timestamp, mode);
      EventBus.getDefault().post(timedOverview);
    }

    presenter.postEvent(error);
  }
}

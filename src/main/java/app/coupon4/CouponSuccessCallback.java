/*
 * Handles a successful request started under the presenter's pending-request counter. loadPage and
 * updateDiscountCoupon build it with the request's id and view mode.
 */
package app.coupon4;

import app.callbacks.Callback;
import org.greenrobot.eventbus.EventBus;
import orderview.OrderViewItem;

public final class CouponSuccessCallback implements Callback {
  public final DiscountCouponPresenter presenter;
  public final long timestamp;
  public final OrderViewItem.ViewMode mode;

  public CouponSuccessCallback(DiscountCouponPresenter presenter, long timestamp, OrderViewItem.ViewMode mode) {
    this.presenter = presenter;
    this.timestamp = timestamp;
    this.mode = mode;
  }

  @Override
  public final void success(Object value) {
    // the last pending request announces that loading has finished
    int pendingCount = presenter.pendingRequests.decrementAndGet();
    if (pendingCount == 0) {
      OrderViewItem.TimedOverview countedTransfer = new OrderViewItem.TimedOverview(timestamp, mode);
      EventBus.getDefault().post(countedTransfer);
    }

    // The value is forwarded on every call. When this was the last request, it is posted after the
    // TimedOverview.
    presenter.postEvent(value);
  }
}

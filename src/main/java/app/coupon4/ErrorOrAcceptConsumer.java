package app.coupon4;

import io.reactivex.functions.Consumer;

import functions.ResultConsumer;
import coupon.sync.CouponsSyncError;

/**
 * With kind 0 the target must be the presenter and the argument a Throwable, wrapped in
 * CouponsSyncError. Any other kind forwards the argument unchanged.
 */
public final class ErrorOrAcceptConsumer implements Consumer {
  // 0: the target is the presenter and receives a sync error; otherwise the target is a ResultConsumer
  public final int kind;
  public final Object target;

  public ErrorOrAcceptConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0:
        ((DiscountCouponPresenter) this.target).postEvent(new CouponsSyncError((Throwable) value));
        return;
      default:
        ((ResultConsumer) this.target).accept(value);
        return;
    }
  }
}

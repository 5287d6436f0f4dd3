/*
 * Turns a CreatedCouponResponse into one of two callbacks. A SUCCESS type sends the new coupon id
 * to listener, and any other type sends errorListener a DiscountCouponDeleteException that carries
 * the status and no Throwable.
 */
package app.coupons;

import com.ecwid.android.data.discountcoupons.api.network.create.CreatedCouponResponse;

import app.callbacks.Callback;
import app.callbacks.ErrorCallback;
import app.coupon5.DiscountCouponDeleteException;
import io.reactivex.functions.Consumer;
import app.coupon4.CouponIdErrorForwarder;
import app.coupon4.CouponIdForwarder;
import app.status.ResponseStatus;

public final class CreateCouponConsumer implements Consumer {
  public final Callback listener;
  public final ErrorCallback errorListener;

  public CreateCouponConsumer(CouponIdForwarder listener, CouponIdErrorForwarder errorListener) {
    this.listener = listener;
    this.errorListener = errorListener;
  }

  @Override
  public final void accept(Object data) {
    CreatedCouponResponse response = (CreatedCouponResponse) data;
    ResponseStatus status = response.type;
    // Only SUCCESS counts as success; a null type also takes the error path.
    if (status == ResponseStatus.SUCCESS) {
      listener.success(response.id);
    } else {
      DiscountCouponDeleteException error = new DiscountCouponDeleteException(null, status);
      errorListener.error(error);
    }
  }
}

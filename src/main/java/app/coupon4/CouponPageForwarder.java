/*
 * Hands a loaded coupon page to the search observer that asked for it; LoadCouponFunction creates
 * one for each page request.
 */
package app.coupon4;

import app.callbacks.Callback;
import app.coupon3.DiscountCouponPage;
import app.search.SearchObserver;

public final class CouponPageForwarder implements Callback {
  public final SearchObserver observer;

  public CouponPageForwarder(SearchObserver observer) {
    this.observer = observer;
  }

  @Override
  public final void success(Object result) {
    this.observer.subscribe((DiscountCouponPage) result);
  }
}

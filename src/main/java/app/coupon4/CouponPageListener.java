/*
 * Loads the orders that used one coupon, one range at a time. getCouponObservable attaches it to a
 * coupon's order data source, and each range change starts a query for that coupon code.
 */
package app.coupon4;

import app.checkout3.CouponOrdersQuery;
import app.converters.AppUtils;
import app.deeplink.lambda.DispatchingFunction;
import app.order4.Order;
import app.search.paging.DataSource;
import pagination.RangeListener;

public final class CouponPageListener implements RangeListener {

  public final DiscountCouponPresenter presenter;
  public final String couponCode;
  public final DataSource<Order> source;

  public CouponPageListener(DiscountCouponPresenter presenter, String couponCode, DataSource<Order> source) {
    this.presenter = presenter;
    this.couponCode = couponCode;
    this.source = source;
  }

  @Override
  public final void onRangeChanged(int page, int pageSize) {
    // Each call builds a new query, and its results go to a dispatching function bound to this
    // source.
    DispatchingFunction dispatchingFunction = new DispatchingFunction(source, 2);
    CouponOrdersQuery query = new CouponOrdersQuery(presenter.orderRepository, couponCode, page, pageSize);
    AppUtils.subscribeAsync(dispatchingFunction, null, query);
  }
}

/*
 * Order pager spec whose orders come from the coupon observable for the selling entity, with
 * details fragments built with editable set to false.
 */
package app.paging

import app.coupon4.DiscountCouponPresenter
import app.entity2.EntityFragmentSpecImpl
import app.order4.Order

class CachedOrdersSource(
    sellingEntityId: Long
) : EntityFragmentSpecImpl<Order, String>(
    store = OrderListAdapter(DiscountCouponPresenter.Holder.INSTANCE.getCouponObservable(sellingEntityId)),
    factory = OrderDetailsFragmentFactory(editable = false)
)

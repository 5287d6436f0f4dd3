package app.orders.cache

import app.coupon3.CouponModel
import app.coupon4.DiscountCouponPresenter
import app.pager.SearchableEntityList
import search.SyncAwareSearchParams

/** Searchable list backed by the shared page cache, keyed by the entity id. */
internal object OrderCacheRegistry : SearchableEntityList<CouponModel, Long, SyncAwareSearchParams>(
        store = DiscountCouponPresenter.Holder.INSTANCE.pageCache,
        idExtractor = OrderIdGetter)

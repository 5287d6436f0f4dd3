package app.coupons;

import app.coupon3.CouponModel;
import functions.ThrowingSupplier;

/**
 * Reads the catalog limits (related product and category ids) of one stored coupon, as the filter
 * CouponDeleteConsumer loads the products and categories with. Written from its caller,
 * DiscountCouponPresenter.deleteDiscountCoupon, which the coupon overview calls to reload the
 * related products and categories.
 */
public final class CouponDeleteCallable implements ThrowingSupplier {
    public final CouponRepository repository;
    public final Long couponId;

    public CouponDeleteCallable(CouponRepository repository, Long couponId) {
        this.repository = repository;
        this.couponId = couponId;
    }

    @Override
    public Object get() {
        CouponModel coupon = repository.couponStore.findByCouponId(couponId).get();
        return new CouponModel.CouponFilter(coupon.limits.products, coupon.limits.categories);
    }
}

package ui.discountcoupons.listeners;

/**
 * The source of the coupon id a coupon details screen works on: the details view, which reads it
 * from its arguments. Written from its callers (DiscountCouponDetailsView extends it; the close and
 * status handlers read getCouponId()).
 */
public interface AccountItem {
    long getCouponId();
}

package coupondetails;

/**
 * Marks the coupon details screen as the owner of its field handlers (DiscountCouponDetailsFragment
 * implements it). Its callers call no member of it. Written from its callers.
 */
public interface DiscountCouponDetailsHandlers {
}

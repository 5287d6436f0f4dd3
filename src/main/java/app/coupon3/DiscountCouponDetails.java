package app.coupon3;

import java.math.BigDecimal;

/**
 * Details about a discount coupon: its id, the coupon if found (null otherwise)
 * and the total used value of that coupon.
 */
public final class DiscountCouponDetails {

    public final long couponId;

    /**
     * The coupon if found, null otherwise
     */
    public final CouponModel coupon;

    public final BigDecimal totalUsed;

    public DiscountCouponDetails(long couponId, CouponModel coupon, BigDecimal totalUsed) {
        this.couponId = couponId;
        this.coupon = coupon;
        this.totalUsed = totalUsed;
    }

    /**
     * False when no coupon was found; couponId and totalUsed still hold whatever was passed in.
     */
    public boolean hasCoupon(){
        return coupon != null;
    }

    @Override
    public String toString() {
        return "DiscountCouponDetails{" +
                "couponId=" + couponId +
                ", coupon=" + coupon +
                ", totalUsed=" + totalUsed +
                '}';
    }
}

package app.coupons;

import app.callbacks.ErrorCallback;
import app.coupon.event.DiscountCouponPrivateNoteUpdateError;
import app.coupon4.CouponErrorCallback;
import functions.ResultConsumer;

/**
 * Reports each error as a private note update error, tagged with the coupon id fixed at
 * construction. Written from its caller, the private note save (CouponDeleteBiConsumer).
 */
public final class CouponDeleteErrorConsumer implements ResultConsumer {
    public final ErrorCallback errorListener;
    public final long couponId;

    public CouponDeleteErrorConsumer(CouponErrorCallback errorListener, long couponId) {
        this.errorListener = errorListener;
        this.couponId = couponId;
    }

    @Override
    public final void accept(Object data) {
        errorListener.error(new DiscountCouponPrivateNoteUpdateError(couponId, (Throwable) data));
    }
}

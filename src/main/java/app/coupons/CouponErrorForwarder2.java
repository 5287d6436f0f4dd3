/*
 * Turns a failure for one coupon into a CouponDiscountAndTypeUpdateError event carrying that
 * coupon's id and the throwable, then reports it through the callback given at construction.
 */
package app.coupons;

import app.coupon.event.CouponDiscountAndTypeUpdateError;
import app.coupon4.CouponErrorCallback;
import functions.ResultConsumer;
import app.callbacks.ErrorCallback;

public final class CouponErrorForwarder2 implements ResultConsumer {
    public final ErrorCallback responder;
    public final long couponId;

    public CouponErrorForwarder2(CouponErrorCallback responder, long couponId) {
        this.responder = responder;
        this.couponId = couponId;
    }

    @Override
    public final void accept(Object error) {
        // A non-Throwable argument throws ClassCastException; null passes the cast and is wrapped
        // in the event unchanged.
        Throwable throwable = (Throwable) error;
        CouponDiscountAndTypeUpdateError event = new CouponDiscountAndTypeUpdateError(this.couponId, throwable);
        responder.error(event);
    }
}

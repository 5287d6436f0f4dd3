/*
 * Turns a failure for one coupon into a DiscountCouponCodeUpdateError event carrying that coupon's
 * id and the throwable, and passes it to the callback given at construction.
 */
package app.coupons;

import app.coupon.event.DiscountCouponCodeUpdateError;
import app.coupon4.CouponErrorCallback;
import functions.ResultConsumer;
import app.callbacks.ErrorCallback;

public final class CouponErrorEmitter implements ResultConsumer {
    public final ErrorCallback responder;
    public final long couponId;

    /**
     * The field is typed ErrorCallback while the parameter is CouponErrorCallback, so the
     * assignment compiles only while CouponErrorCallback is an ErrorCallback.
     */
    public CouponErrorEmitter(CouponErrorCallback responder, long couponId) {
        this.responder = responder;
        this.couponId = couponId;
    }

    @Override
    public final void accept(Object error) {
        // Anything that is not a Throwable throws ClassCastException here; null passes the cast
        // and goes into the event as is.
        Throwable throwable = (Throwable) error;
        DiscountCouponCodeUpdateError event = new DiscountCouponCodeUpdateError(this.couponId, throwable);
        responder.error(event);
    }
}

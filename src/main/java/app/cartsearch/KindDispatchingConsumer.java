package app.cartsearch;

import app.callbacks.Callback;
import functions.ResultConsumer;

/**
 * Hands each result unchanged to the callback it was built with. Written from its one caller, the
 * coupon details load (DiscountCouponPresenter.removeDiscountCoupon), which passes kind 2.
 */
public final class KindDispatchingConsumer implements ResultConsumer {
    public final Callback target;
    public final int kind;

    public KindDispatchingConsumer(Callback target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        target.success(value);
    }
}

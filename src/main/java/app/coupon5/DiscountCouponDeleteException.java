/*
 * Pairs a cause Throwable with a ResponseStatus in a Throwable subclass. Its toString prints both
 * under the label DiscountCouponDeleteError. The constructor's code parameter is stored as type.
 */
package app.coupon5;

import app.status.ResponseStatus;

/**
 * Wraps error from the deleting discount coupon task.
 */
public final class DiscountCouponDeleteException extends Throwable {
    public final Throwable cause;
    public final ResponseStatus type;

    public DiscountCouponDeleteException(Throwable cause, ResponseStatus code) {
        this.cause = cause;
        this.type = code;
    }

    @Override
    public String toString() {
        return "DiscountCouponDeleteError{" +
                "error=" + cause +
                ", type=" + type +
                '}';
    }
}

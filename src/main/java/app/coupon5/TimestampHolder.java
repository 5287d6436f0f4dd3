/*
 * Wraps one immutable long value in an object.
 */
package app.coupon5;

public final class TimestampHolder {

    public final long value;

    public TimestampHolder(long value) {
        this.value = value;
    }
}

/*
 * Holds a single named int compile-time constant, which is inlined into every class that reads it.
 */
package app.di16;

public final class OrderPaymentLayoutIds {

    public static final int fragment_order_payment_info = 2131493044;
}

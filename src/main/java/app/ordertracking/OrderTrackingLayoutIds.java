/*
 * Holds the single fixed int identifier for the order tracking screen layout.
 */
package app.ordertracking;

public final class OrderTrackingLayoutIds {

    public static final int fragment_order_tracking = 2131493047;
}

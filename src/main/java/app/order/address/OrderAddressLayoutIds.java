/*
 * Holds one compile-time int constant, the fragment_order_address layout ID.
 */
package app.order.address;

public final class OrderAddressLayoutIds {

    public static final int fragment_order_address = 2131493035;
}

/*
 * Layout resource id of the paywall fragment, kept as a compile-time constant.
 */
package app.resources.ids;

public final class PaywallLayoutIds {
    public static final int fragment_paywall = 2131493052;
}

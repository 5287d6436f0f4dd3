/*
 * View ids inside the paywall layout, kept as compile-time constants. Callers inline these values,
 * so changing one requires rebuilding those callers.
 */
package app.resources.ids;

public final class PaywallViewIds {
    public static final int fragment_paywall_close_image_view = 2131297342;
    public static final int fragment_paywall_description_text_view = 2131297343;
    public static final int fragment_paywall_peter_pan_image_view = 2131297344;
    public static final int fragment_paywall_title_text_view = 2131297345;
    public static final int fragment_paywall_upgrade_button = 2131297346;
}

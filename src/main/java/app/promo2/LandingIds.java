/*
 * Integer id constants for the landing screen's root, button, toolbar and web view. Only the root
 * id is a compile-time constant; the other three are assigned in the static block.
 */
package app.promo2;

public final class LandingIds {
    public static final int fragment_shop_app_landing_button;
    public static final int fragment_shop_app_landing_root = 2131297680;
    public static final int fragment_shop_app_landing_toolbar;
    public static final int fragment_shop_app_landing_webview;

    static {
        fragment_shop_app_landing_button = 2131297679;
        fragment_shop_app_landing_toolbar = 2131297681;
        fragment_shop_app_landing_webview = 2131297682;
    }
}

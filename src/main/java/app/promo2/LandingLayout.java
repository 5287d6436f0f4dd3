/*
 * Holds one integer layout id, which is assigned once in the static initializer.
 */
package app.promo2;

public final class LandingLayout {
    public static final int shop_app_promo_landing;

    static {
        shop_app_promo_landing = 2131493343;
    }
}

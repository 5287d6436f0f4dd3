/*
 * Integer ids named for the promo email's body, subject and recipient and for the landing page and
 * button URLs. All five are assigned in the static block, so none of them is a compile-time
 * constant.
 */
package app.promo2;

public final class PromoStrings {
    public static final int shop_app_promo_email_body;
    public static final int shop_app_promo_email_subject;
    public static final int shop_app_promo_email_to;
    public static final int shop_app_promo_landing_button_url;
    public static final int shop_app_promo_landing_url;

    static {
        shop_app_promo_email_body = 2131889126;
        shop_app_promo_email_subject = 2131889127;
        shop_app_promo_email_to = 2131889128;
        shop_app_promo_landing_button_url = 2131889129;
        shop_app_promo_landing_url = 2131889130;
    }
}

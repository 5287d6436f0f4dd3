/*
 * Holds drawable resource ids for the payments banner: a logo, a payment-methods image and a close
 * icon for the regular variant, plus an offer image and a close icon for the lower-rate one.
 */
package app.di7;

/**
 * Drawable resource ids.
 */
public final class DrawableRes {

    //Regular
    public static final int vec_lightspeed_payments_logo = 2131231455;
    public static final int vec_lightspeed_payment_methods = 2131231453;
    public static final int vec_lightspeed_payments_banner_close = 2131231454;

    //Lower Rate
    public static final int vec_lower_rate_offer = 2131231465;
    public static final int vec_lightspeed_payments_lower_rate_banner_close = 2131231456;

}

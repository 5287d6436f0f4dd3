/*
 * Holds integer color resource ids for a payments banner: a background and a close-button color
 * for the regular variant and for the lower-rate variant.
 */
package app.di7;

/**
 * Color resource ids.
 */
public final class ColorRes {

    //Regular
    public static final int lightspeed_payments_banner_background_color = 2131099998;
    public static final int lightspeed_payments_banner_close_button_color = 2131099999;

    //Lower Rate
    public static final int lightspeed_payments_lower_rate_banner_background_color = 2131100000;
    public static final int lightspeed_payments_lower_rate_banner_close_button_color = 2131100001;

}

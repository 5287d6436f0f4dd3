/*
 * Holds the view ids inside the payments banner layout. The shared ids cover the card, both
 * variant groups, the texts and the buttons. The image ids appear under only one variant.
 */
package app.di7;

/**
 * View id resources.
 */
public final class IdRes {



    //Shared
    public static final int view_lightspeed_payments_banner_card_view = 2131299046;
    /**
     * Each value is a literal copy of a generated resource id, so it points at the intended view
     * only while the resource table assigns that same number.
     */
    public static final int view_lightspeed_payments_banner_group_regular = 2131299048;
    public static final int view_lightspeed_payments_banner_group_lower_rate = 2131299047;
    public static final int view_lightspeed_payments_banner_text_title = 2131299053;
    public static final int view_lightspeed_payments_banner_text_description = 2131299052;
    public static final int view_lightspeed_payments_banner_button_open_details = 2131299045;
    public static final int view_lightspeed_payments_banner_button_close = 2131299044;

    //Regular
    public static final int view_lightspeed_payments_banner_image_payment_methods = 2131299051;
    public static final int view_lightspeed_payments_banner_image_lightspeed_logo = 2131299049;

    //Lower Rate
    public static final int view_lightspeed_payments_banner_image_lower_rate_background_icon = 2131299050;

}

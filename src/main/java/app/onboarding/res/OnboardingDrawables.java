/*
 * Groups int constants named after onboarding drawables, such as backgrounds, tutorial and welcome
 * images and vector icons. Each field is a compile-time constant, so Java copies its value into
 * every class that reads it, and a changed value reaches those classes only when they are
 * recompiled. Fields are listed in alphabetical order, and their values rise in the same order.
 */
package app.onboarding.res;

public final class OnboardingDrawables {
    public static final int background_onboarding_bottom_sheet = 2131230862;
    public static final int background_onboarding_edit_text = 2131230866;
    /**
     * Tutorial images 1 to 3 take consecutive values, so their order by number equals their order
     * by value.
     */
    public static final int img_onboarding_tutorial_1 = 2131230974;
    public static final int img_onboarding_tutorial_2 = 2131230975;
    public static final int img_onboarding_tutorial_3 = 2131230976;
    /**
     * These three welcome images share their name endings with the welcome_screen_ fields at the
     * end of the class, which hold different values, so code must pick the field it means.
     */
    public static final int png_welcome_grow_your_business = 2131231180;
    public static final int png_welcome_manage_sales = 2131231181;
    public static final int png_welcome_start_selling = 2131231182;
    public static final int vec_arrow_back_label_high_emphasis = 2131231311;
    public static final int vec_chevron_right = 2131231339;
    public static final int vec_close_label_high_emphasis = 2131231344;
    /**
     * The ecw icons sit between the close icon and the onboarding icons because fields follow name
     * order, not topic.
     */
    public static final int vec_ecw_apple = 2131231371;
    public static final int vec_ecw_google_colorful = 2131231394;
    /**
     * From here to vec_onboarding_wordpress the values run from 2131231478 to 2131231510 with no
     * gaps, one per field.
     */
    public static final int vec_onboarding_already_sell = 2131231478;
    public static final int vec_onboarding_apparel = 2131231479;
    public static final int vec_onboarding_change = 2131231480;
    public static final int vec_onboarding_check = 2131231481;
    public static final int vec_onboarding_close = 2131231482;
    public static final int vec_onboarding_close_edit_text = 2131231483;
    public static final int vec_onboarding_digital_goods = 2131231484;
    public static final int vec_onboarding_electronic_goods = 2131231485;
    public static final int vec_onboarding_electronics = 2131231486;
    public static final int vec_onboarding_food = 2131231487;
    public static final int vec_onboarding_google = 2131231488;
    public static final int vec_onboarding_health = 2131231489;
    /**
     * The four integration icons are separate from the plain squarespace, weebly, wix and
     * wordpress icons further down, and each has its own value.
     */
    public static final int vec_onboarding_integration_squarespace = 2131231490;
    public static final int vec_onboarding_integration_weebly = 2131231491;
    public static final int vec_onboarding_integration_wix = 2131231492;
    public static final int vec_onboarding_integration_wordpress = 2131231493;
    public static final int vec_onboarding_joomla = 2131231494;
    public static final int vec_onboarding_look = 2131231495;
    public static final int vec_onboarding_other = 2131231496;
    public static final int vec_onboarding_platform_other = 2131231497;
    public static final int vec_onboarding_qr = 2131231498;
    public static final int vec_onboarding_restaurant = 2131231499;
    public static final int vec_onboarding_sell = 2131231500;
    public static final int vec_onboarding_services = 2131231501;
    public static final int vec_onboarding_shop = 2131231502;
    public static final int vec_onboarding_someone_shop = 2131231503;
    public static final int vec_onboarding_sports = 2131231504;
    public static final int vec_onboarding_squarespace = 2131231505;
    public static final int vec_onboarding_ticket = 2131231506;
    public static final int vec_onboarding_toys = 2131231507;
    public static final int vec_onboarding_weebly = 2131231508;
    public static final int vec_onboarding_wix = 2131231509;
    public static final int vec_onboarding_wordpress = 2131231510;
    public static final int welcome_screen_grow_your_business = 2131231616;
    public static final int welcome_screen_manage_sales = 2131231617;
    public static final int welcome_screen_start_selling = 2131231618;
}

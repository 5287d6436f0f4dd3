/*
 * Groups int constants named after onboarding layouts, from the fragment holder through the
 * account, login, store setup and critical update fragments to the item and view layouts. As
 * compile-time constants, their values are copied into each class that reads them. Names are in
 * alphabetical order and values rise with them.
 */
package app.onboarding.res;

public final class OnboardingLayouts {
    public static final int a_fragment_holder = 2131492867;
    /**
     * The eight fragment_onboarding layouts hold consecutive values 2131493026 to 2131493033.
     */
    public static final int fragment_onboarding_account_password = 2131493026;
    public static final int fragment_onboarding_bottom_sheet = 2131493027;
    public static final int fragment_onboarding_create_account_email = 2131493028;
    public static final int fragment_onboarding_critical_update = 2131493029;
    public static final int fragment_onboarding_login = 2131493030;
    public static final int fragment_onboarding_store_setup = 2131493031;
    public static final int fragment_onboarding_store_setup_step = 2131493032;
    public static final int fragment_onboarding_store_setup_step_final = 2131493033;
    public static final int item_onboarding_setup_choice = 2131493235;
    public static final int view_onboarding_edit_text = 2131493446;
    public static final int view_onboarding_final_item = 2131493447;
    public static final int view_onboarding_setup_choice = 2131493448;
    public static final int view_onboarding_tutorial = 2131493449;
    public static final int view_onboarding_website_hint = 2131493450;
    public static final int view_small_height_space = 2131493497;
}

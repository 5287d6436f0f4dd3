/*
 * Groups int constants named after onboarding view elements: the bottom sheet, the email and
 * password account screens, login, critical update, the store setup steps and their choice and
 * final items. Every field is a compile-time constant that Java copies into each class reading it,
 * so changing a value requires recompiling those classes. Fields run in name order and their
 * values rise with it, with some gaps.
 */
package app.onboarding.res;

public final class OnboardingIds {

    public static final int container = 2131296584;
    public static final int description_onboarding = 2131296683;
    public static final int errorTV = 2131296757;
    /**
     * The two critical update buttons hold adjacent values, 2131296935 and 2131296936.
     */
    public static final int fragment_critical_open_anyway_button = 2131296935;
    public static final int fragment_critical_update_button = 2131296936;
    /**
     * The eight bottom sheet fields that follow are valued 2131297174 to 2131297181 without a gap.
     */
    public static final int fragment_onboarding_bottom_sheet_button_sign_in_and_up_with_google = 2131297174;
    public static final int fragment_onboarding_bottom_sheet_button_sign_in_with_email = 2131297175;
    public static final int fragment_onboarding_bottom_sheet_button_sign_in_with_qr = 2131297176;
    public static final int fragment_onboarding_bottom_sheet_button_sign_up_with_email = 2131297177;
    public static final int fragment_onboarding_bottom_sheet_close = 2131297178;
    public static final int fragment_onboarding_bottom_sheet_sign_in_container = 2131297179;
    public static final int fragment_onboarding_bottom_sheet_terms_and_privacy = 2131297180;
    public static final int fragment_onboarding_bottom_sheet_title = 2131297181;
    /**
     * The create email fields, 2131297182 to 2131297193, continue straight on from the bottom
     * sheet block; the password fields sort inside this group because their names share the
     * create_email prefix.
     */
    public static final int fragment_onboarding_create_email_back = 2131297182;
    public static final int fragment_onboarding_create_email_container = 2131297183;
    public static final int fragment_onboarding_create_email_continue = 2131297184;
    public static final int fragment_onboarding_create_email_edit_text = 2131297185;
    public static final int fragment_onboarding_create_email_holder = 2131297186;
    public static final int fragment_onboarding_create_email_password_back = 2131297187;
    public static final int fragment_onboarding_create_email_password_continue = 2131297188;
    public static final int fragment_onboarding_create_email_password_contrainer = 2131297189;
    public static final int fragment_onboarding_create_email_password_holder = 2131297190;
    public static final int fragment_onboarding_create_email_password_title = 2131297191;
    public static final int fragment_onboarding_create_email_passwordl_edit_text = 2131297192;
    public static final int fragment_onboarding_create_email_title = 2131297193;
    /**
     * The seven login fields follow at 2131297194 to 2131297200.
     */
    public static final int fragment_onboarding_login_animated_tutorial = 2131297194;
    public static final int fragment_onboarding_login_button_sign_in = 2131297195;
    public static final int fragment_onboarding_login_button_sign_up = 2131297196;
    public static final int fragment_onboarding_login_constraint_layout_content = 2131297197;
    public static final int fragment_onboarding_login_image_view_logo = 2131297198;
    public static final int fragment_onboarding_login_linear_layout_sign_in = 2131297199;
    public static final int fragment_onboarding_login_toolbar = 2131297200;
    /**
     * Values jump from 2131297200 to 2131297203 here, so the two numbers between the login and
     * store setup blocks belong to no field in this class.
     */
    public static final int fragment_onboarding_store_setup_button_next_step = 2131297203;
    public static final int fragment_onboarding_store_setup_button_skip = 2131297204;
    public static final int fragment_onboarding_store_setup_container = 2131297205;
    public static final int fragment_onboarding_store_setup_frame_layout_steps = 2131297206;
    public static final int fragment_onboarding_store_setup_image_view_back = 2131297207;
    public static final int fragment_onboarding_store_setup_step_card_view_choices = 2131297208;
    public static final int fragment_onboarding_store_setup_step_card_view_regional = 2131297209;
    /**
     * The six final item fields, one each for area, country, currency, experience, platform and
     * website, hold consecutive values 2131297210 to 2131297215.
     */
    public static final int fragment_onboarding_store_setup_step_final_item_area = 2131297210;
    public static final int fragment_onboarding_store_setup_step_final_item_country = 2131297211;
    public static final int fragment_onboarding_store_setup_step_final_item_currency = 2131297212;
    public static final int fragment_onboarding_store_setup_step_final_item_experience = 2131297213;
    public static final int fragment_onboarding_store_setup_step_final_item_platform = 2131297214;
    public static final int fragment_onboarding_store_setup_step_final_item_website = 2131297215;
    public static final int fragment_onboarding_store_setup_step_recycler_view_choices = 2131297216;
    public static final int fragment_onboarding_store_setup_step_text_view_body = 2131297217;
    public static final int fragment_onboarding_store_setup_step_text_view_title = 2131297218;
    public static final int fragment_onboarding_store_setup_step_view = 2131297219;
    public static final int image_onboarding = 2131297898;
    /**
     * The five choice item fields take consecutive values 2131298058 to 2131298062.
     */
    public static final int item_onboarding_setup_choice_container = 2131298058;
    public static final int item_onboarding_setup_choice_image_view_checked = 2131298059;
    public static final int item_onboarding_setup_choice_image_view_icon = 2131298060;
    public static final int item_onboarding_setup_choice_text_view_title = 2131298061;
    public static final int item_onboarding_setup_choice_view = 2131298062;
    public static final int title_onboarding = 2131298889;
    /**
     * valueET and valueTIL hold adjacent values, 2131298957 and 2131298958.
     */
    public static final int valueET = 2131298957;
    public static final int valueTIL = 2131298958;
    /**
     * The last six fields, the final item parts and then the website hint parts, run from
     * 2131299067 to 2131299072 without gaps.
     */
    public static final int view_onboarding_final_item_divider = 2131299067;
    public static final int view_onboarding_final_item_image_view_chevron = 2131299068;
    public static final int view_onboarding_final_item_text_view_title = 2131299069;
    public static final int view_onboarding_website_hint_group_all = 2131299070;
    public static final int view_onboarding_website_hint_text_view_body = 2131299071;
    public static final int view_onboarding_website_hint_text_view_title = 2131299072;
}

/*
 * Integer identifiers for views in the period bottom sheet, the in_apps fragment, plan details,
 * plan feature items, the help center button and plan option views. Every value is distinct.
 * Within each name prefix the values rise by one in alphabetical name order, so a reused number
 * would make two names equal as ints.
 */
package inapps.resources;

final public class IdResources {
    /**
     * The five bottom sheet period views take consecutive values.
     */
    final public static int fragment_bottom_sheet_period_month_option_view = 2131296866;
    final public static int fragment_bottom_sheet_period_subscribe_button = 2131296867;
    final public static int fragment_bottom_sheet_period_thumb = 2131296868;
    final public static int fragment_bottom_sheet_period_title_text_view = 2131296869;
    final public static int fragment_bottom_sheet_period_year_option_view = 2131296870;
    /**
     * The eighteen fragment_in_apps entries form one unbroken run, even though other entries with
     * values from other ranges are declared among them.
     */
    final public static int fragment_in_apps_amount_cell = 2131297094;
    final public static int fragment_in_apps_app_bar = 2131297095;
    final public static int fragment_in_apps_bottom_button_accent = 2131297096;
    final public static int fragment_in_apps_bottom_button_minor = 2131297097;
    final public static int fragment_in_apps_charge_cell = 2131297098;
    final public static int fragment_in_apps_collapsing_toolbar_layout = 2131297099;
    final public static int fragment_in_apps_content_coordinator_layout = 2131297100;
    final public static int fragment_in_apps_footer_frame_layout = 2131297101;
    final public static int fragment_in_apps_loader_progress_bar = 2131297102;
    final public static int fragment_in_apps_loader_progress_hint = 2131297103;
    final public static int fragment_in_apps_payment_status_cell = 2131297104;
    /**
     * Declared between in_apps fragment entries but valued outside their run; its prefix is menu,
     * not fragment.
     */
    final public static int menu_in_apps_button_get_help = 2131298328;
    final public static int fragment_in_apps_plan_cell = 2131297105;
    final public static int fragment_in_apps_plan_cell_plan_info_content = 2131297106;
    final public static int fragment_in_apps_plan_expiry_date_cell = 2131297107;
    final public static int fragment_in_apps_tab_layout = 2131297108;
    final public static int fragment_in_apps_test_drive_cell = 2131297109;
    final public static int fragment_in_apps_toolbar = 2131297110;
    final public static int fragment_in_apps_view_pager = 2131297111;
    /**
     * Paired with view_help_center_button_container, declared further down, whose value is one
     * higher.
     */
    final public static int view_help_center_button = 2131299031;
    /**
     * The eight plan details views take consecutive values, and the help center container entry is
     * declared among them.
     */
    final public static int fragment_plan_details_features_summary_text_view = 2131297356;
    final public static int fragment_plan_details_name_text_view = 2131297357;
    final public static int fragment_plan_details_price_text_view = 2131297358;
    final public static int fragment_plan_details_recycler_view = 2131297359;
    final public static int fragment_plan_details_renewing_hint_text_view = 2131297360;
    final public static int fragment_plan_details_ribbon_best_text_view = 2131297361;
    final public static int fragment_plan_details_ribbon_yours_text_view = 2131297362;
    final public static int view_help_center_button_container = 2131299032;
    final public static int fragment_plan_details_tos_text_view = 2131297363;
    /**
     * The three plan feature item views run consecutively.
     */
    final public static int item_plan_feature_icon_image_view = 2131298078;
    final public static int item_plan_feature_subtitle_text_view = 2131298079;
    final public static int item_plan_feature_title_text_view = 2131298080;
    /**
     * The five plan option views run consecutively.
     */
    final public static int view_plan_option_check_image_view = 2131299140;
    final public static int view_plan_option_content_constraint_layout = 2131299141;
    final public static int view_plan_option_price_bill_period_text_view = 2131299142;
    final public static int view_plan_option_price_hint_text_view = 2131299143;
    final public static int view_plan_option_price_text_view = 2131299144;
}

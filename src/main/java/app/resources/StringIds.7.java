package app.resources;

/*
 * String resource identifiers, mostly for settings, shipping, shopping cart,
 * sign-in, site wizard, subscriptions, text editor, trial and upgrade dialogs.
 * Fields declared without a value are assigned elsewhere in the class.
 */
public final class StringIds {

    /**
     * Each initialized field here is a compile-time constant, so Java copies its value into every
     * class that reads it when that class is compiled. Changing a value here reaches those readers
     * only after they are recompiled as well, or they keep the old number.
     */
    public static final int selectable_list_select_confirm = 2131889032;

    /**
     * The sequence skips 2131889033 between this field and the one above. Runs of consecutive
     * values break in several places, so neighbouring fields don't always differ by one.
     */
    public static final int set_address_dialog_message = 2131889034;

    public static final int set_address_dialog_positive = 2131889035;

    public static final int settings_addStore_action = 2131889036;

    public static final int settings_application_lock_change_password = 2131889037;

    public static final int settings_application_lock_description = 2131889038;

    public static final int settings_application_lock_enter_new_passcode = 2131889039;

    public static final int settings_application_lock_enter_passcode = 2131889040;

    public static final int settings_application_lock_enter_password_hint = 2131889041;

    public static final int settings_application_lock_enter_password_info = 2131889042;

    public static final int settings_application_lock_fingerprint = 2131889043;

    public static final int settings_application_lock_none = 2131889044;

    public static final int settings_application_lock_passcode = 2131889045;

    public static final int settings_application_lock_passcode_only = 2131889046;

    public static final int settings_application_lock_re_enter_passcode = 2131889047;

    public static final int settings_articles = 2131889048;

    public static final int settings_business_info_and_regional = 2131889049;

    public static final int settings_edit_address = 2131889050;

    public static final int settings_finance = 2131889051;

    public static final int settings_footer = 2131889052;

    public static final int settings_off_accessibility_label = 2131889053;

    public static final int settings_on_accessibility_label = 2131889054;

    public static final int settings_online_store = 2131889055;

    public static final int settings_orders = 2131889056;

    public static final int settings_regional_section_header_currency = 2131889057;

    public static final int settings_regional_section_header_date_time = 2131889058;

    public static final int settings_regional_section_header_units = 2131889059;

    public static final int settings_regional_title = 2131889060;

    public static final int settings_screen_app_settings = 2131889061;

    public static final int settings_screen_business_info_address_set_up = 2131889062;

    public static final int settings_screen_made_in_accessibility_label = 2131889063;

    public static final int settings_screen_made_in_accessibility_label_wl = 2131889064;

    public static final int settings_screen_made_in_wl_accessibility_label = 2131889065;

    public static final int settings_screen_notifications_off = 2131889066;

    public static final int settings_screen_notifications_on = 2131889067;

    public static final int settings_screen_payments_description_set_up = 2131889068;

    public static final int settings_screen_profile = 2131889069;

    public static final int settings_screen_shipping_description_no_need = 2131889070;

    public static final int settings_screen_shipping_description_set_up = 2131889071;

    public static final int settings_screen_store_id_format = 2131889072;

    public static final int settings_screen_store_setup = 2131889073;

    public static final int settings_screen_storefront_closed = 2131889074;

    public static final int settings_screen_storefront_open = 2131889075;

    public static final int settings_security_section_fingerprint = 2131889076;

    public static final int settings_security_section_passcode = 2131889077;

    public static final int settings_switchStore_action = 2131889078;

    public static final int settings_switchStore_notice = 2131889079;

    /**
     * This and the next field are blank finals. Each must be assigned exactly once in this class's
     * static initialization, or the class does not compile. Because they are not constant
     * expressions, readers fetch the value at run time rather than copying it. They also cannot be
     * used as switch case labels, unlike the initialized fields.
     */
    public static final int share_category_title;

    public static final int share_coupon_title;

    /**
     * The shipping_wizard fields run from 2131889082 to 2131889125 with a step of one. Any value
     * inserted inside that run would have to be unique across the whole class, not just this
     * group.
     */
    public static final int shipping_wizard_choose_more_browse_options_button = 2131889082;

    public static final int shipping_wizard_choose_more_description = 2131889083;

    public static final int shipping_wizard_choose_more_done_button = 2131889084;

    public static final int shipping_wizard_choose_more_title = 2131889085;

    public static final int shipping_wizard_choose_pickup_add_pickup_button = 2131889086;

    public static final int shipping_wizard_choose_pickup_description = 2131889087;

    public static final int shipping_wizard_choose_pickup_edit_pickup_button = 2131889088;

    public static final int shipping_wizard_choose_pickup_next_button = 2131889089;

    public static final int shipping_wizard_choose_pickup_sso_title = 2131889090;

    public static final int shipping_wizard_choose_pickup_title = 2131889091;

    public static final int shipping_wizard_choose_shipping_add_button = 2131889092;

    public static final int shipping_wizard_choose_shipping_description = 2131889093;

    public static final int shipping_wizard_choose_shipping_edit_button = 2131889094;

    public static final int shipping_wizard_choose_shipping_next_button = 2131889095;

    public static final int shipping_wizard_choose_shipping_sso_title = 2131889096;

    public static final int shipping_wizard_choose_shipping_title = 2131889097;

    public static final int shipping_wizard_manage_usps_add_company_address_button = 2131889098;

    public static final int shipping_wizard_manage_usps_add_company_address_note = 2131889099;

    public static final int shipping_wizard_manage_usps_add_shipping_method_button = 2131889100;

    public static final int shipping_wizard_manage_usps_availability_switch_note = 2131889101;

    public static final int shipping_wizard_manage_usps_availability_switch_text = 2131889102;

    public static final int shipping_wizard_manage_usps_company_address_note = 2131889103;

    public static final int shipping_wizard_manage_usps_company_address_section_header = 2131889104;

    public static final int shipping_wizard_manage_usps_default_shipping_method_name = 2131889105;

    public static final int shipping_wizard_manage_usps_manage_advanced_settings_button = 2131889106;

    public static final int shipping_wizard_manage_usps_manage_advanced_settings_note = 2131889107;

    public static final int shipping_wizard_manage_usps_set_address_address_field = 2131889108;

    public static final int shipping_wizard_manage_usps_set_address_city_field = 2131889109;

    public static final int shipping_wizard_manage_usps_set_address_one_field = 2131889110;

    public static final int shipping_wizard_manage_usps_set_address_postal_code_field = 2131889111;

    public static final int shipping_wizard_manage_usps_set_address_region_field = 2131889112;

    public static final int shipping_wizard_manage_usps_set_address_three_fields = 2131889113;

    public static final int shipping_wizard_manage_usps_set_address_two_fields = 2131889114;

    public static final int shipping_wizard_manage_usps_shipping_method_name_already_exists = 2131889115;

    public static final int shipping_wizard_manage_usps_shipping_method_name_hint = 2131889116;

    public static final int shipping_wizard_manage_usps_shipping_method_name_note = 2131889117;

    public static final int shipping_wizard_set_up_usps_add_button = 2131889118;

    public static final int shipping_wizard_set_up_usps_description = 2131889119;

    public static final int shipping_wizard_set_up_usps_edit_button = 2131889120;

    public static final int shipping_wizard_set_up_usps_edit_description = 2131889121;

    public static final int shipping_wizard_set_up_usps_edit_next_button = 2131889122;

    public static final int shipping_wizard_set_up_usps_edit_title = 2131889123;

    public static final int shipping_wizard_set_up_usps_next_button = 2131889124;

    public static final int shipping_wizard_set_up_usps_title = 2131889125;

    /**
     * No shown field holds 2131889126 to 2131889130. These may belong to assignments made
     * elsewhere, so do not assume they are free.
     */
    public static final int shopping_cart_add_items_from_catalog = 2131889131;

    public static final int shopping_cart_charge = 2131889132;

    public static final int shopping_cart_clear_items = 2131889133;

    public static final int shopping_cart_edit_accessibility_label = 2131889134;

    public static final int shopping_cart_empty_add_products = 2131889135;

    public static final int shopping_cart_empty_message = 2131889136;

    public static final int shopping_cart_empty_scan_barcode = 2131889137;

    public static final int shopping_cart_empty_title = 2131889138;

    public static final int shopping_cart_item_amount = 2131889139;

    public static final int shopping_cart_item_change = 2131889140;

    public static final int shopping_cart_item_change_duplicate = 2131889141;

    public static final int shopping_cart_item_remove = 2131889142;

    public static final int shopping_cart_items_subtotal = 2131889143;

    public static final int shopping_cart_items_total = 2131889144;

    public static final int shopping_cart_options_available_accessibility_label = 2131889145;

    public static final int shopping_cart_order_placed = 2131889146;

    public static final int shopping_cart_order_preview = 2131889147;

    public static final int shopping_cart_place_as_unpaid = 2131889148;

    public static final int shopping_cart_preview_items = 2131889149;

    public static final int shopping_cart_products = 2131889150;

    /**
     * This is a blank final sitting between 2131889150 and 2131889152. Its value comes from the
     * static assignment, not from its position in the list.
     */
    public static final int shopping_cart_quantity_accessibility_label;

    public static final int shopping_cart_select_order_items = 2131889152;

    public static final int shopping_cart_take_cash = 2131889153;

    public static final int shopping_cart_take_cash_amount_error = 2131889154;

    /**
     * This is a blank final and is read at run time. A reader that needs a constant expression,
     * such as a case label or an annotation element, cannot use it.
     */
    public static final int sign_in_authorization_failed;

    public static final int sign_in_failed_error_description = 2131889156;

    public static final int sign_in_failed_error_title = 2131889157;

    public static final int sign_in_no_accounts_found_message = 2131889158;

    public static final int sign_in_no_accounts_found_title = 2131889159;

    /**
     * Both sign_up_email fields here are blank finals. The google and facebook fields around them
     * are constants, so the two kinds cannot be mixed in one switch.
     */
    public static final int sign_up_email_account_already_exists_message;

    public static final int sign_up_email_account_already_exists_title;

    public static final int sign_up_facebook_account_already_exists_message = 2131889162;

    public static final int sign_up_facebook_account_already_exists_title = 2131889163;

    public static final int sign_up_google_account_already_exists_message = 2131889164;

    public static final int sign_up_google_account_already_exists_message_wl = 2131889165;

    public static final int sign_up_google_account_already_exists_title = 2131889166;

    /**
     * These three blank finals are followed by a jump from 2131889166 to 2131889181. No shown
     * field holds 2131889167 to 2131889180.
     */
    public static final int sign_up_invalid_email;

    public static final int sign_up_invalid_password;

    public static final int sign_up_registration_failed;

    public static final int site_wizard_cover_step_button_change_cover = 2131889181;

    public static final int site_wizard_cover_step_button_choose_cover = 2131889182;

    public static final int site_wizard_cover_step_cover_added_desription = 2131889183;

    public static final int site_wizard_cover_step_cover_added_title = 2131889184;

    public static final int site_wizard_cover_step_desription = 2131889185;

    public static final int site_wizard_cover_step_title = 2131889186;

    public static final int site_wizard_more_possibilities_step_button_choose_cover = 2131889187;

    public static final int site_wizard_more_possibilities_step_desription = 2131889188;

    public static final int site_wizard_more_possibilities_step_title = 2131889189;

    public static final int site_wizard_name_and_web_address_step_button_change = 2131889190;

    public static final int site_wizard_name_and_web_address_step_button_set = 2131889191;

    public static final int site_wizard_name_and_web_address_step_description_changed = 2131889192;

    public static final int site_wizard_name_and_web_address_step_desription = 2131889193;

    public static final int site_wizard_name_and_web_address_step_title = 2131889194;

    public static final int site_wizard_name_and_web_address_step_title_change = 2131889195;

    public static final int site_wizard_set_store_name_and_web_hint_website = 2131889196;

    public static final int site_wizard_set_store_name_and_web_title = 2131889197;

    public static final int site_wizard_step_button_later = 2131889198;

    public static final int site_wizard_step_button_next = 2131889199;

    public static final int splash_action_login = 2131889200;

    public static final int splash_action_scan = 2131889201;

    public static final int splash_log_in_options_log_in_with = 2131889202;

    public static final int splash_log_in_options_log_in_with_credentials = 2131889203;

    public static final int splash_log_in_options_log_in_with_credentials_2 = 2131889204;

    public static final int splash_log_in_options_log_in_with_qr_code = 2131889205;

    public static final int start_promotion = 2131889206;

    public static final int starter_site_button_edit = 2131889207;

    public static final int starter_site_button_preview = 2131889208;

    public static final int starter_site_button_share = 2131889209;

    public static final int starter_site_message_changes_saved = 2131889210;

    /**
     * No shown field holds 2131889211 or 2131889212.
     */
    public static final int status_checkmark_accessibility_label = 2131889213;

    public static final int storeAccounts_addStore_action = 2131889214;

    public static final int storeAccounts_addStore_notice = 2131889215;

    public static final int storeAccounts_availableStores_heading = 2131889216;

    public static final int storeAccounts_contextMenu_logOut_action = 2131889217;

    public static final int storeAccounts_contextMenu_switch_action = 2131889218;

    public static final int storeAccounts_currentStore_checkmark_accessibility_label = 2131889219;

    public static final int storeAccounts_currentStore_heading = 2131889220;

    public static final int storeAccounts_logOutAll_action = 2131889221;

    public static final int storeAccounts_options_accessibility_label = 2131889222;

    public static final int storeAccounts_title = 2131889223;

    /**
     * The first two store_is_suspended fields are blank finals, while the _wl variant is a
     * constant. Code that picks between them reads the first two at run time.
     */
    public static final int store_is_suspended_error_toast_text;

    public static final int store_is_suspended_error_toast_text_suffix;

    public static final int store_is_suspended_error_toast_text_suffix_wl = 2131889226;

    public static final int store_name_suffix = 2131889227;

    public static final int store_section_appliation = 2131889228;

    public static final int store_unavailable_auth_failed = 2131889229;

    public static final int store_unavailable_deleted = 2131889230;

    public static final int store_unavailable_server_error = 2131889231;

    public static final int store_unavailable_unknown = 2131889232;

    public static final int subscription_details_cancel_subscription_button = 2131889233;

    public static final int subscription_details_charge_failed_title = 2131889234;

    public static final int subscription_details_customer_title = 2131889235;

    public static final int subscription_details_items_subtotal = 2131889236;

    public static final int subscription_details_items_taxes = 2131889237;

    public static final int subscription_details_items_total = 2131889238;

    public static final int subscription_details_last_charge_title = 2131889239;

    public static final int subscription_details_paid_orders_amount = 2131889240;

    public static final int subscription_details_payment_method_title = 2131889241;

    public static final int subscription_details_payment_title = 2131889242;

    public static final int subscription_details_status_active = 2131889243;

    public static final int subscription_details_status_canceled = 2131889244;

    public static final int subscription_details_status_charge_failed = 2131889245;

    public static final int subscription_details_status_payment_confirmation_required = 2131889246;

    public static final int subscription_details_title = 2131889247;

    /**
     * This is a blank final between 2131889247 and 2131889249. Each blank final must get exactly
     * one assignment before static initialization ends.
     */
    public static final int subscription_label_template;

    public static final int subscription_order_title = 2131889249;

    public static final int subscription_order_view_details_subcriptions_title = 2131889250;

    public static final int subscription_sharing_sku = 2131889251;

    public static final int subscriptions_list_canceled_date_subtitle = 2131889252;

    public static final int subscriptions_list_canceled_subtitle = 2131889253;

    public static final int subscriptions_list_charge_failed_date_subtitle = 2131889254;

    public static final int subscriptions_list_filter_last_charge_date = 2131889255;

    public static final int subscriptions_list_filter_next_billing_date = 2131889256;

    public static final int subscriptions_list_filter_subscription_status = 2131889257;

    public static final int subscriptions_list_last_charge_date_subtitle = 2131889258;

    public static final int subscriptions_list_next_billing_date_subtitle = 2131889259;

    public static final int subscriptions_list_search_hint = 2131889260;

    public static final int subscriptions_list_status_active_title = 2131889261;

    public static final int subscriptions_list_status_canceled_title = 2131889262;

    public static final int subscriptions_list_status_charge_failed_title = 2131889263;

    public static final int subscriptions_list_subscription_period_annually = 2131889264;

    public static final int subscriptions_list_subscription_period_biweekly = 2131889265;

    public static final int subscriptions_list_subscription_period_daily = 2131889266;

    public static final int subscriptions_list_subscription_period_monthly = 2131889267;

    public static final int subscriptions_list_subscription_period_quarterly = 2131889268;

    public static final int subscriptions_list_subscription_period_weekly = 2131889269;

    public static final int subscriptions_list_title = 2131889270;

    /**
     * Three of the four support_mail fields are blank finals. Only support_mail_subject_wl is a
     * constant.
     */
    public static final int support_mail_address;

    public static final int support_mail_subject;

    public static final int support_mail_subject_wl = 2131889273;

    public static final int support_mail_text;

    public static final int synchronization_alert = 2131889275;

    public static final int synchronization_dialog_message = 2131889276;

    public static final int synchronization_positive = 2131889277;

    /**
     * No shown field holds 2131889278 to 2131889281.
     */
    public static final int text_editor_add_image_accessibility_label = 2131889282;

    public static final int text_editor_align_center_accessibility_label = 2131889283;

    public static final int text_editor_align_left_accessibility_label = 2131889284;

    public static final int text_editor_align_right_accessibility_label = 2131889285;

    public static final int text_editor_bold_accessibility_label = 2131889286;

    public static final int text_editor_bulleted_list_accessibility_label = 2131889287;

    public static final int text_editor_clear_formatting_accessibility_label = 2131889288;

    public static final int text_editor_color_accessibility_label = 2131889289;

    public static final int text_editor_decrease_indent_accessibility_label = 2131889290;

    public static final int text_editor_fill_color_accessibility_label = 2131889291;

    public static final int text_editor_increase_indent_accessibility_label = 2131889292;

    public static final int text_editor_insert_line_accessibility_label = 2131889293;

    public static final int text_editor_insert_link_accessibility_label = 2131889294;

    public static final int text_editor_insert_table_accessibility_label = 2131889295;

    public static final int text_editor_italic_accessibility_label = 2131889296;

    public static final int text_editor_justify_accessibility_label = 2131889297;

    public static final int text_editor_numbered_list_accessibility_label = 2131889298;

    public static final int text_editor_redo_accessibility_label = 2131889299;

    public static final int text_editor_remove_link_accessibility_label = 2131889300;

    public static final int text_editor_size_accessibility_label = 2131889301;

    public static final int text_editor_strikethrough_accessibility_label = 2131889302;

    public static final int text_editor_underline_accessibility_label = 2131889303;

    public static final int text_editor_undo_accessibility_label = 2131889304;

    public static final int text_product_price_format_accessibility_label = 2131889305;

    /**
     * All four time_format labels are blank finals. Readers see whatever value the static
     * assignment gives, and a change there takes effect without recompiling the readers.
     */
    public static final int time_format_1_accessibility_label;

    public static final int time_format_2_accessibility_label;

    public static final int time_format_3_accessibility_label;

    public static final int time_format_4_accessibility_label;

    public static final int time_range_button_apply = 2131889310;

    public static final int today_promo_app_update_button = 2131889311;

    public static final int today_promo_app_update_description = 2131889312;

    public static final int today_promo_app_update_title = 2131889313;

    /**
     * All nine today_promo_lspayments fields are blank finals between 2131889313 and 2131889323.
     * None of them can serve as a case label.
     */
    public static final int today_promo_lspayments_no_account_new_merchant_button;

    public static final int today_promo_lspayments_no_account_new_merchant_description;

    public static final int today_promo_lspayments_no_account_new_merchant_title;

    public static final int today_promo_lspayments_no_account_old_merchant_button;

    public static final int today_promo_lspayments_no_account_old_merchant_description;

    public static final int today_promo_lspayments_no_account_old_merchant_title;

    public static final int today_promo_lspayments_not_configured_button;

    public static final int today_promo_lspayments_not_configured_description;

    public static final int today_promo_lspayments_not_configured_title;

    public static final int today_promo_shopapp_button = 2131889323;

    public static final int today_promo_shopapp_description = 2131889324;

    public static final int today_promo_shopapp_title = 2131889325;

    public static final int trial_end_time = 2131889326;

    public static final int trial_end_time_dialog_title = 2131889327;

    public static final int trial_end_time_dialog_title_wl = 2131889328;

    public static final int trial_is_over = 2131889329;

    public static final int trial_is_over_button_open_site = 2131889330;

    public static final int trial_is_over_button_upgrade = 2131889331;

    public static final int trial_is_over_wl = 2131889332;

    public static final int trial_period_dialog_one_day_left_title = 2131889333;

    public static final int trial_period_dialog_title_duplicate = 2131889334;

    public static final int trial_upgrade_account_description = 2131889335;

    public static final int trial_upgrade_account_description_wl = 2131889336;

    public static final int trial_upgrade_dialog_billing_not_available = 2131889337;

    public static final int trial_upgrade_dialog_bulk_discount_description = 2131889338;

    public static final int trial_upgrade_dialog_bulk_discount_title = 2131889339;

    public static final int trial_upgrade_dialog_inventory_tracking_description = 2131889340;

    public static final int trial_upgrade_dialog_inventory_tracking_title = 2131889341;

    public static final int trial_upgrade_dialog_price_comparison_description = 2131889342;

    public static final int trial_upgrade_dialog_price_comparison_title = 2131889343;

    public static final int trial_upgrade_dialog_remind_later = 2131889344;

    public static final int trial_upgrade_dialog_seo_description = 2131889345;

    public static final int trial_upgrade_dialog_seo_title = 2131889346;

    public static final int trial_upgrade_dialog_upgrade_now = 2131889347;

    /**
     * This is a blank final with the same rules as the others: exactly one static assignment, and
     * reading it by simple name before that assignment is a compile error inside this class.
     */
    public static final int unlimited;

    public static final int upgrade_action_action_exit = 2131889349;

    public static final int upgrade_dialog_available_on_business_message = 2131889350;

    public static final int upgrade_dialog_bulk_prices_description = 2131889351;

    public static final int upgrade_dialog_bulk_prices_title = 2131889352;

    public static final int upgrade_dialog_cancel_button = 2131889353;

    public static final int upgrade_dialog_category_creation_description = 2131889354;

    public static final int upgrade_dialog_category_creation_title = 2131889355;

    public static final int upgrade_dialog_confirmation_button = 2131889356;

    public static final int upgrade_dialog_e_goods = 2131889357;

    public static final int upgrade_dialog_e_goods_title = 2131889358;

    public static final int upgrade_dialog_fbig_feature_button = 2131889359;

    public static final int upgrade_dialog_fbig_feature_description = 2131889360;

    public static final int upgrade_dialog_fbig_feature_title = 2131889361;

    public static final int upgrade_dialog_online_chat_description = 2131889362;

    public static final int upgrade_dialog_online_chat_title = 2131889363;

    public static final int upgrade_dialog_product_creation_description = 2131889364;

    public static final int upgrade_dialog_product_creation_title = 2131889365;

    public static final int upgrade_dialog_product_dimensions_description = 2131889366;

    public static final int upgrade_dialog_product_dimensions_title = 2131889367;

    public static final int upgrade_dialog_subscription_feature_description = 2131889368;

    public static final int upgrade_dialog_subscription_feature_title = 2131889369;

    public static final int upgrade_dialog_upgrade_account_button_text = 2131889370;

    /**
     * This is a blank final. The next constant, 2131889440, jumps from 2131889370, so no shown
     * field holds 2131889371 to 2131889439.
     */
    public static final int variations_attribute_upc;

    public static final int version_history_details_current_label = 2131889440;

    public static final int version_history_details_default_update_description = 2131889441;

    public static final int version_history_details_more_action = 2131889442;

    public static final int version_history_details_new_label = 2131889443;

    public static final int version_history_details_page_title = 2131889444;

    public static final int version_history_details_update_button = 2131889445;

    /**
     * This is a blank final between 2131889445 and 2131889447.
     */
    public static final int voice_search_chooser_title;

    public static final int web_to_app_banner_button = 2131889447;

    public static final int web_to_app_banner_description = 2131889448;

    public static final int web_to_app_banner_title = 2131889449;

    /**
     * Four of the five weigth_unit fields are blank finals. Only the ounce label is a constant.
     */
    public static final int weigth_unit_carat_accessibility_label;

    public static final int weigth_unit_gram_accessibility_label;

    public static final int weigth_unit_kg_accessibility_label;

    public static final int weigth_unit_ounce_accessibility_label = 2131889453;

    public static final int weigth_unit_pound_accessibility_label;

    public static final int welcome_guided_tour_create_account = 2131889455;

    public static final int welcome_guided_tour_log_in = 2131889456;

    public static final int welcome_guided_tour_log_in_wl = 2131889457;

    public static final int welcome_guided_tour_page_1_description = 2131889458;

    public static final int welcome_guided_tour_page_1_title = 2131889459;

    public static final int welcome_guided_tour_page_2_description = 2131889460;

    public static final int welcome_guided_tour_page_2_description_wl = 2131889461;

    public static final int welcome_guided_tour_page_2_title = 2131889462;

    public static final int welcome_guided_tour_page_3_description = 2131889463;

    public static final int welcome_guided_tour_page_3_description_wl = 2131889464;

    public static final int welcome_guided_tour_page_3_title = 2131889465;

    public static final int whatsnew_multilingual_storefront = 2131889466;

    public static final int wholesale_price_quantity_more = 2131889467;

    public static final int wholesale_price_quantity_to = 2131889468;

    public static final int wizard_button_done = 2131889469;

    /**
     * No shown field holds 2131889470 to 2131889472.
     */
    public static final int wl_login_problem_notice = 2131889473;

    /**
     * This last field is a blank final and must also be assigned exactly once in static
     * initialization.
     */
    public static final int yard;
}

package app.resources;

/**
 * Holds one int per string entry, keyed by name. Names keep their odd spellings and casing because
 * callers refer to them by exact name, so renaming a field breaks every reference to it. The
 * suppression stops the inspection that would suggest narrower access, leaving every member public
 * for readers outside this package.
 */
@SuppressWarnings({
        "WeakerAccess",
})
public final class StringIds {

    // A field with no initializer here is not a constant variable. Callers read its value at run
    // time, and that read initializes this class. It cannot be used as a switch case label, and
    // its value is not copied into other classes when they compile.
    public static final int Settings_Websites_NameAddress_Name_Empty_InputError;

    // A static final int with a literal initializer is a compile-time constant, so javac copies
    // the number into every class that reads it. Changing the value only takes effect in a caller
    // after that caller is recompiled. Values rise with the names in order, for example
    // 2131886870, 2131886871, 2131886872, and no two fields share a value. A repeated value would
    // make two names indistinguishable wherever ids are compared.
    public static final int Settings_Websites_NameAddress_Name_SectionFooter = 2131886870;

    public static final int Settings_Websites_NameAddress_Name_SectionHeader = 2131886871;

    public static final int Settings_Websites_Name_AccessibilityLabel = 2131886872;

    public static final int Settings_Websites_OptionSelected_AccessibilityLabel = 2131886873;

    public static final int Settings_Websites_StoreLanguages = 2131886874;

    public static final int Settings_Websites_StorefrontDesign = 2131886875;

    public static final int Settings_Websites_ElleLia_SectionFooter = 2131886876;

    public static final int Settings_Websites_ElleLia_SectionHeader = 2131886877;

    // The sort puts every name starting with an uppercase letter before every lowercase one, as in
    // plain character-code order. That is why WhatsNew_ and Widgets_ come before abandoned_. A new
    // entry belongs at its sorted position.
    public static final int ShippingDetails_delivery_date_time = 2131886878;

    public static final int ShippingDetails_pickup_date_time = 2131886879;

    public static final int StaffAccount_AccessRevoked_Button = 2131886880;

    public static final int StaffAccount_AccessRevoked_Description = 2131886881;

    public static final int StaffAccount_AccessRevoked_Title = 2131886882;

    public static final int StaffAccount_NoAccess_Button = 2131886883;

    public static final int StaffAccount_NoAccess_Description = 2131886884;

    public static final int StaffAccount_NoAccess_Title = 2131886885;

    public static final int Today_Promo_Instagram_Button = 2131886886;

    public static final int Today_Promo_Instagram_Description = 2131886887;

    public static final int Today_Promo_Instagram_Title = 2131886888;

    public static final int Upsell_ConnectDomain_Description = 2131886889;

    public static final int Upsell_ConnectDomain_Title = 2131886890;

    // WhatsNew_Android6_4 has no underscore between "Android" and "6", unlike the entries after
    // it. Callers must use the spelling as written.
    public static final int WhatsNew_Android6_4 = 2131886891;

    public static final int WhatsNew_Android_6_5 = 2131886892;

    public static final int WhatsNew_Android_6_6 = 2131886893;

    public static final int WhatsNew_Android_6_7 = 2131886894;

    public static final int WhatsNew_Android_6_8 = 2131886895;

    public static final int WhatsNew_Android_GoogleBilling = 2131886896;

    public static final int WhatsNew_ColoredOrderStatuses = 2131886897;

    public static final int WhatsNew_DarkMode = 2131886898;

    public static final int WhatsNew_LorroVo = 2131886899;

    public static final int WhatsNew_Website_Continue_Button = 2131886900;

    public static final int WhatsNew_Website_IS_Description1 = 2131886901;

    public static final int WhatsNew_Website_IS_Description2 = 2131886902;

    public static final int WhatsNew_Website_IS_Description3 = 2131886903;

    public static final int WhatsNew_Website_IS_Headline = 2131886904;

    public static final int WhatsNew_Website_IS_Title1 = 2131886905;

    public static final int WhatsNew_Website_IS_Title2 = 2131886906;

    public static final int WhatsNew_Website_IS_Title3 = 2131886907;

    public static final int WhatsNew_Website_NotIS_Description1 = 2131886908;

    public static final int WhatsNew_Website_NotIS_Description1_wl = 2131886909;

    public static final int WhatsNew_Website_NotIS_Description2 = 2131886910;

    public static final int WhatsNew_Website_NotIS_Description3 = 2131886911;

    public static final int WhatsNew_Website_NotIS_Headline = 2131886912;

    public static final int WhatsNew_Website_NotIS_Title1 = 2131886913;

    public static final int WhatsNew_Website_NotIS_Title2 = 2131886914;

    public static final int WhatsNew_Website_NotIS_Title3 = 2131886915;

    public static final int WhatsnewOrderFilters = 2131886916;

    // This run mixes fields with and without initializers. Only the initialized ones, such as
    // Widgets_Storefront_OpenStore_Action, can be used in switch labels or other constant
    // expressions.
    public static final int Widgets_AnyPlatform_Add_Action;

    public static final int Widgets_AnyPlatform_Add_Description;

    public static final int Widgets_AnyPlatform_Add_Title;

    public static final int Widgets_KnownPlatform_Add_Action;

    public static final int Widgets_KnownPlatform_Add_Description;

    public static final int Widgets_KnownPlatform_Add_Title;

    public static final int Widgets_Storefront_Offline_Status;

    public static final int Widgets_Storefront_Online_Status;

    public static final int Widgets_Storefront_OpenStore_Action = 2131886925;

    public static final int YYYY_MM_DD_SLASH;

    // From here on, names start lowercase and values keep rising from 2131886927.
    public static final int abandoned_cart_recovered = 2131886927;

    public static final int abandoned_cart_reminder_not_sent = 2131886928;

    public static final int abandoned_cart_reminder_not_sent_no_consent = 2131886929;

    public static final int abandoned_cart_reminder_sent_on = 2131886930;

    public static final int abandoned_carts_auto_recover_description = 2131886931;

    public static final int abandoned_carts_loading = 2131886932;

    public static final int abandoned_carts_not_available_body = 2131886933;

    public static final int abandoned_carts_not_available_title = 2131886934;

    public static final int abandoned_carts_recover_automatically = 2131886935;

    public static final int abandoned_carts_recover_description = 2131886936;

    public static final int abandoned_carts_stub_upgrade_dialog_title = 2131886937;

    public static final int abandoned_carts_title = 2131886938;

    public static final int abandoned_carts_total_carts = 2131886939;

    public static final int abandoned_carts_total_redeem_sales = 2131886940;

    // Consecutive fields do not always have consecutive values: 2131886940 is followed by
    // 2131886968. Deriving one id from another by adding an offset is therefore not supported by
    // this table. Each id has to be taken from its own field.
    public static final int account_settings_abandoned_carts = 2131886968;

    public static final int account_settings_abandoned_carts_and_customers_section_name = 2131886969;

    public static final int account_settings_billing_and_plans = 2131886970;

    public static final int account_settings_city = 2131886971;

    public static final int account_settings_company_name = 2131886972;

    public static final int account_settings_connected_store_id = 2131886973;

    public static final int account_settings_country;

    public static final int account_settings_currency;

    public static final int account_settings_customers = 2131886976;

    public static final int account_settings_date_format = 2131886977;

    public static final int account_settings_dimension_unit = 2131886978;

    public static final int account_settings_display_format = 2131886979;

    public static final int account_settings_domain_already_taken;

    public static final int account_settings_email = 2131886981;

    public static final int account_settings_loading_undefined_error = 2131886982;

    public static final int account_settings_location_message = 2131886983;

    public static final int account_settings_notifications = 2131886984;

    public static final int account_settings_payments_setup = 2131886985;

    public static final int account_settings_phone = 2131886986;

    public static final int account_settings_postal_code = 2131886987;

    public static final int account_settings_shipping_setup = 2131886988;

    public static final int account_settings_state;

    public static final int account_settings_store_name = 2131886990;

    public static final int account_settings_street = 2131886991;

    public static final int account_settings_time_format = 2131886992;

    public static final int account_settings_updating_undefined_error;

    public static final int account_settings_weight_unit = 2131886994;

    public static final int add_product_dummy_products_deleted_description = 2131886995;

    public static final int add_product_dummy_products_deleted_description_has_products = 2131886996;

    public static final int add_product_dummy_products_deleted_title = 2131886997;

    public static final int add_product_wizard_add_one_more_button = 2131886998;

    public static final int add_product_wizard_dumy_products_description = 2131886999;

    public static final int add_product_wizard_dumy_products_first_action = 2131887000;

    public static final int add_product_wizard_dumy_products_title = 2131887001;

    public static final int add_product_wizard_first_step_add_product = 2131887002;

    public static final int add_product_wizard_next_button = 2131887003;

    public static final int add_product_wizard_product_created_description = 2131887004;

    public static final int add_product_wizard_product_created_title = 2131887005;

    public static final int add_product_wizard_step_later = 2131887006;

    public static final int add_product_wizard_steps_description = 2131887007;

    public static final int add_product_wizard_steps_title = 2131887008;

    public static final int alert_permission_denied;

    public static final int alert_permission_denied_ask_again_later_button = 2131887010;

    public static final int alert_permission_denied_go_to_settings_button;

    public static final int alert_permission_needed_camera_add_files;

    // Each _duplicate entry is a separate field with its own value, 2131887013 here. Code that
    // tells entries apart by id treats it as different from
    // alert_permission_needed_camera_add_files, even where the two show the same text. The same
    // holds for the other _duplicate pairs below.
    public static final int alert_permission_needed_camera_add_files_duplicate = 2131887013;

    public static final int alert_permission_needed_camera_barcode;

    public static final int alert_permission_needed_camera_barcode_duplicate = 2131887015;

    public static final int alert_permission_needed_camera_download_files = 2131887016;

    public static final int alert_permission_needed_camera_download_files_duplicate = 2131887017;

    public static final int alert_permission_needed_camera_photos;

    public static final int alert_permission_needed_camera_photos_duplicate = 2131887019;

    public static final int alert_permission_needed_camera_qr_code;

    public static final int alert_permission_needed_camera_qr_code_duplicate = 2131887021;

    // The contacts and location pairs both have initializers on both members:
    // 2131887022/2131887023 and 2131887024/2131887025. Each base id is exactly one less than its
    // duplicate within these pairs. Nothing requires that, so callers should not rely on it.
    public static final int alert_permission_needed_contacts = 2131887022;

    public static final int alert_permission_needed_contacts_duplicate = 2131887023;

    public static final int alert_permission_needed_location = 2131887024;

    public static final int alert_permission_needed_location_duplicate = 2131887025;

    public static final int alert_permission_needed_notifications = 2131887026;

    public static final int alert_registration_country_block_description;

    public static final int alert_registration_country_block_title;

    public static final int alert_subscription_reloginRequired_button = 2131887029;

    public static final int alert_subscription_reloginRequired_message = 2131887030;

    public static final int alert_subscription_reloginRequired_title = 2131887031;

    public static final int alert_web_to_app_switch_account_cancel = 2131887032;

    public static final int alert_web_to_app_switch_account_description = 2131887033;

    public static final int alert_web_to_app_switch_account_switch = 2131887034;

    public static final int alert_web_to_app_switch_account_title = 2131887035;

    public static final int all_categories = 2131887036;

    public static final int all_products = 2131887037;

    public static final int amazon_order_url = 2131887040;

    // In the app_permissions_ groups, only the *_page_description entries have literal values, for
    // example 2131887048 and 2131887052. Their sibling title and description fields are read at
    // run time instead.
    public static final int app_permissions_camera_description;

    public static final int app_permissions_camera_page_description = 2131887048;

    public static final int app_permissions_camera_page_title;

    public static final int app_permissions_camera_title;

    public static final int app_permissions_contacts_description;

    public static final int app_permissions_contacts_page_description = 2131887052;

    public static final int app_permissions_contacts_page_title;

    public static final int app_permissions_contacts_title;

    public static final int app_permissions_location_description;

    public static final int app_permissions_location_page_description = 2131887056;

    public static final int app_permissions_location_page_title;

    public static final int app_permissions_location_title;

    public static final int app_permissions_notifications_description;

    public static final int app_permissions_notifications_page_description = 2131887060;

    public static final int app_permissions_notifications_page_title;

    public static final int app_permissions_notifications_title;

    public static final int app_permissions_page_subtitle;

    public static final int app_permissions_page_title;

    public static final int app_permissions_storage_description;

    public static final int app_permissions_storage_page_description = 2131887066;

    public static final int app_permissions_storage_page_title;

    public static final int app_permissions_storage_title;

    // Values jump from 2131887066 to 2131887069 between the storage group and
    // app_settings_app_version.
    public static final int app_settings_app_version = 2131887069;

    public static final int app_settings_app_welcome = 2131887070;

    public static final int app_settings_callerID = 2131887071;

    public static final int app_settings_callerID_description = 2131887072;

    public static final int app_settings_privacy_policy = 2131887073;

    public static final int app_settings_terms = 2131887074;

    public static final int app_updates_release_note = 2131887075;

    public static final int app_version_empty_state = 2131887076;

    public static final int app_version_google_play_button = 2131887077;

    public static final int app_version_new_version_installed_description = 2131887078;

    public static final int app_version_new_version_subtitle = 2131887079;

    public static final int app_version_page_title = 2131887080;

    public static final int app_version_release_notes_section_title = 2131887081;

    public static final int app_version_version_history_button = 2131887082;

    // Two values after the app_version_ block, the numbering resumes at 2131887084.
    public static final int application_feedback_email_subject = 2131887084;

    public static final int application_feedback_rate_dialog_subject = 2131887085;

    public static final int application_name;

    public static final int back_accessibility_label = 2131887087;

    public static final int badge_exclamation = 2131887088;

    public static final int barcode_mail_address;

    public static final int barcode_mail_subject;

    public static final int barcode_mail_text;

    public static final int barcode_scanner_camera_denied_message = 2131887092;

    public static final int barcode_scanner_camera_denied_title = 2131887093;

    public static final int barcode_scanner_flash_off_accessibility_label;

    public static final int barcode_scanner_flash_on_accessibility_label;

    public static final int barcode_scanner_flashlight_off;

    public static final int barcode_scanner_flashlight_on;

    public static final int barcode_scanner_hint = 2131887098;

    public static final int barcode_scanner_product = 2131887099;

    public static final int barcode_scanner_title = 2131887100;

    public static final int barcode_scanner_tracking_number = 2131887101;

    public static final int barcode_selection_choose_number = 2131887102;

    public static final int barcode_selection_description = 2131887103;

    // Values jump from 2131887103 to 2131887125 here, so the blog_ block does not continue the
    // barcode_ numbering.
    public static final int blog_no_feedback = 2131887125;

    public static final int blog_no_main = 2131887126;

    public static final int blog_no_subscribe = 2131887127;

    public static final int blog_share_title = 2131887128;

    public static final int blog_title_feedback = 2131887129;

    // Names ending in _wl sit directly after the entry they share a prefix with and take the next
    // value. blog_title_feedback is 2131887129 and blog_title_feedback_wl is 2131887130.
    public static final int blog_title_feedback_wl = 2131887130;

    public static final int blog_title_main = 2131887131;

    public static final int blog_title_subscribe = 2131887132;

    public static final int blog_yes_feedback = 2131887133;

    public static final int blog_yes_main = 2131887134;

    public static final int blog_yes_subscribe = 2131887135;

    public static final int bottom_bar_coupons = 2131887136;

    public static final int bottom_bar_orders = 2131887137;

    public static final int bottom_bar_products = 2131887138;

    public static final int bottom_bar_sales = 2131887139;

    public static final int bottom_bar_store = 2131887140;

    public static final int bottom_bar_today = 2131887141;

    public static final int branch_connection_error;

    public static final int branch_expired_auth_code = 2131887152;

    public static final int branch_expired_branch_code;

    public static final int branch_expired_branch_link;

    public static final int branch_login_error_already_logged = 2131887157;

    public static final int branch_used_branch_code = 2131887160;

    public static final int branch_used_branch_link = 2131887161;

    public static final int branch_wrong_branch_code;

    public static final int brand_name = 2131887163;

    public static final int bulk_prices_add_accessibility_label = 2131887164;

    public static final int bulk_prices_from_to = 2131887165;

    public static final int bulk_prices_per_item = 2131887166;

    public static final int bulk_prices_price = 2131887167;

    public static final int bulk_prices_price_in_range_pattern = 2131887168;

    public static final int bulk_prices_price_per_item_pattern = 2131887169;

    public static final int bulk_prices_quantity = 2131887170;

    public static final int bulk_prices_quantity_already_exists = 2131887171;

    public static final int bulk_prices_quantity_should_be_greater_than_one = 2131887172;

    public static final int bulk_prices_too_big = 2131887173;

    public static final int business_info_invalid_email = 2131887174;

    // button_cancel and common_labels_cancel_button are distinct fields. Choosing one over the
    // other changes which id a caller passes, even if the shown text is alike.
    public static final int button_cancel;

    public static final int button_retry = 2131887176;

    public static final int callerID_googleplay_description = 2131887177;

    public static final int callerID_preview_permissions_callPhone = 2131887178;

    public static final int callerID_preview_permissions_callWidget = 2131887179;

    public static final int callerID_preview_permissions_enable_button = 2131887180;

    public static final int callerID_preview_permissions_readCallLog = 2131887181;

    public static final int callerID_preview_permissions_settings_button = 2131887182;

    public static final int callerID_preview_title = 2131887183;

    public static final int callerID_widget_addNote_action = 2131887184;

    // The plural and singular order-count entries are two separate ids, 2131887185 and 2131887186.
    // The caller picks one by count; this table does no plural selection itself.
    public static final int callerID_widget_orderCount_plural = 2131887185;

    public static final int callerID_widget_orderCount_singular = 2131887186;

    public static final int callerID_widget_paidOrderDelivery = 2131887187;

    public static final int callerID_widget_paidOrderPickup = 2131887188;

    public static final int callerID_widget_paidOrderShipping = 2131887189;

    public static final int callerID_widget_route_action = 2131887190;

    public static final int callerID_widget_shippingAddress_action = 2131887191;

    public static final int callerID_widget_trackingNumber_action = 2131887192;

    public static final int callerID_widget_unpaidOrderDelivery = 2131887193;

    public static final int callerID_widget_unpaidOrderPickup = 2131887194;

    public static final int callerID_widget_unpaidOrderShipping = 2131887195;

    public static final int callerID_widget_viewOrder_action = 2131887196;

    public static final int callerID_widget_viewOrders_action = 2131887197;

    public static final int callerID_widget_viewRecentOrder_action = 2131887198;

    public static final int caller_id_customer_name_stub = 2131887199;

    public static final int caller_id_settings_promo_call_from = 2131887200;

    public static final int caller_id_settings_promo_customer_name = 2131887201;

    public static final int caller_id_settings_promo_phone_number = 2131887202;

    public static final int caller_id_settings_promo_price_count = 2131887203;

    public static final int caller_id_settings_promo_region = 2131887204;

    public static final int carat;

    public static final int card_list_widget_content_description_back_item = 2131887206;

    public static final int card_widget_content_description_back_item = 2131887208;

    public static final int card_widget_content_description_cancel_item = 2131887209;

    public static final int card_widget_content_description_done_item = 2131887210;

    public static final int categories_add_menu_existing_products = 2131887211;

    public static final int categories_add_menu_new_product = 2131887212;

    public static final int categories_add_menu_new_subcategory = 2131887213;

    public static final int categories_empty_list_title = 2131887214;

    public static final int categories_list_featured_on_homepage_products_title = 2131887215;

    public static final int categories_list_featured_products_title = 2131887216;

    public static final int categories_loading = 2131887217;

    public static final int category_action_disable = 2131887218;

    public static final int category_action_enable = 2131887219;

    public static final int category_action_rename = 2131887220;

    public static final int category_creation_blank_name_error = 2131887221;

    public static final int category_details_add_accessibility_label = 2131887222;

    public static final int category_details_add_description = 2131887223;

    public static final int category_details_add_image_accessibility_label = 2131887224;

    public static final int category_details_delete_category = 2131887225;

    public static final int category_details_delete_request = 2131887226;

    public static final int category_details_edit = 2131887227;

    public static final int category_details_multilingual_category_description_page_title;

    public static final int category_details_multilingual_category_name_page_title = 2131887229;

    public static final int category_details_multilingual_no_description_in_main_language = 2131887230;

    public static final int category_details_share_accessibility_label = 2131887231;

    public static final int category_details_status = 2131887232;

    public static final int category_image = 2131887233;

    public static final int category_store_front_page = 2131887234;

    // Values jump from 2131887234 to 2131887240 across this entry, and after
    // close_accessibility_label (2131887242) the next shown value is 2131887284.
    public static final int centimeter;

    public static final int client_info_device = 2131887240;

    public static final int client_info_store_id = 2131887241;

    public static final int close_accessibility_label = 2131887242;

    public static final int common_labels_addProduct_button = 2131887284;

    public static final int common_labels_any_selector = 2131887285;

    public static final int common_labels_apply_button = 2131887286;

    // Within common_labels_, the cancel, close, delete, help and ok entries are read at run time.
    // Their neighbours are compile-time constants.
    public static final int common_labels_cancel_button;

    public static final int common_labels_close_button;

    public static final int common_labels_date = 2131887289;

    public static final int common_labels_delete_button;

    public static final int common_labels_got_it_button = 2131887291;

    public static final int common_labels_help_button;

    public static final int common_labels_log_out_button = 2131887293;

    public static final int common_labels_ok_button;

    public static final int common_labels_retry_button = 2131887295;

    public static final int common_labels_state_off = 2131887296;

    public static final int common_labels_state_on = 2131887297;

    public static final int common_labels_storeID = 2131887298;

    public static final int common_labels_time = 2131887299;

    // The coupon_ block starts at 2131887306, seven above common_labels_time at 2131887299.
    public static final int coupon_code = 2131887306;

    public static final int coupon_code_already_exists_error = 2131887307;

    public static final int coupon_creation_details = 2131887308;

    public static final int coupon_creation_error = 2131887309;

    public static final int coupon_creation_type = 2131887310;

    public static final int coupon_customers_all = 2131887311;

    public static final int coupon_customers_new = 2131887312;

    public static final int coupon_customers_repeated = 2131887313;

    public static final int coupon_deactivated = 2131887314;

    public static final int coupon_details_end_date_title = 2131887315;

    public static final int coupon_details_never_used = 2131887316;

    public static final int coupon_details_start_date_title = 2131887317;

    public static final int coupon_dialog_delete_confirmation = 2131887318;

    public static final int coupon_disable = 2131887319;

    public static final int coupon_enable = 2131887320;

    public static final int coupon_limits_customers = 2131887321;

    public static final int coupon_limits_min_subtotal = 2131887322;

    public static final int coupon_limits_number_of_uses = 2131887323;

    public static final int coupon_status = 2131887324;

    public static final int coupon_status_active = 2131887325;

    public static final int coupon_status_expired = 2131887326;

    public static final int coupon_status_paused = 2131887327;

    public static final int coupon_status_used_up = 2131887328;

    // These three coupon_uses_ fields have no initializers, so a switch over coupon usage ids
    // cannot name them in case labels.
    public static final int coupon_uses_once_per_customer;

    public static final int coupon_uses_single;

    public static final int coupon_uses_unlimited;

    public static final int coupons_stub_create_coupon_button_text = 2131887332;

    public static final int coupons_stub_text = 2131887333;

    public static final int coupons_stub_title = 2131887334;

    public static final int coupons_stub_upgrade_account_button_text = 2131887335;

    public static final int coupons_stub_upgrade_dialog_message = 2131887336;

    public static final int coupons_stub_upgrade_dialog_title = 2131887337;

    public static final int critical_update_alert_description = 2131887338;

    public static final int critical_update_alert_postpone_button = 2131887339;

    public static final int critical_update_alert_title = 2131887340;

    public static final int critical_update_alert_update_button = 2131887341;

    public static final int crowdin_sdk_test_string = 2131887342;

    public static final int custom_item;

    public static final int custom_item_add = 2131887344;

    public static final int customer_creation_add = 2131887345;

    public static final int customer_creation_email_already_used = 2131887346;

    public static final int customer_creation_email_hint = 2131887347;

    public static final int customer_creation_invalid_email = 2131887348;

    public static final int customer_creation_name_hint = 2131887349;

    public static final int customer_creation_phone_hint = 2131887350;

    // Values jump from 2131887350 to 2131887353 between the customer_creation_ and
    // customer_details_ entries.
    public static final int customer_details_action_call = 2131887353;

    public static final int customer_details_action_mail = 2131887354;

    public static final int customer_details_action_text = 2131887355;

    public static final int customer_details_customer_group = 2131887356;

    public static final int customer_details_email_already_used = 2131887357;

    public static final int customer_details_general_group;

    public static final int customer_details_invalid_email = 2131887359;

    public static final int customer_details_orders_info = 2131887360;

    public static final int customer_details_share_accessibility_label = 2131887361;

    public static final int customer_details_shipping_address = 2131887362;

    public static final int customer_dialog_delete_confirmation = 2131887363;

    // The greeting, subject and no-name greeting entries are read at run time, while
    // customer_orders_open right after them is a constant, 2131887367.
    public static final int customer_mail_greeting;

    public static final int customer_mail_subject;

    public static final int customer_no_name_mail_greeting;

    public static final int customer_orders_open = 2131887367;

    public static final int customer_share_title;

    public static final int customers_empty_list = 2131887369;

    public static final int customers_empty_list_title = 2131887370;

    public static final int customers_list_new_accessibility_label = 2131887371;

    public static final int customers_list_no_customer_name = 2131887372;

    public static final int customers_list_title = 2131887373;

    public static final int customers_loading = 2131887374;

    public static final int customers_search_hint = 2131887375;

    public static final int dashboard_add_accessibility_label = 2131887376;

    public static final int dashboard_article_boost_title = 2131887377;

    public static final int dashboard_article_section_launch_title = 2131887378;

    public static final int dashboard_article_start_title = 2131887379;

    // dashboard_billing_error_description is read at run time, while its title and button
    // neighbours are constants, 2131887381 and 2131887382.
    public static final int dashboard_billing_error_description;

    public static final int dashboard_billing_error_title = 2131887381;

    public static final int dashboard_billing_error_update_button = 2131887382;

    public static final int dashboard_blog_section_title = 2131887383;
}

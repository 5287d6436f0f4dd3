package app.resources;

// String resource IDs.
public final class StringIds {
    /**
     * Each field given a number here is a compile-time constant, so the compiler copies its value
     * into every class that reads it. Changing a number has no effect on those classes until they
     * are recompiled too.
     */
    public static final int product_details_promote_visit_storefront = 2131888633;

    public static final int product_details_requires_shipping_or_pickup = 2131888634;

    public static final int product_details_shipping_and_pickup_fixed_rate_info = 2131888635;

    public static final int product_details_shipping_and_pickup_free_shipping_info = 2131888636;

    public static final int product_details_shipping_and_pickup_global_rates_info = 2131888637;

    public static final int product_details_shipping_and_pickup_title = 2131888638;

    public static final int product_details_shipping_option_fixed_rate_per_item_info = 2131888639;

    public static final int product_details_shipping_option_free_shipping_info = 2131888640;

    public static final int product_details_shipping_option_global_rates_info = 2131888641;

    public static final int product_details_shipping_option_title = 2131888642;

    public static final int product_details_snackbar_action = 2131888643;

    public static final int product_details_snackbar_content = 2131888644;

    public static final int product_details_specify_description = 2131888645;

    public static final int product_details_subscription_period_annually;

    public static final int product_details_subscription_period_biweekly;

    public static final int product_details_subscription_period_daily;

    public static final int product_details_subscription_period_monthly;

    public static final int product_details_subscription_period_quarterly;

    public static final int product_details_subscription_period_weekly;

    public static final int product_details_subscription_product = 2131888652;

    public static final int product_details_upload_product_files = 2131888653;

    public static final int product_disabled = 2131888654;

    public static final int product_display_add_ribbon = 2131888655;

    public static final int product_display_add_subtitle = 2131888656;

    public static final int product_display_discard_changes;

    public static final int product_display_discard_changes_discard_button;

    public static final int product_display_discard_changes_keep_button;

    public static final int product_display_info_section_ribbons = 2131888663;

    public static final int product_display_info_section_sku = 2131888664;

    public static final int product_display_info_section_subtitles = 2131888665;

    public static final int product_display_info_section_title = 2131888666;

    public static final int product_display_multilingual_ribbon_page_title;

    public static final int product_display_multilingual_subtitle_page_title;

    public static final int product_display_name_subtitle_section_description;

    public static final int product_display_name_subtitle_section_subtitle_placeholder = 2131888670;

    public static final int product_display_name_subtitle_section_title;

    public static final int product_display_page_title = 2131888672;

    public static final int product_display_ribbon_section_description = 2131888673;

    public static final int product_display_ribbon_section_remove_button = 2131888674;

    public static final int product_display_ribbon_section_ribbon_placeholder = 2131888675;

    public static final int product_display_ribbon_section_title = 2131888676;

    public static final int product_duplication_error = 2131888677;

    public static final int product_duplication_without_files_request = 2131888678;

    public static final int product_duplication_without_variations_and_files_request = 2131888679;

    public static final int product_duplication_without_variations_request = 2131888680;

    public static final int product_edit_accessibility_label = 2131888681;

    public static final int product_file_uploading_file_name = 2131888682;

    public static final int product_files_description = 2131888683;

    public static final int product_files_menu_delete_file = 2131888684;

    public static final int product_gallery_add_accessibility_label = 2131888685;

    public static final int product_gallery_all_images = 2131888686;

    public static final int product_gallery_checkmark_accessibility_label = 2131888687;

    public static final int product_gallery_delete_accessibility_label = 2131888688;

    public static final int product_gallery_deselect_accessibility_label = 2131888689;

    public static final int product_gallery_download_accessibility_label = 2131888690;

    public static final int product_gallery_image_sharing_select_image = 2131888691;

    public static final int product_gallery_manage_accessibility_label = 2131888692;

    public static final int product_gallery_save_accessibility_label = 2131888693;

    public static final int product_gallery_select_accessibility_label = 2131888694;

    public static final int product_gallery_title = 2131888695;

    public static final int product_gallery_view_accessibility_label = 2131888696;

    public static final int product_gallery_view_all_accessibility_label = 2131888697;

    public static final int product_height = 2131888698;

    public static final int product_image_gallery_bulk_delete_request = 2131888699;

    public static final int product_image_gallery_empty_selection = 2131888700;

    public static final int product_image_gallery_images_downloaded = 2131888701;

    public static final int product_image_gallery_menu_delete = 2131888702;

    public static final int product_image_gallery_menu_save = 2131888703;

    public static final int product_image_gallery_menu_set_as_cover = 2131888704;

    public static final int product_image_gallery_new_functionality = 2131888705;

    public static final int product_image_gallery_new_functionality_button = 2131888706;

    public static final int product_increase_stock_accessibility_label = 2131888707;

    public static final int product_length = 2131888708;

    public static final int product_link_title;

    public static final int product_list_product_categories_create_accessibility_label = 2131888710;

    /**
     * Callers reference this field by its exact spelling, so renaming it breaks every place that
     * reads it.
     */
    public static final int product_list_product_categories_titlte = 2131888711;

    public static final int product_menu_add = 2131888712;

    public static final int product_menu_add_bulk_prices = 2131888713;

    public static final int product_menu_add_option_input = 2131888714;

    public static final int product_menu_add_option_selection = 2131888715;

    public static final int product_menu_add_ribbons_subtitles = 2131888716;

    public static final int product_menu_edit_attributes = 2131888717;

    public static final int product_menu_edit_bulk_prices = 2131888718;

    public static final int product_menu_edit_categories = 2131888719;

    public static final int product_menu_edit_description = 2131888720;

    public static final int product_menu_edit_duplicate = 2131888721;

    public static final int product_menu_edit_duplicate_variations_error = 2131888722;

    public static final int product_menu_edit_files = 2131888723;

    public static final int product_menu_edit_related_category = 2131888724;

    public static final int product_menu_edit_related_products;

    public static final int product_menu_edit_seo = 2131888726;

    public static final int product_menu_edit_shipping_and_pickup = 2131888727;

    public static final int product_menu_name_and_display = 2131888728;

    public static final int product_menu_name_and_sku = 2131888729;

    public static final int product_menu_variations = 2131888730;

    public static final int product_name;

    public static final int product_name_and_sku = 2131888732;

    public static final int product_name_and_sku_info_sku;

    public static final int product_name_naming_info;

    public static final int product_option_checkboxes;

    public static final int product_option_date;

    public static final int product_option_default_choice = 2131888737;

    public static final int product_option_details_input_type = 2131888738;

    public static final int product_option_files;

    public static final int product_option_price_modifier_minus;

    public static final int product_option_price_modifier_percent = 2131888741;

    public static final int product_option_price_modifier_plus;

    public static final int product_option_radio_buttons;

    public static final int product_option_text_area;

    public static final int product_option_text_input;

    public static final int product_options_create_option_customer_selection_color = 2131888746;

    public static final int product_options_create_option_customer_selection_color_description = 2131888747;

    public static final int product_options_create_option_customer_selection_custom = 2131888748;

    public static final int product_options_create_option_customer_selection_custom_description = 2131888749;

    public static final int product_options_create_option_customer_selection_new_option_multiple_selection = 2131888750;

    public static final int product_options_create_option_customer_selection_new_option_multiple_selection_description = 2131888751;

    public static final int product_options_create_option_customer_selection_new_option_single_selection = 2131888752;

    public static final int product_options_create_option_customer_selection_new_option_single_selection_description = 2131888753;

    public static final int product_options_create_option_customer_selection_new_option_title = 2131888754;

    public static final int product_options_create_option_customer_selection_size = 2131888755;

    public static final int product_options_create_option_customer_selection_size_description = 2131888756;

    public static final int product_options_create_option_customer_selection_style = 2131888757;

    public static final int product_options_create_option_customer_selection_style_description = 2131888758;

    public static final int product_options_create_option_customer_selection_title = 2131888759;

    public static final int product_options_create_option_details_button_add_value = 2131888760;

    public static final int product_options_create_option_details_button_delete_option = 2131888761;

    public static final int product_options_create_option_details_create_value_button_delete = 2131888762;

    public static final int product_options_create_option_details_create_value_button_set_as_default = 2131888763;

    public static final int product_options_create_option_details_create_value_edit_name = 2131888764;

    public static final int product_options_create_option_details_create_value_error_empty_name = 2131888765;

    public static final int product_options_create_option_details_create_value_error_incorrect_price = 2131888766;

    public static final int product_options_create_option_details_create_value_error_name_duplicate = 2131888767;

    public static final int product_options_create_option_details_create_value_percent_sign = 2131888768;

    public static final int product_options_create_option_details_create_value_price_modifier = 2131888769;

    public static final int product_options_create_option_details_create_value_text_default_value = 2131888770;

    public static final int product_options_create_option_details_create_value_toast_set_as_default = 2131888771;

    public static final int product_options_create_option_details_customer_input_date = 2131888772;

    public static final int product_options_create_option_details_customer_input_date_description = 2131888773;

    public static final int product_options_create_option_details_customer_input_file_upload = 2131888774;

    public static final int product_options_create_option_details_customer_input_file_upload_description = 2131888775;

    public static final int product_options_create_option_details_customer_input_text = 2131888776;

    public static final int product_options_create_option_details_customer_input_text_description = 2131888777;

    public static final int product_options_create_option_details_delete_option_request = 2131888778;

    public static final int product_options_create_option_details_drop_down_list;

    public static final int product_options_create_option_details_error_delete_last_value = 2131888780;

    public static final int product_options_create_option_details_other = 2131888781;

    public static final int product_options_create_option_details_require_selection = 2131888782;

    public static final int product_options_create_option_details_save_name_error_duplicate_name = 2131888783;

    public static final int product_options_create_option_details_save_name_error_empty_name = 2131888784;

    public static final int product_options_create_option_details_size;

    public static final int product_options_create_option_details_switch_required_input = 2131888786;

    public static final int product_options_create_option_details_title_customer_input = 2131888787;

    public static final int product_options_create_option_details_title_product_options = 2131888788;

    public static final int product_options_error_with_variation = 2131888789;

    public static final int product_options_options_details_default_value = 2131888790;

    public static final int product_price;

    public static final int product_price_range_accessibility_label = 2131888792;

    public static final int product_pricing_bulk_price_info = 2131888793;

    public static final int product_pricing_bulk_prices_accessibility_label;

    public static final int product_pricing_bulk_pricing = 2131888795;

    public static final int product_pricing_compare_at = 2131888796;

    public static final int product_pricing_compare_to_price_empty_info = 2131888797;

    public static final int product_pricing_set_bulk_prices = 2131888798;

    public static final int product_pricing_subscription_billing = 2131888799;

    public static final int product_pricing_subscription_billing_annually;

    public static final int product_pricing_subscription_billing_biweekly;

    public static final int product_pricing_subscription_billing_checkmark_accessibility_label = 2131888802;

    public static final int product_pricing_subscription_billing_daily;

    public static final int product_pricing_subscription_billing_monthly;

    public static final int product_pricing_subscription_billing_quarterly;

    public static final int product_pricing_subscription_billing_weekly;

    public static final int product_pricing_subscription_disable = 2131888807;

    public static final int product_pricing_subscription_disable_info = 2131888808;

    public static final int product_pricing_subscription_enable = 2131888809;

    public static final int product_pricing_subscription_enable_info = 2131888810;

    public static final int product_pricing_subscription_one_time_purchase = 2131888811;

    public static final int product_pricing_subscription_price;

    public static final int product_pricing_subscription_upgrade_info = 2131888813;

    public static final int product_pricing_tax_exclusive = 2131888814;

    public static final int product_pricing_tax_inclusive = 2131888815;

    public static final int product_quantity = 2131888816;

    public static final int product_related_category = 2131888817;

    public static final int product_related_category_delete = 2131888818;

    public static final int product_related_category_display_random_products = 2131888819;

    public static final int product_related_category_number_of_products = 2131888820;

    public static final int product_related_category_random_products_from_catalog = 2131888821;

    public static final int product_related_products = 2131888822;

    public static final int product_related_products_move_accessibility_label = 2131888823;

    public static final int product_related_products_reorganize_accessibility_label = 2131888824;

    public static final int product_seo = 2131888825;

    public static final int product_seo_feature_description = 2131888826;

    public static final int product_seo_look_description = 2131888827;

    public static final int product_seo_meta_description = 2131888828;

    public static final int product_seo_multilingual_meta_description_page_title = 2131888829;

    public static final int product_seo_multilingual_no_meta_description_in_main_language = 2131888830;

    public static final int product_seo_multilingual_title_page_title = 2131888831;

    public static final int product_seo_page_title = 2131888832;

    public static final int product_seo_specify_seo_description = 2131888833;

    public static final int product_share_accessibility_label = 2131888834;

    public static final int product_share_add_image = 2131888835;

    public static final int product_share_browser = 2131888836;

    public static final int product_share_copy_link = 2131888837;

    public static final int product_share_disabled = 2131888838;

    public static final int product_share_facebook = 2131888839;

    public static final int product_share_google_plus = 2131888840;

    public static final int product_share_impossible = 2131888841;

    public static final int product_share_instagram = 2131888842;

    public static final int product_share_instagram_begin = 2131888843;

    public static final int product_share_instagram_end = 2131888844;

    public static final int product_share_instagram_paste;

    public static final int product_share_link_copied = 2131888846;

    public static final int product_share_mail_pattern = 2131888847;

    public static final int product_share_more = 2131888848;

    public static final int product_share_null_image;

    public static final int product_share_pinterest = 2131888850;

    public static final int product_share_send_email = 2131888851;

    public static final int product_share_send_message = 2131888852;

    public static final int product_share_send_to;

    public static final int product_share_title = 2131888854;

    public static final int product_share_twitter = 2131888855;

    public static final int product_share_wait_download = 2131888856;

    public static final int product_share_wait_upload = 2131888857;

    public static final int product_shipping_and_pickup = 2131888858;

    public static final int product_shipping_dimensions_info = 2131888859;

    public static final int product_shipping_global_rates = 2131888860;

    public static final int product_shipping_product_requires_shipping = 2131888861;

    public static final int product_shipping_rate_per_item = 2131888862;

    public static final int product_shipping_rates = 2131888863;

    public static final int product_shipping_rates_options_fixed_rate_per_item_title = 2131888864;

    public static final int product_shipping_rates_options_free_shipping_title = 2131888865;

    public static final int product_shipping_rates_options_global_rates_title = 2131888866;

    public static final int product_shipping_title = 2131888867;

    public static final int product_shipping_weight_info = 2131888868;

    public static final int product_sku = 2131888869;

    public static final int product_stock_control = 2131888870;

    public static final int product_stock_control_info_disable = 2131888871;

    public static final int product_stock_control_info_enable = 2131888872;

    public static final int product_stock_control_info_enable_duplicate = 2131888873;

    public static final int product_stock_control_warning_limit_hint = 2131888874;

    public static final int product_subtitle_stub_upgrade_dialog_message = 2131888875;

    public static final int product_subtitle_stub_upgrade_dialog_title = 2131888876;

    public static final int product_subtitle_stub_upgrade_dialog_view_plans_button = 2131888877;

    public static final int product_unlimited_stock_accessibility_label = 2131888878;

    public static final int product_upc_barcode_info = 2131888879;

    public static final int product_variation_out_of_stock_option_preorder_description;

    public static final int product_variation_out_of_stock_option_preorder_title;

    public static final int product_variation_out_of_stock_option_show_description;

    public static final int product_variation_out_of_stock_option_show_title;

    public static final int product_variation_out_of_stock_page_title = 2131888884;

    public static final int product_variation_shipping_pickup_title = 2131888885;

    public static final int product_variation_stock_title = 2131888886;

    public static final int product_view_image_accessibility_label = 2131888887;

    public static final int product_weight = 2131888888;

    public static final int product_wholesale_price = 2131888889;

    public static final int product_wholesale_price_more_items = 2131888890;

    public static final int product_wholesale_price_quantity = 2131888891;

    public static final int product_width = 2131888892;

    public static final int products;

    public static final int products_all = 2131888894;

    public static final int products_empty_list = 2131888895;

    public static final int products_empty_list_in_stock = 2131888896;

    public static final int products_empty_list_in_stock_title = 2131888897;

    public static final int products_empty_list_low_stock = 2131888898;

    public static final int products_empty_list_low_stock_title = 2131888899;

    public static final int products_empty_list_never_created = 2131888900;

    public static final int products_empty_list_never_created_title = 2131888901;

    public static final int products_empty_list_title = 2131888902;

    public static final int products_filter = 2131888903;

    public static final int products_filter_any;

    public static final int products_filter_apply = 2131888905;

    public static final int products_filter_availability = 2131888906;

    public static final int products_filter_availability_disabled;

    public static final int products_filter_availability_enabled;

    public static final int products_filter_category = 2131888909;

    public static final int products_filter_sort_by = 2131888910;

    public static final int products_filter_sort_by_date_added;

    public static final int products_filter_sort_by_date_modified;

    public static final int products_filter_sort_by_name_a_to_z;

    public static final int products_filter_sort_by_name_z_to_a;

    public static final int products_filter_sort_by_sku_ascending;

    public static final int products_filter_sort_by_sku_descending;

    public static final int products_filter_stock_status = 2131888917;

    public static final int products_filter_stock_status_in_stock;

    public static final int products_filter_stock_status_out_of_stock;

    public static final int products_filtered = 2131888920;

    public static final int products_in_stock = 2131888921;

    public static final int products_loading = 2131888922;

    public static final int products_low_stock = 2131888923;

    public static final int products_new_accessibility_label = 2131888924;

    public static final int products_subscription_period_annually;

    public static final int products_subscription_period_biweekly;

    public static final int products_subscription_period_daily;

    public static final int products_subscription_period_monthly;

    public static final int products_subscription_period_quarterly;

    public static final int products_subscription_period_weekly;

    public static final int profile_settings_address = 2131888931;

    public static final int profile_settings_city = 2131888932;

    public static final int profile_settings_company_address_header = 2131888933;

    public static final int profile_settings_company_email = 2131888934;

    public static final int profile_settings_company_name = 2131888935;

    public static final int profile_settings_country = 2131888936;

    public static final int profile_settings_description = 2131888937;

    public static final int profile_settings_phone = 2131888938;

    public static final int profile_settings_region = 2131888939;

    public static final int profile_settings_zip_postal_code = 2131888940;

    /**
     * Here the numbering skips a value. It goes from 2131888940 to 2131888942, and no initializer
     * in this class uses 2131888941.
     */
    public static final int promo_page_shopapp_button = 2131888942;

    public static final int promo_page_shopapp_description = 2131888943;

    public static final int promo_page_shopapp_page_title = 2131888944;

    public static final int promo_page_shopapp_title = 2131888945;

    public static final int promotions_empty_list = 2131888946;

    public static final int promotions_empty_list_title = 2131888947;

    public static final int promotions_loading = 2131888948;

    public static final int qr_code_scanner_hint;

    public static final int qr_code_scanner_hint_main = 2131888950;

    public static final int qr_code_scanner_hint_main_wl = 2131888951;

    public static final int qr_code_scanner_hint_white_label = 2131888952;

    public static final int rate_no_feedback = 2131888953;

    public static final int rate_no_google_play = 2131888954;

    public static final int rate_no_main = 2131888955;

    public static final int rate_title_feedback = 2131888956;

    public static final int rate_title_feedback_wl = 2131888957;

    public static final int rate_title_google_play = 2131888958;

    public static final int rate_title_main = 2131888959;

    public static final int rate_title_main_wl = 2131888960;

    public static final int rate_yes_feedback = 2131888961;

    public static final int rate_yes_google_play = 2131888962;

    public static final int rate_yes_main = 2131888963;

    public static final int regional_settings_address_countries_do_not_match = 2131888964;

    /**
     * These release-note IDs sit in the same ascending run as the screen strings. Adding one in
     * the middle of the names means picking a number that fits between its neighbours, which are
     * 2131888964 and 2131888966 here.
     */
    public static final int release_note_lightspeed_and_onboarding = 2131888965;

    public static final int release_note_preorders = 2131888966;

    public static final int release_notes_callerID = 2131888967;

    public static final int remove_reminder_accessibility_label = 2131888968;

    public static final int reports_added_to_cart_title = 2131888969;

    public static final int reports_carts_pattern;

    public static final int reports_loading;

    public static final int reports_next_period_accessibility_label = 2131888972;

    public static final int reports_order_placed_title = 2131888973;

    public static final int reports_percent_down_accessibility_label;

    public static final int reports_percent_up_accessibility_label;

    public static final int reports_percent_zero_accessibility_label;

    public static final int reports_percents_pattern;

    public static final int reports_period_accessibility_label = 2131888978;

    public static final int reports_placed_orders_pattern;

    public static final int reports_placed_orders_title = 2131888980;

    public static final int reports_previous_period_accessibility_label = 2131888981;

    public static final int reports_product_view_pattern;

    public static final int reports_product_views_title = 2131888983;

    public static final int reports_revenue_title = 2131888984;

    public static final int reports_sales_funnel_title = 2131888985;

    public static final int reports_sales_title = 2131888986;

    public static final int reports_select_period_accessibility_label = 2131888987;

    public static final int reports_site_visitors_title = 2131888988;

    public static final int reports_started_checkouts_title = 2131888989;

    public static final int reports_statistics_not_available_subtitle = 2131888990;

    public static final int reports_statistics_not_available_title = 2131888991;

    public static final int reports_statistics_partially_available;

    public static final int reports_title;

    public static final int reports_unique_product_view_pattern = 2131888994;

    public static final int reports_visitors_title = 2131888995;

    public static final int reports_visitors_with_product_views_title = 2131888996;

    public static final int ribbon_color_code_edit_text_hint = 2131888997;

    public static final int ribbon_color_picker_title = 2131888998;

    public static final int ribbon_default_preview_text = 2131888999;

    public static final int ribbons_stub_upgrade_dialog_message = 2131889000;

    public static final int ribbons_stub_upgrade_dialog_title = 2131889001;

    public static final int ribbons_stub_upgrade_dialog_view_plans_button = 2131889002;

    public static final int sales_channels_facebook_title = 2131889003;

    public static final int sales_channels_fb_messenger_title = 2131889004;

    public static final int sales_channels_instagram_title = 2131889005;

    public static final int sales_channels_shopapp_title = 2131889006;

    public static final int sales_channels_sog_title = 2131889007;

    public static final int sales_channels_title = 2131889008;

    public static final int sales_channels_vk_title = 2131889009;

    public static final int sales_subscriptions_title = 2131889010;

    public static final int sales_title = 2131889011;

    public static final int sample_products = 2131889012;

    public static final int sample_products_delete_message = 2131889013;

    /**
     * The numbering skips a value here too. It goes from 2131889013 to 2131889015, and no
     * initializer in this class uses 2131889014.
     */
    public static final int scanner_camera_permission_denied_message = 2131889015;

    public static final int search_barcode_accessibility_label;

    public static final int search_clear_accessibility_label = 2131889017;

    public static final int search_empty_list;

    public static final int search_empty_list_country;

    public static final int search_empty_list_currency;

    public static final int search_empty_list_state;

    public static final int search_empty_list_title;

    public static final int search_empty_list_title_country;

    public static final int search_empty_list_title_currency;

    public static final int search_empty_list_title_state;

    public static final int search_hint_categories = 2131889026;

    public static final int search_hint_coupons = 2131889027;

    public static final int search_hint_orders = 2131889028;

    public static final int search_hint_products;

    public static final int search_voice_input_accessibility_label = 2131889031;

}

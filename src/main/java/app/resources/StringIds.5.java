package app.resources;

/**
 * Holds only int constants, one per named string. The constants never change at run time, so this
 * class has no instances or state. Each value is an identifier, not the text. Callers must look
 * the value up to get the displayed string.
 */
public final class StringIds {
    /**
     * A static final int with a constant initializer is a compile-time constant, so javac copies
     * the number into every class that reads it. After changing a value here, recompile every
     * user, or some will keep the old number.
     */
    public static final int notification_settings_articles_section_title_wl = 2131888203;

    public static final int notification_settings_order_section_description = 2131888204;

    /**
     * part1 is 2131888205 and part2 is 2131888206, so the two halves are separate entries, and
     * each must be looked up on its own. The whole description stays available under its own
     * value, 2131888204.
     */
    public static final int notification_settings_order_section_description_part1 = 2131888205;

    public static final int notification_settings_order_section_description_part2 = 2131888206;

    public static final int notification_settings_order_section_title = 2131888207;

    public static final int notification_settings_sound_screen_title = 2131888208;

    public static final int notification_settings_sound_title = 2131888209;

    /**
     * With no initializer in its declaration, this field is not a compile-time constant. It cannot
     * serve as a case label in a switch, and readers fetch its value when it runs instead of
     * having it inlined.
     */
    public static final int notification_sound_arrival;

    public static final int notification_sound_bluebells;

    public static final int notification_sound_cash_register;

    public static final int notification_sound_choose_sound = 2131888213;

    public static final int notification_sound_hotel_bell;

    public static final int notification_sound_satelite;

    public static final int notification_sound_system;

    public static final int notification_subscriptionOrder_title;

    /**
     * notification_title and notification_title_wl are adjacent, 2131888218 and 2131888219. Each
     * explicit value here appears only once, so picking the wrong name yields different text,
     * never an error.
     */
    public static final int notification_title = 2131888218;

    public static final int notification_title_wl = 2131888219;

    public static final int notification_view_order_button;

    public static final int notifications_card_content = 2131888221;

    public static final int notifications_card_dismiss_button = 2131888222;

    public static final int notifications_card_enable_now_button = 2131888223;

    public static final int notifications_card_title = 2131888224;

    public static final int notifications_order_quantity_pattern;

    public static final int number_format_1_accessibility_label;

    public static final int number_format_2_accessibility_label;

    public static final int number_format_3_accessibility_label;

    public static final int number_format_4_accessibility_label;

    public static final int number_input_add_accessibility_label = 2131888230;

    public static final int number_input_subtract_accessibility_label = 2131888231;

    /**
     * Values ascend but are not contiguous. number_input_subtract_accessibility_label is
     * 2131888231 and this one is 2131888233, not 2131888232. Never compute an identifier by adding
     * an offset to another one. Always refer to the named field.
     */
    public static final int offline_message_button = 2131888233;

    public static final int onboarding_button_later = 2131888235;

    public static final int onboarding_create_product_description = 2131888236;

    public static final int onboarding_create_product_title = 2131888237;

    public static final int onboarding_create_product_toolbar_title = 2131888238;

    /**
     * The int is an identifier for the URL text, not a URL. Pass the string it resolves to, never
     * this number, to anything expecting an address.
     */
    public static final int onboarding_privacy_policy_url = 2131888239;

    public static final int onboarding_section_title_store_url = 2131888240;

    public static final int onboarding_signup_bottombar_privacy_policy = 2131888241;

    public static final int onboarding_signup_bottombar_terms = 2131888242;

    public static final int onboarding_store_name_store_url_domain = 2131888243;

    /**
     * Like the privacy policy entry above, this is an identifier and must be resolved before use
     * as a link.
     */
    public static final int onboarding_terms_of_service_url = 2131888244;

    public static final int online_store_company_site_domain;

    public static final int online_store_default_domain;

    public static final int online_store_settings_change_look = 2131888247;

    public static final int online_store_settings_close_storefront = 2131888248;

    public static final int online_store_settings_close_storefront_description = 2131888249;

    public static final int online_store_settings_edit_store = 2131888250;

    public static final int online_store_settings_open_change_lang_storefront = 2131888251;

    public static final int online_store_settings_open_storefront = 2131888252;

    public static final int online_store_settings_open_storefront_description = 2131888253;

    public static final int online_store_settings_store_name = 2131888254;

    public static final int online_store_settings_store_name_description = 2131888255;

    public static final int online_store_settings_store_url = 2131888256;

    public static final int online_store_settongs_ecwid_domain = 2131888257;

    public static final int online_store_url_pattern = 2131888258;

    public static final int orderEditorV2_accessToken_error;

    public static final int orderEditorV2_addCustomer_action = 2131888261;

    public static final int orderEditorV2_addProduct_action = 2131888262;

    public static final int orderEditorV2_addProduct_title;

    public static final int orderEditorV2_askSupport = 2131888264;

    public static final int orderEditorV2_billingAddress;

    public static final int orderEditorV2_createOrder_title = 2131888266;

    public static final int orderEditorV2_create_button;

    public static final int orderEditorV2_customTips = 2131888268;

    public static final int orderEditorV2_customer = 2131888269;

    public static final int orderEditorV2_customerNotFound_error;

    public static final int orderEditorV2_deleteOrderMessage = 2131888271;

    public static final int orderEditorV2_deleteOrder_button = 2131888272;

    public static final int orderEditorV2_discardChanges;

    public static final int orderEditorV2_discardChanges_button;

    public static final int orderEditorV2_discard_button = 2131888275;

    public static final int orderEditorV2_discount = 2131888276;

    public static final int orderEditorV2_editOrder_title;

    public static final int orderEditorV2_handlingFee;

    public static final int orderEditorV2_invalidParameters_error_description;

    public static final int orderEditorV2_invalidParameters_error_title;

    public static final int orderEditorV2_itemName = 2131888281;

    public static final int orderEditorV2_items = 2131888282;

    public static final int orderEditorV2_noProducts;

    public static final int orderEditorV2_paymentAndBilling = 2131888284;

    public static final int orderEditorV2_paymentMethod = 2131888285;

    public static final int orderEditorV2_recalculation_notice;

    public static final int orderEditorV2_repeat;

    public static final int orderEditorV2_saveWithNoProducts;

    public static final int orderEditorV2_serverConnection_error_description;

    public static final int orderEditorV2_serverConnection_error_title;

    public static final int orderEditorV2_shippingAddress;

    public static final int orderEditorV2_shippingAndPickup = 2131888292;

    public static final int orderEditorV2_shippingCost = 2131888293;

    public static final int orderEditorV2_shippingMethod = 2131888294;

    public static final int orderEditorV2_taxInclusivePrice_notice;

    public static final int orderEditorV2_taxRecalculation_error_description = 2131888296;

    public static final int orderEditorV2_taxRecalculation_error_title = 2131888297;

    public static final int orderEditorV2_taxes = 2131888298;

    public static final int orderEditorV2_tips;

    public static final int orderEditorV2_total = 2131888300;

    public static final int orderEditorV2_trackingNumber = 2131888301;

    public static final int orderEditorV2_unsavedChanges = 2131888302;

    public static final int orderEditorV2_unsavedChanges_discard = 2131888303;

    public static final int orderEditorV2_unsavedChanges_keepEditing = 2131888304;

    public static final int order_abandoned_title = 2131888305;

    public static final int order_action_delete = 2131888306;

    public static final int order_action_delete_address = 2131888307;

    public static final int order_action_place = 2131888308;

    public static final int order_action_request = 2131888309;

    public static final int order_action_view = 2131888310;

    public static final int order_add_products_accessibility_label = 2131888311;

    public static final int order_additional_information = 2131888312;

    public static final int order_address;

    public static final int order_address_dialog_delete_message;

    public static final int order_affiliate_id = 2131888315;

    public static final int order_billing_address;

    public static final int order_city;

    public static final int order_comments = 2131888318;

    public static final int order_contact_customer_menu_button_call = 2131888319;

    public static final int order_contact_customer_menu_button_send_email = 2131888320;

    public static final int order_contact_customer_menu_button_send_message = 2131888321;

    public static final int order_country;

    public static final int order_customer = 2131888323;

    public static final int order_customer_email = 2131888324;

    public static final int order_date;

    public static final int order_details_add_staff_note_button = 2131888326;

    public static final int order_details_amazon_external_order_section_title = 2131888327;

    public static final int order_details_billing_info = 2131888328;

    public static final int order_details_billing_person_information = 2131888329;

    public static final int order_details_contact_customer_button = 2131888330;

    public static final int order_details_customer_note_section_title = 2131888331;

    public static final int order_details_customer_notifications_disabled;

    public static final int order_details_customer_preview_customer_email_title = 2131888333;

    public static final int order_details_customer_preview_customer_name_title = 2131888334;

    public static final int order_details_customer_preview_customer_phone_title = 2131888335;

    public static final int order_details_customer_preview_title = 2131888336;

    public static final int order_details_external_fulfillment_amazon_messaging_service = 2131888337;

    public static final int order_details_external_order_id = 2131888338;

    public static final int order_details_external_order_section_title = 2131888339;

    public static final int order_details_external_transaction_details = 2131888340;

    public static final int order_details_external_transaction_id = 2131888341;

    public static final int order_details_get_directions_button = 2131888342;

    public static final int order_details_ip_address = 2131888343;

    public static final int order_details_item_preordered = 2131888344;

    public static final int order_details_latest_delivery_date = 2131888345;

    public static final int order_details_latest_ship_date = 2131888346;

    public static final int order_details_order_not_found = 2131888347;

    public static final int order_details_order_status_external_fulfillment_status_disable = 2131888348;

    public static final int order_details_pickup_section_title = 2131888349;

    public static final int order_details_placed_date = 2131888350;

    public static final int order_details_private_note_title = 2131888351;

    public static final int order_details_ready_for_pickup_button = 2131888352;

    public static final int order_details_shipping_label_buy_action = 2131888353;

    public static final int order_details_shipping_label_open_action = 2131888354;

    public static final int order_details_track_number_scanner_title;

    public static final int order_details_track_order_button = 2131888356;

    public static final int order_details_tracking_number_amazon_info = 2131888357;

    public static final int order_details_tracking_number_cell_title = 2131888358;

    public static final int order_details_vendor_number;

    public static final int order_details_weight_cell_title = 2131888360;

    public static final int order_dialog_delete_confirmation;

    public static final int order_discount;

    public static final int order_download_name;

    public static final int order_edit_accessibility_label = 2131888364;

    public static final int order_edit_address = 2131888365;

    public static final int order_edit_custom_item_empty_name = 2131888366;

    public static final int order_edit_customer_email = 2131888367;

    public static final int order_edit_discount = 2131888368;

    public static final int order_edit_order_item = 2131888369;

    public static final int order_edit_order_items = 2131888370;

    public static final int order_edit_payment = 2131888371;

    public static final int order_edit_pickup = 2131888372;

    public static final int order_edit_private_note = 2131888373;

    public static final int order_edit_shipping = 2131888374;

    public static final int order_edit_tax = 2131888375;

    public static final int order_edit_tracking_number = 2131888376;

    public static final int order_editor_customer_details_open_accessibility_label = 2131888377;

    public static final int order_editor_error_revert_changes = 2131888378;

    public static final int order_editor_error_taxes_message;

    public static final int order_editor_error_taxes_title;

    public static final int order_editor_product_details_open_accessibility_label = 2131888381;

    public static final int order_editor_section_collapse_accessibility_label;

    public static final int order_editor_section_expand_accessibility_label;

    public static final int order_editor_subtitle_total;

    public static final int order_editor_title_new_order;

    public static final int order_editor_upgrade_dialog_message = 2131888386;

    public static final int order_editor_upgrade_dialog_negative = 2131888387;

    public static final int order_editor_upgrade_dialog_positive = 2131888388;

    public static final int order_editor_upgrade_dialog_title = 2131888389;

    public static final int order_files = 2131888390;

    public static final int order_filter = 2131888391;

    public static final int order_filter_apply = 2131888392;

    public static final int order_filter_from_date;

    public static final int order_filter_reset_accessibility_label = 2131888394;

    public static final int order_filter_sort_by = 2131888395;

    public static final int order_filter_sort_by_pickup_date = 2131888396;

    public static final int order_filter_sort_by_placed_date = 2131888397;

    public static final int order_filter_to_date;

    public static final int order_filtered = 2131888399;

    public static final int order_full_name;

    public static final int order_gift_card = 2131888401;

    public static final int order_gift_card_masked = 2131888402;

    public static final int order_handling_fee = 2131888403;

    public static final int order_item_count_pattern;

    public static final int order_item_option_not_specified;

    public static final int order_item_option_quantity_should_be_greater_than_zero;

    public static final int order_item_remove = 2131888407;

    public static final int order_item_required_option;

    public static final int order_items;

    public static final int order_items_coupon;

    public static final int order_items_last_item_removing_error;

    public static final int order_items_subtotal = 2131888412;

    public static final int order_items_without_tax = 2131888413;

    public static final int order_list_count_and_date_pattern = 2131888414;

    public static final int order_mark_as_paid = 2131888415;

    public static final int order_open_map_accessibility_label = 2131888416;

    public static final int order_option_delete = 2131888417;

    public static final int order_payment = 2131888418;

    public static final int order_payment_method = 2131888419;

    public static final int order_period = 2131888420;

    public static final int order_phone = 2131888421;

    public static final int order_pickup_date_title = 2131888422;

    public static final int order_pickup_details = 2131888423;

    public static final int order_pickup_hint_day_today;

    public static final int order_pickup_hint_day_tomorrow;

    public static final int order_pickup_hint_next_week_template;

    public static final int order_pickup_hint_template;

    public static final int order_pickup_time;

    public static final int order_pickup_time_title = 2131888429;

    public static final int order_print_invoice_accessibility_label = 2131888430;

    public static final int order_private_note = 2131888431;

    public static final int order_product_sku_pattern;

    public static final int order_receipt_action_response_apps_not_found = 2131888433;

    public static final int order_receipt_action_response_error;

    public static final int order_receipt_action_response_uploaded;

    public static final int order_receipt_copy = 2131888436;

    public static final int order_receipt_link = 2131888437;

    public static final int order_receipt_mail = 2131888438;

    public static final int order_receipt_open = 2131888439;

    public static final int order_receipt_print = 2131888440;

    public static final int order_receipt_share_title = 2131888441;

    public static final int order_scanner_add_product = 2131888442;

    public static final int order_scanner_copy = 2131888443;

    public static final int order_scanner_link_product = 2131888444;

    public static final int order_scanner_more_options = 2131888445;

    public static final int order_scanner_no_option = 2131888446;

    public static final int order_scanner_order_option_ship = 2131888447;

    public static final int order_scanner_product_not_found = 2131888448;

    public static final int order_scanner_success_message = 2131888449;

    public static final int order_scanner_tracking = 2131888450;

    public static final int order_select_title = 2131888451;

    public static final int order_share_accessibility_label = 2131888452;

    public static final int order_ship_order = 2131888453;

    public static final int order_shipping;

    public static final int order_shipping_address;

    public static final int order_shipping_cost = 2131888456;

    public static final int order_shipping_details = 2131888457;

    public static final int order_shipping_method = 2131888458;

    public static final int order_state;

    public static final int order_subscription = 2131888460;

    public static final int order_subscription_order_view_details_button = 2131888461;

    public static final int order_tax = 2131888462;

    public static final int order_tips_default_title = 2131888463;

    public static final int order_tips_default_title_pattern = 2131888464;

    public static final int order_total;

    public static final int order_tracking_number = 2131888466;

    public static final int order_tracking_number_assign = 2131888467;

    public static final int order_tracking_number_info = 2131888468;

    public static final int order_tracking_number_scan = 2131888469;

    public static final int order_tracking_number_track = 2131888470;

    public static final int order_transaction_id = 2131888471;

    public static final int order_weight;

    public static final int order_zip;

    public static final int orders;

    /**
     * orders_all starts the run of list-state strings, 2131888475 up to 2131888508, whose values
     * all rise in step with the names' alphabetical order. A new entry placed out of that order
     * would break the ascending sequence that the gaps above rely on to be noticed.
     */
    public static final int orders_all = 2131888475;

    public static final int orders_create_order_accessibility_label = 2131888476;

    public static final int orders_empty_button = 2131888477;

    public static final int orders_empty_description = 2131888478;

    public static final int orders_empty_list_for_pickup = 2131888479;

    public static final int orders_empty_list_fulfillment_in_process = 2131888480;

    public static final int orders_empty_list_fulfillment_in_process_title = 2131888481;

    public static final int orders_empty_list_not_paid_to_be_shipped = 2131888482;

    public static final int orders_empty_list_not_paid_to_be_shipped_title = 2131888483;

    public static final int orders_empty_list_paid_to_be_shipped = 2131888484;

    public static final int orders_empty_list_paid_to_be_shipped_title = 2131888485;

    public static final int orders_empty_list_scheduled_for_pickup = 2131888486;

    public static final int orders_empty_list_scheduled_pending_pickup = 2131888487;

    public static final int orders_empty_list_shipped_to_be_paid = 2131888488;

    public static final int orders_empty_list_shipped_to_be_paid_title = 2131888489;

    public static final int orders_empty_list_title = 2131888490;

    public static final int orders_for_pickup = 2131888491;

    public static final int orders_fulfillment_in_process = 2131888492;

    public static final int orders_loading = 2131888493;

    public static final int orders_not_paid_to_be_shipped = 2131888494;

    public static final int orders_not_picked_up_as_scheduled = 2131888495;

    public static final int orders_not_picked_up_as_scheduled_title = 2131888496;

    public static final int orders_paid_to_be_shipped = 2131888497;

    public static final int orders_placeholder_description = 2131888498;

    public static final int orders_placeholder_description_main = 2131888499;

    public static final int orders_placeholder_description_white_label = 2131888500;

    public static final int orders_preorder;

    public static final int orders_scheduled_for_pickup = 2131888502;

    public static final int orders_scheduled_for_pickup_title = 2131888503;

    public static final int orders_scheduled_mark_as_picked_up_button = 2131888504;

    public static final int orders_scheduled_pickup_date_today = 2131888505;

    public static final int orders_scheduled_pickup_date_tomorrow = 2131888506;

    public static final int orders_shipped_to_be_paid_for = 2131888507;

    public static final int orders_subscription = 2131888508;

    public static final int ounce;

    public static final int out_of_stock_preorder_update_stock_warning_description;

    public static final int out_of_stock_preorder_update_stock_warning_update_button;

    /**
     * Another gap: this is 2131888515 and the next initialised value is 2131888521. Code that
     * walks a range of identifiers by incrementing would land on numbers no field here names.
     */
    public static final int passcode_keyboard_sign_out = 2131888515;

    public static final int pattern_product_option_choice_description = 2131888521;

    public static final int pattern_two_string_with_colon;

    public static final int payment_status = 2131888523;

    public static final int payment_status_any = 2131888524;

    public static final int payment_status_awaiting_payment;

    public static final int payment_status_awaiting_payment_description;

    public static final int payment_status_cancelled;

    public static final int payment_status_cancelled_description;

    public static final int payment_status_paid;

    public static final int payment_status_paid_description;

    public static final int payment_status_partially_refunded;

    public static final int payment_status_partially_refunded_description;

    public static final int payment_status_refunded;

    public static final int payment_status_refunded_description;

    public static final int percent_pattern;

    public static final int period_lifetime;

    public static final int period_other = 2131888537;

    public static final int period_seven_days;

    public static final int period_thirty_days;

    public static final int period_this_month;

    public static final int period_this_year;

    public static final int period_today;

    public static final int period_week;

    public static final int place_order_wizard_description = 2131888544;

    public static final int place_order_wizard_done_button = 2131888545;

    public static final int place_order_wizard_place_test_order_button = 2131888546;

    public static final int place_order_wizard_title = 2131888547;

    public static final int popup_cancel_subscription_cancel_button = 2131888548;

    public static final int popup_cancel_subscription_confirm_button = 2131888549;

    public static final int popup_cancel_subscription_message = 2131888550;

    public static final int popup_cancel_subscription_title = 2131888551;

    public static final int postal_code_pattern_jp;

    public static final int postal_code_pattern_other;

    public static final int postal_code_pattern_sg;

    public static final int pound;

    public static final int prechat_description = 2131888556;

    public static final int prechat_message_input_empty_text = 2131888557;

    public static final int prechat_message_input_hint = 2131888558;

    public static final int prechat_offline_description = 2131888559;

    public static final int prechat_offline_send_email_button = 2131888560;

    public static final int prechat_offline_title = 2131888561;

    public static final int prechat_start_chat_button = 2131888562;

    public static final int prechat_title = 2131888563;

    public static final int product_action_delete = 2131888565;

    public static final int product_action_request = 2131888566;

    public static final int product_action_response_contact_create_fail = 2131888567;

    public static final int product_action_response_contact_create_success = 2131888568;

    public static final int product_action_response_contact_success = 2131888569;

    public static final int product_action_response_info;

    public static final int product_add_description = 2131888571;

    public static final int product_add_image_accessibility_label = 2131888572;

    public static final int product_attribute_brand;

    public static final int product_attributes = 2131888574;

    public static final int product_attributes_brand_info = 2131888575;

    public static final int product_attributes_scan_barcode = 2131888576;

    public static final int product_availability = 2131888577;

    public static final int product_availability_disabled = 2131888578;

    public static final int product_availability_enabled = 2131888579;

    public static final int product_availability_in_stock;

    public static final int product_availability_low_stock;

    public static final int product_availability_out;

    public static final int product_availability_unlimited;

    public static final int product_available_options = 2131888584;

    public static final int product_available_options_add_accessibility_label = 2131888585;

    public static final int product_available_options_move_accessibility_label = 2131888586;

    public static final int product_available_options_move_value_accessibility_label = 2131888587;

    public static final int product_available_options_reorganize_accessibility_label = 2131888588;

    public static final int product_available_options_user_input = 2131888589;

    public static final int product_categories = 2131888590;

    public static final int product_combination_image = 2131888591;

    public static final int product_combinations = 2131888592;

    public static final int product_compare_to_price_accessibility_label = 2131888593;

    public static final int product_creating_add = 2131888594;

    public static final int product_creating_upc = 2131888595;

    public static final int product_decreasse_stock_accessibility_label = 2131888596;

    public static final int product_description = 2131888597;

    public static final int product_details_add_image = 2131888598;

    public static final int product_details_any_category = 2131888599;

    public static final int product_details_assign_products = 2131888600;

    public static final int product_details_button_more_features = 2131888601;

    public static final int product_details_categories_assign_category = 2131888602;

    public static final int product_details_categories_features_on_store_front = 2131888603;

    public static final int product_details_compare_to_price_with_price = 2131888604;

    public static final int product_details_display_random_products = 2131888605;

    public static final int product_details_e_goods = 2131888606;

    public static final int product_details_e_goods_edit__accessibility_label = 2131888607;

    public static final int product_details_e_goods_share__accessibility_label = 2131888608;

    public static final int product_details_e_goods_upload__accessibility_label = 2131888609;

    public static final int product_details_edit_description = 2131888610;

    public static final int product_details_image_cancel_accessibility_label = 2131888611;

    public static final int product_details_image_retry_accessibility_label = 2131888612;

    public static final int product_details_inventory = 2131888613;

    public static final int product_details_inventory_ligthspeed_notice = 2131888614;

    public static final int product_details_multilingual_no_description_in_main_language = 2131888615;

    public static final int product_details_multilingual_product_description_page_title;

    public static final int product_details_multilingual_product_name_page_title;

    public static final int product_details_out_of_stock_option_hide_description = 2131888618;

    public static final int product_details_out_of_stock_option_hide_title = 2131888619;

    public static final int product_details_out_of_stock_option_preorder_description = 2131888620;

    public static final int product_details_out_of_stock_option_preorder_title = 2131888621;

    public static final int product_details_out_of_stock_option_show_description = 2131888622;

    public static final int product_details_out_of_stock_option_show_title = 2131888623;

    public static final int product_details_out_of_stock_page_title = 2131888624;

    public static final int product_details_out_of_stock_subtitle = 2131888625;

    public static final int product_details_price_range;

    public static final int product_details_pricing = 2131888627;

    public static final int product_details_promote = 2131888628;

    public static final int product_details_promote_enable_free_shipping = 2131888629;

    public static final int product_details_promote_ribbons_subtitles = 2131888630;

    public static final int product_details_promote_set_compare_to_price = 2131888631;

    public static final int product_details_promote_share = 2131888632;

}

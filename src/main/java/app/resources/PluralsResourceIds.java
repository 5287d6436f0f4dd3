/*
 * Maps plural resource names to integer ids for use from code. The ids rise with the names in
 * ASCII order, with uppercase names first, so OrderList_TotalCounter (…010) comes just before
 * common_labels_selectionCounter (…011). Some fields are initialized where they are declared and
 * the rest in the static block, and that choice changes how readers get the value.
 */
package app.resources;

public final class PluralsResourceIds {
    /**
     * Initialized in place, this field is a compile-time constant: the Java compiler copies its
     * value into every class that reads it, so those classes must be recompiled if the value
     * changes.
     */
    public static final int OrderList_FilterOrders_PopOver_Subcategories_Counter = 2131755008;
    public static final int OrderList_FilterOrders_PopOver_Subcategories_Product_Counter = 2131755009;
    public static final int OrderList_TotalCounter = 2131755010;
    public static final int common_labels_selectionCounter = 2131755011;
    public static final int coupon_details_use = 2131755012;
    public static final int crowdin_sdk_test_plural = 2131755013;
    public static final int customer_details_orders_plurals = 2131755014;
    public static final int discount_coupon_expires_date_plural = 2131755015;
    public static final int help_center_availability_in_hours_pattern = 2131755016;
    public static final int in_app_purchase_account_trial_days_left = 2131755017;
    public static final int notification_newSubscription_title_plurals = 2131755019;
    /**
     * Declared without a value and assigned in the static block, so readers load it at run time
     * instead of inlining it, and it cannot be used as a switch case label.
     */
    public static final int notification_order_items;
    public static final int notification_preorder_total_message_plurals = 2131755021;
    public static final int order_details_total_preordered_subtitle_plurals = 2131755022;
    public static final int out_of_stock_preorder_update_stock_warning_title_plurals;
    public static final int plurals_category = 2131755024;
    public static final int plurals_item;
    public static final int plurals_product = 2131755026;
    public static final int plurals_product_nominative = 2131755027;
    public static final int plurals_subcategory = 2131755028;
    public static final int plurals_subscription_item_price = 2131755029;
    public static final int product_details_out_of_stock_preorder_subtitle_plurals = 2131755030;
    public static final int product_image_gallery_images_download = 2131755031;
    public static final int product_image_gallery_selected = 2131755032;
    public static final int product_variation_out_of_stock_preorder_subtitle_plurals;
    public static final int product_variations_amount_list;
    public static final int related_categories_random_count = 2131755035;
    public static final int reports_orders_received_pattern;
    public static final int reports_viewed_products_pattern;
    public static final int subscription_details_item_title_plurals = 2131755038;
    public static final int subscription_details_items_total_annually_plurals = 2131755039;
    public static final int subscription_details_items_total_biweekly_plurals = 2131755040;
    public static final int subscription_details_items_total_daily_plurals = 2131755041;
    public static final int subscription_details_items_total_monthly_plurals = 2131755042;
    public static final int subscription_details_items_total_quarterly_plurals = 2131755043;
    public static final int subscription_details_items_total_weekly_plurals = 2131755044;
    public static final int subscription_sharing_items_plurals = 2131755045;
    public static final int subscriptions_list_till_cancelation_subtitle_plurals = 2131755046;
    public static final int title_trial_period_days = 2131755047;
    public static final int trial_period_dialog_title = 2131755048;
    public static final int trial_period_dialog_title_wl = 2131755049;

    static {
        notification_order_items = 2131755020;
        out_of_stock_preorder_update_stock_warning_title_plurals = 2131755023;
        plurals_item = 2131755025;
        product_variation_out_of_stock_preorder_subtitle_plurals = 2131755033;
        product_variations_amount_list = 2131755034;
        reports_orders_received_pattern = 2131755036;
        reports_viewed_products_pattern = 2131755037;
    }
}

/*
 * Groups int constants that share the fragment_product_variation_details_ prefix. Each name has
 * its own value, and the values run from 2131297576 to 2131297601, rising by one in the order
 * listed.
 */
package app.ids;

/**
 * Every field is a static final int with a constant initializer, so javac copies each value into
 * any class that reads it. After a value changes here, those classes must be recompiled or they
 * keep using the old number.
 */
public final class ProductVariationDetailsIds {
    /**
     * Because all the values differ, any of these constants can serve together as case labels in
     * one switch.
     */
    public static final int fragment_product_variation_details_button_add_bulk_prices = 2131297576;
    public static final int fragment_product_variation_details_button_delete = 2131297577;
    public static final int fragment_product_variation_details_cell_bulk_prices = 2131297578;
    public static final int fragment_product_variation_details_cell_weight = 2131297579;
    public static final int fragment_product_variation_details_choose_out_of_stock_behavior = 2131297580;
    public static final int fragment_product_variation_details_content = 2131297581;
    public static final int fragment_product_variation_details_edit_compare_at_price = 2131297582;
    public static final int fragment_product_variation_details_edit_price = 2131297583;
    public static final int fragment_product_variation_details_edit_quantity = 2131297584;
    public static final int fragment_product_variation_details_edit_quantity_notification_limit = 2131297585;
    public static final int fragment_product_variation_details_edit_sku = 2131297586;
    public static final int fragment_product_variation_details_edit_upc = 2131297587;
    public static final int fragment_product_variation_details_image_cell = 2131297588;
    public static final int fragment_product_variation_details_image_view = 2131297589;
    public static final int fragment_product_variation_details_root_view = 2131297590;
    public static final int fragment_product_variation_details_section_bulk_prices = 2131297591;
    public static final int fragment_product_variation_details_section_delete = 2131297592;
    public static final int fragment_product_variation_details_section_inventory = 2131297593;
    public static final int fragment_product_variation_details_section_inventory_secondary = 2131297594;
    public static final int fragment_product_variation_details_section_inventory_tertiary = 2131297595;
    public static final int fragment_product_variation_details_section_primary = 2131297596;
    public static final int fragment_product_variation_details_section_shipping = 2131297597;
    public static final int fragment_product_variation_details_switch_requires_shipping_or_pickup = 2131297598;
    public static final int fragment_product_variation_details_switch_stock_control = 2131297599;
    public static final int fragment_product_variation_details_switch_stock_control_overlay = 2131297600;
    /**
     * This is the 26th field; its value is 25 above the first one's.
     */
    public static final int fragment_product_variation_details_text_title = 2131297601;
}

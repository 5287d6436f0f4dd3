/*
 * Holds named int identifiers in the same two styles as DrawableIds: literal fields that are
 * compile-time constants, and four blank finals set once in the static block below. Values rise
 * with the names from 2131361801 to 2131361915.
 */
package app.resources2;

public final class IntegerIds {
    public static final int category_maxLength = 2131361801;
    public static final int gallery_columns_count = 2131361807;
    public static final int gallery_max_progress = 2131361808;
    public static final int gallery_max_resolution;
    public static final int inquirer_showing_delay = 2131361812;
    public static final int keyboard_opening_time;
    public static final int max_length_category_name = 2131361873;
    public static final int max_length_product_name;
    public static final int max_length_product_sku = 2131361875;
    public static final int max_length_product_subtitle;
    public static final int max_length_seo_description = 2131361879;
    public static final int max_length_seo_title = 2131361880;
    public static final int max_price = 2131361881;
    public static final int select_item_delay = 2131361912;
    public static final int visibility_animation_duration = 2131361915;

    static {
        // Assigns the four blank finals. The first read of any of them initializes the class and
        // runs this block, which reads of the literal fields alone never do.
        gallery_max_resolution = 2131361809;
        keyboard_opening_time = 2131361826;
        max_length_product_name = 2131361874;
        max_length_product_subtitle = 2131361876;
    }
}

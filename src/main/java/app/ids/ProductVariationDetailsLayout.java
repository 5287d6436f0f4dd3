/*
 * Holds one int constant named after the product variation details layout.
 */
package app.ids;

public final class ProductVariationDetailsLayout {
    public static final int fragment_product_variation_details = 2131493074;
}

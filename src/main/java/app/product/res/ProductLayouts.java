/*
 * Holds three int constants named after product list layouts, in name order with rising values.
 */
package app.product.res;

public final class ProductLayouts
{
    public static final int fragment_selectable_list = 2131493091;
    public static final int fragment_sort_products_list = 2131493093;
    public static final int product_select_item = 2131493338;
}

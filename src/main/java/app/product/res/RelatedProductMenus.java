/*
 * Holds two int constants named after menus for related products and order items.
 */
package app.product.res;

public final class RelatedProductMenus
{
    public static final int menu_related_products_select = 2131623969;
    public static final int menu_select_order_item = 2131623972;
}

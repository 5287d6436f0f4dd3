/*
 * One int identifier constant for the product display menu.
 */
package app.editor.state;

public final class ProductDisplayMenuIds {
    public static final int menu_product_display = 2131623963;
}

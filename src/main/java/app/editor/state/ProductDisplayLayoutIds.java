/*
 * Four int identifier constants: the product display fragment, and the ribbon color picker
 * fragment, view and element.
 */
package app.editor.state;

public final class ProductDisplayLayoutIds {
    public static final int fragment_product_display = 2131493062;
    public static final int fragment_ribbon_color_picker = 2131493086;
    public static final int view_ribbon_color_picker = 2131493483;
    public static final int view_ribbon_color_picker_element = 2131493484;
}

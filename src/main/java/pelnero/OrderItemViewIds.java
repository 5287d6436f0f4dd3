/*
 * Groups fifteen named int constants as static final primitives, which the compiler inlines into
 * each caller, so a changed value only takes effect in classes recompiled against it.
 */
package pelnero;

public final class OrderItemViewIds {
    /**
     * The nine fragment_ constants form one run of consecutive values, increasing by one in listed
     * order.
     */
    public static final int fragment_order_item_button_widget_remove = 2131297289;
    public static final int fragment_order_item_card_widget = 2131297290;
    public static final int fragment_order_item_decimal_edit_text_widget_custom_item_price = 2131297291;
    public static final int fragment_order_item_decimal_edit_text_widget_price = 2131297292;
    public static final int fragment_order_item_edit_text_widget_custom_item_name = 2131297293;
    public static final int fragment_order_item_horizontal_space_options_top = 2131297294;
    public static final int fragment_order_item_linear_layout_options = 2131297295;
    public static final int fragment_order_item_long_edit_text_widget_quantity = 2131297296;
    public static final int fragment_order_item_order_item_product_view = 2131297297;
    /**
     * The six view_ constants form a second consecutive run, separate from the first.
     */
    public static final int view_order_item_option_section_header_widget = 2131299089;
    public static final int view_order_item_option_selection_check_box = 2131299090;
    public static final int view_order_item_option_selection_edit_text_widget_name = 2131299091;
    public static final int view_order_item_option_selection_edit_text_widget_price_modifier = 2131299092;
    public static final int view_order_item_option_selection_horizontal_divider = 2131299093;
    public static final int view_order_item_option_selections_linear_layout = 2131299094;
}

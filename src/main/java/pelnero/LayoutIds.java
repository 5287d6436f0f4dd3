/*
 * Groups three named int constants, inlined into callers at compile time.
 */
package pelnero;

public final class LayoutIds {
    public static final int fragment_order_item = 2131493043;
    public static final int view_order_item_option = 2131493459;
    public static final int view_order_item_option_selection = 2131493460;
}

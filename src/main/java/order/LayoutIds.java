package order;

import com.myeshop.android.R;

/**
 * Layouts of the order screens' rows and cards. Written from their callers (OrderAddressView,
 * OptionView, OrderFileView, OrderProductItemView, OrderFieldsAdapter).
 */
public final class LayoutIds {
    public static final int view_option = R.layout.view_option;
    public static final int view_order_address = R.layout.view_order_address;
    public static final int view_order_extra_field_cell = R.layout.view_order_extra_field_cell;
    public static final int view_order_product = R.layout.view_order_product;
    public static final int view_order_product_item_file = R.layout.view_order_product_item_file;

    private LayoutIds() {
    }
}

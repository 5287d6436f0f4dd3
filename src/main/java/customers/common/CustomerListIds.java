/*
 * Integer id constants for the customer list item, its dividers, and its name, email and
 * forward-navigation views. Only item_customer_list_view is a compile-time constant; the others
 * get their values in the static block, so they cannot be used as switch case labels.
 */
package customers.common;

public final class CustomerListIds {
    public static final int alphabetic_divider;
    public static final int alphabetic_divider_text;
    public static final int customer_item_content;
    public static final int item_customer_list_view = 2131298039;
    public static final int items_divider;
    public static final int list_item_customer_email;
    public static final int list_item_customer_forward_navigation;
    public static final int list_item_customer_name;

    static {
        alphabetic_divider = 2131296368;
        alphabetic_divider_text = 2131296369;
        customer_item_content = 2131296645;
        items_divider = 2131298129;
        list_item_customer_email = 2131298261;
        list_item_customer_forward_navigation = 2131298262;
        list_item_customer_name = 2131298263;
    }
}

/*
 * Two integer layout ids, of which only view_customer_list_adapter_item is a compile-time
 * constant.
 */
package customers.common;

public final class CustomerListLayouts {
    public static final int customer_list_item;
    public static final int view_customer_list_adapter_item = 2131493419;

    static {
        customer_list_item = 2131492927;
    }
}

/*
 * Holds five compile-time int constants for views of the fragment_order_address layout. Because
 * they are static final primitives, their values are inlined wherever they are referenced.
 */
package app.order.address;

public final class OrderAddressViewIds {

    public static final int fragment_order_address_button_widget_delete = 2131297224;

    public static final int fragment_order_address_card_widget = 2131297225;

    public static final int fragment_order_address_edit_text_widget_phone = 2131297226;

    public static final int fragment_order_address_section_header_widget_address_header = 2131297228;

    public static final int fragment_order_address_section = 2131297227;

}

/*
 * Holds named int constants whose values rise by one, from 2131297298 to 2131297311, in the order
 * they are declared. Being static final primitives, they are compile-time constants that the
 * compiler copies into each class that reads them, so a changed value takes effect only once those
 * classes are recompiled.
 */
package app.di16;

public final class OrderPaymentInfoIds {

    public static final int fragment_order_payment_info_button_refund = 2131297298;

    public static final int fragment_order_payment_info_button_widget_transaction_details = 2131297299;

    public static final int fragment_order_payment_info_card_widget = 2131297300;

    public static final int fragment_order_payment_info_cell_additional_extra_fields = 2131297301;

    public static final int fragment_order_payment_info_cell_affiliate_id = 2131297302;

    public static final int fragment_order_payment_info_cell_billing_address = 2131297303;

    public static final int fragment_order_payment_info_cell_billing_address_map = 2131297304;

    public static final int fragment_order_payment_info_cell_billing_extra_fields = 2131297305;

    public static final int fragment_order_payment_info_cell_external_transaction_id = 2131297306;

    public static final int fragment_order_payment_info_cell_ip_address = 2131297307;

    public static final int fragment_order_payment_info_cell_payment_method_name = 2131297308;

    public static final int fragment_order_payment_info_section_additional_info = 2131297309;

    public static final int fragment_order_payment_info_section_billing_info = 2131297310;

    public static final int fragment_order_payment_info_section_primary = 2131297311;
}

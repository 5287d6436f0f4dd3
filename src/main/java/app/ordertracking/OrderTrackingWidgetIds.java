/*
 * Holds fixed int identifiers for the order tracking screen's scan button, card, tracking number
 * field and scan hint. Their values are consecutive in declaration order.
 */
package app.ordertracking;

public final class OrderTrackingWidgetIds {

    public static final int fragment_order_tracking_button_widget_scan = 2131297318;
    public static final int fragment_order_tracking_card_widget = 2131297319;
    public static final int fragment_order_tracking_edit_text_widget_tracking_number = 2131297320;
    public static final int fragment_order_tracking_text_widget_scan_hint = 2131297321;
}

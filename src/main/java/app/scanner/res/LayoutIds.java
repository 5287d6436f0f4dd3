/*
 * Holds compile-time int constants named for scanner screens and views; Java copies them into
 * callers, so a changed value needs those callers recompiled.
 */
package app.scanner.res;

public final class LayoutIds {

    public static final int activity_container = 2131492902;
    public static final int fragment_code_selection = 2131492988;
    public static final int fragment_finder_scanner = 2131493011;
    public static final int fragment_qr_code_scanner = 2131493078;
    public static final int fragment_scanner = 2131493090;
    public static final int fragment_shopping_cart_scanner = 2131493092;
    public static final int v_unknown_upc = 2131493401;
    public static final int view_tracking_number_select_item = 2131493504;
    /**
     * Listed last, though its value is below the value of v_unknown_upc.
     */
    public static final int v_toolbar_scanner = 2131493399;
}

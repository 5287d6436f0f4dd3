/*
 * Holds compile-time int constants named after views in the scanner, code selection, tracking
 * number and toolbar screens. Java inlines each value into the code that reads it, so changing one
 * here means recompiling its users. All values are distinct, and within a name prefix they mostly
 * run consecutively.
 */
package app.scanner.res;

public final class ViewIds {

    /**
     * Entries are in both name order and value order, except toolbar at the end.
     */
    public static final int activity_container_frame_layout = 2131296335;
    public static final int create_product = 2131296631;
    /**
     * flash, flash_icon and flash_title take three consecutive values, 2131296803 to 2131296805.
     */
    public static final int flash = 2131296803;
    public static final int flash_icon = 2131296804;
    public static final int flash_title = 2131296805;
    public static final int fragment_barcode_scanner_overlay = 2131296860;
    public static final int fragment_barcode_scanner_scanner_hint = 2131296861;
    public static final int fragment_code_selection_linear_layout_numbers_container = 2131296923;
    public static final int fragment_code_selection_text_widget_description = 2131296924;
    public static final int fragment_code_selection_text_widget_title = 2131296925;
    /**
     * The six fragment_finder_scanner_ entries run consecutively from 2131297053 to 2131297058;
     * each value is written out, so adding an entry does not shift the others.
     */
    public static final int fragment_finder_scanner_fragment_container = 2131297053;
    public static final int fragment_finder_scanner_keyboard = 2131297054;
    public static final int fragment_finder_scanner_overlay = 2131297055;
    public static final int fragment_finder_scanner_toolbar_container = 2131297056;
    public static final int fragment_finder_scanner_toolbar_layout = 2131297057;
    public static final int fragment_finder_scanner_unknown_product_barcode_view = 2131297058;
    public static final int fragment_qr_code_scanner_toolbar_layout = 2131297613;
    public static final int fragment_qr_scanner_fragment_container = 2131297614;
    public static final int fragment_scanner_fragment_container = 2131297664;
    public static final int fragment_scanner_overlay = 2131297665;
    public static final int fragment_scanner_toolbar_layout = 2131297666;
    /**
     * The fragment_shopping_cart_scanner_ entries likewise span 2131297683 to 2131297688.
     */
    public static final int fragment_shopping_cart_scanner_fragment_container = 2131297683;
    public static final int fragment_shopping_cart_scanner_linear_layout_add_custom_item = 2131297684;
    public static final int fragment_shopping_cart_scanner_overlay = 2131297685;
    public static final int fragment_shopping_cart_scanner_scanner_add_custom_item = 2131297686;
    public static final int fragment_shopping_cart_scanner_text_view_barcode = 2131297687;
    public static final int fragment_shopping_cart_scanner_toolbar_layout = 2131297688;
    public static final int link_existing = 2131298256;
    public static final int more_options = 2131298378;
    public static final int more_options_button = 2131298379;
    public static final int no_option = 2131298443;
    public static final int options = 2131298511;
    public static final int ship_option = 2131298751;
    public static final int toolbar_container = 2131298894;
    public static final int toolbar_title = 2131298900;
    public static final int upc = 2131298929;
    public static final int view_tracking_number_select_item_horizontal_divider = 2131299253;
    public static final int view_tracking_number_select_item_text_widget_number = 2131299254;
    public static final int view_unknown_upc_root_linear_layout = 2131299263;
    /**
     * Its value, 2131298893, is one less than that of toolbar_container, though it is listed last.
     */
    public static final int toolbar = 2131298893;
}

/*
 * Holds four compile-time int constants named for flashlight and add icons; Java inlines them into
 * callers.
 */
package app.scanner.res;

public final class FlashDrawableIds {

    public static final int sel_barcode_scanner_flashlight = 2131231197;
    public static final int vec_add_small_bluish = 2131231304;
    public static final int vec_ecw_flash_off = 2131231390;
    public static final int vec_ecw_flash_on = 2131231391;
}

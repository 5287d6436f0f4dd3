/*
 * Copies the scan screens' view id resources from the generated R class into constants; the
 * private constructor keeps the class from being instantiated outside it.
 */
package scannerres;

import com.myeshop.android.R;

/** The scan screens' id resource ids. */
public final class ViewIds {
    public static final int flash = R.id.flash;
    public static final int zxing_barcode_scanner = R.id.zxing_barcode_scanner;
    public static final int toolbar = R.id.toolbar;
    public static final int flash_icon = R.id.flash_icon;
    public static final int flash_title = R.id.flash_title;
    public static final int barcode_activity_scanner_hint = R.id.barcode_activity_scanner_hint;

    private ViewIds() {
    }
}

/*
 * Copies the scan screens' string resource ids from the generated R class into constants; the
 * private constructor keeps the class from being instantiated outside it.
 */
package scannerres;

import com.myeshop.android.R;

/** The scan screens' string resource ids. */
public final class StringIds {
    public static final int alert_permission_needed_camera_qr_code = R.string.alert_permission_needed_camera_qr_code;
    public static final int alert_permission_needed_camera_barcode = R.string.alert_permission_needed_camera_barcode;
    /**
     * Flashlight on and off each have a visible label here and a separate accessibility label
     * below.
     */
    public static final int barcode_scanner_flashlight_on = R.string.barcode_scanner_flashlight_on;
    public static final int barcode_scanner_flashlight_off = R.string.barcode_scanner_flashlight_off;
    public static final int barcode_scanner_flash_on_accessibility_label = R.string.barcode_scanner_flash_on_accessibility_label;
    public static final int barcode_scanner_flash_off_accessibility_label = R.string.barcode_scanner_flash_off_accessibility_label;

    private StringIds() {
    }
}

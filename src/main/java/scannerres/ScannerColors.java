package scannerres;

import com.myeshop.android.R;

/** The scan screens' color resource ids. */
public final class ScannerColors {
    public static final int scanner_overlay = R.color.scanner_overlay;

    private ScannerColors() {
    }
}

/*
 * Accepts only the status codes 0, 1 and 2; BarcodeResult lists INSTANCE in its table.
 */
package app.barcode5;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y1_2;

public final class StatusVerifier implements y1_2 {
    public static final StatusVerifier INSTANCE = new StatusVerifier();

    @Override
    public final boolean a(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}

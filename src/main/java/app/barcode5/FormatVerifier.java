/*
 * Accepts an int only when CustomerMapper.normalizeFormat maps it to a nonzero code; Barcode lists
 * INSTANCE in its table.
 */
package app.barcode5;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y1_2;
import app.helpers.CustomerMapper;

public final class FormatVerifier implements y1_2 {
    public static final FormatVerifier INSTANCE = new FormatVerifier();

    @Override
    public final boolean a(int i) {
        return CustomerMapper.normalizeFormat(i) != 0;
    }
}

/*
 * Accepts an int only when AppUtils.nextCode maps it to a nonzero code; Barcode lists INSTANCE in
 * its table.
 */
package app.barcode5;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y1_2;
import app.converters.AppUtils;

public final class ValueTypeVerifier implements y1_2 {
    public static final ValueTypeVerifier INSTANCE = new ValueTypeVerifier();

    @Override
    public final boolean a(int i) {
        return AppUtils.nextCode(i) != 0;
    }
}

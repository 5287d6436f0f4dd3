/*
 * Accepts 0 through 3: the chain maps them to 1 through 4 and anything else to 0, so 5 is
 * rejected.
 */
package app.barcode5;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y1_2;

public final class TypeVerifier implements y1_2 {
    public static final TypeVerifier INSTANCE = new TypeVerifier();

    @Override
    public final boolean a(int i) {
        return (i != 0 ? i != 1 ? i != 2 ? i != 3 ? 0 : 4 : 3 : 2 : 1) != 0;
    }
}

/*
 * Builder that TypedValue2.v creates for i of 5, always starting from TypedValue2's shared default
 * instance.
 */
package app.barcode5;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.p1_2;

public final class TypedValueBuilder extends p1_2 implements b3_2 {
    public TypedValueBuilder() {
        super(TypedValue2.getDefaultInstance());
    }
}

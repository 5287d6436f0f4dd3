/*
 * Name and value strings, both empty by default, held in a message with one default instance. That
 * instance backs getDefaultInstance, getSharedInstance and the null fallback in
 * Barcode.getNamedValue.
 */
package app.barcode5;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u1_2;

public final class NamedValue extends u1_2 implements b3_2 {
    private static final NamedValue DEFAULT_INSTANCE;

    private int bitField;

    private String name = "";

    private String value = "";

    private byte memoizedIsInitialized = 2;

    static {
        NamedValue namedValue = new NamedValue();
        DEFAULT_INSTANCE = namedValue;
        u1_2.p(NamedValue.class, namedValue);
    }

    public static NamedValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NamedValue getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object v(int i, u1_2 obj) {
        int i2 = i - 1;
        if (i2 == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new NamedValue();
            }
            if (i2 == 4) {
                return new NamedValueBuilder();
            }
            if (i2 != 5) {
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object[] objArr = {"", "", ""};
        NamedValue defaultInstance = DEFAULT_INSTANCE;
        return new l3_2(defaultInstance, "", objArr);
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }
}

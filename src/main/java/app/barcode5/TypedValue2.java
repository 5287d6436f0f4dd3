/*
 * A message with an int type, value and label strings, and a boolean flag. Its single default
 * instance backs getDefaultInstance, getSharedInstance and the null fallback in
 * Barcode.getTypedValue. getTypeNumber converts the stored type with the same chain TypeVerifier
 * uses to check it, and TypeVerifier.INSTANCE sits in the table that v builds.
 */
package app.barcode5;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u1_2;

public final class TypedValue2 extends u1_2 implements b3_2 {
    private static final TypedValue2 DEFAULT_INSTANCE;

    private int bitField;

    private int type;

    private String value = "";

    private boolean flag;

    private String label = "";

    private byte memoizedIsInitialized = 2;

    static {
        TypedValue2 typedValue2 = new TypedValue2();
        DEFAULT_INSTANCE = typedValue2;
        u1_2.p(TypedValue2.class, typedValue2);
    }

    public static TypedValue2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TypedValue2 getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Maps 0 to 3 onto 1 to 4 and anything else to 0, then turns 0 into 1. A stored 2 gives 3, and
     * a stored 9 gives 1, the same as a stored 0.
     */
    public final int getTypeNumber() {
        int i = this.type;
        int i2 = i != 0 ? i != 1 ? i != 2 ? i != 3 ? 0 : 4 : 3 : 2 : 1;
        if (i2 == 0) {
            return 1;
        }
        return i2;
    }

    @Override
    public final Object v(int i, u1_2 obj) {
        int i2 = i - 1;
        if (i2 == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new TypedValue2();
            }
            if (i2 == 4) {
                return new TypedValueBuilder();
            }
            if (i2 != 5) {
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object[] objArr = {"", "", "", TypeVerifier.INSTANCE, "", ""};
        TypedValue2 typedValue2 = DEFAULT_INSTANCE;
        return new l3_2(typedValue2, "", objArr);
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getValue() {
        return this.value;
    }
}

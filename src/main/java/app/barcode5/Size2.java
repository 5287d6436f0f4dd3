/*
 * Integer width and height message, used as the element type of Barcode's bounding-box list. The
 * static setters write a field and raise its presence bit directly on the instance passed in.
 * newBuilder obtains a SizeBuilder from the shared default instance.
 */
package app.barcode5;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u1_2;

public final class Size2 extends u1_2 implements b3_2 {
    private static final Size2 DEFAULT_INSTANCE;

    private int bitField;

    private int width;

    private int height;

    private byte memoizedIsInitialized = 2;

    static {
        Size2 size2 = new Size2();
        DEFAULT_INSTANCE = size2;
        u1_2.p(Size2.class, size2);
    }

    /**
     * Bit 1 marks width and bit 2 marks height, so after setWidth(640, s) and setHeight(480, s) a
     * fresh s has a bitField of 3. The write happens in place, so s should be an instance the
     * caller owns rather than the shared default.
     */
    public static void setWidth(int width, Size2 builder) {
        builder.bitField |= 1;
        builder.width = width;
    }

    public static void setHeight(int height, Size2 builder) {
        builder.bitField |= 2;
        builder.height = height;
    }

    public static SizeBuilder newBuilder() {
        return (SizeBuilder) DEFAULT_INSTANCE.h();
    }

    public static Size2 getDefaultInstance() {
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
                return new Size2();
            }
            if (i2 == 4) {
                return new SizeBuilder(0);
            }
            if (i2 != 5) {
                this.memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object[] objArr = {"", "", ""};
        Size2 defaultInstance = DEFAULT_INSTANCE;
        return new l3_2(defaultInstance, "", objArr);
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }
}

/*
 * A pair of double coordinates, x and y, both 0.0 until set, in a message with one shared default
 * instance. getInstance and getDefaultInstance return the same object, and Barcode.getPosition
 * hands it back when no position is stored.
 */
package app.barcode5;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u1_2;

public final class Point2 extends u1_2 implements b3_2 {
    private static final Point2 DEFAULT_INSTANCE;

    private int bitField;

    private double x;

    private double y;

    private byte memoizedIsInitialized = 2;

    static {
        Point2 point2 = new Point2();
        DEFAULT_INSTANCE = point2;
        u1_2.p(Point2.class, point2);
    }

    public static Point2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Point2 getInstance() {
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
                return new Point2();
            }
            if (i2 == 4) {
                return new PointBuilder();
            }
            if (i2 != 5) {
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object[] objArr = {"", "", ""};
        Point2 defaultInstance = DEFAULT_INSTANCE;
        return new l3_2(defaultInstance, "", objArr);
    }

    public final double getX() {
        return this.x;
    }

    public final double getY() {
        return this.y;
    }
}

/*
 * A message with two strings, label and text, both starting empty, and one shared default instance
 * created at class load. getDefaultInstance and getSharedInstance return that same object, and
 * Barcode.getNamedText hands it back when its own field is null. v uses the same codes as the
 * other messages here and builds an e_2 for i of 5.
 */
package app.barcode5;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u1_2;

public final class NamedText extends u1_2 implements b3_2 {
    private static final NamedText DEFAULT_INSTANCE;

    private int bitField;

    private String label = "";

    private String text = "";

    /**
     * Stays 2 until v is called with an unhandled code, which stores 1 for a non-null obj and 0
     * otherwise; v with i of 1 returns it.
     */
    private byte memoizedIsInitialized = 2;

    static {
        NamedText namedText = new NamedText();
        DEFAULT_INSTANCE = namedText;
        u1_2.p(NamedText.class, namedText);
    }

    public static NamedText getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NamedText getSharedInstance() {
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
                return new NamedText();
            }
            if (i2 == 4) {
                return new e_2(0);
            }
            if (i2 != 5) {
                this.memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object[] objArr = {"", "", ""};
        NamedText defaultInstance = DEFAULT_INSTANCE;
        return new l3_2(defaultInstance, "", objArr);
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getText() {
        return this.text;
    }
}

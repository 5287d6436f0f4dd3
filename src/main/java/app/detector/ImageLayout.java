/*
 * Describes how an image is laid out, with two byte fields, two strings, scale and offset values
 * and a kind. A single default instance is created in the static block, and each instance gets the
 * initializer's defaults. The static setters reject null, record a presence bit and store the
 * value, and v answers the same numbered requests as the other messages here.
 */
package app.detector;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class ImageLayout extends u1_2 implements b3_2 {
    private static final ImageLayout defaultInstance;
    private z0_2 firstBytes;
    private z0_2 secondBytes;
    private String label;
    private String title;
    private float scaleX;
    private float scaleY;
    private float offsetX;
    private float offsetY;
    private int kind;
    /**
     * Presence bits used here: 0x2 for firstBytes and 0x8 for secondBytes.
     */
    private int bitField0;

    static {
        // defaultInstance has no initializer at its declaration, so this block is where it is
        // assigned before being registered with u1_2.p.
        u1_2.p(ImageLayout.class, defaultInstance = new ImageLayout());
    }

    {
        // With these defaults, an unset layout scales both axes by 0.25 and is offset by 0.5
        // horizontally and 0.85 vertically, with kind 1.
        firstBytes = z0_2.c;
        label = "";
        title = "";
        secondBytes = z0_2.c;
        scaleX = 0.25f;
        scaleY = 0.25f;
        offsetX = 0.5f;
        offsetY = 0.85f;
        kind = 1;
    }

    @Override
    public final Object v(int method, u1_2 arg) {
        switch (method - 1) {
            case 0 -> {
                return (byte)1;
            }
            case 2 -> {
                Object[] objects = {
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                };
                return new l3_2(defaultInstance, "", objects);
            }
            case 3 -> {
                return new ImageLayout();
            }
            case 4 -> {
                return new ImageLayoutBuilder(0);
            }
            case 5 -> {
                return defaultInstance;
            }
        }
        return null;
    }

    public static ImageLayoutBuilder newBuilder() {
        return (ImageLayoutBuilder) defaultInstance.h();
    }

    public static ImageLayout getDefaultInstance() {
        return defaultInstance;
    }
    public static void setFirstBytes(ImageLayout self, z0_2 arg) {
        // A null argument throws here, before bitField0 or the field is touched.
        arg.getClass();
        self.bitField0 |= 0x2;
        self.firstBytes = arg;
    }

    public static void setSecondBytes(ImageLayout self, z0_2 arg) {
        // As in setFirstBytes, the null check runs first, so on failure neither bit 0x8 nor
        // secondBytes changes.
        arg.getClass();
        self.bitField0 |= 0x8;
        self.secondBytes = arg;
    }
}

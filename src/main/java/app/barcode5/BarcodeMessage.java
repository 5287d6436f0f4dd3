/*
 * Holds one barcode result as five string fields and two optional Bounds values, all read through
 * getters. A new instance starts with every string field set to the same empty string. getBounds
 * and getLocation return Bounds.getDefaultInstance() in place of a null field. One shared default
 * instance is built when the class loads and is returned by both static accessors and by v.
 */
package app.barcode5;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u1_2;

public final class BarcodeMessage extends u1_2 implements b3_2 {
    private static final BarcodeMessage DEFAULT_INSTANCE;
    private int bits;
    /**
     * Read through getBounds, which falls back to the default Bounds while this is null.
     */
    private Bounds bounds;
    private String extra_;
    private String format_;
    private Bounds location_;
    private String rawText_;
    private String rawValue_;
    private String text_;

    public final String getFormat() {
        return format_;
    }

    public final String getText() {
        return text_;
    }

    public final String getRawText() {
        return rawText_;
    }

    public final String getExtra() {
        return extra_;
    }

    static {
        // Built once at class load; this same object is passed to u1_2.p and later returned by
        // getDefaultInstance, getInstance and v.
        BarcodeMessage bm = new BarcodeMessage();
        DEFAULT_INSTANCE = bm;
        u1_2.p(BarcodeMessage.class, bm);
    }

    public BarcodeMessage() {
        String str = "";
        rawValue_ = str;
        format_ = str;
        text_ = str;
        rawText_ = str;
        extra_ = str;
    }

    public static BarcodeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the shared default object, exactly as getDefaultInstance does, not a new message.
     */
    public static BarcodeMessage getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getRawValue() {
        return rawValue_;
    }

    public final Bounds getBounds() {
        Bounds bounds = this.bounds;
        return bounds == null ? Bounds.getDefaultInstance() : bounds;
    }

    public final Bounds getLocation() {
        Bounds location = location_;
        return location == null ? Bounds.getDefaultInstance() : location;
    }

    // Answers the runtime's requests by number: initialization state, message info, new instance, builder, default instance.
    @Override
    public final Object v(int i, u1_2 newMessageInfo) {
        // Subtracting 1 means request 1 reaches case 0 and request 6 reaches case 5; request 2,
        // and any number below 1 or above 6, falls to default and yields null.
        switch (i - 1) {
            case 0:
                // A constant 1 is returned whatever the fields hold.
                return (byte) 1;
            case 2:
                return new l3_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 3:
                // Each such request builds a fresh instance, separate from the shared default.
                return new BarcodeMessage();
            case 4:
                return new k0_2(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

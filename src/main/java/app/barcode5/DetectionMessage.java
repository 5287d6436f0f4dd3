/*
 * Holds one detection result: three strings, four c2_2 list fields and an optional j0_2 options
 * value. The constructor points all four list fields at the single k3_2.e object, and getOptions
 * substitutes j0_2.x() while options_ is null. A shared default instance is built at class load,
 * as in the other messages here. Unlike them, v reports a stored initialization byte, which starts
 * at 2 and is overwritten by any request v does not otherwise handle.
 */
package app.barcode5;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a5_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u1_2;

public final class DetectionMessage extends u1_2 implements b3_2 {
    private static final DetectionMessage DEFAULT_INSTANCE;
    private int bits;
    /**
     * Starts at 2. v returns it for request 1 and sets it to 1 or 0 on any unmatched request.
     */
    private byte memoizedIsInitialized = 2;
    private String name_ = "";
    private String label_ = "";
    private c2_2 shapes_;
    private c2_2 corners_;
    private c2_2 angles_;
    private c2_2 edges_;
    private String note_ = "";
    private j0_2 options_;

    public final String getLabel() {
        return label_;
    }

    public final c2_2 getEdges() {
        return edges_;
    }

    public final c2_2 getCorners() {
        return corners_;
    }

    public final c2_2 getShapes() {
        return shapes_;
    }

    public final c2_2 getAngles() {
        return angles_;
    }

    static {
        DetectionMessage dm = new DetectionMessage();
        DEFAULT_INSTANCE = dm;
        u1_2.p(DetectionMessage.class, dm);
    }

    public DetectionMessage() {
        // All four lists share the one k3_2.e object, so each getter returns that same object
        // until its field is replaced.
        c2_2 emptyList = k3_2.e;
        shapes_ = emptyList;
        corners_ = emptyList;
        angles_ = emptyList;
        edges_ = emptyList;
        note_ = "";
    }

    public static DetectionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DetectionMessage getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final j0_2 getOptions() {
        j0_2 options = options_;
        // Returns j0_2.x() instead of the raw field when no options are stored.
        return options == null ? j0_2.x() : options;
    }

    public final String getName() {
        return name_;
    }

    // Answers the runtime's requests by number; any other request stores the initialization state.
    @Override
    public final Object v(int i, u1_2 newMessageInfo) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 2:
                // Unlike BarcodeMessage's array of strings, this array also carries the m0_2,
                // SettingsMessage and h0_2 class objects among its entries.
                return new l3_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", m0_2.class, "", SettingsMessage.class, "", "", h0_2.class, ""});
            case 3:
                return new DetectionMessage();
            case 4:
                return new a5_2(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Reached by request 2 and by any number outside 1 to 6. A non-null argument
                // stores 1 and a null one stores 0, so v(2, null) leaves the byte at 0 and returns
                // null.
                memoizedIsInitialized = newMessageInfo != null ? (byte) 1 : 0;
                return null;
        }
    }
}

/*
 * Holds one DetectorOptions and one ImageLayout, each marked present by its own bit in bitField0
 * when set through the static setters. A single default instance is made and registered when the
 * class loads, and both newBuilder and v hand it out or build from it.
 */
package app.detector;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u1_2;

public final class DetectorConfig extends u1_2<DetectorConfig, DetectorConfigBuilder> implements b3_2 {
    private static final DetectorConfig defaultInstance;
    /**
     * Presence bits: 0x1 means options was set and 0x2 means layout was set; the setters only OR
     * bits in, so nothing here ever clears one.
     */
    private int bitField0;
    private DetectorOptions options;
    private ImageLayout layout;

    public static DetectorConfigBuilder newBuilder() {
        // The cast relies on h() on the default instance yielding a DetectorConfigBuilder.
        return (DetectorConfigBuilder) defaultInstance.h();
    }

    // Message dispatch: 0 = initialized flag, 2 = message info, 3 = new instance, 4 = new builder, 5 = default instance
    @Override
    public final Object v(int method, u1_2 arg) {
        // Case labels are method minus one, so method 1 returns the byte 1 and method 3 builds the
        // l3_2 descriptor, while method 2 and any value outside 1 and 3 to 6 fall through to null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return new l3_2(defaultInstance, "", objects);
            case 3:
                return new DetectorConfig();
            case 4:
                return new DetectorConfigBuilder(0);
            case 5:
                return defaultInstance;
        }
        return null;
    }

    public static DetectorConfig getDefaultInstance() {
        return defaultInstance;
    }

    public static void setOptions(DetectorConfig self, DetectorOptions self2) {
        self.options = self2;
        self.bitField0 |= 0x1;
    }

    public static void setLayout(DetectorConfig self, ImageLayout self2) {
        self.layout = self2;
        self.bitField0 |= 0x2;
    }

    static {
        // The assignment inside the call sets defaultInstance before p receives it, so
        // getDefaultInstance never returns null after class loading.
        p(DetectorConfig.class, defaultInstance = new DetectorConfig());
    }
}

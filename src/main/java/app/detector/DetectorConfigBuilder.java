/*
 * Builds DetectorConfig messages; both constructors start from the shared default instance, and
 * the int taken by the second, which v uses, is not read.
 */
package app.detector;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.p1_2;

public final class DetectorConfigBuilder extends p1_2<DetectorConfig, DetectorConfigBuilder> implements b3_2 {
    public DetectorConfigBuilder() {
        super(DetectorConfig.getDefaultInstance());
    }

    public DetectorConfigBuilder(int i) {
        super(DetectorConfig.getDefaultInstance());
    }
}

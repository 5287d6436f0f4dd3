/*
 * Builder for DetectorOptions; both constructors start from the shared default instance and the
 * int argument is not read.
 */
package app.detector;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.p1_2;

public final class DetectorOptionsBuilder extends p1_2 implements b3_2{
    public DetectorOptionsBuilder() {
        super(DetectorOptions.getDefaultInstance());
    }

    public DetectorOptionsBuilder(int i) {
        super(DetectorOptions.getDefaultInstance());
    }
}

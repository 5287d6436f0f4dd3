/*
 * Holds detector settings such as detection limits, thresholds, model name, input size and a
 * nested ScoreParamsList. Every instance, the default included, starts from the values in the
 * instance initializer. The static setters store a field and OR its presence bit into bitField0,
 * and v answers the numbered requests with a flag, an l3_2 descriptor, a new instance, a
 * DetectorOptionsBuilder or the default.
 */
package app.detector;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t4_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z1_2;

public final class DetectorOptions extends u1_2 implements b3_2 {
    /**
     * This initializer comes before the static block in the source, so defaultInstance already
     * exists when it is passed to u1_2.p.
     */
    private static final DetectorOptions defaultInstance = new DetectorOptions();
    private t4_2 extra;
    private ScoreParamsList scoreParams;
    private z0_2 payload;
    private int maxDetections;
    private float scoreThreshold;
    private float iouThreshold;
    private z1_2 labels;
    private String modelName;
    private int mode;
    private int inputSize;
    private int channels;
    private int batchSize;
    /**
     * Presence bits seen here: 0x2 for payload and 0x20 for scoreParams; set bits are never
     * cleared by this class.
     */
    private int bitField0;

    @Override
    public final Object v(int method, u1_2 arg1) {
        // Method 1 maps to case 0 and returns the byte 1; method 2, or anything outside 1 and 3 to
        // 6, reaches the final null.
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
                        "",
                        "",
                        ""
                };
                return new l3_2(defaultInstance, "", objects);
            }
            case 3 -> {
                return new DetectorOptions();
            }
            case 4 -> {
                return new DetectorOptionsBuilder(0);
            }
            case 5 -> {
                return defaultInstance;
            }
        }
        return null;
    }

    public static DetectorOptionsBuilder newBuilder() {
        return (DetectorOptionsBuilder) defaultInstance.h();
    }

    public static DetectorOptions getDefaultInstance() {
        return defaultInstance;
    }

    public static void setScoreParams(DetectorOptions self, ScoreParamsList arg) {
        self.scoreParams = arg;
        self.bitField0 |= 0x20;
    }

    public static void setPayload(DetectorOptions self, z0_2 arg2) {
        // getClass() throws NullPointerException on a null argument before the bit or the field
        // changes, so a failed call leaves the instance untouched.
        arg2.getClass();
        self.bitField0 |= 2;
        self.payload = arg2;
    }

    static {
        u1_2.p(DetectorOptions.class, defaultInstance);
    }

    {
        // These defaults apply to every new instance, so a message built without setters reports
        // 10 detections, score threshold 0.5, IoU threshold 0.05, mode 1, input size 320, 4
        // channels and batch size 2.
        payload = z0_2.c;
        maxDetections = 10;
        scoreThreshold = 0.5f;
        iouThreshold = 0.05f;
        labels = n1_2.e;
        modelName = "";
        mode = 1;
        inputSize = 320;
        channels = 4;
        batchSize = 2;
    }
}

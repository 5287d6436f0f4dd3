/*
 * Holds two score lists plus a maximum and minimum count. The count setters record presence bits
 * 0x1 and 0x2. The two add methods follow the same grow-then-append path. The default instance is
 * created at field initialization and registered in the static block.
 */
package app.detector;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z1_2;

import java.util.Arrays;

public final class ScoreParams extends u1_2 implements b3_2 {
    private static final ScoreParams defaultInstance = new ScoreParams();
    /**
     * Both lists start as the shared n1_2.e, so adding must first switch to a per-instance list,
     * which the add methods do when b is false.
     */
    private z1_2 scoresA = n1_2.e;
    private z1_2 scoresB = n1_2.e;
    private int maxCount;
    private int minCount;
    private int bitField0;
    private int reserved1;
    private int reserved2;

    public static ScoreParamsBuilder newBuilder() {
        return (ScoreParamsBuilder) defaultInstance.h();
    }

    @Override
    public final Object v(int method, u1_2 arg) {
        switch (method - 1) {
            case 0 -> {
                return (byte)1;
            }
            case 2 -> {
                Object[] objects = {"", "", "", "", "", "", ""};
                return new l3_2(defaultInstance, "", objects);
            }
            case 3 -> {
                return new ScoreParams();
            }
            case 4 -> {
                return new ScoreParamsBuilder(0);
            }
            case 5 -> {
                return defaultInstance;
            }
        }
        return null;
    }

    public static ScoreParams getDefaultInstance() {
        return defaultInstance;
    }

    public static void setMaxCount(ScoreParams self, int arg) {
        self.bitField0 |= 0x1;
        self.maxCount = arg;
    }

    public static void setMinCount(ScoreParams self, int arg) {
        self.bitField0 |= 0x2;
        self.minCount = arg;
    }

    public static void addScoresB(ScoreParams self, float arg) {
        z1_2 scores = self.scoresB;
        // an immutable list is copied into a larger mutable one before adding
        if (!((q0_2) scores).b) {
            int size = scores.size();
            // New capacity doubles the current size, or starts at 10 when the list is empty: for
            // example a size of 4 gives 8 and a size of 0 gives 10.
            int arg1 = size == 0 ? 10 : size + size;

            n1_2 current = (n1_2) scores;
            // The copy is refused with IllegalArgumentException when the new capacity would be
            // smaller than current.d.
            if (arg1 < current.d) {
                throw new IllegalArgumentException();
            }
            // Arrays.copyOf pads the copy of current.c up to arg1 with default values, and the new
            // n1_2 keeps current.d from the old list.
            self.scoresB = new n1_2(Arrays.copyOf(current.c, arg1), current.d);
        }

        ((n1_2)self.scoresB).f(arg);
    }

    public static void addScoresA(ScoreParams self, float arg) {
        z1_2 scores = self.scoresA;
        // an immutable list is copied into a larger mutable one before adding
        if (!((q0_2) scores).b) {
            int size = scores.size();
            // Same sizing as addScoresB: 0 elements give capacity 10, and 5 elements give 10.
            int arg1 = size == 0 ? 10 : size + size;

            n1_2 current = (n1_2) scores;
            if (arg1 < current.d) {
                throw new IllegalArgumentException();
            }
            // scoresA is replaced, not changed in place, so the shared initial list stays as it
            // was.
            self.scoresA = new n1_2(Arrays.copyOf(current.c, arg1), current.d);
        }

        ((n1_2)self.scoresA).f(arg);
    }

    static {
        p(ScoreParams.class, defaultInstance);
    }
}

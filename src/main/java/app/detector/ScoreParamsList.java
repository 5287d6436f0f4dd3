/*
 * Holds a growable list of ScoreParams items. addItem first swaps an immutable list for a mutable
 * copy with more room and then appends. v answers the numbered requests, and its descriptor
 * includes ScoreParams.class.
 */
package app.detector;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u1_2;

public final class ScoreParamsList extends u1_2 implements b3_2 {
    private static final ScoreParamsList defaultInstance = new ScoreParamsList();
    /**
     * Every instance starts with the shared k3_2.e, so the first addItem on an instance goes
     * through the copy step in addItem.
     */
    private c2_2 items = k3_2.e;

    @Override
    public final Object v(int method, u1_2 arg) {
        switch (method - 1) {
            case 0 -> {
                return (byte)1;
            }
            case 2 -> {
                // Unlike the other descriptors in these files, this array carries
                // ScoreParams.class next to the string.
                Object[] objects = {"", ScoreParams.class};
                return new l3_2(defaultInstance, "", objects);
            }
            case 3 -> {
                return new ScoreParamsList();
            }
            case 4 -> {
                return new ScoreParamsListBuilder(0);
            }
            case 5 -> {
                return defaultInstance;
            }
        }
        return null;
    }

    public static ScoreParamsListBuilder newBuilder() {
        return (ScoreParamsListBuilder) defaultInstance.h();
    }

    public static ScoreParamsList getDefaultInstance() {
        return defaultInstance;
    }

    public static void addItem(ScoreParamsList self, ScoreParams arg) {
        // an immutable list is replaced by a larger mutable copy before adding
        if(!self.items.b()) {
            c2_2 current = self.items;
            int size = current.size();
            // The capacity passed to h doubles the size, or is 10 for an empty list: for example 3
            // items give h(6).
            self.items = current.h(size == 0 ? 10 : size + size);
        }

        // By this point items is the instance's own list, either already mutable or just replaced
        // above.
        self.items.add(arg);
    }

    static {
        u1_2.p(ScoreParamsList.class, defaultInstance);
    }
}

/*
 * Holds the lookup tables and helpers that translate raw barcode codes for telemetry.
 * barcodeFormats and mlKitFormats are keyed by single-bit format flags from 1 to 4096, and
 * barcodeTypes by value types 0 to 12. buildOptions turns the config's flag bitmask into a list of
 * MlKitFormat. isBarcodeModuleAvailable checks the dynamite module once and caches the answer. The
 * tables are filled in the static initializer and only read afterwards in the code here.
 */
package app.barcode4;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import app.customer3.CustomerGroupSync;
import app.mlkit.SdkContext;
import app.providers.SessionManagerProvider;
import app.scoped.ExecutorConfig;
import com.google.zxing.BarcodeFormat;
import app.util3.BarcodeOptions;
import app.util3.BarcodeValueType;
import app.util3.ImmutableListBuilder;
import app.util3.ItemDescriptor8;
import app.util3.MlKitFormat;
import app.util3.ModuleHandle;
import app.util3.TelemetryEvent;
import app.util3.TelemetryLogger;

public final class BarcodeUtils {
    /**
     * Maps the raw format flag to a BarcodeFormat. -1 is the key for unknown formats, because
     * reportDetection rewrites 0 and out-of-range values to -1.
     */
    public static final SparseArray barcodeFormats = new SparseArray();
    public static final SparseArray barcodeTypes = new SparseArray();
    /**
     * Uses the same flags as barcodeFormats but maps them to MlKitFormat for the options record;
     * it has no unknown entry.
     */
    @SuppressLint("UseSparseArrays")
    public static final HashMap mlKitFormats;
    /**
     * Holds null until the first availability check and a Boolean after it.
     */
    public static final AtomicReference dynamiteLoaded = new AtomicReference();

    static {
        barcodeFormats.put(-1, BarcodeFormat.FORMAT_UNKNOWN);
        barcodeFormats.put(1, BarcodeFormat.FORMAT_CODE_128);
        barcodeFormats.put(2, BarcodeFormat.FORMAT_CODE_39);
        barcodeFormats.put(4, BarcodeFormat.FORMAT_CODE_93);
        barcodeFormats.put(8, BarcodeFormat.FORMAT_CODABAR);
        barcodeFormats.put(16, BarcodeFormat.FORMAT_DATA_MATRIX);
        barcodeFormats.put(32, BarcodeFormat.FORMAT_EAN_13);
        barcodeFormats.put(64, BarcodeFormat.FORMAT_EAN_8);
        barcodeFormats.put(128, BarcodeFormat.FORMAT_ITF);
        barcodeFormats.put(256, BarcodeFormat.FORMAT_QR_CODE);
        barcodeFormats.put(512, BarcodeFormat.FORMAT_UPC_A);
        barcodeFormats.put(1024, BarcodeFormat.FORMAT_UPC_E);
        barcodeFormats.put(2048, BarcodeFormat.FORMAT_PDF417);
        barcodeFormats.put(4096, BarcodeFormat.FORMAT_AZTEC);
        barcodeTypes.put(0, BarcodeValueType.TYPE_UNKNOWN);
        barcodeTypes.put(1, BarcodeValueType.TYPE_CONTACT_INFO);
        barcodeTypes.put(2, BarcodeValueType.TYPE_EMAIL);
        barcodeTypes.put(3, BarcodeValueType.TYPE_ISBN);
        barcodeTypes.put(4, BarcodeValueType.TYPE_PHONE);
        barcodeTypes.put(5, BarcodeValueType.TYPE_PRODUCT);
        barcodeTypes.put(6, BarcodeValueType.TYPE_SMS);
        barcodeTypes.put(7, BarcodeValueType.TYPE_TEXT);
        barcodeTypes.put(8, BarcodeValueType.TYPE_URL);
        barcodeTypes.put(9, BarcodeValueType.TYPE_WIFI);
        barcodeTypes.put(10, BarcodeValueType.TYPE_GEO);
        barcodeTypes.put(11, BarcodeValueType.TYPE_CALENDAR_EVENT);
        barcodeTypes.put(12, BarcodeValueType.TYPE_DRIVER_LICENSE);
        HashMap hashMap = new HashMap();
        mlKitFormats = hashMap;
        hashMap.put(Integer.valueOf(1), MlKitFormat.CODE_128);
        hashMap.put(Integer.valueOf(2), MlKitFormat.CODE_39);
        hashMap.put(Integer.valueOf(4), MlKitFormat.CODE_93);
        hashMap.put(Integer.valueOf(8), MlKitFormat.CODABAR);
        hashMap.put(Integer.valueOf(16), MlKitFormat.DATA_MATRIX);
        hashMap.put(Integer.valueOf(32), MlKitFormat.EAN_13);
        hashMap.put(Integer.valueOf(64), MlKitFormat.EAN_8);
        hashMap.put(Integer.valueOf(128), MlKitFormat.ITF);
        hashMap.put(Integer.valueOf(256), MlKitFormat.QR_CODE);
        hashMap.put(Integer.valueOf(512), MlKitFormat.UPC_A);
        hashMap.put(1024, MlKitFormat.UPC_E);
        hashMap.put(2048, MlKitFormat.PDF417);
        hashMap.put(4096, MlKitFormat.AZTEC);
    }

    public static BarcodeOptions buildOptions(ExecutorConfig executorConfig) {
        int flags = executorConfig.size;
        ImmutableListBuilder immutableListBuilder = new ImmutableListBuilder();
        // A mask of 0 means no restriction, so all 13 formats are listed.
        if (flags == 0) {
            immutableListBuilder.addAll(mlKitFormats.values());
        } else {
            for (Map.Entry entry : (Set<Map.Entry>) mlKitFormats.entrySet()) {
                // Each key is a single bit, so a format is kept when its bit is set in the mask.
                // For example, flags 288 (256 + 32) keep QR_CODE and EAN_13. The list follows
                // HashMap iteration order.
                if ((((Integer) entry.getKey()) & flags) != 0) {
                    immutableListBuilder.add((MlKitFormat) entry.getValue());
                }
            }
        }
        // The list is stored on this holder, which BarcodeOptions then wraps.
        CustomerGroupSync gs = new CustomerGroupSync(2);
        gs.logger = immutableListBuilder.build();
        return new BarcodeOptions(gs);
    }

    public static void logLoadEvent(TelemetryLogger telemetryLogger, ItemDescriptor8 errorCode) {
        // Logs a load event that carries the given error code.
        telemetryLogger.log(new SessionManagerProvider(errorCode), TelemetryEvent.ON_DEVICE_BARCODE_LOAD);
    }

    public static boolean isBarcodeModuleAvailable() {
        boolean available = false;
        AtomicReference atomicReference = dynamiteLoaded;
        Object cached = atomicReference.get();
        // Later calls return the stored answer without querying the module again.
        if (cached != null) {
            return ((Boolean) atomicReference.get()).booleanValue();
        }

        Context context = SdkContext.getInstance().getApplicationContext();

        ModuleHandle moduleHandle = MlKitDetector.moduleHandle;

        // A positive result from the module query counts as available, and the answer is stored
        // for later calls.
        if (DynamiteModule.a(context, "com.google.mlkit.dynamite.barcode") > 0) {
            available = true;
        }
        atomicReference.set(Boolean.valueOf(available));
        return available;
    }
}

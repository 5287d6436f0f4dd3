/*
 * Creates one BarcodeDetector for a given ExecutorConfig and chooses its Detector delegate from
 * what is installed on the device. An MlKitDetector is used when the barcode dynamite module is
 * present, or when Play services report version 204500000 or higher; otherwise a
 * CustomersViewModel is used. Both delegates get the same config and a TelemetryLogger named after
 * module availability.
 */
package app.barcode4;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import app.mlkit.InstanceCache;
import app.mlkit.SdkContext;
import app.scoped.ExecutorConfig;
import app.util3.AppHelpers;
import app.util3.ModuleHandle;
import app.util3.TelemetryLogger;
import app.util3.VersionChecker;

public final class BarcodeDetectorFactory extends InstanceCache {
    public final SdkContext mlKitContext;

    public BarcodeDetectorFactory(final SdkContext mlKitContext) {
        this.mlKitContext = mlKitContext;
    }

    @Override
    public final Object create(Object obj) {
        ExecutorConfig executorConfig = (ExecutorConfig) obj;
        SdkContext mlKitContext = this.mlKitContext;
        Context context = mlKitContext.getApplicationContext();

        boolean moduleAvailable = BarcodeUtils.isBarcodeModuleAvailable();
        // Named barcode-scanning when the module is available and
        // play-services-mlkit-barcode-scanning otherwise.
        TelemetryLogger telemetryLogger = AppHelpers
                .buildFromName(true != moduleAvailable ?
                        "play-services-mlkit-barcode-scanning" : "barcode-scanning");

        ModuleHandle moduleHandle = MlKitDetector.moduleHandle;

        Detector detector;
        // Queries the module directly instead of using the answer BarcodeUtils caches; a positive
        // return counts as present.
        boolean dynamiteAvailable = DynamiteModule.a(context, "com.google.mlkit.dynamite.barcode") > 0;
        if (dynamiteAvailable) {
            detector = new MlKitDetector(context,
                    executorConfig, telemetryLogger);
        } else {
            VersionChecker.INSTANCE.getClass();
            // For example, 204400000 selects CustomersViewModel, and 204500000 or above selects
            // MlKitDetector.
            int version = VersionChecker.getVersion(context);
            // Older Play services fall back to the legacy detector
            if (version < 204500000) {
                detector = new CustomersViewModel(context,
                        executorConfig, telemetryLogger);
            } else {
                detector = new MlKitDetector(context,
                        executorConfig, telemetryLogger);
            }
        }

        BarcodeDetector barcodeDetector = new BarcodeDetector(
                mlKitContext, executorConfig, detector, telemetryLogger);
        return barcodeDetector;
    }
}

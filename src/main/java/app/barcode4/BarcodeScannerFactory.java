/*
 * Assembles a BarcodeScannerImpl for a config from three pieces: the detector obtained through the
 * detector factory's get, an executor, and a TelemetryLogger named the same way as in
 * BarcodeDetectorFactory.
 */
package app.barcode4;

import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import java.util.concurrent.Executor;

import app.mlkit.ExecutorSelector;
import app.scoped.ExecutorConfig;
import app.util3.AppHelpers;
import app.util3.TelemetryLogger;

public final class BarcodeScannerFactory {
    public final ExecutorSelector executorSupplier;
    public final BarcodeDetectorFactory detectorFactory;

    public BarcodeScannerFactory(BarcodeDetectorFactory detectorFactory,
                                    ExecutorSelector executorSupplier) {
        this.detectorFactory = detectorFactory;
        this.executorSupplier = executorSupplier;
    }

    public final BarcodeScannerImpl create(ExecutorConfig executorConfig) {
        Object scannerState = BarcodeScannerImpl.i;
        BarcodeDetector barcodeDetector = (BarcodeDetector) detectorFactory.get(executorConfig);
        Executor executor = executorConfig.executor;
        // An executor set on the config takes priority; only when it is null is one taken from the
        // supplier's default provider.
        if (executor != null) {
            executorSupplier.getClass();
        } else {
            executor = (Executor) executorSupplier.defaultExecutorProvider.get();
        }

        boolean isBarcodeModuleAvailable = BarcodeUtils.isBarcodeModuleAvailable();
        // Uses the cached module check, so the name follows the first answer BarcodeUtils
        // recorded.
        TelemetryLogger logger = AppHelpers
                .buildFromName(true != isBarcodeModuleAvailable ?
                "play-services-mlkit-barcode-scanning" : "barcode-scanning");
        return new BarcodeScannerImpl(executorConfig, barcodeDetector, executor, logger);
    }
}

package app.report

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

/** Detects barcodes in camera frames. */
class BarcodeAnalyzer(scannerConfig: BarcodeScannerOptions?): FrameAnalyzer<List<Barcode>> {

    /**
     * Without a config, the scanner falls back to the default options.
     */
    private val scanner: BarcodeScanner = if (scannerConfig != null)
                            BarcodeScanning.getClient(scannerConfig)
                          else
                            BarcodeScanning.getClient()

  /** Starts barcode detection on the given frame. */
  override fun analyze(image: InputImage): Task<List<Barcode>> {
    // The task fails with an MlKitException once the scanner is closed (code 14) or when the
    // image is smaller than 32 x 32 (code 3).
    return scanner.process(image)
  }

  override fun stop() {
    scanner.close()
  }
}

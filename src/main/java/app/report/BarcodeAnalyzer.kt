package app.report

import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl
import d90.h_2
import app.converters.d3_2
import m50.b0_2
import m50.j_2

/** Detects barcodes in camera frames. */
class BarcodeAnalyzer(scannerConfig: f90.b_2?): FrameAnalyzer<List<h90.a_2>> {

    /**
     * Without a config, the scanner falls back to BarcodeScannerImpl.i.
     */
    private val scanner: BarcodeScannerImpl = if (scannerConfig != null)
                            h_2.c().a(j90.c_2::class.java).a(scannerConfig)
                          else
                            h_2.c().a(j90.c_2::class.java).a(BarcodeScannerImpl.i)

  /** Starts barcode detection on the given frame. */
  override fun analyze(image: k90.a_2): b0_2<List<h90.a_2>> {
    // The closed check and the submit run together under the scanner lock.
    return synchronized(scanner) {
      if (scanner.b.get()) {
        j_2.d(MlKitException("This detector is already closed!", 14))
      } else if (image.c >= 32 && image.d >= 32) {
        scanner.c.a(scanner.e, l90.e_2(scanner, image), scanner.d.b as d3_2)
      } else {
        j_2.d(MlKitException("InputImage width and height should be at least 32!", 3))
      }
    }
  }

  override fun stop() {
    scanner.close()
  }
}

/*
 * Holds a BarcodeDetector reference for the aggregated DetectionTask.
 */
package app.barcode4;

public final class DetectorHolder {
    public final BarcodeDetector barcodeDetector;

    public DetectorHolder(BarcodeDetector barcodeDetector) {
        this.barcodeDetector = barcodeDetector;
    }
}

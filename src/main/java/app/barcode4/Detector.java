/*
 * Contract that BarcodeDetector wraps: load reports whether a model is ready, detect returns
 * results, and release closes it.
 */
package app.barcode4;

import com.google.mlkit.common.MlKitException;

import java.util.ArrayList;

import app.vision.VisionImage;

public interface Detector {
    void release();
    boolean load() throws MlKitException;
    ArrayList detect(VisionImage image) throws MlKitException;
}

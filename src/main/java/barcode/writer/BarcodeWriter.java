/*
 * Contract for turning text into a barcode matrix in a given format, with optional hints passed in
 * an EnumMap.
 */
package barcode.writer;

import barcode.common.BarcodeMatrix;

import com.google.zxing.WriterException;

import java.util.EnumMap;

public interface BarcodeWriter {
    BarcodeMatrix encode(String str, BarcodeFormat format, EnumMap hints) throws WriterException;
}

/*
 * Routes an encode call to a writer chosen by the BarcodeFormat. A new writer is created on every
 * call and receives the text, format and hints unchanged, so validation and hint handling happen
 * inside that writer. Formats without a case are rejected.
 */
package barcode.writer;


import barcode.common.BarcodeMatrix;
import barcode.linear.CodabarWriter;
import barcode.linear.Code128Writer;
import barcode.linear.Code39Writer;
import barcode.linear.Code93Writer;
import barcode.linear.Ean13Writer;
import barcode.linear.Ean8Writer;
import barcode.linear.ItfWriter;
import barcode.linear.UpcAWriter;
import barcode.linear.UpcEWriter;
import barcode.pdf417.Pdf417Writer;
import barcode.qrcode.QrCodeWriter;

import com.google.android.gms.internal.measurement.z2_2;
import com.google.zxing.WriterException;

import java.util.EnumMap;

public final class MultiFormatBarcodeWriter implements BarcodeWriter {
    @Override // barcode.writer.BarcodeWriter
    public final BarcodeMatrix encode(String str, BarcodeFormat barcodeFormat, EnumMap map) throws WriterException {
        // Switching on a null enum throws NullPointerException before any writer is created.
        switch (barcodeFormat) {
            case EAN_8:
                return new Ean8Writer().encode(str, barcodeFormat, map);
            case UPC_E:
                return new UpcEWriter().encode(str, barcodeFormat, map);
            case EAN_13:
                return new Ean13Writer().encode(str, barcodeFormat, map);
            case UPC_A:
                return new UpcAWriter().encode(str, barcodeFormat, map);
            case QR_CODE:
                return new QrCodeWriter().encode(str, barcodeFormat, map);
            case CODE_39:
                return new Code39Writer().encode(str, barcodeFormat, map);
            case CODE_93:
                return new Code93Writer().encode(str, barcodeFormat, map);
            case CODE_128:
                return new Code128Writer().encode(str, barcodeFormat, map);
            case ITF:
                return new ItfWriter().encode(str, barcodeFormat, map);
            case PDF_417:
                return new Pdf417Writer().encode(str, barcodeFormat, map);
            case CODABAR:
                return new CodabarWriter().encode(str, barcodeFormat, map);
            case DATA_MATRIX:
                // DATA_MATRIX goes to z2_2 with the same three arguments as the other cases.
                return new z2_2().encode(str, barcodeFormat, map);
            case AZTEC:
                // AZTEC uses ZXing's AztecWriter directly, not a local writer class.
                return new com.google.zxing.aztec.AztecWriter().encode(str, barcodeFormat, map);
            default:
                // Any BarcodeFormat constant not listed above ends here with an
                // IllegalArgumentException whose message names the format.
                throw new IllegalArgumentException("No encoder available for format ".concat(String.valueOf(barcodeFormat)));
        }
    }
}

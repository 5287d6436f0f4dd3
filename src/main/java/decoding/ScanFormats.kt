/*
 * Turns a scan request intent into the set of barcode formats to decode. An explicit list in
 * SCAN_FORMATS wins over SCAN_MODE. A known mode maps to a preset set, and anything else yields
 * null.
 */
package decoding

import android.content.Intent
import com.google.zxing.BarcodeFormat
import java.util.EnumSet

/** The barcode formats a scan intent asks for. */
object ScanFormats {
    private val PRODUCT_FORMATS: Set<BarcodeFormat> =
        EnumSet.of(BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED)
    /**
     * Product formats plus five more one-dimensional ones, eleven in all.
     */
    private val ONE_D_FORMATS: Set<BarcodeFormat> =
        EnumSet.of(BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.ITF, BarcodeFormat.CODABAR).apply { addAll(PRODUCT_FORMATS) }

    /**
     * The formats named in the SCAN_FORMATS extra (comma separated), else those of the SCAN_MODE
     * extra, else null (any format).
     */
    @JvmStatic
    fun fromIntent(intent: Intent?): Set<BarcodeFormat>? {
        if (intent == null) return null
        val names = intent.getStringExtra("SCAN_FORMATS")
        if (names != null) {
            val formats = EnumSet.noneOf(BarcodeFormat::class.java)
            for (name in names.split(',')) {
                // Names are trimmed and blank entries are skipped, so "QR_CODE, EAN_13," gives
                // {QR_CODE, EAN_13}. An empty extra gives an empty set rather than null, and an
                // unknown name makes valueOf throw IllegalArgumentException.
                if (name.isNotBlank()) formats.add(BarcodeFormat.valueOf(name.trim()))
            }
            return formats
        }
        return when (intent.getStringExtra("SCAN_MODE")) {
            "PRODUCT_MODE" -> PRODUCT_FORMATS
            "ONE_D_MODE" -> ONE_D_FORMATS
            "QR_CODE_MODE" -> EnumSet.of(BarcodeFormat.QR_CODE)
            "DATA_MATRIX_MODE" -> EnumSet.of(BarcodeFormat.DATA_MATRIX)
            "AZTEC_MODE" -> EnumSet.of(BarcodeFormat.AZTEC)
            "PDF417_MODE" -> EnumSet.of(BarcodeFormat.PDF_417)
            else -> null
        }
    }
}

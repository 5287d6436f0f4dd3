/*
 * Turns each barcode format into a display name, mostly lowercase and sometimes hyphenated.
 */
package app.barcode

object BarcodeFormatNames {

    // Map BarcodeFormat to a readable string name.
    fun formatToName(format: Barcode.BarcodeFormat): String {
        // The when lists every enum constant with no else branch, so adding a format to
        // BarcodeFormat stops compilation until a branch is added here.
        return when (format) {
            Barcode.BarcodeFormat.CODE_128 -> "code128"
            Barcode.BarcodeFormat.CODE_39 -> "code39"
            Barcode.BarcodeFormat.CODE_93 -> "code93"
            Barcode.BarcodeFormat.CODABAR -> "codabar"
            Barcode.BarcodeFormat.DATA_MATRIX -> "datamatrix"
            Barcode.BarcodeFormat.EAN_13 -> "ean-13"
            Barcode.BarcodeFormat.EAN_8 -> "ean-8"
            Barcode.BarcodeFormat.ITF -> "interleaved2of5"
            // Unlike the other branches, this returns the uppercase enum-style text.
            Barcode.BarcodeFormat.QR_CODE -> "QR_CODE"
            Barcode.BarcodeFormat.UPC_A -> "upc-a"
            Barcode.BarcodeFormat.UPC_E -> "upc-e"
            Barcode.BarcodeFormat.PDF417 -> "pdf417"
            Barcode.BarcodeFormat.AZTEC -> "aztec"
            Barcode.BarcodeFormat.UNKNOWN -> "unknown"
        }
    }
}

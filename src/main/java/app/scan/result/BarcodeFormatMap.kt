/*
 * Lookup table that maps integer format codes to Barcode.BarcodeFormat values.
 */
package app.scan.result

import app.barcode.Barcode

internal object BarcodeFormatMap {
    /**
     * Each key is a distinct power of two from 1 to 4096. Looking up a code with several bits set,
     * such as 3, or any unlisted code returns null.
     */
    val formatsByCode = mapOf(
        1 to Barcode.BarcodeFormat.CODE_128,
        2 to Barcode.BarcodeFormat.CODE_39,
        4 to Barcode.BarcodeFormat.CODE_93,
        8 to Barcode.BarcodeFormat.CODABAR,
        16 to Barcode.BarcodeFormat.DATA_MATRIX,
        32 to Barcode.BarcodeFormat.EAN_13,
        64 to Barcode.BarcodeFormat.EAN_8,
        128 to Barcode.BarcodeFormat.ITF,
        256 to Barcode.BarcodeFormat.QR_CODE,
        512 to Barcode.BarcodeFormat.UPC_A,
        1024 to Barcode.BarcodeFormat.UPC_E,
        2048 to Barcode.BarcodeFormat.PDF417,
        4096 to Barcode.BarcodeFormat.AZTEC,
    )
}

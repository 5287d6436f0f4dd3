/*
 * Holds a scanned code's text together with its format; the nested enum maps format name strings
 * back to formats by exact match.
 */
package app.barcode

data class Barcode(
    val value: String,
    val format: BarcodeFormat,
) {

    override fun toString(): String = "Code(value=$value, format=$format)"

    @Suppress("unused")
    enum class BarcodeFormat(val formatName: String) {
        CODE_128("CODE_128"),
        CODE_39("CODE_39"),
        CODE_93("CODE_93"),
        CODABAR("CODABAR"),
        DATA_MATRIX("DATA_MATRIX"),
        EAN_13("EAN_13"),
        EAN_8("EAN_8"),
        ITF("ITF"),
        QR_CODE("QR_CODE"),
        UPC_A("UPC_A"),
        UPC_E("UPC_E"),
        PDF417("PDF_417"),
        AZTEC("AZTEC"),
        UNKNOWN("");

        companion object {
            fun fromFormatName(formatName: String): BarcodeFormat {
                // Scans every entry in declaration order; a name matching none, such as "PDF417"
                // (that entry's name is "PDF_417"), yields UNKNOWN.
                return values().firstOrNull { it.formatName == formatName } ?: UNKNOWN
            }
        }
    }
}

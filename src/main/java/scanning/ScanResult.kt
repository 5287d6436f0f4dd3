package scanning

/** A scanned code and the name of its barcode format; both null when the scan was cancelled. */
class ScanResult(val contents: String?, val formatName: String?) {
    override fun toString(): String = "Format: $formatName\nContents: $contents"
}

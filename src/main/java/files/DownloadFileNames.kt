package files

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Names for the PDF files the web view saves to Downloads (written from its caller). */
class DownloadFileNames {
    /** A name stamped with the current second, e.g. "document_20240131_154502.pdf". */
    fun downloadFileName(): String =
        "document_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()) + ".pdf"
}

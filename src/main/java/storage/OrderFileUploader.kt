/*
 * Uploads an order file to the receipts bucket under a "files/" prefix and turns the uploader's
 * listener callbacks into a suspending call. The coroutine resumes with null when the upload
 * completes and with the error text when it fails, so callers read a non-null result as failure.
 */
package storage

import app.account2.ResourceStrings
import app.di9.Uploader
import app.receipt.sharing.ReceiptStringIds
import app.resources.StringIds
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.util.UUID
import kotlin.coroutines.resume

class OrderFileUploader(private val uploader: Uploader) {
    private val bucketName: String = ResourceStrings.getStringRes(ReceiptStringIds.amazon_bucket_name_receipts)

    suspend fun uploadFile(file: File, name: String): String? {
        // The key is the formatted order name, an underscore, then a random UUID, so repeated
        // uploads for the same order get distinct names.
        val fileName = "${ResourceStrings.formatString(StringIds.order_download_name, name)}_${UUID.randomUUID()}"

        return suspendCancellableCoroutine { continuation ->
            val callback = UploadCallback(continuation)
            uploader.upload(callback, file, fileName, bucketName, "files/")
        }
    }

    /**
     * Bound to a single continuation, so each upload needs its own callback instance.
     */
    class UploadCallback(private val continuation: CancellableContinuation<String?>) : Uploader.LogProgressListener() {
        override fun onError(errorMessage: String) {
            continuation.resume(errorMessage)
        }

        override fun onComplete() {
            continuation.resume(null)
        }
    }
}

/*
 * Callback that, when run, resumes the suspended coroutine successfully with the stored file.
 */
package app.receipt

import java.io.File
import kotlinx.coroutines.CancellableContinuation

class ReceiptFileResumer(private val continuation: CancellableContinuation<File>, private val file: File) :
    () -> Unit {
    override fun invoke() {
        continuation.resumeWith(Result.success(file))
    }
}

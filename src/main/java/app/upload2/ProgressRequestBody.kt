/*
 * Streams a file into an OkHttp request in 2048-byte chunks, reporting the fraction written after
 * each chunk and then signalling the end. Both listeners are optional fields the caller sets after
 * construction.
 */
package app.upload2

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File
import java.io.FileInputStream

/**
 * A request body that uploads [file] as [contentType], telling [progressListener] the share sent
 * after each chunk and [onFinished] once the whole file is written.
 */
class ProgressRequestBody(private val contentType: String, private val file: File) : RequestBody() {
    @JvmField
    var progressListener: ProgressListener2? = null

    @JvmField
    var onFinished: CompletionListener? = null

    override fun contentType(): MediaType? = contentType.toMediaTypeOrNull()

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val total = file.length()
        val buffer = ByteArray(BUFFER_SIZE)
        var sent = 0L
        FileInputStream(file).use { input ->
            while (true) {
                val read = input.read(buffer)
                if (read == -1) break
                sink.write(buffer, 0, read)
                sent += read
                // A 5000-byte file reports 0.41, then 0.82, then 1.0; the 1f branch covers a
                // reported length of zero while bytes are still read.
                progressListener?.onProgress(if (total > 0) sent.toFloat() / total else 1f)
            }
        }
        // Reached only when the copy ends without an exception.
        onFinished?.emitComplete()
    }

    private companion object {
        const val BUFFER_SIZE = 2048
    }
}

package files2

import app.product.model.Product
import java.io.File

/** One product file upload, run by the caller on its own scheduler; the synced product is the result. */
class UploadTask(
    private val service: FileRepositories,
    private val productId: Long,
    private val file: File,
    private val onProgress: (Number) -> Unit,
) : () -> Product {
    override fun invoke(): Product = service.uploadProductFile(productId, file, onProgress)
}

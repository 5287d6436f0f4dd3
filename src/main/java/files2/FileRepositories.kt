package files2

import app.product.model.Product
import app.product.repository.ProductsModel
import app.products.UploadProductFileCall
import app.upload2.ProgressListener2
import app.upload2.ProgressRequestBody
import app.util2.RetrofitCallUtils
import java.io.File

/**
 * Uploads a product's file, written from its caller (the file upload screen), the same steps as
 * the product file delete: the call is run, then the product is synced and returned.
 */
class FileRepositories {

    fun uploadProductFile(productId: Long, file: File, onProgress: (Number) -> Unit): Product {
        val repository = ProductsModel.repository
        val body = ProgressRequestBody("application/octet-stream", file)
        body.progressListener = object : ProgressListener2 {
            override fun onProgress(progress: Float) = onProgress(progress)
        }
        RetrofitCallUtils.executeCall(UploadProductFileCall(repository.remote, productId, file.name, body))
        return repository.syncProduct(productId)
    }
}

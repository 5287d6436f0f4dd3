/*
 * Deferred task that adds a file to a product's images: repository.runInSession runs the first
 * lambda to get an upload id and passes that id to the second, then the product is fetched again
 * from the server together with its pending uploads.
 */
package app.product3

import app.product.model.ProductDetails
import app.product.repository.ItemIdEventPoster
import java.io.File

internal class AddProductImageLambda(
        val repository: ProductRepository,
        val productId: Long,
        val file: File,
        onSuccess: ItemIdEventPoster
) : () -> ProductDetails {

    val onSuccess: (Long) -> Unit = onSuccess

    override fun invoke(): ProductDetails {
        repository.runInSession(
                DownloadProductFileSafeLambda(
                        repository, productId, file, onSuccess
                ),
                SaveDownloadedFileLambda(
                        repository, productId, file
                )
        )
        return repository.getProduct(productId)
    }
}

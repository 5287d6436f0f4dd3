/*
 * Defers removing one gallery image; unlike the main-image deletion, it needs the image id, since
 * the gallery path names each image.
 */
package app.products

import com.ecwid.android.data.common.network.ImageDeletionResponse
import retrofit2.Call

class DeleteProductGalleryImageCall(
    private val service: ProductsNetworkApi,
    private val productId: Long,
    private val imageId: Long
) : () -> Call<ImageDeletionResponse> {
    override fun invoke(): Call<ImageDeletionResponse> =
        service.productsApi.deleteProductGalleryImage(productId, imageId)
}

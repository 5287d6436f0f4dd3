/*
 * Defers uploading a named file for a product; the Call comes from service.variationsApi, not
 * productsApi, with fileName and body passed unchanged.
 */
package app.products

import com.ecwid.android.data.common.network.FileUploadingResponse
import retrofit2.Call
import okhttp3.RequestBody

class UploadProductFileCall(
    private val service: ProductsNetworkApi,
    private val productId: Long,
    private val fileName: String,
    private val fileBody: RequestBody
) : () -> Call<FileUploadingResponse> {
    override fun invoke(): Call<FileUploadingResponse> =
        service.variationsApi.uploadProductFile(productId, fileName, fileBody)
}

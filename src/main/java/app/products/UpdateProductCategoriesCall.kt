/*
 * Defers a category update for one product; it goes through the shared product PUT path, so the
 * body class decides what the request changes.
 */
package app.products

import com.ecwid.android.data.common.network.UpdateResponse
import com.ecwid.android.data.products.api.network.objects.UpdateProductCategoriesBody
import retrofit2.Call

class UpdateProductCategoriesCall(
    private val service: ProductsNetworkApi,
    private val productId: Long,
    private val productCategories: UpdateProductCategoriesBody
) : () -> Call<UpdateResponse> {
    override fun invoke(): Call<UpdateResponse> =
        service.productsApi.updateProductCategories(productId, productCategories)
}

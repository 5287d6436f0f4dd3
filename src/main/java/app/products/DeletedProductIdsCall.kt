/*
 * Defers a paged query for the ids of products deleted between two dates; the dates and the offset
 * and limit values are passed through unchanged.
 */
package app.products

import com.ecwid.android.data.common.network.DeletedIdsResponse
import date.ApiDate
import retrofit2.Call

class DeletedProductIdsCall(
    private val service: ProductsNetworkApi,
    private val updatedFrom: ApiDate,
    private val updatedTo: ApiDate,
    private val offset: Int,
    private val limit: Int
) : () -> Call<DeletedIdsResponse> {
    /**
     * updatedFrom and updatedTo are sent as the from_date and to_date query parameters, not
     * updatedFrom and updatedTo.
     */
    override fun invoke(): Call<DeletedIdsResponse> =
        service.productsApi.getDeletedProductIds(updatedFrom, updatedTo, offset, limit)
}

/*
 * Deferred call listing ids of customers deleted within the stored window, paged by offset and
 * limit.
 */
package data.customers

import com.ecwid.android.data.common.network.DeletedIdsResponse
import date.ApiDate
import retrofit2.Call

class GetDeletedIdsCall(
    private val repository: CustomerRepository,
    private val updatedFrom: ApiDate,
    private val updatedTo: ApiDate,
    private val offset: Int,
    private val limit: Int
) : () -> Call<DeletedIdsResponse> {

    override fun invoke(): Call<DeletedIdsResponse> {
        return repository.api().getDeletedIds(updatedFrom, updatedTo, offset, limit)
    }
}

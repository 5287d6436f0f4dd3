/*
 * Deletes a customer on the server, then removes that id from the local store and returns it.
 */
package app.customers

import app.util2.RetrofitCallUtils
import com.ecwid.android.data.customers.api.network.objects.CustomerDeletionResponse
import data.customers.DeleteCustomerCall

class DeleteCustomerAction(
    val repositories: CustomerRepositories,
    val id3: Long,
) : () -> Long {

    override fun invoke(): Long {
        val response: CustomerDeletionResponse =
            RetrofitCallUtils.executeCall(DeleteCustomerCall(repositories.customerApi, id3))
        response.deleteCount
        // Reached only if the server call returns without throwing.
        repositories.customerStore.deleteAll2(listOf(id3))
        return id3
    }
}

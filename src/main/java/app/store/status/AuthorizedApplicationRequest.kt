/*
 * Callable request that fetches a store's application record through StoreApi and returns whatever
 * RetrofitCallUtils.executeCall yields.
 */
package app.store.status

import app.util2.RetrofitCallUtils
import app.util2.RetrofitClients

class AuthorizedApplicationRequest(
        val owner: ApiClientHolder,
        val storeId: String,
        val token: String?
) : () -> Any? {
    override fun invoke(): Any? {
        val cli = owner.client
        // A null token stays null rather than becoming the header text "Bearer null".
        var bearerToken: String? = token?.let { "Bearer $it" }
        return RetrofitCallUtils.executeCall {
            RetrofitClients.retrofit.create(StoreApi::class.java)
                    .getApplication(storeId, bearerToken)
        }
    }
}

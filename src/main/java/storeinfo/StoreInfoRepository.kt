/*
 * Fetches the store's billing info through Retrofit on the IO dispatcher and maps it into
 * StoreInfo2. A failed HTTP status, an empty body or any other exception becomes null through
 * runCatching, and the caller then gets a default StoreInfo2().
 */
package storeinfo

import app.billing3.StoreInfo2
import com.ecwid.android.retrofit.EmptyBodyException
import com.ecwid.android.retrofit.RetrofitError
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import helpers.AppHelpers
import app.util2.RetrofitClients

class StoreInfoRepository {
    /**
     * The API service is created on the first fetch and reused after that.
     */
    private val apiLazy = lazy {
        RetrofitClients.retrofit.create(StoreInfoApi::class.java)
    }

    suspend fun fetchStoreInfo(): StoreInfo2 {
        return withContext(Dispatchers.IO) {
            runCatching {
                try {
                    apiLazy.value.storeInfo?.let { call ->
                        val request = call.request()
                        val response = call.execute()
                        // A non-successful status throws RetrofitError, which is rewrapped as
                        // IOException below; runCatching turns both that and EmptyBodyException
                        // into null.
                        if (!response.isSuccessful) {
                            throw RetrofitError(request, response)
                        }
                        response.body() ?: throw EmptyBodyException()
                    }
                } catch (e: RetrofitError) {
                    throw IOException(e)
                }
            }.getOrNull()
        }?.run {
            // Missing flags default to false.
            val available = googleSubscriptionsAvailable ?: false
            val internal = internalBilling ?: false
            val plansList = plans?.let { existing ->
                with(existing) {
                    // The current plan is placed last and is the only one marked true. For
                    // example, plans A, B, C with current B give A, C, B. If no plan matches
                    // currentPlanId, every plan is mapped with false.
                    val currentPlan = availablePlans.find { it.planId == currentPlanId }
                    availablePlans.minus(currentPlan).mapNotNull { it?.let { plan -> AppHelpers.toPlanInfo(plan, false) } } +
                            listOfNotNull(currentPlan?.let { AppHelpers.toPlanInfo(it, true) })
                }
            } ?: emptyList()

            StoreInfo2(available, internal, plansList)
        } ?: StoreInfo2()
    }

}

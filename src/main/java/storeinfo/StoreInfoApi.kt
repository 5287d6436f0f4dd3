package storeinfo

import com.ecwid.android.data.billing.storeinfo.model.StoreInfoResponse
import retrofit2.http.POST
import retrofit2.Call

/**
 * API service to fetch general information about the store
 */
internal interface StoreInfoApi {
    /**
     * The repository treats a null call as a failure and falls back to a default StoreInfo().
     */
    @get:POST("storeInfo/{storeId}")
    val storeInfo: Call<StoreInfoResponse>
}

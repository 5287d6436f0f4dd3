package storeinfo

import com.ecwid.android.data.billing.storeinfo.model.StoreInfoResponse
import ic0.o_2
import retrofit2.Call

/**
 * API service to fetch general information about the store
 */
interface StoreInfoApi {
    /**
     * The repository treats a null call as a failure and falls back to a default StoreInfo().
     */
    @get:o_2("storeInfo/{storeId}")
    val storeInfo: Call<StoreInfoResponse>
}

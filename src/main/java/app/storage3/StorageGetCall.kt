/*
 * Builds, on each invoke, an unexecuted getData Call for mStorageKey using a StorageApi proxy from
 * RetrofitClients.defaultApi; running it is left to the caller.
 */
package app.storage3

import app.channel.AwaitAllHelper
import app.util2.RetrofitClients
import com.ecwid.android.data.applicationstorage.api.network.ApplicationStorageDataResponse
import retrofit2.Call

class StorageGetCall(
    private val mName: AwaitAllHelper,
    private val mStorageKey: String
) : () -> Call<ApplicationStorageDataResponse> {

    override fun invoke(): Call<ApplicationStorageDataResponse> {
        return RetrofitClients.defaultApi.create(StorageApi::class.java).getData(mStorageKey)
    }
}

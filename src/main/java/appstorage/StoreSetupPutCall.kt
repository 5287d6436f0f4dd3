/*
 * Builds a write of typed store setup params under storeSetup, which is the key that
 * StoreSetupCall reads back as a string.
 */
package appstorage

import com.ecwid.android.data.appstorage.api.network.objects.StoreSetupNetworkParams
import retrofit2.Call

class StoreSetupPutCall(
    private val storage: AppStorageClient,
    private val params: StoreSetupNetworkParams
) : () -> Call<Any> {

    override fun invoke() = storage.getApi().putStoreSetup("storeSetup", params)

}

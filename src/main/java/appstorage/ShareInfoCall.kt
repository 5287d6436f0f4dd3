/*
 * Builds the read of the share info string. Unlike the nullable read wrappers, it lets exceptions
 * thrown while building the call propagate.
 */
package appstorage

import com.ecwid.android.data.appstorage.api.network.objects.AppStorageStringResponse
import retrofit2.Call

class ShareInfoCall(
    private val storage: AppStorageClient
) : () -> Call<AppStorageStringResponse> {

    private val key = "shareInfo"

    override fun invoke() = storage.getApi().getString(key)

}

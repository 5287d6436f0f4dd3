/*
 * Builds a write of the share info string, which may be null, through the untyped POST.
 */
package appstorage

import retrofit2.Call

class ShareInfoPutCall(
    private val storage: AppStorageClient,
    private val value: String?
) : () -> Call<Any> {

    private val key = "shareInfo"

    override fun invoke() = storage.getApi().putObject(key, value)

}

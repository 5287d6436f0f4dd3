/*
 * Holds a key and a boolean, and builds the POST that stores them when invoked.
 */
package appstorage

import retrofit2.Call

class BooleanPutCall(
    private val storage: AppStorageClient,
    private val key: String,
    private val value: Boolean
) : () -> Call<Any> {

    override fun invoke() = storage.getApi().putBoolean(key, value)

}

/*
 * Stores the caller's boolean under userNoNeedShipping remotely, which is the same key that
 * UserNoShippingSync copies back into device preferences.
 */
package appstorage

import app.util2.RetrofitCallUtils

class SetUserNoNeedShipping(
    private val flags: AppFlags,
    private val value: Boolean
) : () -> Unit {

    override fun invoke() {
        RetrofitCallUtils.executeCall(
            BooleanPutCall(
                flags.appStorage,
                "userNoNeedShipping",
                value
            )
        )
    }
}

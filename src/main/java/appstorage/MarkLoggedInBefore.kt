/*
 * Stores true under the logged-in-before key, the same key LoggedInBeforeCall reads, and runs the
 * write through RetrofitCallUtils.
 */
package appstorage

import app.util2.RetrofitCallUtils

class MarkLoggedInBefore(private val flags: AppFlags): () -> Unit {
    override fun invoke() {
        RetrofitCallUtils.executeCall(
            BooleanPutCall(
                flags.appStorage,
                "mobileAppHasLoggedInBefore",
                true
            )
        )
    }
}

/*
 * Records remotely that the new gallery message was shown by storing true under the key that
 * NewGalleryMessageSync copies into device preferences.
 */
package appstorage

import app.util2.RetrofitCallUtils

class MarkNewGalleryMessageShown(
    private val flags: AppFlags
) : () -> Unit {

    private val value = true

    override fun invoke() {
        RetrofitCallUtils.executeCall(
            BooleanPutCall(
                flags.appStorage,
                "newGalleryMessageShown",
                value
            )
        )
    }
}

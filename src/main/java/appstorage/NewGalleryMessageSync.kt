/*
 * Copies the remote gallery-message flag into device preferences, and saves false when no value is
 * stored.
 */
package appstorage

class NewGalleryMessageSync(private val flags: AppFlags) : () -> Unit {

    override fun invoke() {
        val value = flags.appStorage.getBoolean("newGalleryMessageShown")
        flags.prefs.saveBoolean("newGalleryMessageShown", value)
    }

}

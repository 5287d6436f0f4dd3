/*
 * Copies the remote sample-products flag into device preferences, and saves false when no value is
 * stored.
 */
package appstorage

class SampleProductsSync(private val flags: AppFlags) : () -> Unit {

    override fun invoke() {
        val value = flags.appStorage.getBoolean("sampleProductsLoaded")
        flags.prefs.saveBoolean("sampleProductsLoaded", value)
    }

}

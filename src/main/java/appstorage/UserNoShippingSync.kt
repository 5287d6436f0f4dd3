/*
 * Copies the remote no-shipping flag into device preferences, and saves false when no value is
 * stored.
 */
package appstorage

class UserNoShippingSync(private val flags: AppFlags) : () -> Unit {

    override fun invoke() {
        val value = flags.appStorage.getBoolean("userNoNeedShipping")
        flags.prefs.saveBoolean("userNoNeedShipping", value)
    }

}

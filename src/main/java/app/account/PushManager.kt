/*
 * Holds push configuration: app channel prefixes, notification preferences and a locale read from
 * resources; getChannels copies an installation's channels, giving an empty list when missing or
 * not a list.
 */
package app.account

import app.account2.ResourceStrings
import app.notification.NotificationPreferences
import com.myeshop.android.R
import com.parse.ParseInstallation

class PushManager {

    companion object {

        @JvmStatic
        fun getChannels (installation: ParseInstallation) =
                (installation.get("channels") as? List<String> ?: emptyList()).toList()
    }

    val helper = NotificationPreferences()
    internal val channels = listOf("store", "NewOrder")
    val locale = ResourceStrings.instance.getString(R.string.locale)

}

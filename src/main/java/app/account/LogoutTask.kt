/*
 * Detaches the user from the current push installation, empties its channels and saves it before
 * logging out; logout runs even without an installation.
 */
package app.account

import com.parse.ParseInstallation
import com.parse.ParseUser

class LogoutTask(private val manager: PushManager) : () -> Unit {

    override fun invoke() {
        val installation = ParseInstallation.getCurrentInstallation()
        if (installation != null) {
            installation.remove("user")
            installation.put("channels", emptyList<String>())
            installation.save()
        }
        ParseUser.logOut()
    }

}

/*
 * Starts the splash screen through an implicit intent that carries three boolean flags set
 * beforehand.
 */
package app.util2

import android.content.Context
import android.content.Intent

class SplashIntentLauncher {
    var afterLogout = false

    var openSignUp = false

    var showSuspended = false

    /**
     * NEW_TASK lets start run from a non-activity context. CLEAR_TOP removes activities above an
     * existing splash instance.
     */
    fun createIntent(): Intent {
        return Intent("com.myeshop.android.Splash")
            .putExtra("afterLogout", afterLogout)
            .putExtra("openSignUp", openSignUp)
            .putExtra("showSuspended", showSuspended)
            .putExtra("showSuspended", showSuspended)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    fun start(context: Context) {
        context.startActivity(createIntent())
    }
}

/*
 * Adapts the application-wide ApplicationHolder instance to the AppHost interface. The Activity is
 * never stored; it is fetched through the supplied function on every call that needs it.
 */
package app.di18

import android.app.Activity
import com.ecwid.android.intercommunication.AbstractApplication
import app.account.ApplicationHolder
import app.auth4.AppHost

class BranchGateway(private val activityRef: () -> Activity?) : AppHost {
    override fun initSession() {
        ApplicationHolder.instance().clearSession()
    }

    /**
     * The Activity may be null here and is passed through unchanged along with the flag.
     */
    override fun setBusy(isInitializing: Boolean) {
        ApplicationHolder.instance().updateActivityVisibility(activityRef(), isInitializing)
    }

    override fun closeSession() {
        ApplicationHolder.instance().refreshPush()
    }

    /**
     * Does nothing when the function yields no Activity.
     */
    override fun finish() {
        activityRef()?.finish()
    }

    override fun getApplication(): AbstractApplication {
        return ApplicationHolder.instance()
    }
}

package app.profile

import android.app.Activity

class ContactSupportCallback(val owner: ProfileUiHandler) : (Activity) -> Unit {

    /**
     * Runs with the activity that ifActivityPresent supplies and opens the site editor page
     * through the shared activity listener.
     */
    override fun invoke(activity: Activity) {
        owner.browserLauncher.onAuthFinished(activity)
    }
}

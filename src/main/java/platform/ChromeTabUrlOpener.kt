package platform

import android.app.Activity

/** Opens a link for the user to see and share. */
interface ChromeTabUrlOpener {
    fun share(activity: Activity, url: String)
}

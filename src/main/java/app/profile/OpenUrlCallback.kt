/*
 * Runs once ifActivityPresent supplies an activity, passing the stored URL and false to
 * browserLauncher.onAuthResult.
 */
package app.profile

import android.app.Activity

class OpenUrlCallback(
    val owner: ProfileUiHandler,
    val url: String) : (Activity) -> Unit {

    override fun invoke(activity: Activity) {
        owner.browserLauncher.onAuthResult(activity, url, false)
    }
}

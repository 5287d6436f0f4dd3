/*
 * Contract for sharing text, given an activity that may be null.
 */
package app.contracts

import android.app.Activity

interface ShareLauncher {
    fun share(activity: Activity?, text: String)
}

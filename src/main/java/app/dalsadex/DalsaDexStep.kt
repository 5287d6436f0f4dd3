/*
 * Base for wizard steps. It gives subclasses shared preference, support and analytics holders and
 * requires skip and bindActions. It also offers a no-op onShow and viewStore, which opens a URL
 * with ACTION_VIEW.
 */
package app.dalsadex

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.animation.WizardHolder
import app.support.SupportManager

abstract class DalsaDexStep {

    val preferences = SupportManager.prefs
    val supportManager = SupportManager
    val analytics = WizardHolder

    open fun onShow() {}

    /** Opens the storefront shown in the wizard's phone mockup. */
    fun viewStore(activity: Activity, storeUrl: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)))
    }

    abstract fun skip()
    abstract fun bindActions()
}

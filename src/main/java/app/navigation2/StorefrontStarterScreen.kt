/*
 * External destination that opens StorefrontActivity with is_starter_site taken from a property
 * that is always false.
 */
package app.navigation2

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ecwid.android.ui.storefront.view.StorefrontActivity
import ui.navigation.ExternalDestination

class StorefrontStarterScreen : ExternalDestination {
    val isStarterSite: Boolean = false

    override fun createIntent(activity: FragmentActivity) : Intent {
        return Intent(activity, StorefrontActivity::class.java).putExtra("is_starter_site", isStarterSite)
    }

}

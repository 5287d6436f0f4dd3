/*
 * External destination whose intent comes from EcwidActivity.createScreenIntent, always passing
 * the fixed DeepLinkTarget.TODAY tab.
 */
package app.navigation2

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ecwid.android.mainscreen.EcwidActivity
import app.home.DeepLinkTarget
import ui.navigation.ExternalDestination

class MainTabScreen : ExternalDestination {
    val tab: DeepLinkTarget = DeepLinkTarget.TODAY

    override fun createIntent(activity: FragmentActivity) : Intent {
        return EcwidActivity.createScreenIntent(activity, tab)
    }
}

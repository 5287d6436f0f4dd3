/*
 * Sets a help-center click listener, bound to the fragment, on a menu item's action view. A null
 * item or a null action view is skipped.
 */
package app.today

import android.view.MenuItem
import com.ecwid.android.helpcenter.HelpCenterMenuButton
import com.ecwid.android.ui.dashboard.today.TodayFragment

class HelpMenuBinder(private val fragment: TodayFragment): (MenuItem?) -> Unit{

    override fun invoke(menuItem: MenuItem?) {
        menuItem?.actionView?.let { (it as HelpCenterMenuButton).setOnClickListener(HelpCenterClickListener(fragment)) }
    }
}

package app.navigation

import app.async2.FragmentKeys
import app.navigation4.NavigationHelper

/**
 * Opens the welcome screen's destinations over the current screen (written from its callers).
 * [mode] is the navigation mode the screen was opened in.
 */
class Messenger(val mode: Int) {

    fun showDialog(screen: FragmentKeys) = NavigationHelper.getModalNavigator().showDialog(screen)
}

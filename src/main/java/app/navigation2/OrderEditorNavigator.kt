/*
 * Navigates in two directions for the order editor: open shows the scanner tagged with the
 * order-editor source, and close shows the custom item screen.
 */
package app.navigation2

import app.analytics4.ScanScreen
import app.contracts.Lifecycled
import scanner.ScannerScreen
import app.navigation4.NavigationHelper

class OrderEditorNavigator : Lifecycled {

    override fun open() {
        val screenName = ScanScreen.ORDER_EDITOR

        // Pushes the scanner through the shared router and passes ScanScreen.ORDER_EDITOR as its
        // screen name.
        NavigationHelper.instance.router
            .navigateTo(ScannerScreen(screenName))
    }

    override fun close() {
        // The no-argument constructor opens the custom item fragment with the request tag
        // product_selection.
        val screen = CustomItemOrFilterScreen()

        NavigationHelper.instance.router
            .navigateTo(screen)
    }
}

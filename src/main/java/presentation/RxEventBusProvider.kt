package presentation

import app.navigation4.NavigationHelper
import ui.navigation.FragmentDestination

/**
 * The app's event buses. The screen bus carries the screen start-up chose to show first.
 */
object RxEventBusProvider {

    private val screenEventBus = ScreenEventBus()

    @JvmStatic
    fun getScreenEventBus(): ScreenEventBus = screenEventBus

    class ScreenEventBus {
        /**
         * A published screen becomes the new root of the modal navigation.
         */
        fun publish(screen: FragmentDestination) {
            NavigationHelper.modalNavigator.newRootScreen(screen)
        }
    }
}

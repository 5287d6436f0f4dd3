package navigation

import androidx.fragment.app.FragmentActivity
import app.async2.FragmentKeys

/**
 * Screen handlers for the whole app: a navigator asks them first whether they open a screen
 * themselves (for example as an activity of its own). A handler returns true when it did, and the
 * navigator then does nothing more with that screen.
 */
class CommandRouter private constructor() {

    private val screenHandlers = mutableListOf<(FragmentKeys, FragmentActivity) -> Boolean>()

    fun addScreenHandler(handler: (screen: FragmentKeys, activity: FragmentActivity) -> Boolean) {
        screenHandlers.add(handler)
    }

    fun handle(screen: FragmentKeys, activity: FragmentActivity): Boolean =
        screenHandlers.any { handler -> handler(screen, activity) }

    companion object {
        @JvmField
        val instance = CommandRouter()
    }
}

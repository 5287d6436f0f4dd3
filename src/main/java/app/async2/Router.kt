package app.async2

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentFactory
import app.navigation2.ResultStore
import app.navigation4.NavigationType
import ui.navigation.FragmentDestination

/**
 * Sends navigation commands to the presenter attached to it; while none is attached (the host is
 * paused) the commands wait in [State.pending] and replay once one is attached.
 */
open class Router {
    class State {
        var presenter: NavigationPresenter? = null
        val pending = mutableListOf<Array<out NavigationCommand>>()
    }

    val state = State()

    fun executeCommands(vararg commands: NavigationCommand) {
        val presenter = state.presenter
        if (presenter != null) {
            presenter.navigate(commands)
        } else {
            state.pending.add(commands)
        }
    }

    fun navigateTo(screen: FragmentKeys) = executeCommands(PushCommand(screen))

    fun navigate(screen: FragmentKeys) = navigateTo(screen)

    /** A dialog fragment shows as a dialog over the activity; a full screen opens here as with [navigateTo]. */
    fun showDialog(screen: FragmentKeys) =
        if ((screen as? FragmentDestination)?.createFragment(FragmentFactory()) is DialogFragment) {
            ResultStore.getState(NavigationType.DIALOG.getName()).navigateTo(screen)
        } else {
            navigateTo(screen)
        }

    /** Opens [screens] one on top of the other. */
    fun newChain(vararg screens: FragmentKeys) = executeCommands(*screens.map { PushCommand(it) }.toTypedArray())

    fun replaceScreen(screen: FragmentKeys) = executeCommands(ReplaceCommand(screen))

    fun newRootScreen(screen: FragmentKeys) = executeCommands(DialogCommand(null), ReplaceCommand(screen))

    fun backTo(screen: FragmentKeys?) = executeCommands(DialogCommand(screen))

    fun navigateBack() = executeCommands(BackCommand())

    fun exit() = navigateBack()
}

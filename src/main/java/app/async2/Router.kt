package app.async2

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

    fun showDialog(screen: FragmentKeys) = navigateTo(screen)

    /** Opens [screens] one on top of the other. */
    fun newChain(vararg screens: FragmentKeys) = executeCommands(*screens.map { PushCommand(it) }.toTypedArray())

    fun replaceScreen(screen: FragmentKeys) = executeCommands(ReplaceCommand(screen))

    fun newRootScreen(screen: FragmentKeys) = executeCommands(DialogCommand(null), ReplaceCommand(screen))

    fun backTo(screen: FragmentKeys?) = executeCommands(DialogCommand(screen))

    fun navigateBack() = executeCommands(BackCommand())

    fun exit() = navigateBack()
}

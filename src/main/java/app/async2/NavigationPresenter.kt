package app.async2

/** Carries out navigation commands, e.g. on a fragment manager. */
interface NavigationPresenter {
    fun navigate(commands: Array<out NavigationCommand>)
}

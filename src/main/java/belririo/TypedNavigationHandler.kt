/*
 * Passes to navigate only actions that are instances of navigationClass, cast to that subtype. It
 * ignores every other action.
 */
package belririo

abstract class TypedNavigationHandler<Action : Any, NavigationAction : Action>(
    private val navigationClass: Class<NavigationAction>
) : ActionListener<Action> {

    final override fun onAction(action: Action) {
        action
            .takeIf(navigationClass::isInstance)
            ?.let(navigationClass::cast)
            ?.let { navigation -> navigate(navigation) }
    }

    protected abstract fun navigate(action: NavigationAction)
}

package app.async2

/** One step a navigator carries out. */
interface NavigationCommand

/** Opens [screen] on top of the current one. */
class PushCommand(val screen: FragmentKeys) : NavigationCommand

/** Puts [screen] in place of the current one. */
class ReplaceCommand(val screen: FragmentKeys) : NavigationCommand

/** Goes back to [screen] in the stack; with no screen, back to the first one. */
class DialogCommand(val screen: FragmentKeys?) : NavigationCommand

/** Goes back one screen. */
class BackCommand : NavigationCommand

/*
 * Handles back commands. For each BackCommand in the batch, the last visible fragment takes the
 * back press if it implements BackPressHandler; otherwise the modal navigator goes back. Other
 * command types are ignored.
 */
package app.navigation4

import androidx.fragment.app.FragmentManager
import app.async2.BackCommand
import app.async2.NavigationCommand
import app.async2.NavigationPresenter

class BackCommandExecutor(
  private val fragmentManager: FragmentManager,
) : NavigationPresenter {
  override fun navigate(commands: Array<out NavigationCommand>) {
    commands.forEach { command ->
      if(command is BackCommand) {
        val fragments = fragmentManager.fragments
        val backPressHandler =
          fragments
            .lastOrNull { fragment ->
              fragment.isVisible
            } as? BackPressHandler
        backPressHandler?.onBackPressed() ?: run {
          NavigationHelper.getInstance().getModalNavigator().navigateBack()
        }
      }
    }
  }
}

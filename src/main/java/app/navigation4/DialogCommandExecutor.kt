package app.navigation4

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.async2.BackCommand
import app.async2.NavigationCommand
import app.async2.NavigationPresenter
import app.async2.PushCommand
import ui.navigation.FragmentDestination

class DialogCommandExecutor(
  private val fragmentManager: FragmentManager,
) : NavigationPresenter {
  override fun navigate(commands: Array<out NavigationCommand>) {
    // PushCommands whose screen is a FragmentDestination open a dialog; BackCommands close it.
    commands.forEach { command ->
      if(command is PushCommand) {
        val destination = command.screen
        if(destination is FragmentDestination) {
          // Every dialog is shown under the same "dialog" tag; a full screen opens on the modal
          // navigator.
          val fragment = destination.createFragment(fragmentManager.fragmentFactory)
          if (fragment is DialogFragment) fragment.show(fragmentManager, "dialog")
          else NavigationHelper.modalNavigator.navigateTo(destination)
        }
      } else if(command is BackCommand) {
        // Back closes the dialog shown under that tag.
        (fragmentManager.findFragmentByTag("dialog") as? DialogFragment)?.dismiss()
      }
    }
  }
}

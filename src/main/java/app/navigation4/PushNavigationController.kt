/*
 * Navigator for a section stack that wraps each pushed screen in its own nested push container. It
 * adds a PushNavigationScreen under a unique id, then hands the real screen to the router stored
 * under PUSH_<id>. A replace goes to the navigator in front when the top is such a container.
 * Forward, replace and back all use modal animations.
 */
package app.navigation4

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.async2.PushCommand
import app.async2.ReplaceCommand
import app.async2.Router
import app.navigation2.AnimationIds
import app.navigation2.ResultStore
import com.ecwid.android.ui.main.common.PushNavigationFragment
import pelnero.PushNavigationScreen

class PushNavigationController(
  containerId: Int,
  activity: FragmentActivity,
  fragmentManager: FragmentManager,
) : BaseNavigator(containerId, activity, fragmentManager) {
  override fun setForwardAnimation(transaction: FragmentTransaction) {
    transaction
      .setCustomAnimations(
        AnimationIds.modal_forward_next_screen,
        AnimationIds.modal_forward_current_screen,
        0,
        0,
      )
  }

  override fun setModalAnimation(transaction: FragmentTransaction) {
    transaction
      .setCustomAnimations(
        AnimationIds.modal_forward_next_screen,
        AnimationIds.modal_forward_current_screen,
        0,
        0,
      )
  }

  override fun setBackAnimation(transaction: FragmentTransaction) {
    transaction
      .setCustomAnimations(
        AnimationIds.modal_back_previous_screen,
        AnimationIds.modal_back_current_screen,
        0,
        0,
      )
  }

  override fun pushScreen(command: PushCommand) {
    // The new container is named from the millisecond clock in hex, e.g. 255 gives "ff" and key
    // "PUSH_ff", moved past the last name when the clock has not advanced.
    val name = nextPushId().toString(16)
    super.pushScreen(PushCommand(PushNavigationScreen(name)))
    // The nested container's router is expected to be stored under this key once super.pushScreen
    // has committed the container.
    ResultStore.getState(NavigationType.PUSH.getName(name))
      .navigate(command.screen)
  }

  /**
   * When the top is a nested container, the replace is sent to the navigator of the screen in
   * front instead of this stack.
   */
  override fun replaceScreen(command: ReplaceCommand) {
    val fragments =
      fragmentManager.fragments
    val topFragment = findTopFragment(fragments)
    if(topFragment !is PushNavigationFragment) {
      super.replaceScreen(command)
    } else {
      NavigationHelper.getInstance().getCurrentNavigator().navigate(command.screen)
    }
  }

  companion object {
    private var lastPushId = 0L

    @Synchronized
    private fun nextPushId(): Long {
      // Strictly increasing even within one millisecond: a clock reading of 1000 twice gives 1000,
      // then 1001.
      lastPushId = maxOf(System.currentTimeMillis(), lastPushId + 1)
      return lastPushId
    }
  }
}

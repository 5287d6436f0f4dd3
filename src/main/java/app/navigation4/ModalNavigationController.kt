/*
 * Navigator for the outer stack in NavigationFragment.CONTAINER_ID. It animates push and back with
 * push animations and replace with modal ones. Each transition also trims the push stack inside
 * the active ModalNavigationFragment, when there is one, by removing the hidden fragments above
 * that stack's top.
 */
package app.navigation4

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.async2.NavigationCommand
import app.navigation2.AnimationIds
import com.ecwid.android.ui.main.common.ModalNavigationFragment
import com.ecwid.android.ui.main.common.NavigationFragment

class ModalNavigationController(
  activity: FragmentActivity,
  fragmentManager: FragmentManager,
) : BaseNavigator(NavigationFragment.CONTAINER_ID, activity, fragmentManager) {
  override fun setForwardAnimation(transaction: FragmentTransaction) {
    transaction
      .setCustomAnimations(
        AnimationIds.push_forward_next_screen,
        AnimationIds.push_forward_current_screen,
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
        AnimationIds.push_back_previous_screen,
        AnimationIds.push_back_current_screen,
        0,
        0,
      )
  }

  override fun applyTransition(
    command: NavigationCommand,
    fromFragment: Fragment?,
    toFragment: Fragment?,
    transaction: FragmentTransaction,
  ) {
    super.applyTransition(command, fromFragment, toFragment, transaction)
    // The inner stack gets its own transaction, committed at once and allowing state loss, apart
    // from the caller's outer transaction. The presenter must be a PushNavigationController or
    // null, or the cast throws.
    ModalNavigationFragment.activeInstance?.let { activeFragment ->
      val navigationController = activeFragment.presenter as PushNavigationController?
      val pushFragmentManager = navigationController?.fragmentManager
      if(pushFragmentManager != null) {
        val pushTransaction = pushFragmentManager.beginTransaction()
        hideFragmentsAbove(pushFragmentManager.fragments, pushTransaction)
        pushTransaction.commitNowAllowingStateLoss()
      }
    }
  }

  /**
   * When navigateBack finds no fragment below the top, the back is handed to the modal navigator
   * from NavigationHelper instead of finishing the activity.
   */
  override fun finishActivity() {
    NavigationHelper.getInstance().getModalNavigator().navigateBack()
  }
}

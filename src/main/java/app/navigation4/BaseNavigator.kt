/*
 * Applies navigation commands to a stack of fragments in one container, where the last non-hidden
 * fragment is the top screen. Each push, replace, back, dialog or route command builds a single
 * fragment transaction. It sets the animation through applyTransition, removes hidden fragments
 * above the top, then commits with commitNow, so the fragment list is current for the next
 * command. Subclasses choose the animations, and the companion's helpers define the top of the
 * stack for this class and its subclasses. A batch of exactly a screenless DialogCommand followed
 * by a ReplaceCommand becomes a RouteCommand that clears the stack.
 */
package app.navigation4

import android.content.ActivityNotFoundException
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.account2.NavigationModule
import app.async2.BackCommand
import app.async2.DialogCommand
import app.async2.NavigationCommand
import app.async2.PushCommand
import app.async2.ReplaceCommand
import app.contracts.MotionSettings
import navigation.CommandRouter
import ui.navigation.ExternalDestination
import ui.navigation.FragmentDestination
import ui.navigation.FragmentNavigator

abstract class BaseNavigator(
  containerId: Int,
  activity: FragmentActivity,
  fragmentManager: FragmentManager,
) : FragmentNavigator(
  activity,
  containerId,
  fragmentManager,
) {
  override fun navigate(commands: Array<out NavigationCommand>) {
    val routeCommand =
      when(commands.size) {
        // Example: [DialogCommand(null), ReplaceCommand(X)] becomes RouteCommand(X).
        // [DialogCommand(Y), ReplaceCommand(X)], a batch of any other size, or a replace with no
        // screen goes to super.navigate unchanged.
        2 -> {
          val dialogCommand = commands.firstOrNull() as? DialogCommand
          val replaceCommand = commands.lastOrNull() as? ReplaceCommand
          val isValid = dialogCommand != null && dialogCommand.screen == null && replaceCommand != null
          val destination = replaceCommand?.screen
          when {
            isValid && destination != null -> RouteCommand(destination)
            else -> null
          }
        }
        else -> null
      }
    when(routeCommand) {
      null -> super.navigate(commands)
      else -> replaceWithRoute(routeCommand)
    }
  }

  /**
   * Shows the fragment just below the top again. With the top at index 2, index 1 is shown. With
   * the top at index 0, or no visible fragment (topIndex defaults to 0), index -1 gives null and
   * the activity is finished instead.
   */
  override fun navigateBack() {
    val fragmentManager = fragmentManager
    val fragments = fragmentManager.fragments
    val topFragment = findTopFragment(fragments)

    val topIndex = findTopFragmentIndex(fragments)
    val previousFragment = fragments.getOrNull((topIndex ?: 0) - 1)

    if(previousFragment == null) {
      finishActivity()
      return
    }

    val transaction =
      fragmentManager.beginTransaction()

    // The animation is set first because custom animations only apply to operations added to the
    // transaction after them.
    applyTransition(BackCommand(), topFragment, previousFragment, transaction)
    hideFragmentsAbove(fragments, transaction)

    if(topFragment != null) {
      transaction.remove(topFragment)
    }
    transaction.show(previousFragment)
    transaction.commitNow()
  }

  /**
   * Goes back to the newest fragment tagged like the command's screen and removes every fragment
   * above it. If no fragment has that tag but a screen is given, the whole stack is replaced by
   * that screen. With no screen, index 0 is used, so every fragment but the first is removed.
   */
  override fun navigateDialog(command: DialogCommand) {
    val fragmentManager = fragmentManager
    val fragments = fragmentManager.fragments
    var topIndex: Int? = null
    val key = command.screen?.tag()

    if(key != null) {
      topIndex =
        fragments
          .indexOfLast { fragment ->
            fragment.tag == key
          }
          .takeIf { it != -1 }
    }

    if(topIndex == null) {
      val destination = command.screen
      if(destination != null) {
        replaceWithRoute(RouteCommand(destination))
        return
      }
    }

    topIndex = topIndex ?: 0

    val topFragment = findTopFragment(fragments)
    val currentFragment = fragments.getOrNull(topIndex)
    // Does nothing when the target is already the last fragment or the list has no fragment at
    // that index.
    if(topIndex != fragments.lastIndex && currentFragment != null) {
      val transaction = fragmentManager.beginTransaction()
      applyTransition(command, topFragment, currentFragment, transaction)
      transaction.show(currentFragment)

      // Example: for fragments A, B, C and D with the tag matching B at index 1, C and D are
      // removed and B is shown.
      val visited = mutableListOf<Fragment?>()
      fragments.subList(topIndex + 1, fragments.size).forEach {
        visited.add(it)
      }
      visited
        .filterNotNull()
        .forEach { visitedFragment ->
          transaction.remove(visitedFragment)
        }

      transaction.commitNow()
    }
  }

  override fun navigateFragment(command: PushCommand) {
    val destination = command.screen
    // A screen handler registered for the app may open the screen itself.
    if(CommandRouter.instance.handle(destination, activity)) return
    if(destination is ExternalDestination) {
      val intent = destination.createIntent(activity)
      try {
        destination.finishHost()
        activity.startActivity(intent, null)
      } catch(e: ActivityNotFoundException) {
        // do nothing
      }
    } else if(destination is FragmentDestination) {
      pushScreen(command)
    }
  }

  /**
   * An external destination keeps the default behaviour. A fragment destination replaces the top
   * fragment of this container.
   */
  override fun navigateActivity(command: ReplaceCommand) {
    val destination = command.screen
    if(destination is ExternalDestination) {
      super.navigateActivity(command)
    } else if(destination is FragmentDestination) {
      replaceScreen(command)
    }
  }

  /**
   * The old top is hidden rather than removed, so navigateBack can show it again.
   */
  open fun pushScreen(command: PushCommand) {
    val destination = command.screen as? FragmentDestination ?: return
    val fragmentManager = fragmentManager
    val fragments = fragmentManager.fragments
    val fromFragment = findTopFragment(fragments)
    val toFragment = destination.createFragment(fragmentFactory)
    // A sheet or dialog (the add-to-category menu) shows over the activity, as the dialog navigator shows it.
    if(toFragment is DialogFragment) {
      toFragment.show(activity.supportFragmentManager, destination.tag())
      // Returning before the transaction leaves this container's stack and its top unchanged.
      return
    }
    val transaction = fragmentManager.beginTransaction()
    applyTransition(command, fromFragment, toFragment, transaction)
    hideFragmentsAbove(fragments, transaction)
    if(fromFragment != null) {
      transaction.hide(fromFragment)
    }
    val tag = destination.tag()
    transaction.add(containerId, toFragment, tag)
    transaction.commitNow()
  }

  /**
   * Unlike pushScreen, the old top is removed, so going back skips past it.
   */
  open fun replaceScreen(command: ReplaceCommand) {
    val destination = command.screen as? FragmentDestination ?: return
    val fragmentManager = fragmentManager
    val fragments = fragmentManager.fragments
    val fromFragment = findTopFragment(fragments)
    val toFragment = destination.createFragment(fragmentFactory)
    val transaction = fragmentManager.beginTransaction()
    applyTransition(command, fromFragment, toFragment, transaction)
    hideFragmentsAbove(fragments, transaction)
    if(fromFragment != null) {
      transaction.remove(fromFragment)
    }
    val tag = destination.tag()
    transaction.add(containerId, toFragment, tag)
    transaction.commitNow()
  }

  /**
   * Clears the stack, leaving only the new fragment. Fragments below the top, the top itself and
   * the hidden ones above it (through hideFragmentsAbove) are all removed. Example: with A, B and
   * C visible, the top index is 2, so take(2) removes A and B, then C is removed.
   */
  fun replaceWithRoute(command: RouteCommand) {
    val fragmentManager = fragmentManager
    val fragments = fragmentManager.fragments
    val destination = command.route as? FragmentDestination ?: return
    val tag = destination.tag()
    val newTopIndex = findTopFragmentIndex(fragments)
    val fromFragment = findTopFragment(fragments)
    val toFragment = destination.createFragment(fragmentFactory)
    val transaction = fragmentManager.beginTransaction()
    applyTransition(command, fromFragment, toFragment, transaction)
    hideFragmentsAbove(fragments, transaction)

    val visited = mutableListOf<Fragment?>()
    fragments.take(newTopIndex ?: 0).forEach {
      visited.add(it)
    }
    visited
      .filterNotNull()
      .forEach { visitedFragment ->
        transaction.remove(visitedFragment)
      }

    if(fromFragment != null) {
      transaction.remove(fromFragment)
    }

    transaction.add(containerId, toFragment, tag)

    transaction.commitNow()
  }

  /**
   * No animation is set when there is no fragment being left or reduced motion is enabled.
   * NavigationModule's objectProvider must return a MotionSettings, or the cast throws;
   * checkInitialized is called before it is read.
   */
  open fun applyTransition(
    command: NavigationCommand,
    fromFragment: Fragment?,
    toFragment: Fragment?,
    transaction: FragmentTransaction,
  ) {
    val dependencies = NavigationModule
    dependencies.checkInitialized()
    val enabled = (dependencies.objectProvider.invoke() as MotionSettings).isReducedMotionEnabled()
    if(fromFragment == null || enabled) {
      return
    }
    // Route and push animate forward, replace animates as modal, and dialog and back both animate
    // backward.
    when(command) {
      is RouteCommand,
      is PushCommand,
      -> setForwardAnimation(transaction)
      is ReplaceCommand -> setModalAnimation(transaction)
      is DialogCommand,
      is BackCommand,
      -> setBackAnimation(transaction)
    }
  }

  abstract fun setForwardAnimation(transaction: FragmentTransaction)

  abstract fun setModalAnimation(transaction: FragmentTransaction)

  abstract fun setBackAnimation(transaction: FragmentTransaction)

  companion object {
    // Returns null when the list is empty or every fragment is hidden.
    fun findTopFragment(fragments: List<Fragment?>): Fragment? {
      val topIndex = findTopFragmentIndex(fragments)
      return fragments.getOrNull(topIndex ?: return null)
    }

    // Scans from the end, so the newest visible fragment wins; indexOfLast's -1 becomes null.
    // Entries must be non-null, or the !! throws.
    fun findTopFragmentIndex(fragments: List<Fragment?>): Int? =
      fragments
        .indexOfLast { fragment -> !fragment!!.isHidden }
        .takeIf { it != -1 }

    // Removes every fragment after the top one. Example: [A visible, B hidden, C hidden] removes B
    // and C. With no visible fragment the index is -1, so every fragment is removed.
    fun hideFragmentsAbove(fragments: List<Fragment?>, transaction: FragmentTransaction) {
      val lastVisibleFragmentIndex = findTopFragmentIndex(fragments) ?: -1
      fragments.drop(lastVisibleFragmentIndex + 1).forEach {
        transaction.remove(it!!)
      }
    }
  }
}

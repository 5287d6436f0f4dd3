/*
 * Turns a batch of navigation commands into fragment transactions and activity launches for one
 * host activity and its container view. Each navigate call first rebuilds backStack from the
 * FragmentManager's entry names, then handles the commands in array order through overridable
 * handlers chosen by command type. A ReplaceCommand either starts a new activity from an
 * ExternalDestination and closes the host, or swaps the fragment in containerId through
 * showFragment, which uses the destination's tag as the back-stack entry name.
 */
package ui.navigation

import android.content.ActivityNotFoundException
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import app.async2.BackCommand
import app.async2.DialogCommand
import app.async2.NavigationCommand
import app.async2.NavigationPresenter
import app.async2.PushCommand
import app.async2.ReplaceCommand

open class FragmentNavigator(
    val activity: FragmentActivity,
    @IdRes val containerId: Int,
    val fragmentManager: FragmentManager = activity.supportFragmentManager,
    val fragmentFactory: FragmentFactory = fragmentManager.fragmentFactory,
) : NavigationPresenter {
    /**
     * Names of the FragmentManager's back-stack entries, bottom to top; rebuilt at the start of
     * every navigate call and appended to by showFragment.
     */
    protected val backStack: MutableList<String?> = mutableListOf()

    override fun navigate(backstack: Array<out NavigationCommand>) {
        val manager = fragmentManager
        // Applies queued commits and pops first, so the entry count read below includes
        // transactions from earlier calls.
        manager.executePendingTransactions()
        backStack.clear()
        for (i in 0 until manager.backStackEntryCount) {
            backStack.add(manager.getBackStackEntryAt(i).name)
        }
        backstack.forEach { command ->
            when (command) {
                is PushCommand -> {
                    navigateFragment(command)
                }
                is ReplaceCommand -> {
                    navigateActivity(command)
                }
                is DialogCommand -> {
                    navigateDialog(command)
                }
                is BackCommand -> {
                    navigateBack()
                }
            }
        }
    }

    protected open fun navigateDialog(command: DialogCommand) {
        TODO("implement DialogFragment support")
    }

    protected open fun navigateFragment(command: PushCommand) {
        TODO("implement fragment support")
    }

    /**
     * Navigate to the destination of [command].
     */
    protected open fun navigateActivity(command: ReplaceCommand) {
        val destination = command.screen
        when (destination) {
            is ExternalDestination -> {
                // New Activity.
                val hostActivity = activity
                val intent = destination.createIntent(hostActivity)
                // A missing target activity is swallowed, and the host then stays open.
                try {
                    // finishHost runs before the launch, so it has already run if the launch then
                    // fails.
                    destination.finishHost()
                    hostActivity.startActivity(intent, null)
                    hostActivity.finish()
                } catch (e: ActivityNotFoundException) {
                    // TODO: what to do here?
                }
            }
            is FragmentDestination -> {
                // Example: entries [A, B] and destination C pop B and push C, giving [A, C]; with
                // no entries, C replaces the container content without adding a back-stack entry.
                if (backStack.isNotEmpty()) {
                    // replace the current top entry
                    fragmentManager.popBackStack()
                    backStack.removeAt(backStack.lastIndex)
                    showFragment(destination, true)
                } else {
                    showFragment(destination, false)
                }
            }
        }
    }

    protected open fun navigateBack() {
        throw NotImplementedError("handle back navigation")
    }

    protected fun showFragment(destination: FragmentDestination, addToBackStack: Boolean) {
        // The fragment is built outside the transaction; commit(true) permits committing after the
        // host's state is saved, at the risk of that change being lost.
        val fragment = destination.createFragment(fragmentFactory)
        fragmentManager.commit(true) {
            setReorderingAllowed(true)
            fragmentManager.findFragmentById(containerId)
            destination.onPrepared()
            replace(containerId, fragment, destination.tag())
            if (addToBackStack) {
                // The same tag names both the local entry and the manager's entry, so the rebuild
                // in navigate yields the same names.
                backStack.add(destination.tag())
                addToBackStack(destination.tag())
            }
        }
    }

    protected open fun finishActivity() {
        activity.finish()
    }
}

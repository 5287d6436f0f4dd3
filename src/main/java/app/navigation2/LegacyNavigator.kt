/*
 * Carries navigation requests out on the host activity's FragmentManager. navigateFragment shows
 * bottom sheets as dialogs; for other fragments it detaches the visible one and adds or reattaches
 * the target under its key in one back-stack transaction. External destinations go to navigate,
 * which launches their intent. navigateDialog opens a screen whose key has no fragment yet, or
 * pops back to that key. navigateBack pops one entry while more than one remains, otherwise it
 * finishes the activity.
 */
package app.navigation2

import android.content.ActivityNotFoundException
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ui.navigation.ExternalDestination
import ui.navigation.FragmentDestination
import ui.navigation.FragmentNavigator
import app.resources2.ColorResources
import app.async2.DialogCommand as DialogRequest
import app.async2.PushCommand as NavigateRequest

@Deprecated("Use new navigation: Router.modal(), Router.push()")
open class LegacyNavigator(activity: FragmentActivity, containerId: Int) : FragmentNavigator(activity, containerId) {

    //Navigate Fragment
    final override fun navigateFragment(destination: NavigateRequest) {
        val fragmentKey = destination.screen
        if (fragmentKey is FragmentDestination)  fragmentKey.apply {
            val fragmentName: String? = key()
            //getFragment and fragment name
            val fragmentToShow: Fragment = this.createFragment(fragmentFactory)
            // Bottom sheets are shown as dialogs and skip the transaction below; return@apply
            // leaves only the apply block.
            if (fragmentToShow is BottomSheetDialogFragment) {
                val ft = fragmentManager
                fragmentToShow.show(ft, fragmentToShow.tag)
                return@apply
            }

            // One transaction both detaches the first visible fragment and adds or reattaches the
            // target, so popping this entry reverses both together.
            val ft = fragmentManager.beginTransaction()

            //find visible fragment
            var currentFragment: Fragment? = fragmentManager.fragments.find { fragment -> fragment.isVisible }

            // detach current fragment if exists and add a new fragment to the stack
            if (currentFragment != null) {
                //TODO: Detach or Hide<->Show(), need to compare
                ft.detach(currentFragment)
            }
            // A fragment already tagged with this key is reattached, and the freshly created
            // fragmentToShow is not used.
            val fragmentTemp = fragmentManager.findFragmentByTag(fragmentName)
            if (fragmentTemp == null) {
                ft.add(containerId, fragmentToShow, fragmentName)
            } else
                ft.attach(fragmentTemp)
            // The entry is named with the same key used as the fragment tag, so navigateDialog can
            // pop back to it by name.
            ft.addToBackStack(fragmentName)
            ft.commit()
        }else if (fragmentKey is ExternalDestination){
            navigate(destination)
        }
    }

    open fun navigate(destination: NavigateRequest) {
        val fragmentKey = destination.screen
        if (fragmentKey is ExternalDestination)  fragmentKey.apply {
            val intent = this.createIntent(activity)
            try {
                // finishHost has already run before startActivity; if no activity matches the
                // intent, the exception is swallowed and nothing opens.
                this.finishHost()
                activity.startActivity(intent, null)
            } catch (ignored: ActivityNotFoundException) {
            }

        }else if (fragmentKey is FragmentDestination) {
            showFragment(fragmentKey,true)
        }
    }

    //Dialog Fragment
    final override fun navigateDialog(request: DialogRequest) {
        request.screen?.apply {
            //fragment name
            val dialogKey = key()
            //check if fragment exist
            val ft: FragmentManager = fragmentManager
            val currentDialog = ft.findFragmentByTag(dialogKey)
            // No fragment under this key yet, so it is opened as an ordinary navigation request.
            if (currentDialog == null) navigate(NavigateRequest(this))
            else {
                // if fragment exist clear all backStack entries above the input
                val backStackList = backStack
                request.screen?.apply {
                    val targetKeyIndex  = key()
                    // find & remove
                    var targetEntryIndex: Int
                    targetEntryIndex  = backStackList.indexOfFirst { targetKeyIndex == it }
                    // Key not found in backStack: the list is cleared and popBackStack(null, 1),
                    // with 1 meaning POP_BACK_STACK_INCLUSIVE, pops every entry; return leaves
                    // navigateDialog entirely.
                    if (targetEntryIndex == -1){
                        backStackList.clear()
                        ft.popBackStack(null, 1)
                        return
                    }
                    // subList is a view, so clearing it removes the entries after the target from
                    // backStack.
                    val newBackStackList = backStackList.subList(targetEntryIndex + 1, backStackList.size)
                    //remove from fragmentManager
                    ft.popBackStack(backStackList[targetEntryIndex].toString(), 0)
                    // Example: backStack [A, B, C] with key B gives targetEntryIndex 1;
                    // popBackStack("B", 0) keeps B on top, and clearing subList(2, 3) leaves [A,
                    // B].
                    newBackStackList.clear()
                } ?: run {
                    // Runs only if request.screen reads as null on this second access, and then
                    // clears everything as in the missing-key case.
                    backStackList.clear()
                    ft.popBackStack(null, 1)
                }
            }
        }
    }

    //Navigate Back
    override fun navigateBack() {
        val fm = fragmentManager
        val backStackEntryCount = fm.backStackEntryCount
        // With one entry or none, the activity is finished instead of popping.
        if (backStackEntryCount > 1) {
            fm.popBackStackImmediate()

            // White status bar with dark icons
            activity.let { activity ->
                activity.window?.let {
                    it.statusBarColor = ContextCompat.getColor(activity, ColorResources.white)
                }

                activity.window?.let {
                    val decorView = it.decorView
                    if (decorView != null) {
                        // Adds the light-status-bar flag by OR so the icons are drawn dark on the
                        // white bar while the other visibility flags stay set.
                        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
                }
            }

        } else finishActivity()

    }

}

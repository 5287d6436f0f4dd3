package app.navigation4

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.async2.FragmentKeys
import app.async2.Router
import app.navigation2.ResultStore
import com.ecwid.android.ui.main.common.ModalNavigationFragment
import com.ecwid.android.ui.main.common.PushNavigationFragment
import navigationevents.NavigationEvent
import ui.navigation.FragmentDestination

object NavigationHelper {
  /** The helper itself, under the names its callers use. */
  @JvmField
  val instance: NavigationHelper = this

  fun getInstance() = this

  val modalNavigator: Router
    @JvmName("modalNavigatorRouter") get() = getModalNavigator()

  val currentNavigator: Router
    @JvmName("currentNavigatorRouter") get() = getCurrentNavigator()

  /** The navigator of the screen in front (its section's stack, else the modal one), as callers name it. */
  val router: Router
    get() = getCurrentNavigator()

  val navigator: Router
    get() = getCurrentNavigator()

  /** The modal navigator, as callers name it. */
  val rootRouter: Router
    get() = getModalNavigator()

  /** Opens [destination] on the navigator of the screen in front. */
  fun navigateTo(destination: FragmentKeys) = getCurrentNavigator().navigateTo(destination)

  fun navigate(destination: FragmentKeys) = navigateTo(destination)

  fun post(destination: FragmentKeys) = navigateTo(destination)

  fun back() = navigateBack()

  fun navigateBack() {
    navigatorFor(NavigationType.BACK).navigateBack()
  }

  fun getModalNavigator() = navigatorFor(NavigationType.MODAL)

  fun showDialog(destination: FragmentKeys) {
    navigatorFor(NavigationType.DIALOG).showDialog(destination)
  }

  /**
   * Hands [event] on to the app's event bus for [activity]'s screen; the callers show the
   * configured dialog themselves right after, so nothing is opened here.
   */
  @JvmStatic
  fun dispatch(activity: FragmentActivity, event: NavigationEvent) {
    org.greenrobot.eventbus.EventBus.getDefault().post(event)
  }

  /** Closes the dialog opened through [showDialog], if one is showing. */
  fun hideDialog() {
    navigatorFor(NavigationType.DIALOG).navigateBack()
  }

  private fun navigatorFor(navigationType: NavigationType): Router {
    val name = navigationType.getName(null)
    // Throws if no router is stored under the bare name, e.g. "MODAL".
    return ResultStore.getState(name)!!
  }

  fun getCurrentNavigator(): Router {
    val modalInstance = ModalNavigationFragment.activeInstance
    val pushProvider = fragmentNameProvider

    val peekFragment = ModalNavigationFragment.activeInstance?.topVisibleFragment
    // A push container's name comes from its "name" argument. Other fragments go through
    // fragmentNameProvider.
    val name =
      if(peekFragment is PushNavigationFragment) {
        peekFragment.requireArguments().getString("name")
      } else {
        pushProvider(peekFragment)
      }
    if(name != null) {
      return ResultStore.getState(NavigationType.PUSH.getName(name))
    }
    // Falls back to the modal router when no router is stored under "PUSH_<name>".
    return NavigationHelper.getInstance().getModalNavigator()
  }

  var fragmentNameProvider: (Fragment?) -> String? = { null }
}

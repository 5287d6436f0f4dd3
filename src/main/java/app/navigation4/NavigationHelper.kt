package app.navigation4

import androidx.fragment.app.Fragment
import app.async2.Router
import app.navigation2.ResultStore
import com.ecwid.android.ui.main.common.ModalNavigationFragment
import com.ecwid.android.ui.main.common.PushNavigationFragment
import ui.navigation.FragmentDestination

class NavigationHelper {
  fun navigateBack() {
    navigatorFor(NavigationType.BACK).navigateBack()
  }

  fun getModalNavigator() = navigatorFor(NavigationType.MODAL)

  fun showDialog(destination: FragmentDestination) {
    navigatorFor(NavigationType.DIALOG).showDialog(destination)
  }

  private fun navigatorFor(navigationType: NavigationType): Router {
    val name = navigationType.getName(null)
    // Throws if no router is stored under the bare name, e.g. "MODAL".
    return ResultStore.getState(name)!!
  }

  fun getCurrentNavigator(): Router {
    val modalInstance = ModalNavigationFragment.getActiveInstance()
    val pushProvider = fragmentNameProvider

    val peekFragment = ModalNavigationFragment.getActiveInstance()?.getTopVisibleFragment()
    // A push container's name comes from its "name" argument. Other fragments go through
    // fragmentNameProvider.
    val name =
      if(peekFragment is PushNavigationFragment) {
        peekFragment.requireArguments().getString("name")
      } else {
        pushProvider(peekFragment)
      }
    if(name != null) {
      val currentPushNavigator = ResultStore.getState<Router>(NavigationType.PUSH.getName(name))
      if(currentPushNavigator != null) {
        return currentPushNavigator
      }
    }
    // Falls back to the modal router when no router is stored under "PUSH_<name>".
    return NavigationHelper.getInstance().getModalNavigator()
  }

  companion object {
    private val instance = NavigationHelper()
    fun getInstance() = instance

    private var fragmentNameProvider: (Fragment?) -> String? = { null }
  }
}

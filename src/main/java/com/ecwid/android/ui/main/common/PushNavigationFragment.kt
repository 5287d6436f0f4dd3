/*
 * Uses a ModalNavigationController as its presenter, and takes its route name from the "name"
 * string argument through NavigationType.PUSH. A back press looks up the ResultStore state under
 * that same route name and navigates back there.
 */
package com.ecwid.android.ui.main.common

import app.navigation2.ResultStore
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import app.navigation4.BackPressHandler
import app.navigation4.ModalNavigationController
import app.navigation4.NavigationHelper
import app.navigation4.NavigationType

/**
 * Navigation fragment for pushed screens, routed by the name passed in its arguments.
 */
internal open class PushNavigationFragment : NavigationFragment<ModalNavigationController>(),
    BackPressHandler {

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun createPresenter(activity: FragmentActivity, fragmentManager: FragmentManager) =
        ModalNavigationController(activity, fragmentManager)

    override fun getRouteName() =
        NavigationType.PUSH.getName(requireArguments().getString("name"))

    override fun onBackPressed() {
        // Built the same way as getRouteName, so the back press reaches this fragment's own route
        // state.
        val routeName = NavigationType.PUSH.getName(requireArguments().getString("name"))
        ResultStore.getState(routeName).navigateBack()
    }

}

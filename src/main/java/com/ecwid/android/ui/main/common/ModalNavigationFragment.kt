/*
 * Hosts a child navigation container with a PushNavigationController as its presenter, and adds a
 * BackCommandExecutor to the router under the BACK route name. Between onResume and onPause it
 * publishes itself in activeInstance. Back presses go to the shared NavigationHelper.
 */
package com.ecwid.android.ui.main.common

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import app.navigation2.ResultBatch

import app.navigation4.BackCommandExecutor
import app.navigation4.BackPressHandler
import app.navigation4.NavigationHelper
import app.navigation4.NavigationType
import app.navigation4.PushNavigationController

/**
 * Navigation fragment for modal screens.
 *
 * Besides its own route, it registers a back command executor and keeps track of the
 * currently resumed instance.
 */
internal open class ModalNavigationFragment : NavigationFragment<PushNavigationController>(),
    BackPressHandler {

    companion object {
        /**
         * Set after super.onResume and cleared before super.onPause, so it is non-null only while
         * an instance is resumed; a later resumed instance overwrites it.
         */
        var activeInstance: ModalNavigationFragment? = null
    }

    override fun registerRoutes(router: ResultBatch, fragmentManager: FragmentManager) {
        // Called from onCreateView after the presenter is put under the MODAL route name.
        router.put(NavigationType.BACK.getName(), BackCommandExecutor(fragmentManager))
    }

    override fun createPresenter(activity: FragmentActivity, fragmentManager: FragmentManager) =
        PushNavigationController(CONTAINER_ID, activity, fragmentManager)

    override fun getRouteName() = NavigationType.MODAL.getName()

    override fun onBackPressed() {
        NavigationHelper.instance.navigateBack()
    }

    override fun onPause() {
        activeInstance = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        activeInstance = this
    }

}

/*
 * Inflates a container layout and builds the subclass's presenter on the child fragment manager in
 * onCreateView. It puts that presenter in a private ResultBatch under the route name, and
 * subclasses can add more routes. The batch gets deliverAll on each onResume and clearAll on each
 * onPause, so registration must happen before the first resume.
 */
package com.ecwid.android.ui.main.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.ecwid.android.general.base.BaseFragment

import app.navigation2.LegacyNavigationIds
import app.navigation2.NavigationIds
import app.navigation2.ResultBatch

import app.async2.NavigationPresenter

import app.navigation4.NavigationHelper

/**
 * Base fragment that hosts a child navigation container.
 *
 * Its presenter is registered in a router under [getRouteName], together with any
 * extra routes added by [registerRoutes].
 */
internal abstract class NavigationFragment<N : NavigationPresenter> : BaseFragment() {

    companion object {
        val CONTAINER_ID = NavigationIds.fragment_navigation_container
    }

    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: N

    private val router = ResultBatch()

    val topVisibleFragment: Fragment?
        get() {
            // findLast picks the last visible child in fragment-list order; the result is null
            // when no child is visible.
            return childFragmentManager.fragments.findLast { fragment -> fragment.isVisible }
        }

    override fun initViews() {
        val fragment: Fragment? = topVisibleFragment
        // When the top visible child is missing or is not a BaseFragment, the view setup is
        // skipped and the navigation goes back instead.
        if (fragment is BaseFragment) {
            fragment.initViews()
        } else {
            NavigationHelper.instance.navigateBack()
        }
    }

    /**
     * By default no routes are added; overrides receive the same child fragment manager that the
     * presenter was built with.
     */
    open fun registerRoutes(router: ResultBatch, fragmentManager: FragmentManager) {}

    abstract fun createPresenter(activity: FragmentActivity, fragmentManager: FragmentManager): N

    abstract fun getRouteName(): String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(LegacyNavigationIds.fragment_navigation_container, container, false)
        val activity = requireActivity()
        val fragmentManager = childFragmentManager

        presenter = createPresenter(activity, fragmentManager)
        // The route name is read here, so subclasses whose name depends on arguments need them set
        // before the view is created.
        router.put(getRouteName(), presenter)
        registerRoutes(router, fragmentManager)

        return view
    }

    override fun onPause() {
        router.clearAll()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        router.deliverAll()
    }

}

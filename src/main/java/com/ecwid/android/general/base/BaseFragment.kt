package com.ecwid.android.general.base

import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import app.account2.ResourceStrings
import app.navigation4.NavigationHelper
import app.resources2.ColorResources
import app.systemui.IntSelectionListener
import views.ViewUtils

abstract class BaseFragment : Fragment(), IntSelectionListener {

    var isVisibleToUser = false

    /**
     * Dropped when the activity does not implement IntSelectionListener.
     */
    final override fun onIntSelected(value: Int) {
        (activity as? IntSelectionListener)?.onIntSelected(value)
    }

    @CallSuper
    open fun getNavigationBarColor() = ResourceStrings.getColor(
        ColorResources.color_system_navigation_bar)

    open fun initViews() {}

    open fun onPreparePage() {}

    open fun onBecomeVisible() {}

    open fun onBecomeHidden() {}

    /**
     * Back from the screen's own controls (toolbar arrow, cancel). Screens with their own back
     * handling override it; the rest go back through the app's navigator.
     */
    open fun onBackPressed() {
        NavigationHelper.back()
    }

    val activityScope by lazy { ViewUtils.activityScope(requireActivity()) }

    /**
     * isVisibleToUser makes each hook fire once per transition, whichever of this, onStart or
     * onStop sees the change first.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // only fragments registered in the parent fragment manager are handled
        if (!parentFragmentManager.fragments.contains(this)) return

        // the fragment becomes shown
        if (!isVisibleToUser && !hidden) {
            // The navigation bar colour is sent before onBecomeVisible runs.
            onIntSelected(getNavigationBarColor())
            onBecomeVisible()
            isVisibleToUser = true
        }

        // the fragment becomes hidden
        if (isVisibleToUser && hidden) {
            onBecomeHidden()
            isVisibleToUser = false
        }
    }

    override fun onStart() {
        super.onStart()
        // the case when the whole activity becomes visible whereas fragment's hidden state remains the same
        if (!isHidden && !isVisibleToUser) {
            onIntSelected(getNavigationBarColor())
            onBecomeVisible()
            isVisibleToUser = true
        }
    }

    override fun onStop() {
        // a shown fragment stops being visible together with its activity
        if (!isHidden && isVisibleToUser) {
            onBecomeHidden()
            isVisibleToUser = false
        }
        super.onStop()
    }
}

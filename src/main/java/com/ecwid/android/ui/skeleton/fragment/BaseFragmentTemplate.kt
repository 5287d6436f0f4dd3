/*
 * Runs one fixed setup order for fragments: inflate the layout from getLayoutResId, set up views,
 * then data, then listeners, then attach the presenter, which is refreshed on each showing and
 * detached before the view goes.
 */
package com.ecwid.android.ui.skeleton.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ecwid.android.general.base.BaseFragment

abstract class BaseFragmentTemplate : BaseFragment() {
    abstract fun getLayoutResId(): Int

    abstract fun setupViews()

    abstract fun setupData(savedInstanceState: Bundle?)

    abstract fun setupListeners()

    /** Presenter hooks: attached once the views are set up, refreshed each time the screen is shown, detached with the view. */
    open fun attachPresenter() {}

    open fun refreshPresenter() {}

    open fun detachPresenter() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container, since the fragment manager adds the returned view itself.
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupData(savedInstanceState)
        setupListeners()
        attachPresenter()
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        refreshPresenter()
    }

    override fun onDestroyView() {
        // Runs before super so the presenter detaches while the views still exist.
        detachPresenter()
        super.onDestroyView()
    }
}

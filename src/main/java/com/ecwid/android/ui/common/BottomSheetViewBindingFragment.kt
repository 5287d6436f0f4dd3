/*
 * Inflates a view binding for a bottom sheet and holds it from onCreateView until onDestroyView.
 * After the view is created it runs a fixed chain of overridable hooks with the binding, and on
 * destroy it passes the binding to two release hooks before dropping it. Subclasses supply only
 * createBinding and override whichever hooks they need.
 */
package com.ecwid.android.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding

abstract class BottomSheetViewBindingFragment<T : ViewBinding> : BottomSheetFragment {

    // Leaves the show listener disabled, unlike the scrollable variant below
    constructor() : super()

    /**
     * The scrollable form always turns the show listener on.
     */
    constructor(scrollable: Boolean) : super(true, scrollable)

    /**
     * Null before onCreateView, after onDestroyView, and whenever createBinding returns null, so
     * subclasses must null-check it outside the hooks.
     */
    protected var binding: T? = null
        private set

    /**
     * A null result gives a sheet with no view, and none of the hooks in onViewCreated run.
     */
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T?

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = createBinding(inflater, container)
        return binding?.root
    }

    open fun onBindingCreated(savedInstanceState: Bundle?, binding: T) {}

    open fun bindViews(binding: T) {}

    /** The same hooks under the other names sheets override, run right after them. */
    open fun initBinding(binding: T) {}
    open fun bindViewBinding(binding: T) {}
    open fun setupListeners(binding: T) {}
    open fun setClickListeners(binding: T) {}
    open fun bindViews(savedInstanceState: Bundle?, binding: T) {}
    open fun setupViews(savedInstanceState: Bundle?, binding: T) {}
    open fun setupBinding(savedInstanceState: Bundle?, binding: T) {}
    open fun onBindingReady(savedInstanceState: Bundle?, binding: T) {}
    open fun releaseBinding(binding: T) {}
    open fun clearBinding(binding: T) {}

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        // releaseBinding runs before clearBinding, and neither runs if there was no binding.
        binding?.let { releaseBinding(it); clearBinding(it) }
        // Cleared so the old view tree is not kept after the view is destroyed; a later
        // onCreateView inflates a new binding.
        binding = null
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order is: one-argument bindViews, initBinding, bindViewBinding, setupListeners,
        // setClickListeners, onBindingCreated, then the four two-argument hooks, and last the
        // one-argument onBindingReady.
        binding?.let { theBinding ->
            bindViews(theBinding)
            initBinding(theBinding)
            bindViewBinding(theBinding)
            setupListeners(theBinding)
            setClickListeners(theBinding)
            onBindingCreated(savedInstanceState, theBinding)
            // The list's declared type (Bundle?, T) -> Unit picks the two-argument overloads of
            // bindViews and onBindingReady, so each of those names runs twice per view creation,
            // once per overload.
            listOf<(Bundle?, T) -> Unit>(::bindViews, ::setupViews, ::setupBinding, ::onBindingReady)
                .forEach { it(savedInstanceState, theBinding) }
            onBindingReady(theBinding)
        }
    }

    open fun onBindingReady(binding: T) {}
}

package com.ecwid.android.ui.skeleton.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.BaseFragment

abstract class BaseViewBindingFragmentTemplate<T : ViewBinding> : BaseFragment() {

    var binding: T? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T?

    open fun initViews(binding: T) = bindViews(binding)

    /** Binds the views of a fresh binding; the same hook as initViews under the name most screens use. */
    open fun bindViews(binding: T) = Unit

    open fun setupData(savedInstanceState: Bundle?, binding: T) = Unit

    abstract fun setupListeners(binding: T)

    /**
     * The result of createBinding is stored even when it is null, and the returned root is then
     * null too.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = createBinding(inflater, container)
        .apply { binding = this }
        ?.root

    /**
     * Dropping the binding here releases the destroyed view hierarchy; the next onCreateView
     * assigns a fresh one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currentBinding = binding
        // With no binding, none of the three hooks run, but onPreparePage below still runs on
        // first creation.
        if (currentBinding != null) {
            initViews(currentBinding)
            setupData(savedInstanceState, currentBinding)
            setupListeners(currentBinding)
        }
        // Only on the first creation, not when restored from saved state
        if (savedInstanceState == null) onPreparePage()
    }
}

/*
 * Lets a screen build its view from a view binding and fill it through optional hooks, each a
 * no-op unless overridden. onCreateView, which subclasses cannot replace, takes the first non-null
 * binding from the create hooks and keeps it in binding. onViewCreated then runs onInit, the
 * binding-only hooks, the hooks that also get the saved state, the listener hooks and
 * attachPresenter, in that order, so listeners and the presenter see fully set up views.
 * onDestroyView detaches and releases before binding is cleared.
 */
package com.ecwid.android.ui.skeleton.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.BaseFragment

abstract class BaseViewBindingFragmentTemplate<T : ViewBinding> : BaseFragment() {

    /**
     * Holds the binding from onCreateView until the end of onDestroyView and is null outside that
     * span, or throughout when no create hook returns one.
     */
    var binding: T? = null

    /**
     * Tries the hooks left to right and stops at the first non-null result; if every one returns
     * null the fragment gets no view.
     */
    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T? = inflateBinding(inflater, container)
        ?: createViewBinding(inflater, container) ?: inflate(inflater, container) ?: invoke(inflater, container)

    /** The same hook as createBinding under the other names screens override; the first non-null binding is used. */
    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T? = null
    open fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): T? = null
    open fun inflate(inflater: LayoutInflater, container: ViewGroup?): T? = null
    open fun invoke(inflater: LayoutInflater, container: ViewGroup?): T? = null

    /**
     * By default forwards to bindViews, so overriding initViews without calling super drops a
     * screen's bindViews.
     */
    open fun initViews(binding: T) = bindViews(binding)

    /** Binds the views of a fresh binding; the same hook as initViews under the name most screens use. */
    open fun bindViews(binding: T) = Unit

    open fun setupData(savedInstanceState: Bundle?, binding: T) = Unit
    open fun restoreViewsFromSavedState(savedInstanceState: Bundle?, binding: T) = Unit

    open fun setupListeners(binding: T) = Unit

    /** The same three hooks under the other names screens override, run right after them in the order listed. */
    open fun onInit() = Unit
    open fun bindViewBinding(binding: T) = Unit
    /**
     * Overloads with a different parameter list, such as this and setupViews(savedInstanceState,
     * binding), are separate hooks: both run, each in its own list.
     */
    open fun setupViews(binding: T) = Unit
    open fun onBindingReady(binding: T) = Unit
    open fun setupToolbar(binding: T) = Unit
    open fun observeViewModel(binding: T) = Unit
    open fun setupViews(savedInstanceState: Bundle?, binding: T) = Unit
    open fun setUpViews(savedInstanceState: Bundle?, binding: T) = Unit
    open fun setupRecyclerView(savedInstanceState: Bundle?, binding: T) = Unit
    open fun setupRecyclerViews(savedInstanceState: Bundle?, binding: T) = Unit
    open fun onBindingReady(savedInstanceState: Bundle?, binding: T) = Unit
    open fun onViewReady(savedInstanceState: Bundle?, binding: T) = Unit
    open fun onViewBound(savedInstanceState: Bundle?, binding: T) = Unit
    open fun onPostCreate(savedInstanceState: Bundle?, binding: T) = Unit
    open fun initViews(savedInstanceState: Bundle?, binding: T) = Unit
    open fun initScreen(savedInstanceState: Bundle?, binding: T) = Unit
    open fun bindContent(savedInstanceState: Bundle?, binding: T) = Unit
    open fun applyContent(savedInstanceState: Bundle?, binding: T) = Unit
    open fun applyData(savedInstanceState: Bundle?, binding: T) = Unit
    open fun setupContent(savedInstanceState: Bundle?, binding: T) = Unit
    open fun setupEditor(savedInstanceState: Bundle?, binding: T) = Unit
    open fun setupCamera(savedInstanceState: Bundle?, binding: T) = Unit
    open fun setCurrencyOnInputs(savedInstanceState: Bundle?, binding: T) = Unit
    open fun setUpCardsAndMenus(savedInstanceState: Bundle?, binding: T) = Unit
    open fun populateMenus(savedInstanceState: Bundle?, binding: T) = Unit
    open fun checkViewsBound(savedInstanceState: Bundle?, binding: T) = Unit
    open fun updateVisibility(savedInstanceState: Bundle?, binding: T) = Unit
    open fun showSaving(savedInstanceState: Bundle?, binding: T) = Unit
    open fun inflateMenu(savedInstanceState: Bundle?, binding: T) = Unit
    open fun setListeners(binding: T) = Unit
    open fun bindListeners(binding: T) = Unit
    open fun setUpListeners(binding: T) = Unit
    open fun setupClickListeners(binding: T) = Unit
    open fun setClickListeners(binding: T) = Unit
    open fun initListeners(binding: T) = Unit
    open fun attachPresenter() = Unit
    open fun detachPresenter() = Unit
    open fun release() = Unit

    /**
     * Example: a subclass overriding only inflateBinding returns its binding here, binding points
     * at it, and its root becomes the fragment's view.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = createBinding(inflater, container)
        .apply { binding = this }
        ?.root

    override fun onDestroyView() {
        // super runs first, yet binding stays set through detachPresenter and release, so both may
        // still touch the views; only then is it cleared.
        super.onDestroyView()
        detachPresenter()
        release()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once into a local so every hook gets the same non-null binding.
        val currentBinding = binding
        // If binding is null here, all hooks and attachPresenter are skipped, while the
        // onPreparePage check below still applies.
        if (currentBinding != null) {
            onInit()
            listOf<(T) -> Unit>(::initViews, ::bindViewBinding, ::setupViews, ::onBindingReady, ::setupToolbar, ::observeViewModel).forEach { it(currentBinding) }
            // Each of these gets savedInstanceState, which is null on a first creation, so restore
            // hooks must handle null.
            listOf<(Bundle?, T) -> Unit>(::setupData, ::restoreViewsFromSavedState, ::setupViews, ::setUpViews, ::setupRecyclerView, ::setupRecyclerViews, ::onBindingReady, ::onViewReady, ::onViewBound, ::onPostCreate, ::initViews, ::initScreen, ::bindContent, ::applyContent, ::applyData, ::setupContent, ::setupEditor, ::setupCamera, ::setCurrencyOnInputs, ::setUpCardsAndMenus, ::populateMenus, ::checkViewsBound, ::updateVisibility, ::showSaving, ::inflateMenu)
                .forEach { it(savedInstanceState, currentBinding) }
            listOf<(T) -> Unit>(::setupListeners, ::setListeners, ::bindListeners, ::setUpListeners, ::setupClickListeners, ::setClickListeners, ::initListeners).forEach { it(currentBinding) }
            attachPresenter()
        }
        // Only on the first creation, not when restored from saved state
        if (savedInstanceState == null) onPreparePage()
    }
}

/*
 * Does the same state and command wiring for ordinary fragments. Here handleCommand defaults to a
 * no-op, so a screen without commands only implements renderState. Any override of onViewCreated
 * must call super to keep both collections running.
 */
package com.ecwid.android.mvvm

import android.os.Bundle
import android.view.View
import app.base.BaseViewModel
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

abstract class BaseMvvmFragment<
    ViewState : Any, ViewCommand, VM : BaseViewModel<ViewState, ViewCommand>, Binding : ViewBinding
    > : BaseViewBindingFragmentTemplate<Binding>() {

  abstract val viewModel: VM

  abstract fun renderState(state: ViewState)

  open fun handleCommand(command: ViewCommand) = Unit

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Both flows are collected in coroutines bound to the view's lifecycle
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      viewModel.state.collect(FragmentStateCollector(this@BaseMvvmFragment))
    }
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      viewModel.commands.collect(FragmentCommandCollector(this@BaseMvvmFragment))
    }
  }
}

/*
 * Base class for bottom sheets driven by a view model. Once the view exists, it starts two
 * collections: state values go to renderState and commands go to handleCommand, each through a
 * small collector object. A subclass that overrides onViewCreated must call super, or nothing is
 * collected.
 */
package com.ecwid.android.mvvm

import android.os.Bundle
import android.view.View
import app.base.BaseViewModel
import com.ecwid.android.ui.common.BottomSheetViewBindingFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

abstract class BaseMvvmBottomSheetFragment<
  ViewState : Any, ViewCommand, VM : BaseViewModel<ViewState, ViewCommand>, Binding : ViewBinding
> : BottomSheetViewBindingFragment<Binding>() {

  abstract val viewModel: VM

  abstract fun renderState(state: ViewState)

  abstract fun handleCommand(command: ViewCommand)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Both flows are collected in coroutines bound to the view's lifecycle
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      viewModel.state.collect(BottomSheetStateCollector(this@BaseMvvmBottomSheetFragment))
    }
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      viewModel.commands.collect(BottomSheetCommandCollector(this@BaseMvvmBottomSheetFragment))
    }
  }
}

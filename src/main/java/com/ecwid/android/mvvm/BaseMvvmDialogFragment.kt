/*
 * Does the same wiring as the bottom-sheet base, but routes values through the dialog collectors.
 * onViewCreated is final here, so subclasses cannot add view setup in that method. Both
 * renderState and handleCommand are abstract and must be implemented.
 */
package com.ecwid.android.mvvm

import android.os.Bundle
import android.view.View
import app.base.BaseViewModel
import com.ecwid.android.ui.common.BottomSheetViewBindingFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

abstract class BaseMvvmDialogFragment<
  ViewState : Any, ViewCommand, VM : BaseViewModel<ViewState, ViewCommand>, Binding : ViewBinding
> : BottomSheetViewBindingFragment<Binding>() {

  abstract val viewModel: VM

  abstract fun renderState(state: ViewState)

  abstract fun handleCommand(command: ViewCommand)

  final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Both flows are collected in coroutines bound to the view's lifecycle
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      viewModel.state.collect(DialogStateCollector(this@BaseMvvmDialogFragment))
    }
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      viewModel.commands.collect(DialogCommandCollector(this@BaseMvvmDialogFragment))
    }
  }
}

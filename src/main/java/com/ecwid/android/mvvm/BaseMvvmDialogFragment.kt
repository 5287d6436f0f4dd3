package com.ecwid.android.mvvm

import android.os.Bundle
import android.view.View
import app.base.BaseViewModel
import com.ecwid.android.ui.common.BottomSheetViewBindingFragment
import f5.a_2
import t0.s0_2

abstract class BaseMvvmDialogFragment<
  ViewState, ViewCommand, VM : BaseViewModel<ViewState, ViewCommand>, Binding : a_2
> : BottomSheetViewBindingFragment<Binding>() {

  abstract val viewModel: VM

  abstract fun renderState(state: ViewState)

  abstract fun handleCommand(command: ViewCommand)

  // Final, so subclasses cannot hook here; super runs before any renderState or handleCommand.
  final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Both flows are collected in coroutines bound to the view's lifecycle
    s0_2.i(viewLifecycleOwner.lifecycle).c {
      viewModel.state.collect(DialogStateCollector(this@BaseMvvmDialogFragment))
    }
    // Own block: collect suspends until its flow completes, so one shared block would starve
    // commands.
    s0_2.i(viewLifecycleOwner.lifecycle).c {
      viewModel.commands.collect(DialogCommandCollector(this@BaseMvvmDialogFragment))
    }
  }
}

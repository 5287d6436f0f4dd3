package com.ecwid.android.mvvm

import android.os.Bundle
import android.view.View
import app.base.BaseViewModel
import com.ecwid.android.ui.common.BottomSheetViewBindingFragment
import f5.a_2
import t0.s0_2

abstract class BaseMvvmBottomSheetFragment<
  ViewState, ViewCommand, VM : BaseViewModel<ViewState, ViewCommand>, Binding : a_2
> : BottomSheetViewBindingFragment<Binding>() {

  abstract val viewModel: VM

  abstract fun renderState(state: ViewState)

  abstract fun handleCommand(command: ViewCommand)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Super runs first, so base setup precedes any renderState or handleCommand call.
    super.onViewCreated(view, savedInstanceState)
    // Both flows are collected in coroutines bound to the view's lifecycle
    s0_2.i(viewLifecycleOwner.lifecycle).c {
      viewModel.state.collect(BottomSheetStateCollector(this@BaseMvvmBottomSheetFragment))
    }
    // Separate block: collect suspends until its flow completes, so sharing one block would hold
    // commands behind state.
    s0_2.i(viewLifecycleOwner.lifecycle).c {
      viewModel.commands.collect(BottomSheetCommandCollector(this@BaseMvvmBottomSheetFragment))
    }
  }
}

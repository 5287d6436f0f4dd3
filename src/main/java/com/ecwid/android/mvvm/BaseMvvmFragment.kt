package com.ecwid.android.mvvm

import android.os.Bundle
import android.view.View
import app.base.BaseViewModel
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import f5.a_2
import t0.s0_2

abstract class BaseMvvmFragment<
    ViewState, ViewCommand, VM : BaseViewModel<ViewState, ViewCommand>, Binding : a_2
    > : BaseViewBindingFragmentTemplate<Binding>() {

  abstract val viewModel: VM

  abstract fun renderState(state: ViewState)

  // Defaults to ignoring commands; only screens that react to them override it.
  open fun handleCommand(command: ViewCommand) = Unit

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Both flows are collected in coroutines bound to the view's lifecycle
    s0_2.i(viewLifecycleOwner.lifecycle).c {
      viewModel.state.collect(FragmentStateCollector(this@BaseMvvmFragment))
    }
    // Own block: collect suspends until its flow completes, so one shared block would starve
    // commands.
    s0_2.i(viewLifecycleOwner.lifecycle).c {
      viewModel.commands.collect(FragmentCommandCollector(this@BaseMvvmFragment))
    }
  }
}

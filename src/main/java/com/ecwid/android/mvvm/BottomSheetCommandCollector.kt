/*
 * Adapts a bottom-sheet fragment to FlowCollector, so each command the view model emits is passed
 * straight to handleCommand inside the fragment's view-lifecycle coroutine.
 */
package com.ecwid.android.mvvm

import kotlinx.coroutines.flow.FlowCollector
import app.base.BaseViewModel
import androidx.viewbinding.ViewBinding

class BottomSheetCommandCollector<
    ViewState : Any, ViewCommand, VM : BaseViewModel<ViewState, ViewCommand>, Binding : ViewBinding
    >(
  private val fragment: BaseMvvmBottomSheetFragment<ViewState, ViewCommand, VM, Binding>,
) : FlowCollector<ViewCommand> {

  override suspend fun emit(value: ViewCommand) {
    fragment.handleCommand(value)
  }
}

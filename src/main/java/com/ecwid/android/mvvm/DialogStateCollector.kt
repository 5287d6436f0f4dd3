/*
 * Forwards every state collected for a dialog fragment to its renderState, running in the
 * coroutine launched from the fragment's onViewCreated.
 */
package com.ecwid.android.mvvm

import kotlinx.coroutines.flow.FlowCollector
import app.base.BaseViewModel
import androidx.viewbinding.ViewBinding

class DialogStateCollector<
    ViewState : Any, ViewCommand, VM : BaseViewModel<ViewState, ViewCommand>, Binding : ViewBinding
    >(
  private val fragment: BaseMvvmDialogFragment<ViewState, ViewCommand, VM, Binding>,
) : FlowCollector<ViewState> {

  override suspend fun emit(value: ViewState) {
    fragment.renderState(value)
  }
}

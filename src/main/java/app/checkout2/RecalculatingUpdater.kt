/*
 * Sets isRecalculating from the action and enables the create/save button only when not
 * recalculating, so true gives a disabled button.
 */
package app.checkout2

class RecalculatingUpdater(val source: OrderAction.SetRecalculating) : (ViewState) -> ViewState {
  override fun invoke(state: ViewState): ViewState {
    return state.copy(isRecalculating = source.recalculating, isCreateSaveButtonEnabled = !source.recalculating)
  }

}

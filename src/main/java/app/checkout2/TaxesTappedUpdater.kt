/*
 * Returns a ViewState copy with taxesTapped set to true, whatever its prior value.
 */
package app.checkout2

object TaxesTappedUpdater : (ViewState) -> ViewState {
  override fun invoke(currentState: ViewState): ViewState {
    return currentState.copy(taxesTapped = true)
  }

}

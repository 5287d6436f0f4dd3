/*
 * Collects the binding's six plan-detail cells into one ordered list and provides a helper that
 * shows a value in a cell.
 */
package app.billing.plan

import views.ViewUtils
import com.ecwid.android.uikit.widgets.InAppPurchasePlanDetailsCell
import databinding.FragmentInAppsBinding

class PlanDetailsCells(binding: FragmentInAppsBinding) {
  val container = binding.container
  val firstCell = binding.firstCell
  val secondCell = binding.secondCell
  val thirdCell = binding.thirdCell
  val fourthCell = binding.fourthCell
  val fifthCell = binding.fifthCell
  val sixthCell = binding.sixthCell

  val cells =
    listOf(
      firstCell,
      secondCell,
      thirdCell,
      fourthCell,
      fifthCell,
      sixthCell,
    )

  companion object {
    fun bindValue(
      cell: InAppPurchasePlanDetailsCell,
      value: String?,
    ) {
      // A null or blank value hides the cell, but a blank non-null string is still set as the
      // cell's value.
      ViewUtils.setVisible(cell, !value.isNullOrBlank())
      if (value != null) {
        cell.setValue(value)
      }
    }
  }
}

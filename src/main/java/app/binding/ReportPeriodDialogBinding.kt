/*
 * Binds the eight period buttons of the report period dialog layout to typed fields on a
 * ScrollView root. inflate builds the layout and passes it to bind, which finds each button by its
 * id and constructs the binding; callers then use the buttons through the fields.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.TextWidget
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/dialog_report_period: report period picker
 */
class ReportPeriodDialogBinding(
  private val rootView: ScrollView,
  @JvmField val customButton: TextWidget,
  @JvmField val dayButton: TextWidget,
  @JvmField val last30DaysButton: TextWidget,
  @JvmField val lastWeekButton: TextWidget,
  @JvmField val lifetimeButton: TextWidget,
  @JvmField val thisMonthButton: TextWidget,
  @JvmField val thisWeekButton: TextWidget,
  @JvmField val thisYearButton: TextWidget,
) : ViewBinding {
  override fun getRoot(): ScrollView = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ReportPeriodDialogBinding {
      // Inflating with attachToRoot false returns the layout's own root, so bind gets the
      // ScrollView and not the parent.
      val root = inflater.inflate(R.layout.dialog_report_period, parent, false)
      // Attaching is done by hand here; with a null parent the flag has no effect.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ReportPeriodDialogBinding {
      val customButton = requireChild<TextWidget>(rootView, R.id.periodCustomButton)
      val dayButton = requireChild<TextWidget>(rootView, R.id.periodDayButton)
      val last30DaysButton = requireChild<TextWidget>(rootView, R.id.periodLastThirtyDaysButton)
      val lastWeekButton = requireChild<TextWidget>(rootView, R.id.periodLastWeekButton)
      val lifetimeButton = requireChild<TextWidget>(rootView, R.id.periodLifetimeButton)
      val thisMonthButton = requireChild<TextWidget>(rootView, R.id.periodThisMonthButton)
      val thisWeekButton = requireChild<TextWidget>(rootView, R.id.periodThisWeekButton)
      val thisYearButton = requireChild<TextWidget>(rootView, R.id.periodThisYearButton)
      // The cast requires the layout root to be a ScrollView; any other root throws
      // ClassCastException.
      return ReportPeriodDialogBinding(rootView as ScrollView, customButton, dayButton, last30DaysButton, lastWeekButton, lifetimeButton, thisMonthButton, thisWeekButton, thisYearButton)
    }
  }
}

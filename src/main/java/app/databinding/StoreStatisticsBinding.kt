/*
 * Binds the store statistics layout to typed fields. inflate builds the tree and passes it to
 * bind, which looks up the period control, the two charts with their containers and the three
 * summary texts by id, then hands them to the constructor.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_store_statistics: revenue and orders charts of the dashboard
 */
class StoreStatisticsBinding(
  private val rootView: FrameLayout,
  @JvmField val rootLayout: FrameLayout,
  @JvmField val periodButton: TextView,
  @JvmField val ordersChart: BarChart,
  @JvmField val ordersContainer: FrameLayout,
  @JvmField val revenueChart: LineChart,
  @JvmField val revenueContainer: FrameLayout,
  @JvmField val ordersText: TextView,
  @JvmField val periodDetailsText: TextView,
  @JvmField val revenueText: TextView,
) : ViewBinding {
  override fun getRoot(): FrameLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): StoreStatisticsBinding {
      // The parent supplies layout params only; attaching is done separately, so bind receives
      // this layout's own root.
      val root = inflater.inflate(R.layout.fragment_store_statistics, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): StoreStatisticsBinding {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails at once. After
      // the cast, rootView is smart-cast, so rootLayout and the private root refer to the same
      // view.
      val rootLayout = rootView as FrameLayout
      val periodButton = requireChild<TextView>(rootView, R.id.fragment_store_statistics_button_choose_period)
      val ordersChart = requireChild<BarChart>(rootView, R.id.fragment_store_statistics_chart_orders)
      val ordersContainer = requireChild<FrameLayout>(rootView, R.id.fragment_store_statistics_chart_orders_container)
      val revenueChart = requireChild<LineChart>(rootView, R.id.fragment_store_statistics_chart_revenue)
      val revenueContainer = requireChild<FrameLayout>(rootView, R.id.fragment_store_statistics_chart_revenue_container)
      val ordersText = requireChild<TextView>(rootView, R.id.fragment_store_statistics_text_orders)
      val periodDetailsText = requireChild<TextView>(rootView, R.id.fragment_store_statistics_text_period_details)
      val revenueText = requireChild<TextView>(rootView, R.id.fragment_store_statistics_text_revenue)
      // rootView appears once, but it fills both the private root and rootLayout. Arguments of the
      // same type, such as the three TextViews or the two containers, can be swapped without a
      // compile error.
      return StoreStatisticsBinding(rootView, rootLayout, periodButton, ordersChart, ordersContainer, revenueChart, revenueContainer, ordersText, periodDetailsText, revenueText)
    }
  }
}

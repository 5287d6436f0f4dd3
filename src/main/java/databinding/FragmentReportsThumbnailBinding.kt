/*
 * Binds one page of the reports summary, giving typed access to a revenue block with a line chart,
 * a visitors block with a bar chart, and an orders block with two counters. inflate inflates the
 * layout detached, adds it to the parent only on request, and passes it to bind. bind resolves
 * every child by id before casting the root to LinearLayout. The binding holds only the eleven
 * view references and does no drawing or data work itself.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.myeshop.android.R

/**
 * View binding for layout/fragment_reports_thumbnail: one page of the reports summary
 */
class FragmentReportsThumbnailBinding(
  private val rootView: LinearLayout,
  @JvmField val reportsThumbnailRevenueChartBlock: FrameLayout,
  @JvmField val reportsThumbnailRevenueTitle: TextView,
  @JvmField val reportsThumbnailRevenueValue: TextView,
  @JvmField val reportsThumbnailRevenueChart: LineChart,
  @JvmField val reportsThumbnailVisitorsChartBlock: FrameLayout,
  @JvmField val reportsThumbnailVisitorsTitle: TextView,
  @JvmField val reportsThumbnailVisitorsValue: TextView,
  @JvmField val reportsThumbnailVisitorsChart: BarChart,
  @JvmField val reportsThumbnailOrdersBlock: ConstraintLayout,
  @JvmField val reportsThumbnailOrdersCount: TextView,
  @JvmField val reportsThumbnailViewedProductsCount: TextView,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentReportsThumbnailBinding {
      val root = inflater.inflate(R.layout.fragment_reports_thumbnail, parent, false)
      // With attachToParent true and a non-null parent, addView appends the view as the parent's
      // last child rather than at a chosen index.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentReportsThumbnailBinding {
      val reportsThumbnailRevenueChartBlock = requireChild<FrameLayout>(rootView, R.id.reports_thumbnail_revenue_chart_block)
      val reportsThumbnailRevenueTitle = requireChild<TextView>(rootView, R.id.reports_thumbnail_revenue_title)
      val reportsThumbnailRevenueValue = requireChild<TextView>(rootView, R.id.reports_thumbnail_revenue_value)
      // The field is typed LineChart, so the layout must declare a LineChart under this id. The
      // visitors chart below must be a BarChart in the same way.
      val reportsThumbnailRevenueChart = requireChild<LineChart>(rootView, R.id.reports_thumbnail_revenue_chart)
      val reportsThumbnailVisitorsChartBlock = requireChild<FrameLayout>(rootView, R.id.reports_thumbnail_visitors_chart_block)
      val reportsThumbnailVisitorsTitle = requireChild<TextView>(rootView, R.id.reports_thumbnail_visitors_title)
      val reportsThumbnailVisitorsValue = requireChild<TextView>(rootView, R.id.reports_thumbnail_visitors_value)
      val reportsThumbnailVisitorsChart = requireChild<BarChart>(rootView, R.id.reports_thumbnail_visitors_chart)
      val reportsThumbnailOrdersBlock = requireChild<ConstraintLayout>(rootView, R.id.reports_thumbnail_orders_block)
      val reportsThumbnailOrdersCount = requireChild<TextView>(rootView, R.id.reports_thumbnail_orders_count)
      val reportsThumbnailViewedProductsCount = requireChild<TextView>(rootView, R.id.reports_thumbnail_viewed_products_count)
      // TextView appears six times among these arguments, so their order must follow the
      // constructor exactly. The compiler will not catch a swap between, for example, ordersCount
      // and viewedProductsCount.
      return FragmentReportsThumbnailBinding(rootView as LinearLayout, reportsThumbnailRevenueChartBlock, reportsThumbnailRevenueTitle, reportsThumbnailRevenueValue, reportsThumbnailRevenueChart, reportsThumbnailVisitorsChartBlock, reportsThumbnailVisitorsTitle, reportsThumbnailVisitorsValue, reportsThumbnailVisitorsChart, reportsThumbnailOrdersBlock, reportsThumbnailOrdersCount, reportsThumbnailViewedProductsCount)
    }
  }
}

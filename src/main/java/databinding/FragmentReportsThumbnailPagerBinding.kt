/*
 * Binds the dashboard's reports summary pager, giving fields for the period frame with its title
 * and image, the ViewPager2, and a progress bar. inflate inflates the layout detached, attaches it
 * only when asked, and delegates to bind. bind finds the five children by id and casts the root to
 * ConstraintLayout.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.myeshop.android.R

/**
 * View binding for layout/fragment_reports_thumbnail_pager: reports summary pager of the dashboard
 */
class FragmentReportsThumbnailPagerBinding(
  private val rootView: ConstraintLayout,
  @JvmField val reportsThumbnailPagerPeriod: FrameLayout,
  @JvmField val reportsThumbnailPagerPeriodTitle: TextView,
  @JvmField val reportsThumbnailPagerPeriodImage: ImageView,
  @JvmField val reportsThumbnailPagerView: ViewPager2,
  @JvmField val reportsThumbnailPagerProgressBar: ProgressBar,
) : ViewBinding {
  /**
   * Returns the ConstraintLayout that bind cast the root to, which is narrower than ViewBinding's
   * View.
   */
  override fun getRoot(): ConstraintLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentReportsThumbnailPagerBinding {
      val root = inflater.inflate(R.layout.fragment_reports_thumbnail_pager, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentReportsThumbnailPagerBinding {
      val reportsThumbnailPagerPeriod = requireChild<FrameLayout>(rootView, R.id.reports_thumbnail_pager_period)
      val reportsThumbnailPagerPeriodTitle = requireChild<TextView>(rootView, R.id.reports_thumbnail_pager_period_title)
      val reportsThumbnailPagerPeriodImage = requireChild<ImageView>(rootView, R.id.reports_thumbnail_pager_period_image)
      // The binding sets no adapter on the pager, so any pages it shows come from a caller holding
      // this binding.
      val reportsThumbnailPagerView = requireChild<ViewPager2>(rootView, R.id.reports_thumbnail_pager_view)
      val reportsThumbnailPagerProgressBar = requireChild<ProgressBar>(rootView, R.id.reports_thumbnail_pager_progress_bar)
      // The root cast to ConstraintLayout throws ClassCastException when bind receives a view of
      // another type, for example one inflated from a different layout.
      return FragmentReportsThumbnailPagerBinding(rootView as ConstraintLayout, reportsThumbnailPagerPeriod, reportsThumbnailPagerPeriodTitle, reportsThumbnailPagerPeriodImage, reportsThumbnailPagerView, reportsThumbnailPagerProgressBar)
    }
  }
}

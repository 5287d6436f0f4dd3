/*
 * Binds the status-chip group of the orders filter from views that already exist. Only bind is
 * offered, and it finds the title and the chip group by id under rootView.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.chip.ChipGroup
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/view_status_filter_chip: status chips of the orders filter (merged into FilterStatusChipViewGroup)
 */
class FilterStatusChipBinding(
  private val rootView: View,
  @JvmField val title: TextView,
  @JvmField val chipGroup: ChipGroup,
) : ViewBinding {
  /**
   * The root stays a plain View with no cast, so any view holding both ids can be bound.
   */
  override fun getRoot(): View = rootView

  companion object {
    @JvmStatic
    fun bind(rootView: View): FilterStatusChipBinding {
      val title = requireChild<TextView>(rootView, R.id.view_status_filter_chip_title)
      val chipGroup = requireChild<ChipGroup>(rootView, R.id.view_status_filter_chip_group)
      return FilterStatusChipBinding(rootView, title, chipGroup)
    }
  }
}

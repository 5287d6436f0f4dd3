package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.chip.ChipGroup
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/view_date_chip: date chips of the orders filter (merged into FilterDateChipViewGroup)
 */
class FilterDateChipBinding(
  private val rootView: View,
  @JvmField val title: TextView,
  @JvmField val chipGroup: ChipGroup,
) : ViewBinding {
  override fun getRoot(): View = rootView

  companion object {
    /** The layout is a merge: its views are added straight into parent. */
    @JvmStatic
    fun inflate(inflater: LayoutInflater, parent: ViewGroup): FilterDateChipBinding {
      inflater.inflate(R.layout.view_date_chip, parent)
      return bind(parent)
    }

    @JvmStatic
    fun bind(rootView: View): FilterDateChipBinding {
      val title = requireChild<TextView>(rootView, R.id.view_date_chip_title)
      val chipGroup = requireChild<ChipGroup>(rootView, R.id.view_date_chip_group)
      return FilterDateChipBinding(rootView, title, chipGroup)
    }
  }
}

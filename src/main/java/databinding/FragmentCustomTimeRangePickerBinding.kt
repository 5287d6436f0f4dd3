/*
 * Binds R.layout.fragment_time_range_selection to typed fields: two OneLineView date blocks, from
 * and to, and a MaterialButton to apply, on a LinearLayout root. inflate inflates detached,
 * attaches only if asked, then passes the root to bind. bind looks each child up by id and casts
 * the root.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.OneLineView
import com.google.android.material.button.MaterialButton
import com.myeshop.android.R

/**
 * View binding for layout/fragment_time_range_selection: custom period picker of the statistics
 */
class FragmentCustomTimeRangePickerBinding(
  private val rootView: LinearLayout,
  @JvmField val fragmentTimeRangeFromDateBlock: OneLineView,
  @JvmField val fragmentTimeRangeToDateBlock: OneLineView,
  @JvmField val fragmentTimeRangeSelectionButtonApply: MaterialButton,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentCustomTimeRangePickerBinding {
      // Inflating with false keeps root as the layout's own LinearLayout; parent only supplies
      // layout params.
      val root = inflater.inflate(R.layout.fragment_time_range_selection, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentCustomTimeRangePickerBinding {
      // The from and to blocks share the OneLineView type, so the id on each line is the only
      // thing that keeps start and end from being swapped.
      val fragmentTimeRangeFromDateBlock = requireChild<OneLineView>(rootView, R.id.fragment_time_range_from_date_block)
      val fragmentTimeRangeToDateBlock = requireChild<OneLineView>(rootView, R.id.fragment_time_range_to_date_block)
      val fragmentTimeRangeSelectionButtonApply = requireChild<MaterialButton>(rootView, R.id.fragment_time_range_selection_button_apply)
      // Arguments follow constructor order: from block, to block, apply button. A non-LinearLayout
      // root fails the cast here.
      return FragmentCustomTimeRangePickerBinding(rootView as LinearLayout, fragmentTimeRangeFromDateBlock, fragmentTimeRangeToDateBlock, fragmentTimeRangeSelectionButtonApply)
    }
  }
}

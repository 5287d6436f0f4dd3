/*
 * Binds the fragment_product_option_details layout, whose root is a CardWidget. inflate creates
 * the tree and always ends in bind. bind looks up ten child views through requireChild, reuses the
 * root as the cardWidget field, and builds the holder in one constructor call. The field names are
 * shorter than their ids, so each pairing is fixed only by the lookup lines in bind. The fields
 * are never reassigned after construction.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.HorizontalDivider
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.ecwid.android.uikit.widgets.dropdown.DropdownWidget
import com.ecwid.android.uikit.widgets.editwidgets.EditTitleWidget
import com.myeshop.android.R

/**
 * View binding for layout/fragment_product_option_details: product option editor
 */
class FragmentProductOptionDetailsBinding(
  private val rootView: CardWidget,
  @JvmField val addValueButton: ButtonWidget,
  @JvmField val deleteButton: ButtonWidget,
  @JvmField val cardWidget: CardWidget,
  @JvmField val dropdownWidget: DropdownWidget,
  @JvmField val titleWidget: EditTitleWidget,
  @JvmField val frameLayoutContainer: NestedScrollView,
  @JvmField val divider: HorizontalDivider,
  @JvmField val valueContainer: LinearLayout,
  @JvmField val progressBar: ProgressBar,
  @JvmField val valuesList: RecyclerView,
  @JvmField val requireSwitch: SwitchCompat,
) : ViewBinding {
  /**
   * Returns the root CardWidget, which is the same object as the cardWidget field.
   */
  override fun getRoot(): CardWidget = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentProductOptionDetailsBinding {
      // The parent gives the inflated root its layout params but is not attached to it here. The
      // returned view is the layout root.
      val root = inflater.inflate(R.layout.fragment_product_option_details, parent, false)
      // If attachToParent is true and parent is null, the ?. call skips the add, and a detached
      // binding is still returned.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentProductOptionDetailsBinding {
      // The field names differ from their ids. For example, addValueButton reads the id ending in
      // add_value, and progressBar reads the id ending in recycler_view_progress. To move a field
      // to another view, change the id here.
      val addValueButton = requireChild<ButtonWidget>(rootView, R.id.fragment_product_option_details_button_widget_add_value)
      val deleteButton = requireChild<ButtonWidget>(rootView, R.id.fragment_product_option_details_button_widget_delete_option)
      // The root doubles as the cardWidget field instead of being found by id, and the cast throws
      // if the root is not a CardWidget.
      val cardWidget = rootView as CardWidget
      val dropdownWidget = requireChild<DropdownWidget>(rootView, R.id.fragment_product_option_details_dropdown_widget_choose_selection)
      val titleWidget = requireChild<EditTitleWidget>(rootView, R.id.fragment_product_option_details_edit_title_widget_name)
      val frameLayoutContainer = requireChild<NestedScrollView>(rootView, R.id.fragment_product_option_details_frame_layout_container)
      val divider = requireChild<HorizontalDivider>(rootView, R.id.fragment_product_option_details_horizontal_divider)
      val valueContainer = requireChild<LinearLayout>(rootView, R.id.fragment_product_option_details_linear_layout_value_container)
      val progressBar = requireChild<ProgressBar>(rootView, R.id.fragment_product_option_details_recycler_view_progress)
      val valuesList = requireChild<RecyclerView>(rootView, R.id.fragment_product_option_details_recycler_view_values_list)
      val requireSwitch = requireChild<SwitchCompat>(rootView, R.id.fragment_product_option_details_switch_require)
      // addValueButton and deleteButton are both ButtonWidget and sit side by side in the argument
      // list. Swapping them compiles but reverses the buttons. The remaining arguments are all of
      // distinct types.
      return FragmentProductOptionDetailsBinding(rootView as CardWidget, addValueButton, deleteButton, cardWidget, dropdownWidget, titleWidget, frameLayoutContainer, divider, valueContainer, progressBar, valuesList, requireSwitch)
    }
  }
}

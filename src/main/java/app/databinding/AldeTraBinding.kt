/*
 * Binds the regional-settings layout. inflate builds the view tree and passes it to bind. bind
 * casts the root to CardWidget, looks up seven DropdownWidget children and four TextWidget
 * children by id, and keeps them in public fields. The same CardWidget object is held twice: as
 * the private rootView that getRoot returns, and as the public root.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.TextWidget
import com.ecwid.android.uikit.widgets.dropdown.DropdownWidget
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_regional_settings: regional settings
 */
class AldeTraBinding(
  private val rootView: CardWidget,
  @JvmField val root: CardWidget,
  @JvmField val fragmentAldeTraDropdownWidgetCurrencyFormat: DropdownWidget,
  @JvmField val fragmentAldeTraDropdownWidgetDateFormat: DropdownWidget,
  @JvmField val fragmentAldeTraDropdownWidgetDimensionUnit: DropdownWidget,
  @JvmField val fragmentAldeTraDropdownWidgetTimeFormat: DropdownWidget,
  @JvmField val fragmentAldeTraDropdownWidgetWeightFormat: DropdownWidget,
  @JvmField val fragmentAldeTraDropdownWidgetWeightUnit: DropdownWidget,
  @JvmField val fragmentAldeTraTextCurrencyExample: TextWidget,
  @JvmField val fragmentAldeTraTextCurrencyValue: DropdownWidget,
  @JvmField val fragmentAldeTraTextDateExample: TextWidget,
  @JvmField val fragmentAldeTraTextTimeExample: TextWidget,
  @JvmField val fragmentAldeTraTextWeightExample: TextWidget,
) : ViewBinding {
  /**
   * Narrows ViewBinding's View return type to CardWidget, so callers can use card members without
   * casting.
   */
  override fun getRoot(): CardWidget = rootView

  companion object {
    /**
     * Through JvmStatic and JvmOverloads, Java callers get static inflate(inflater),
     * inflate(inflater, parent) and the three-argument form. The defaults are a null parent and
     * attachToParent false.
     */
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): AldeTraBinding {
      // parent is passed with attachToRoot false. The inflater can then build layout params from
      // parent, while the next line decides whether to attach. With a null parent, the layout
      // params of the XML root are dropped.
      val root = inflater.inflate(R.layout.fragment_regional_settings, parent, false)
      // If attachToParent is true but parent is null, nothing is attached and the binding is still
      // returned.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): AldeTraBinding {
      // The as-cast throws ClassCastException when the root is not a CardWidget. It also
      // smart-casts rootView to CardWidget, which is what lets rootView be passed as the first
      // constructor argument. The cast must therefore stay before the constructor call.
      val root = rootView as CardWidget
      val fragmentAldeTraDropdownWidgetCurrencyFormat = requireChild<DropdownWidget>(rootView, R.id.fragment_regional_settings_dropdown_widget_currency_format)
      val fragmentAldeTraDropdownWidgetDateFormat = requireChild<DropdownWidget>(rootView, R.id.fragment_regional_settings_dropdown_widget_date_format)
      val fragmentAldeTraDropdownWidgetDimensionUnit = requireChild<DropdownWidget>(rootView, R.id.fragment_regional_settings_dropdown_widget_dimension_unit)
      val fragmentAldeTraDropdownWidgetTimeFormat = requireChild<DropdownWidget>(rootView, R.id.fragment_regional_settings_dropdown_widget_time_format)
      val fragmentAldeTraDropdownWidgetWeightFormat = requireChild<DropdownWidget>(rootView, R.id.fragment_regional_settings_dropdown_widget_weight_format)
      val fragmentAldeTraDropdownWidgetWeightUnit = requireChild<DropdownWidget>(rootView, R.id.fragment_regional_settings_dropdown_widget_weight_unit)
      val fragmentAldeTraTextCurrencyExample = requireChild<TextWidget>(rootView, R.id.fragment_regional_settings_text_currency_example)
      // This child is read as a DropdownWidget, while the four example entries are TextWidgets.
      // The layout must declare a DropdownWidget under this id.
      val fragmentAldeTraTextCurrencyValue = requireChild<DropdownWidget>(rootView, R.id.fragment_regional_settings_text_currency_value)
      val fragmentAldeTraTextDateExample = requireChild<TextWidget>(rootView, R.id.fragment_regional_settings_text_date_example)
      val fragmentAldeTraTextTimeExample = requireChild<TextWidget>(rootView, R.id.fragment_regional_settings_text_time_example)
      val fragmentAldeTraTextWeightExample = requireChild<TextWidget>(rootView, R.id.fragment_regional_settings_text_weight_example)
      // Arguments are positional and must follow the constructor's parameter order. rootView and
      // root are the same object.
      return AldeTraBinding(rootView, root, fragmentAldeTraDropdownWidgetCurrencyFormat, fragmentAldeTraDropdownWidgetDateFormat, fragmentAldeTraDropdownWidgetDimensionUnit, fragmentAldeTraDropdownWidgetTimeFormat, fragmentAldeTraDropdownWidgetWeightFormat, fragmentAldeTraDropdownWidgetWeightUnit, fragmentAldeTraTextCurrencyExample, fragmentAldeTraTextCurrencyValue, fragmentAldeTraTextDateExample, fragmentAldeTraTextTimeExample, fragmentAldeTraTextWeightExample)
    }
  }
}

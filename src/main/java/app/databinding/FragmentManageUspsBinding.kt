/*
 * Binds the USPS shipping setup card, whose root is itself the CardWidget, to twelve more
 * references. These are a focus holder, four SectionWithLinearContentView sections, and the
 * switch, one-line views and buttons named alongside them, plus a shipping method button. bind
 * casts the root first, then resolves each child by id. The constructor stores the card twice, as
 * root and as cardWidget.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.OneLineView
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.google.android.material.button.MaterialButton
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_manage_usps: USPS shipping setup of the wizard
 */
class FragmentManageUspsBinding(
  private val rootView: CardWidget,
  @JvmField val cardWidget: CardWidget,
  @JvmField val focusHolder: LinearLayout,
  @JvmField val availabilitySection: SectionWithLinearContentView,
  @JvmField val enableSwitch: SwitchCompat,
  @JvmField val methodNameView: OneLineView,
  @JvmField val addCompanyAddressSection: SectionWithLinearContentView,
  @JvmField val addCompanyAddressButton: ButtonWidget,
  @JvmField val companyAddressSection: SectionWithLinearContentView,
  @JvmField val companyAddressView: OneLineView,
  @JvmField val manageAdvancedSettingsSection: SectionWithLinearContentView,
  @JvmField val manageAdvancedSettingsButton: ButtonWidget,
  @JvmField val addShippingMethodButton: MaterialButton,
) : ViewBinding {
  /**
   * Typed as CardWidget, so callers get the card's members from getRoot without casting.
   */
  override fun getRoot(): CardWidget = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentManageUspsBinding {
      val root = inflater.inflate(R.layout.fragment_manage_usps, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentManageUspsBinding {
      // Casting first means a root of the wrong type fails before any child lookup. The smart cast
      // lets rootView go to the constructor as a CardWidget.
      val cardWidget = rootView as CardWidget
      // The focus holder is requested as a LinearLayout, so its layout element must be one.
      val focusHolder = requireChild<LinearLayout>(rootView, R.id.fragment_manage_usps_focus_holder)
      val availabilitySection = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_manage_usps_availability_section)
      val enableSwitch = requireChild<SwitchCompat>(rootView, R.id.fragment_manage_usps_enable_switch)
      val methodNameView = requireChild<OneLineView>(rootView, R.id.fragment_manage_usps_method_name)
      // Each section id is followed by the id of the button or view named for the same setting,
      // matching the pairs in the constructor.
      val addCompanyAddressSection = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_manage_usps_add_company_address_section)
      val addCompanyAddressButton = requireChild<ButtonWidget>(rootView, R.id.fragment_manage_usps_add_company_address_button)
      val companyAddressSection = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_manage_usps_company_address_section)
      val companyAddressView = requireChild<OneLineView>(rootView, R.id.fragment_manage_usps_company_address)
      val manageAdvancedSettingsSection = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_manage_usps_manage_advanced_settings_section)
      val manageAdvancedSettingsButton = requireChild<ButtonWidget>(rootView, R.id.fragment_manage_usps_manage_advanced_settings_button)
      // This is the only MaterialButton here; the other two buttons are typed ButtonWidget.
      val addShippingMethodButton = requireChild<MaterialButton>(rootView, R.id.fragment_manage_usps_add_shipping_method_button)
      // There are thirteen positional arguments, four of them SectionWithLinearContentView and two
      // ButtonWidget. A swap among same-typed ones compiles silently, so keep the declaration
      // order.
      return FragmentManageUspsBinding(rootView, cardWidget, focusHolder, availabilitySection, enableSwitch, methodNameView, addCompanyAddressSection, addCompanyAddressButton, companyAddressSection, companyAddressView, manageAdvancedSettingsSection, manageAdvancedSettingsButton, addShippingMethodButton)
    }
  }
}

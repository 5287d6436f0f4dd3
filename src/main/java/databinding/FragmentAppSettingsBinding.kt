/*
 * Binds R.layout.fragment_app_settings, a LinearLayout root holding a card, seven list items, a
 * sync button, a FrameLayout and a ProgressBar, two account sections and three account buttons.
 * inflate inflates without attaching, optionally adds the result to parent, and hands it to bind.
 * bind fetches each of the sixteen children by id, then casts the root and builds the binding with
 * every view in constructor order. Callers keep the returned object and read the @JvmField fields
 * directly; the binding holds nothing beyond these references.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.ecwid.android.uikit.widgets.layouts.ListItemWidget
import com.myeshop.android.R

/**
 * View binding for layout/fragment_app_settings: app settings
 */
class FragmentAppSettingsBinding(
  private val rootView: LinearLayout,
  @JvmField val fragmentAppSettingsCardWidget: CardWidget,
  @JvmField val fragmentAppSettingsListItemWidgetWelcome: ListItemWidget,
  @JvmField val fragmentAppSettingsListItemWidgetStoreId: ListItemWidget,
  @JvmField val fragmentAppSettingsListItemWidgetAppVersion: ListItemWidget,
  @JvmField val fragmentAppSettingsListItemWidgetPasscode: ListItemWidget,
  @JvmField val fragmentAppSettingsListItemWidgetNotifications: ListItemWidget,
  @JvmField val fragmentAppSettingsListItemWidgetAcknowledgments: ListItemWidget,
  @JvmField val fragmentAppSettingsListItemWidgetPrivacyPolicy: ListItemWidget,
  @JvmField val fragmentAppSettingsButtonWidgetSync: ButtonWidget,
  @JvmField val fragmentAppSettingsFrameLayoutProgressBar: FrameLayout,
  @JvmField val fragmentAppSettingsProgressBar: ProgressBar,
  @JvmField val fragmentAppSettingsSectionMultipleAccounts: SectionWithLinearContentView,
  @JvmField val fragmentAppSettingsSectionSingleAccount: SectionWithLinearContentView,
  @JvmField val fragmentAppSettingsButtonWidgetAccountAdd: ButtonWidget,
  @JvmField val fragmentAppSettingsButtonWidgetAccountChange: ButtonWidget,
  @JvmField val fragmentAppSettingsButtonWidgetLogOut: ButtonWidget,
) : ViewBinding {
  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentAppSettingsBinding {
      // Inflates with attachToRoot false so the call returns the inflated LinearLayout and not
      // parent. Parent is still passed so the root gets layout params that suit it.
      val root = inflater.inflate(R.layout.fragment_app_settings, parent, false)
      // Adds to parent only when attachToParent is true and parent is non-null; otherwise the
      // caller must add the root itself.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentAppSettingsBinding {
      // Lookups run in declaration order, each keyed only by its R.id. Renaming an id in the
      // layout means changing it on the matching line here.
      val fragmentAppSettingsCardWidget = requireChild<CardWidget>(rootView, R.id.fragment_app_settings_card_widget)
      val fragmentAppSettingsListItemWidgetWelcome = requireChild<ListItemWidget>(rootView, R.id.fragment_app_settings_list_item_widget_welcome)
      val fragmentAppSettingsListItemWidgetStoreId = requireChild<ListItemWidget>(rootView, R.id.fragment_app_settings_list_item_widget_store_id)
      val fragmentAppSettingsListItemWidgetAppVersion = requireChild<ListItemWidget>(rootView, R.id.fragment_app_settings_list_item_widget_app_version)
      val fragmentAppSettingsListItemWidgetPasscode = requireChild<ListItemWidget>(rootView, R.id.fragment_app_settings_list_item_widget_passcode)
      val fragmentAppSettingsListItemWidgetNotifications = requireChild<ListItemWidget>(rootView, R.id.fragment_app_settings_list_item_widget_notifications)
      val fragmentAppSettingsListItemWidgetAcknowledgments = requireChild<ListItemWidget>(rootView, R.id.fragment_app_settings_list_item_widget_acknowledgments)
      val fragmentAppSettingsListItemWidgetPrivacyPolicy = requireChild<ListItemWidget>(rootView, R.id.fragment_app_settings_list_item_widget_privacy_policy)
      val fragmentAppSettingsButtonWidgetSync = requireChild<ButtonWidget>(rootView, R.id.fragment_app_settings_button_widget_sync)
      // The FrameLayout and the ProgressBar are separate fields, each fetched from the root by its
      // own id.
      val fragmentAppSettingsFrameLayoutProgressBar = requireChild<FrameLayout>(rootView, R.id.fragment_app_settings_frame_layout_progress_bar)
      val fragmentAppSettingsProgressBar = requireChild<ProgressBar>(rootView, R.id.fragment_app_settings_progress_bar)
      // The two SectionWithLinearContentView sections, multiple-account and single-account, are
      // bound independently. bind does not choose which one shows.
      val fragmentAppSettingsSectionMultipleAccounts = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_app_settings_section_multiple_accounts)
      val fragmentAppSettingsSectionSingleAccount = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_app_settings_section_single_account)
      val fragmentAppSettingsButtonWidgetAccountAdd = requireChild<ButtonWidget>(rootView, R.id.fragment_app_settings_button_widget_account_add)
      val fragmentAppSettingsButtonWidgetAccountChange = requireChild<ButtonWidget>(rootView, R.id.fragment_app_settings_button_widget_account_change)
      val fragmentAppSettingsButtonWidgetLogOut = requireChild<ButtonWidget>(rootView, R.id.fragment_app_settings_button_widget_log_out)
      // Sixteen children plus the root go in by position. Seven are ListItemWidget and four are
      // ButtonWidget, so a reordered argument still compiles and silently binds a field to the
      // wrong view. The LinearLayout cast happens after every lookup.
      return FragmentAppSettingsBinding(rootView as LinearLayout, fragmentAppSettingsCardWidget, fragmentAppSettingsListItemWidgetWelcome, fragmentAppSettingsListItemWidgetStoreId, fragmentAppSettingsListItemWidgetAppVersion, fragmentAppSettingsListItemWidgetPasscode, fragmentAppSettingsListItemWidgetNotifications, fragmentAppSettingsListItemWidgetAcknowledgments, fragmentAppSettingsListItemWidgetPrivacyPolicy, fragmentAppSettingsButtonWidgetSync, fragmentAppSettingsFrameLayoutProgressBar, fragmentAppSettingsProgressBar, fragmentAppSettingsSectionMultipleAccounts, fragmentAppSettingsSectionSingleAccount, fragmentAppSettingsButtonWidgetAccountAdd, fragmentAppSettingsButtonWidgetAccountChange, fragmentAppSettingsButtonWidgetLogOut)
    }
  }
}

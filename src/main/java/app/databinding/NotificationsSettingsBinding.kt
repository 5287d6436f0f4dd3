/*
 * Binds the notification settings screen: the settings card, an orders section with its switch and
 * sound row, and a blog section with its switch. inflate creates the LinearLayout tree, and bind
 * looks up all six children by id before casting the root. The returned object holds ready
 * references and keeps no state of its own. The binding sets no listener, checked state or text on
 * any of these views.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.OneLineView
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.ecwid.android.uikit.widgets.SilentSwitchCompat
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_notifications_settings: push notification settings
 */
class NotificationsSettingsBinding(
  private val rootView: LinearLayout,
  @JvmField val settingsCard: CardWidget,
  @JvmField val fragmentNotificationsSettingsSectionOrders: SectionWithLinearContentView,
  @JvmField val fragmentNotificationsSettingsSwitchOrders: SilentSwitchCompat,
  @JvmField val fragmentNotificationsSettingsOneLineSound: OneLineView,
  @JvmField val fragmentNotificationsSettingsSectionBlog: SectionWithLinearContentView,
  @JvmField val fragmentNotificationsSettingsSwitchBlogArticle: SilentSwitchCompat,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): NotificationsSettingsBinding {
      val root = inflater.inflate(R.layout.fragment_notifications_settings, parent, false)
      // The row is added only after a non-attaching inflate, so the returned root is the inflated
      // layout rather than the parent.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): NotificationsSettingsBinding {
      val settingsCard = requireChild<CardWidget>(rootView, R.id.fragment_notifications_settings_card)
      val fragmentNotificationsSettingsSectionOrders = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_notifications_settings_section_orders)
      val fragmentNotificationsSettingsSwitchOrders = requireChild<SilentSwitchCompat>(rootView, R.id.fragment_notifications_settings_switch_orders)
      val fragmentNotificationsSettingsOneLineSound = requireChild<OneLineView>(rootView, R.id.fragment_notifications_settings_one_line_sound)
      val fragmentNotificationsSettingsSectionBlog = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_notifications_settings_section_blog)
      val fragmentNotificationsSettingsSwitchBlogArticle = requireChild<SilentSwitchCompat>(rootView, R.id.fragment_notifications_settings_switch_blog_article)
      // The cast fails with ClassCastException if the inflated root is not a LinearLayout; all
      // children are already resolved by then.
      return NotificationsSettingsBinding(rootView as LinearLayout, settingsCard, fragmentNotificationsSettingsSectionOrders, fragmentNotificationsSettingsSwitchOrders, fragmentNotificationsSettingsOneLineSound, fragmentNotificationsSettingsSectionBlog, fragmentNotificationsSettingsSwitchBlogArticle)
    }
  }
}

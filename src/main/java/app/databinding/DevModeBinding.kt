/*
 * Binds the developer settings layout: a CardWidget root holding ten buttons and two switches, all
 * found by id. inflate builds the tree from fragment_dev_mode and passes it to bind. bind keeps
 * the root both as the private rootView and as the public card.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.uikit.widgets.SwitchWidget
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_dev_mode: developer settings
 */
class DevModeBinding(
  private val rootView: CardWidget,
  @JvmField val clearDataButton: Button,
  @JvmField val incompleteOrderButton: Button,
  @JvmField val widgetCrashButton: Button,
  @JvmField val hideAllNotificationsButton: Button,
  @JvmField val resetChatNotificationButton: Button,
  @JvmField val sendBlogNotificationButton: Button,
  @JvmField val sendChatNotificationButton: Button,
  @JvmField val sendOrderNotificationButton: Button,
  @JvmField val sendLorroVoButton: Button,
  @JvmField val trialEndButton: Button,
  @JvmField val card: CardWidget,
  @JvmField val blogSwitch: SwitchWidget,
  @JvmField val rateSwitch: SwitchWidget,
) : ViewBinding {
  /**
   * Returns the CardWidget root, which is the same object as card.
   */
  override fun getRoot(): CardWidget = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): DevModeBinding {
      // parent only provides layout params here. Attaching happens on the next line, and only when
      // attachToParent is true and parent is not null.
      val root = inflater.inflate(R.layout.fragment_dev_mode, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): DevModeBinding {
      val clearDataButton = requireChild<Button>(rootView, R.id.fragment_dev_mode_button_clear_data)
      val incompleteOrderButton = requireChild<Button>(rootView, R.id.fragment_dev_mode_button_incomplete_order)
      val widgetCrashButton = requireChild<Button>(rootView, R.id.fragment_dev_mode_button_widget_crash)
      val hideAllNotificationsButton = requireChild<Button>(rootView, R.id.fragment_dev_mode_button_widget_hide_all_notifications)
      val resetChatNotificationButton = requireChild<Button>(rootView, R.id.fragment_dev_mode_button_widget_reset_chat_notification)
      val sendBlogNotificationButton = requireChild<Button>(rootView, R.id.fragment_dev_mode_button_widget_send_blog_notification)
      val sendChatNotificationButton = requireChild<Button>(rootView, R.id.fragment_dev_mode_button_widget_send_chat_notification)
      val sendOrderNotificationButton = requireChild<Button>(rootView, R.id.fragment_dev_mode_button_widget_send_order_notification)
      // The field sendLorroVoButton is bound to the id
      // fragment_dev_mode_button_widget_send_order_reminder_notification. Look up this button in
      // the layout by that id, not by the field name.
      val sendLorroVoButton = requireChild<Button>(rootView, R.id.fragment_dev_mode_button_widget_send_order_reminder_notification)
      val trialEndButton = requireChild<Button>(rootView, R.id.fragment_dev_mode_button_widget_trial_end)
      // The cast sits after ten lookups. It fails with ClassCastException on a root that is not a
      // CardWidget, and it smart-casts rootView so that rootView can be passed as the first
      // constructor argument.
      val card = rootView as CardWidget
      val blogSwitch = requireChild<SwitchWidget>(rootView, R.id.fragment_dev_mode_switchwidget_blog)
      val rateSwitch = requireChild<SwitchWidget>(rootView, R.id.fragment_dev_mode_switchwidget_rate)
      // card is the eleventh argument, right after trialEndButton, matching the constructor order.
      // It is the same object as rootView.
      return DevModeBinding(rootView, clearDataButton, incompleteOrderButton, widgetCrashButton, hideAllNotificationsButton, resetChatNotificationButton, sendBlogNotificationButton, sendChatNotificationButton, sendOrderNotificationButton, sendLorroVoButton, trialEndButton, card, blogSwitch, rateSwitch)
    }
  }
}

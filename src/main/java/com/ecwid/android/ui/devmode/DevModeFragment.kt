/*
 * Shows a developer-mode screen inside a CardWidget, with buttons that trigger test actions and
 * two switches backed by app preferences. createBinding inflates the layout and resolves every
 * control by id, throwing if any is absent. bindListeners attaches one listener object to each
 * control. setupContent sets the card title, starts an asynchronous subscription with a
 * status-text handler, and initialises both switches from stored flags.
 */
package com.ecwid.android.ui.devmode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.click.ActionClickListener
import app.click.ItemClickListener
import app.click2.ViewClickHandler
import app.converters.AppUtils
import app.databinding.DevModeBinding
import app.devmode.BackPressedReference
import app.devmode.CrashClickListener
import app.devmode.DevActionClickListener
import app.devmode.DevModeCheckedListener
import app.devmode.DevModeSyncClickListener
import app.devmode.InquirerCheckedListener
import app.devmode.OrderIncompleteMessage
import app.devmode.SendOrderIntentClickListener
import app.devmode.StatusTextSetter
import app.listeners.FragmentClickListener
import app.listeners.NavigationClickListener
import views.ViewUtils
import app.orders.network.OrdersNetworkApi
import app.orders.pickup.OrdersStorage
import app.store2.AppPreferences
import com.ecwid.android.AppState
import com.ecwid.android.general.base.views.CardWidget
import ui.discountcoupons.listeners.AcknowledgmentsClickListener
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.SwitchWidget
import com.myeshop.android.R

class DevModeFragment : BaseViewBindingFragmentTemplate<DevModeBinding>() {

    /**
     * Created together with the fragment; setupContent reads the switch states from its prefs.
     */
    val preferenceStore = AppPreferences()
    /**
     * Built only on first access through the lazy delegate, so neither object exists unless
     * something reads it.
     */
    val lazyHelper by lazy { OrdersStorage() }
    val lazyTracker by lazy { OrdersNetworkApi() }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DevModeBinding {
        val view = inflater.inflate(R.layout.fragment_dev_mode, container, false)
        // Each result is cast to the expected widget type. A null result throws a
        // NullPointerException naming the absent resource, so a layout lacking any of these ids
        // fails here rather than later in bindListeners.
        val clearDataButton = ViewUtils.findChildViewById(R.id.fragment_dev_mode_button_clear_data, view) as Button?
            ?: throw missingView(view, R.id.fragment_dev_mode_button_clear_data)
        val incompleteOrderButton = ViewUtils.findChildViewById(R.id.fragment_dev_mode_button_incomplete_order, view) as Button?
            ?: throw missingView(view, R.id.fragment_dev_mode_button_incomplete_order)
        val widgetCrashButton = ViewUtils.findChildViewById(R.id.fragment_dev_mode_button_widget_crash, view) as Button?
            ?: throw missingView(view, R.id.fragment_dev_mode_button_widget_crash)
        val hideAllNotificationsButton = ViewUtils.findChildViewById(R.id.fragment_dev_mode_button_widget_hide_all_notifications, view) as Button?
            ?: throw missingView(view, R.id.fragment_dev_mode_button_widget_hide_all_notifications)
        val resetChatNotificationButton = ViewUtils.findChildViewById(R.id.fragment_dev_mode_button_widget_reset_chat_notification, view) as Button?
            ?: throw missingView(view, R.id.fragment_dev_mode_button_widget_reset_chat_notification)
        val sendBlogNotificationButton = ViewUtils.findChildViewById(R.id.fragment_dev_mode_button_widget_send_blog_notification, view) as Button?
            ?: throw missingView(view, R.id.fragment_dev_mode_button_widget_send_blog_notification)
        val sendChatNotificationButton = ViewUtils.findChildViewById(R.id.fragment_dev_mode_button_widget_send_chat_notification, view) as Button?
            ?: throw missingView(view, R.id.fragment_dev_mode_button_widget_send_chat_notification)
        val sendOrderNotificationButton = ViewUtils.findChildViewById(R.id.fragment_dev_mode_button_widget_send_order_notification, view) as Button?
            ?: throw missingView(view, R.id.fragment_dev_mode_button_widget_send_order_notification)
        val sendLorroVoButton = ViewUtils.findChildViewById(R.id.fragment_dev_mode_button_widget_send_order_reminder_notification, view) as Button?
            ?: throw missingView(view, R.id.fragment_dev_mode_button_widget_send_order_reminder_notification)
        val trialEndButton = ViewUtils.findChildViewById(R.id.fragment_dev_mode_button_widget_trial_end, view) as Button?
            ?: throw missingView(view, R.id.fragment_dev_mode_button_widget_trial_end)
        // The inflated root itself must be a CardWidget, or the cast throws ClassCastException;
        // the switches are still looked up from this same root.
        val card = view as CardWidget
        val blogSwitch = ViewUtils.findChildViewById(R.id.fragment_dev_mode_switchwidget_blog, view) as SwitchWidget?
            ?: throw missingView(view, R.id.fragment_dev_mode_switchwidget_blog)
        val rateSwitch = ViewUtils.findChildViewById(R.id.fragment_dev_mode_switchwidget_rate, view) as SwitchWidget?
            ?: throw missingView(view, R.id.fragment_dev_mode_switchwidget_rate)
        // The arguments are positional, so their order must match DevModeBinding's constructor;
        // card is passed twice, in the first and twelfth positions.
        return DevModeBinding(
            card, clearDataButton, incompleteOrderButton, widgetCrashButton, hideAllNotificationsButton,
            resetChatNotificationButton, sendBlogNotificationButton, sendChatNotificationButton,
            sendOrderNotificationButton, sendLorroVoButton, trialEndButton,
            card, blogSwitch, rateSwitch
        )
    }

    override fun initViews() {
        AppState.setTestingUi()
    }

    /**
     * Every control gets its own listener. Most listeners are built with this fragment, the
     * incompleteOrderButton listener also takes the binding, and the trialEndButton,
     * sendLorroVoButton and widgetCrashButton listeners take no arguments.
     */
    override fun bindListeners(binding: DevModeBinding) {
        binding.card.setOnBackClickListener(BackPressedReference(this))
        binding.rateSwitch.setOnCheckedChangeListener(DevModeCheckedListener(this, 0))
        binding.blogSwitch.setOnCheckedChangeListener(InquirerCheckedListener(this))
        binding.trialEndButton.setOnClickListener(DevActionClickListener())
        binding.sendOrderNotificationButton.setOnClickListener(ActionClickListener(this, 8))
        binding.sendChatNotificationButton.setOnClickListener(ItemClickListener(this, 6))
        binding.sendBlogNotificationButton.setOnClickListener(ViewClickHandler(this, 4))
        binding.sendLorroVoButton.setOnClickListener(SendOrderIntentClickListener())
        binding.resetChatNotificationButton.setOnClickListener(FragmentClickListener(this, 7))
        binding.hideAllNotificationsButton.setOnClickListener(NavigationClickListener(this, 4))
        binding.widgetCrashButton.setOnClickListener(CrashClickListener())
        binding.clearDataButton.setOnClickListener(AcknowledgmentsClickListener(this, 9))
        binding.incompleteOrderButton.setOnClickListener(DevModeSyncClickListener(binding, this))
    }

    override fun setupContent(savedInstanceState: Bundle?, binding: DevModeBinding) {
        binding.card.setTitle(R.string.dev_mode_title)
        // Passes StatusTextSetter, which holds the binding, as the first argument, null as the
        // second and OrderIncompleteMessage, which holds this fragment, as the third.
        AppUtils.subscribeAsync(StatusTextSetter(binding), null, OrderIncompleteMessage(this))

        // init switches
        val rateState = preferenceStore.prefs.getBoolean("showRateInquirer", false)
        // Both flags default to false when never stored, so a fresh install shows both switches
        // off.
        binding.rateSwitch.setChecked(rateState)
        val blogState = preferenceStore.prefs.getBoolean("showBlogInquirer", false)
        binding.blogSwitch.setChecked(blogState)
    }

    /**
     * The visibility and binding-ready hooks are overridden with no action.
     */
    override fun onBecomeVisible() {
    }

    override fun onBecomeHidden() {
    }

    override fun onBindingReady(binding: DevModeBinding) {
    }

    companion object {
        /** The tag the developer-mode activity adds this fragment under. */
        const val TAG = "devmode"
    }

    /**
     * Returns the exception for the caller to throw; getResourceName gives the full
     * package:type/name form, so the crash message names the absent view.
     */
    private fun missingView(view: View, id: Int): NullPointerException {
        val resourceName = view.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: $resourceName")
    }
}

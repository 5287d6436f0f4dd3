/*
 * Runs the notification settings screen as an MVVM fragment. renderState copies view-model state
 * into two switches, the sound row's value and the blog section's visibility. handleCommand reacts
 * to view-model events. On a Refresh event it either asks for the POST_NOTIFICATIONS permission,
 * which exists from Android 13, through a PermissionRequester, or opens the system notification
 * settings on older releases. setupData fills static texts once, and onResume asks the view model
 * to reload its state every time the screen returns.
 */
package com.ecwid.android.settings.notifications.view

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import clicklisteners.ActionClickListener2
import clicklisteners.ViewActionClickListener
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.OneLineView
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.ecwid.android.mvvm.BaseMvvmFragment
import com.ecwid.android.uikit.widgets.SilentSwitchCompat
import com.myeshop.android.R
import app.databinding.NotificationsSettingsBinding
import app.helpers.AppBridge
import app.navigation4.NavigationHelper
import app.notifications.settings.ClearNotificationsAction
import app.notifications.settings.NewArticleSwitchListener
import app.notifications.settings.NewOrderSwitchListener
import app.notifications.settings.NotificationsEvent
import app.notifications.settings.NotificationsSettingsViewModel
import app.notifications.settings.NotificationsSettingsViewState
import app.notifications.settings.OpenFragmentAction
import app.notifications.settings.ResetNotificationsAction
import app.util2.PermissionRequester
import app.account2.ResourceStrings as ResourceHelper
import views.ViewUtils

class NotificationsSettingsFragment :
    BaseMvvmFragment<NotificationsSettingsViewState, NotificationsEvent, NotificationsSettingsViewModel, ViewBinding>() {

    companion object {

        const val DEFAULT_VALUE = 0

    }

    private lateinit var cardWidget: CardWidget

    private lateinit var ordersSection: SectionWithLinearContentView

    private lateinit var blogArticleSwitch: SilentSwitchCompat
    private lateinit var ordersSwitch: SilentSwitchCompat
    private lateinit var soundRow: OneLineView

    private lateinit var blogSection: SectionWithLinearContentView

    /**
     * Built as a field initializer, so it exists from construction onward. It requests one
     * permission and shows the given string as its permission text. It runs
     * ClearNotificationsAction when the permission is granted and ResetNotificationsAction when it
     * is denied.
     */
    private val permissionHelper = PermissionRequester(
        this, PermissionRequester.PermissionRequest.SinglePermission(
            Manifest.permission.POST_NOTIFICATIONS
        ), PermissionRequester.ActionOnPermission(
            permissionText = R.string.alert_permission_needed_notifications,
            onGranted = ClearNotificationsAction(this),
            onDenied = ResetNotificationsAction(this)
        )
    )

    override fun initViews() {
        NavigationHelper.instance.navigateBack()
    }

    override fun bindViews(binding: ViewBinding) {
        // This cast throws ClassCastException for any other binding type; createBinding in this
        // class produces NotificationsSettingsBinding.
        binding as NotificationsSettingsBinding
        cardWidget = binding.settingsCard
        ordersSection = binding.fragmentNotificationsSettingsSectionOrders
        blogArticleSwitch = binding.fragmentNotificationsSettingsSwitchOrders
        ordersSwitch = binding.fragmentNotificationsSettingsSwitchBlogArticle
        soundRow = binding.fragmentNotificationsSettingsOneLineSound
        blogSection = binding.fragmentNotificationsSettingsSectionBlog
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding = NotificationsSettingsBinding.inflate(inflater, container, false)

    override fun setupListeners(binding: ViewBinding) {
        cardWidget.setOnBackClickListener(OpenFragmentAction(this))

        blogArticleSwitch.setOnCheckedChangeListener(NewOrderSwitchListener(this))
        ordersSwitch.setOnCheckedChangeListener(NewArticleSwitchListener(this))

        soundRow.setOnClickListener(ViewActionClickListener(this, 5))
        ordersSection.setOnHelperClickListener(ActionClickListener2(this, 4))
    }


    internal val systemSettingsHelper = AppBridge()

    override fun setupData(savedInstanceState: Bundle?, binding: ViewBinding) {
        val resourceHelper = ResourceHelper.instance
        val part2 = resourceHelper.getStringRes(R.string.notification_settings_order_section_description_part2)
        // Puts part2 into part1's text where the "open_notifications_settings" key appears, so the
        // accent span below can later find part2 inside the result.
        val helperText = resourceHelper.formatWithPairs(
            R.string.notification_settings_order_section_description_part1,
            "open_notifications_settings" to part2,
        )
        // indexOf finds the first match only. For example, if the text is "Allow in Settings" and
        // part2 is "Settings", startIndex is 9 and endIndex is 9 + 8 = 17. If part2 is absent, the
        // result is -1 and the plain text is used.
        val startIndex = helperText.indexOf(part2)
        if (startIndex != -1) {
            val endIndex = startIndex + part2.length
            val accentColor = resourceHelper.getColor(R.color.uikit_accent_foreground)
            val spannable = android.text.SpannableStringBuilder(helperText)
            spannable.setSpan(
                android.text.style.ForegroundColorSpan(accentColor),
                startIndex,
                endIndex,
                android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            ordersSection.setHelperText(spannable)
        } else {
            ordersSection.setHelperText(helperText)
        }
        blogSection.setTitle(
            resourceHelper.formatWithPairs(
                R.string.notification_settings_articles_section_title_wl,
                "brand" to resourceHelper.getStringRes(R.string.brand_name)
            )
        )
        // Starts hidden; renderState later shows or hides the section from state.blogAvailable.
        ViewUtils.setVisible(blogSection, false)
    }

    override fun handleCommand(request: NotificationsEvent) {
        // Only Refresh is handled; every other event is ignored here.
        if (request == NotificationsEvent.Refresh) {
            // TIRAMISU is API 33, the first release where POST_NOTIFICATIONS must be requested at
            // runtime.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionHelper.requestPermissions(null)
            } else {
                AppBridge.openNotificationSettings(requireActivity())
            }
        }
    }


    override fun renderState(viewState: NotificationsSettingsViewState) {
        val state = viewState

        ViewUtils.setVisible(blogSection, state.blogAvailable)
        blogArticleSwitch.setCheckedSilently(state.ordersVisible)
        ordersSwitch.setCheckedSilently(state.blogVisible)

        val sound = state.ordersNotificationSoundName
        // The view model supplies the sound's name as the row's value.
        soundRow.updateValue(sound, null)
    }

    /**
     * Deferred until first use. ViewModelProvider(this) scopes the view model to this fragment, so
     * later reads return the same instance.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this)[NotificationsSettingsViewModel::class.java] }
    override val viewModel: NotificationsSettingsViewModel get() = viewModelLazy.value

    override fun onResume() {
        super.onResume()
        // Calling refreshState on every resume reloads state after the user comes back, for
        // example from the system settings screen opened in handleCommand.
        viewModel.refreshState()
    }
}

/*
 * Renders the app settings screen as a passive view for SettingsPresenter: it caches the bound
 * widgets, forwards row and button clicks to the presenter, and draws the state that arrives
 * through the SettingsView methods. The presenter is bound in attachPresenter and reset in
 * detachPresenter and release. The launch watcher gets this screen pushed in onViewCreated and
 * popped in release. Sign-out and full sync both go through confirmation dialogs whose positive
 * callbacks raise the loading overlay before starting the work. The app lock row's value is
 * derived from two toggles plus live biometric readiness.
 */
package com.ecwid.android.settings.appsettings.view

import accessibility.setAccessibilityText
import app.analytics4.Analytics
import app.analytics4.AnalyticsEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListenerAdapter
import app.lock.BiometricSupport
import com.ecwid.android.EcwidApplication
import com.ecwid.android.component.ConfirmationDialogFragment
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.ecwid.android.uikit.widgets.layouts.ListItemWidget
import com.ecwid.android.utils.NonFatalExceptionsManager
import com.myeshop.android.R
import app.account2.FeatureFlags
import app.account2.ResourceStrings
import app.settings.ui.SettingsView
import databinding.FragmentAppSettingsBinding
import app.dialog2.HapticType
import app.dialog2.Haptics
import org.koin.android.ext.android.inject
import app.bottomsheet.ViewTinter
import screen.Screen
import screen.ScreenLaunchWatcher
import app.analytics4.IntercomManager
import app.settings2.SettingsPresenter
import blog.SyncMode
import views.hide
import views.isViewVisible
import views.setVisible
import views.show

class AppSettingsFragment : BaseViewBindingFragmentTemplate<FragmentAppSettingsBinding>(), SettingsView {

    /**
     * These view references are filled in initViews; reading any of them before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var storeIdItem: ListItemWidget
    lateinit var welcomeItem: ListItemWidget
    lateinit var notificationsItem: ListItemWidget
    lateinit var versionItem: ListItemWidget
    lateinit var passcodeItem: ListItemWidget
    lateinit var acknowledgmentsItem: ListItemWidget
    lateinit var privacyPolicyItem: ListItemWidget
    lateinit var syncButton: ButtonWidget
    lateinit var progressFrame: FrameLayout
    lateinit var progressBar: ProgressBar
    lateinit var cardWidget: CardWidget
    lateinit var multipleAccountsSection: SectionWithLinearContentView
    lateinit var singleAccountSection: SectionWithLinearContentView
    lateinit var addAccountButton: ButtonWidget
    lateinit var changeAccountButton: ButtonWidget
    lateinit var logOutButton: ButtonWidget

    /**
     * There is one presenter per fragment instance. It is bound in attachPresenter and cleared by
     * reset in both detachPresenter and release, so reset can run twice.
     */
    val presenter = SettingsPresenter()
    /**
     * Koin's inject() is lazy, so the watcher is resolved on first use rather than at
     * construction.
     */
    val viewModel: ScreenLaunchWatcher by inject()

    override fun initViews(binding: FragmentAppSettingsBinding) {

        // Each binding view is copied into its field so the SettingsView callbacks below can reach
        // it directly.
        welcomeItem = binding.fragmentAppSettingsListItemWidgetWelcome
        storeIdItem = binding.fragmentAppSettingsListItemWidgetStoreId
        versionItem = binding.fragmentAppSettingsListItemWidgetAppVersion
        passcodeItem = binding.fragmentAppSettingsListItemWidgetPasscode
        notificationsItem = binding.fragmentAppSettingsListItemWidgetNotifications
        acknowledgmentsItem = binding.fragmentAppSettingsListItemWidgetAcknowledgments
        privacyPolicyItem = binding.fragmentAppSettingsListItemWidgetPrivacyPolicy
        syncButton = binding.fragmentAppSettingsButtonWidgetSync
        progressFrame = binding.fragmentAppSettingsFrameLayoutProgressBar
        progressBar = binding.fragmentAppSettingsProgressBar
        cardWidget = binding.fragmentAppSettingsCardWidget
        multipleAccountsSection = binding.fragmentAppSettingsSectionMultipleAccounts
        singleAccountSection = binding.fragmentAppSettingsSectionSingleAccount
        addAccountButton = binding.fragmentAppSettingsButtonWidgetAccountAdd
        changeAccountButton = binding.fragmentAppSettingsButtonWidgetAccountChange
        logOutButton = binding.fragmentAppSettingsButtonWidgetLogOut
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAppSettingsBinding {
        // attachToParent is false because the container only supplies layout params, and the
        // fragment machinery adds the root view itself.
        return FragmentAppSettingsBinding.inflate(inflater, container, false)
    }

    override fun setupListeners(binding: FragmentAppSettingsBinding) {

        // The row and button listeners carry no logic of their own; each one forwards its click to
        // presenter.
        passcodeItem.setOnClickListener { presenter.onPasscodeClicked() }
        versionItem.setOnClickListener {
            presenter.onAppVersionClicked()
        }

        notificationsItem.setOnClickListener { presenter.onNotificationsReminderClicked() }
        welcomeItem.setOnClickListener { presenter.onWelcomeClicked() }
        acknowledgmentsItem.setOnClickListener { presenter.onAcknowledgmentsClicked() }
        privacyPolicyItem.setOnClickListener { presenter.onPrivacyPolicyClicked() }
        syncButton.setOnClickListener { presenter.onSynchronizeClicked() }
        addAccountButton.setOnClickListener { presenter.onAddAccountClicked() }
        changeAccountButton.setOnClickListener { presenter.onChangeAccountClicked() }
        logOutButton.setOnClickListener { presenter.onLogOutClicked() }

        // activity is null once the fragment is detached, so a late back tap does nothing.
        cardWidget.setOnBackClickListener { activity?.onBackPressed() }
    }

    override fun setupData(savedInstanceState: Bundle?, binding: FragmentAppSettingsBinding) {
        // Tints the overlay spinner with the accent foreground colour. Add-account visibility
        // follows the feature flag, independently of which account section is shown.
        ViewTinter.tint(progressBar, R.color.uikit_accent_foreground)

        addAccountButton.setVisible(FeatureFlags.showAddAccount)
    }

    /**
     * Clears the presenter's event-bus subscriptions, then pops the screen event pushed in
     * onViewCreated.
     */
    override fun release() {
        presenter.reset()
        viewModel.pop()
    }

    override fun attachPresenter() {
        presenter.bindView(this)
    }

    override fun detachPresenter() {
        presenter.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // This runs on every view creation, so returning to the screen checks for an update again.
        presenter.appVersionTracker.checkForAppUpdate(context)

        // The label and the icon both follow BiometricSupport.isReady(): fingerprint text and icon
        // when biometrics are ready, lock text and icon otherwise. getAppLockMode repeats the same
        // check when it computes the row's value.
        val useFingerprint = BiometricSupport.isReady()
        val passcodeLabel = if (useFingerprint) {
            R.string.settings_security_section_fingerprint
        } else {
            R.string.settings_security_section_passcode
        }

        val passcodeIcon = if (useFingerprint) {
            R.drawable.vec_fingerprint_accent_fg
        } else {
            R.drawable.vec_lock_accent_fg
        }

        passcodeItem.setText(passcodeLabel)
        passcodeItem.setLeftIcon(passcodeIcon)

        viewModel.push(Screen.ScreenName.APP_SETTINGS)
    }

    override fun onBecomeVisible() {
        // Notification state is requested again on every visibility change rather than once at
        // creation.
        presenter.showNotificationsEnabled()
    }

    override fun onHaptic(type: HapticType) {
        // The log-out button serves as the haptic source view for every haptic type, including the
        // confirm haptic after sign-out.
        Haptics.performHaptic(logOutButton, type)
    }

    override fun refresh() {
        // refresh and showSingleAccount are mirror images: after either call, exactly one of the
        // two account sections is visible.
        show(View.VISIBLE, multipleAccountsSection)
        singleAccountSection.hide()
    }

    override fun showSingleAccount() {
        show(View.VISIBLE, singleAccountSection)
        multipleAccountsSection.hide()
    }

    override fun showWelcome() {
        show(View.VISIBLE, welcomeItem)
    }

    /** Runs on sign-out only: the support chat drops the signed-in user before the app logs out. */
    override fun showEmptyState() {
        IntercomManager.impl.logout3()
    }

    override fun showAppVersion() {
        versionItem.valueView.text = "7.1"
        versionItem.valueView.setAccessibilityText(null)
    }

    override fun showNewVersionSubtitle(isVisible: Boolean) {
        // Text and colour are set on every call; only the visibility depends on isVisible.
        versionItem.setDescription(ResourceStrings.getString(R.string.app_version_new_version_subtitle))
        versionItem.setDescriptionColorId(R.color.color_system_primary)
        versionItem.setDescriptionVisibility(isVisible)
    }

    override fun showMessage(storeId: String) {
        // The storeId string is shown as-is in the store id row, and its accessibility text is
        // passed null.
        storeIdItem.valueView.text = storeId
        storeIdItem.valueView.setAccessibilityText(null)
    }

    override fun showDialog() {
        // This is the sign-out confirmation. On confirm it shows the loading overlay, calls
        // showEmptyState, then runs the app logout, the analytics event and the confirm haptic.
        // presenter.view? skips the view calls when the presenter holds no view, but the logout
        // and analytics still run.
        ConfirmationDialogFragment.Factory.newInstance(
            messageResId = R.string.menu_sign_out_message,
            positiveResId = R.string.menu_sign_out,
            negativeResId = R.string.menu_cancel,
            positiveColorResId = R.color.orange_red,
        ).apply {
            positiveCallback = {
                presenter.view?.setLoading(true)
                presenter.view?.showEmptyState()
                EcwidApplication.instance.logout()
                Analytics.createScreenLogger().logEventProperties(AnalyticsEvent.LOGOUT)
                presenter.view?.onHaptic(HapticType.CONFIRM)
            }
            // Both confirmation dialogs use this same tag in childFragmentManager, so a lookup by
            // tag cannot tell the sign-out dialog from the sync dialog.
            show(this@AppSettingsFragment.childFragmentManager, "confirmation_dialog_fragment")
        }
    }

    override fun showSyncDialog() {
        // This is the full-sync confirmation: its positive callback raises the loading overlay and
        // requests SyncMode.FULL. Nothing in this class lowers the overlay afterwards.
        ConfirmationDialogFragment.Factory.newInstance(
            titleResId = R.string.synchronization_dialog_message,
            positiveResId = R.string.synchronization_positive,
            negativeResId = R.string.menu_cancel,
        ).apply {
            positiveCallback = {
                presenter.view?.setLoading(true)
                EcwidApplication.instance.syncOptions.request(SyncMode.FULL)
            }
            show(this@AppSettingsFragment.childFragmentManager, "confirmation_dialog_fragment")
        }
    }

    override fun setLoading(isVisible: Boolean) {
        // Hiding is immediate, with no fade-out; only showing is animated.
        if (!isVisible) {
            progressFrame.hide()
            return
        }

        // If the overlay is already visible, returning here avoids resetting alpha to 0 and
        // restarting the fade on repeated calls.
        if (progressFrame.isViewVisible()) return

        progressFrame.run {
            // The overlay starts fully transparent and fades to opaque over 350 ms.
            show(View.VISIBLE, this)
            alpha = 0.0f
            ViewCompat.animate(this)
                .setDuration(350L)
                .alpha(1.0f)
                .setListener(ViewPropertyAnimatorListenerAdapter())
        }
    }

    override fun setEmailEnabled(enabled: Boolean) {
        // The value text and its accessibility label are chosen as a pair: enabled gives the
        // notifications-on text with the on label, and disabled gives the off text with the off
        // label.
        val resourceId = if (enabled) {
            R.string.settings_screen_notifications_on
        } else {
            R.string.settings_screen_notifications_off
        }

        val contentDescription = if (enabled) {
            R.string.settings_on_accessibility_label
        } else {
            R.string.settings_off_accessibility_label
        }

        val text = ResourceStrings.getString(resourceId)
        val description = ResourceStrings.getString(contentDescription)

        notificationsItem.valueView.text = text
        notificationsItem.valueView.setAccessibilityText(description)
    }

    override fun setSwitches(isEnabled: Boolean?, isAppLockEnabled: Boolean?) {
        // Both flags must be known to render. If either is null, the passcode row keeps its
        // previous value and the nulls are reported as a non-fatal NullPointerException instead of
        // crashing.
        if (isEnabled != null && isAppLockEnabled != null) {
            // isEnabled is passed on as the fingerprint toggle and isAppLockEnabled as the lock
            // switch.
            update(isEnabled, isAppLockEnabled)
            return
        }

        NonFatalExceptionsManager.reportNonFatal(
            NullPointerException(
                String.format(
                    "updateAppLockValue: view =%s; passcodeChecked =%s ; fingerprintChecked = \$%s",
                    passcodeItem, isAppLockEnabled, isEnabled
                )
            )
        )
    }

    /**
     * These are the four display states of the app lock row, as derived by getAppLockMode.
     */
    enum class AppLockMode {
        FINGERPRINT_AND_PASS_CODE, PASS_CODE, PASS_CODE_ONLY, OFF
    }

    private fun update(isFingerprintToggleActive: Boolean, isAppLockActivated: Boolean) {
        val appLockMode = getAppLockMode(isFingerprintToggleActive, isAppLockActivated)

        val appLockValueId = when(appLockMode) {
            AppLockMode.FINGERPRINT_AND_PASS_CODE -> R.string.settings_application_lock_fingerprint
            AppLockMode.PASS_CODE -> R.string.settings_application_lock_passcode
            AppLockMode.PASS_CODE_ONLY -> R.string.settings_application_lock_passcode_only
            AppLockMode.OFF -> R.string.settings_application_lock_none
        }

        // Only PASS_CODE_ONLY and OFF get an on/off accessibility label; the two modes reached
        // with biometrics ready pass null.
        val appLockContentDescriptionId = when(appLockMode) {
            AppLockMode.PASS_CODE_ONLY -> R.string.settings_on_accessibility_label
            AppLockMode.OFF -> R.string.settings_off_accessibility_label
            else -> null
        }

        val text = ResourceStrings.getString(appLockValueId)
        val contentDescription = appLockContentDescriptionId?.let { ResourceStrings.getString(it) }
        val textView = passcodeItem.valueView

        textView.text = text
        textView.setAccessibilityText(contentDescription)
    }

    private fun getAppLockMode(isFingerprintToggleActive: Boolean, isAppLockActivated: Boolean): AppLockMode {
        // Readiness is checked live, so the same toggle values render differently once biometrics
        // stop being ready.
        val canUseFingerprint = BiometricSupport.isReady()

        // The first matching branch wins. With biometrics ready, toggle on and lock on, the result
        // is FINGERPRINT_AND_PASS_CODE. Ready with the toggle off and lock on gives PASS_CODE. Not
        // ready with toggle on and lock on gives PASS_CODE_ONLY. Lock off gives OFF whatever the
        // other two values are.
        return when {
            canUseFingerprint && isFingerprintToggleActive && isAppLockActivated -> AppLockMode.FINGERPRINT_AND_PASS_CODE
            canUseFingerprint && isAppLockActivated -> AppLockMode.PASS_CODE
            isAppLockActivated -> AppLockMode.PASS_CODE_ONLY
            else -> AppLockMode.OFF
        }
    }
}

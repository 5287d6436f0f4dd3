/*
 * Shows the free-account screen that tells a store owner the trial is running or has ended, and
 * offers upgrade and open-store actions. The fragment builds its own view binding and copies the
 * views into lateinit fields, then acts as the view for FreeAccountPresenter. The presenter gets
 * this view in onBecomeVisible, which also registers it on the EventBus and starts three
 * coroutines. The presenter is reset in onBecomeHidden. Trial state from PlanManager decides which
 * texts appear. Navigation is handed out through ResultStore only between onResume and onPause.
 */
package com.ecwid.android.ui.freeaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.dialog2.CustomTabLauncher
import com.ecwid.android.utm.UtmSource as CacheOwner
import app.callbacks.EventForwarder
import clicklisteners.ActionClickListener
import clicklisteners.ActionClickListener2
import clicklisteners.ViewActionClickListener
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.myeshop.android.R
import databinding.FragmentFreeAccountBinding
import purchase.BillingDestination
import org.greenrobot.eventbus.EventBus
import app.orderformat.AppFormatters
import app.freeaccount.BillingStateCollector
import app.freeaccount.FreeAccountPresenter
import app.freeaccount.FreeAccountView
import app.freeaccount.InitBillingCoroutine
import app.freeaccount.IntegerCallbackAdapter
import app.freeaccount.PeriodicRefreshCoroutine
import app.freeaccount.TrialDaysLeftSetter
import app.freeaccount.TrialEndDateSetter
import app.freeaccount.TrialStatusHandler
import insets.InsetsUtils
import app.deeplink.lambda.DispatchingListener
import app.navigation2.LegacyNavigator
import app.navigation2.ResultStore
import app.util2.PlanManager
import app.account2.ResourceStrings as ResourceHelper
import app.store4.StoreSession
import app.multiaccount.StoreManager
import views.ViewUtils
import java.util.Date

class FreeAccountFragment : BaseViewBindingFragmentTemplate<FragmentFreeAccountBinding>(), FreeAccountView {

    /**
     * Every lateinit view field is assigned in initViews, which must have run before any show or
     * update method; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var toolbar: Toolbar
    lateinit var contentLayout: ConstraintLayout
    lateinit var titleText: TextView
    lateinit var descriptionText: TextView
    lateinit var upgradeButton: MaterialButton
    lateinit var openEcwidButton: MaterialButton
    lateinit var loadingIndicator: CircularProgressIndicator

    /**
     * Billing delegate built with an empty callback; trackTrialStatus launches it with the current
     * activity.
     */
    val dialogDelegate = BillingDestination(this) {}
    /**
     * Created with the fragment, but its view is only set in onBecomeVisible.
     */
    val presenter: FreeAccountPresenter = FreeAccountPresenter()

    /**
     * Built on first access, which needs the fragment to be attached because requireActivity
     * throws otherwise; NONE skips locking, so it must only be read from the main thread.
     */
    val navigator by lazy(LazyThreadSafetyMode.NONE) { FinishingNavigator(requireActivity()) }

    override fun trackTrialStatus(caller: CacheOwner, trigger: String) {
        dialogDelegate.launch(requireActivity(), trigger, caller)
    }

    fun showEmulationStoreId(storeId: Long) {
        val formatString = getString(R.string.settings_screen_store_id_format)
        toolbar.title = String.format(formatString, storeId.toString())
    }

    fun showTrialEndedTitle() {
        // Fills the mobileAppName placeholder of the trial-over title with the application name.
        titleText.text = ResourceHelper.formatWithPairs(R.string.trial_is_over_wl,
            "mobileAppName" to ResourceHelper.getStringRes(R.string.application_name)
        )
    }

    fun showTrialEndedDescription() {
        descriptionText.text = ResourceHelper.formatWithPairs(R.string.free_account_upgrade_account_description_wl,
            "brand" to ResourceHelper.getStringRes(R.string.brand_name)
        )
    }

    fun showTrialExtendedDescription() {
        descriptionText.text = ResourceHelper.formatWithPairs(R.string.trial_upgrade_account_description_wl,
            "brand" to ResourceHelper.getStringRes(R.string.brand_name)
        )
    }

    override fun showTrialDaysLeft(daysLeft: Int) {
        // Exactly one day left uses a dedicated singular string; every other count, including 0,
        // goes through the plural resource. For example, 3 picks the plural form for 3, then the
        // literal {mobileAppName} token is replaced with the app name.
        val formatted = when (daysLeft) {
            1 -> ResourceHelper.getStringRes(R.string.trial_period_dialog_one_day_left_title)

            else -> ResourceHelper.getQuantityStringWithArgs(R.plurals.trial_period_dialog_title_wl, daysLeft)
                .replace("{mobileAppName}", ResourceHelper.getStringRes(R.string.application_name))
        }
        titleText.text = formatted
    }

    override fun showTrialEndDate(trialEndDate: Date) {
        val endTime = AppFormatters.dateFormatter.format(trialEndDate)
        // The result of formatWithPairs is itself used as a String.format pattern, so endTime only
        // appears where that string still holds a format specifier after the name is filled in.
        val formatted = String.format(
            ResourceHelper.formatWithPairs(
                R.string.trial_end_time_dialog_title_wl,
                "mobileAppName" to ResourceHelper.getStringRes(R.string.application_name)
            ), endTime
        )
        titleText.text = formatted
    }

    override fun showNoAccount(value: Boolean) {
        // True shows the loader over the upgrade button and blanks its label; false hides the
        // loader and restores the upgrade text, so the two never show at once.
        ViewUtils.setVisible(loadingIndicator, value)
        upgradeButton.text = if (value) {
            ""
        } else {
            ResourceHelper.getStringRes(R.string.trial_is_over_button_upgrade)
        }
    }

    override fun showTrialLabel(value: String?) {
        // A null value returns right away without opening anything; otherwise the value is opened
        // in a custom tab.
        CustomTabLauncher().openCustomTab(requireActivity(), value ?: return)
    }

    override fun showRenewPrompt() {
        // inflateMenu appends items, so the menu is cleared first to avoid duplicate items when
        // the prompt is shown more than once.
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.menu_free_account_multiple)
        toolbar.setOnMenuItemClickListener(DispatchingListener(this, 4))
    }

    override fun showTrialEndedPrompt() {
        // Same clear-then-inflate order as showRenewPrompt, but with the single-item menu and a
        // different click listener.
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.menu_free_account_single)
        toolbar.setOnMenuItemClickListener(EventForwarder(this))
    }

    override fun updateTrialEndDate(trialEndDate: Date) {
        val formatter = AppFormatters.dateFormatter
        val format = formatter.format(trialEndDate).replace('\u0a00', ' ')
        // Puts the formatted end date into the toolbar title and adds the back arrow, matching
        // what setupData does for trial plans.
        toolbar.title = ResourceHelper.formatString(R.string.trial_end_time,
            format
        )
        toolbar.setNavigationIcon(R.drawable.vec_arrow_back_accent_fg)
    }

    override fun onBackPressed() {
        presenter.freeAccountNavigation.exit()
    }

    override fun onBecomeVisible() {
        presenter.view = this
        // The view is attached before registering and launching, so events and coroutines that
        // reach the presenter already have a view to update.
        EventBus.getDefault().register(presenter)

        presenter.launch { InitBillingCoroutine(presenter)() }
        presenter.launch { BillingStateCollector(presenter)() }
        presenter.launch { PeriodicRefreshCoroutine(presenter, this)() }

        val storeId = StoreSession.storeIdHolder.getStoreId()
        // The store id is read from the session and handed to the repository, so account lookups
        // use the current store.
        presenter.accountRepository.setStoreId(storeId)

        // Trial plans ask PlanManager for the remaining days and end date, which come back through
        // the presenter setters. Other plans show the trial-over texts and the store id in the
        // toolbar, then fetch the account count to choose between the toolbar menus.
        if (PlanManager.isTrial()) {
            PlanManager.checkTrialDays(
                TrialDaysLeftSetter(presenter),
                TrialEndDateSetter(presenter)
            )
            showTrialExtendedDescription()
        } else {
            showTrialEndedTitle()
            showTrialEndedDescription()
            val currentStoreId = StoreSession.storeIdHolder.getStoreId()
            showEmulationStoreId(currentStoreId)
            StoreManager.getAccountCountAsync(
                IntegerCallbackAdapter(TrialStatusHandler(this))
            )
        }
    }

    /**
     * Undoes the presenter state built up in onBecomeVisible whenever the screen is hidden.
     */
    override fun onBecomeHidden() = presenter.reset()

    override fun initViews(binding: FragmentFreeAccountBinding) {
        toolbar = binding.toolbar
        contentLayout = binding.contentLayout
        titleText = binding.titleText
        descriptionText = binding.descriptionText
        upgradeButton = binding.upgradeButton
        openEcwidButton = binding.openEcwidButton
        loadingIndicator = binding.loadingIndicator
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFreeAccountBinding {
        val rootView = inflater.inflate(R.layout.fragment_free_account, container, false)
        // Before each lookup, id is set to the view about to be searched, so the exception at the
        // end names the first view that is missing. For example, if the upgrade button is absent,
        // the message shows the resource name of fragment_free_account_button_upgrade.
        var id = R.id.fragment_free_account_button_open_ecwid
        val openEcwidButton = ViewUtils.findView<MaterialButton>(
            R.id.fragment_free_account_button_open_ecwid,
            rootView
        )
        if (openEcwidButton != null) {
            id = R.id.fragment_free_account_button_upgrade
            val upgradeButton =
                ViewUtils.findView<MaterialButton?>(R.id.fragment_free_account_button_upgrade, rootView)
            if (upgradeButton != null) {
                id = R.id.fragment_free_account_button_upgrade_loader
                val loadingIndicator: CircularProgressIndicator? =
                    ViewUtils.findView<CircularProgressIndicator?>(R.id.fragment_free_account_button_upgrade_loader, rootView)
                if (loadingIndicator != null) {
                    id = R.id.fragment_free_account_constraint_layout_content
                    val constraintLayout: ConstraintLayout? =
                        ViewUtils.findView<ConstraintLayout?>(R.id.fragment_free_account_constraint_layout_content, rootView)
                    if (constraintLayout != null) {
                        // The emoji view must be present for the binding to be built, like every
                        // other view in this chain.
                        id = R.id.fragment_free_account_emoji_text_view
                        val emojiTextView: TextView? =
                            ViewUtils.findView<TextView?>(R.id.fragment_free_account_emoji_text_view, rootView)
                        if (emojiTextView != null) {
                            id = R.id.fragment_free_account_text_view_description
                            val descriptionTextView: TextView? =
                                ViewUtils.findView<TextView?>(R.id.fragment_free_account_text_view_description, rootView)
                            if (descriptionTextView != null) {
                                id = R.id.fragment_free_account_text_view_title
                                val titleTextView: TextView? =
                                    ViewUtils.findView<TextView?>(R.id.fragment_free_account_text_view_title, rootView)
                                if (titleTextView != null) {
                                    id = R.id.fragment_free_account_toolbar
                                    val toolbar: Toolbar? =
                                        ViewUtils.findView<Toolbar?>(R.id.fragment_free_account_toolbar, rootView)
                                    if (toolbar != null) {
                                        // The layout root must be a LinearLayout, or this cast
                                        // throws ClassCastException. The arguments follow the
                                        // binding constructor's order, which differs from the
                                        // lookup order.
                                        return FragmentFreeAccountBinding(
                                            rootView as LinearLayout,
                                            openEcwidButton,
                                            upgradeButton,
                                            loadingIndicator,
                                            constraintLayout,
                                            descriptionTextView,
                                            titleTextView,
                                            toolbar
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
    }

    override fun setupListeners(binding: FragmentFreeAccountBinding) {
        // The numeric arguments are passed through as given to the listener classes; they are not
        // interpreted here.
        toolbar.setNavigationOnClickListener(ActionClickListener(this, 3))
        upgradeButton.setOnClickListener(ViewActionClickListener(this, 6))
        openEcwidButton.setOnClickListener(ActionClickListener2(this, 5))
    }

    override fun setupData(savedInstanceState: Bundle?, binding: FragmentFreeAccountBinding) {
        // Only trial plans get a back arrow at setup; updateTrialEndDate can add it later too.
        if (PlanManager.isTrial()) {
            toolbar.setNavigationIcon(R.drawable.vec_arrow_back_accent_fg)
        }

        InsetsUtils.applyToolbarInsets(toolbar)
        InsetsUtils.applyContentInsets(contentLayout)
    }

    override fun onPause() {
        // Cleared before super.onPause under the same key used in onResume, so the navigator is
        // only offered to ResultStore while the fragment is resumed.
        ResultStore.clear("free_account_navigation")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        ResultStore.deliver("free_account_navigation", navigator)
    }

    inner class FinishingNavigator(activity: FragmentActivity) :
        LegacyNavigator(activity, R.id.container) {

        /**
         * Going back finishes the whole host activity instead of popping a fragment from
         * R.id.container.
         */
        override fun navigateBack() = requireActivity().finish()
    }

    companion object {
        const val INITIAL_STATE = 0
    }

}

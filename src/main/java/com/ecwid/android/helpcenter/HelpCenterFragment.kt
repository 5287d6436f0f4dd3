/*
 * A help center screen that shows subscription sections, help links, an email button and an online
 * chat cell, and opens links in a browser. createBinding inflates the layout, initViews(binding)
 * copies its views into the lateinit fields, setupListeners wires click handlers, and setupData
 * logs an opened event and picks which sections to show. onBecomeVisible attaches the presenter,
 * registers it on EventBus and starts the chat locale load. The HelpCenterView callbacks
 * (updateAvailability, showTitle, hideLoading, showRetry) then update the screen, and
 * onBecomeHidden resets the presenter. The argFrom argument controls both isActive and the paired
 * push and pop on the satisfaction watcher.
 */
package com.ecwid.android.helpcenter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.i_2
import androidx.core.app.BundleCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.account2.AppEcwidModule
import app.account2.FeatureFlags
import app.account2.ResourceStrings
import app.analytics4.AnalyticsScreen2
import app.badges.BadgesViewModel
import app.billing.BillingAvailabilityManager
import app.billing.plan2.PlanType
import views.ViewUtils
import app.cartsearch.CartSearchClickListener
import app.chat.ChatServiceDelegate
import app.chat.badge.ChatBadgeState
import app.clicks.ActionClickListener as ButtonClickListener
import app.clicks.DetailsClickListener
import app.clicks.EditorClickListener
import app.clicks.ViewClickListener
import app.databinding.ProxyState
import views.setVisible
import app.helpcenter.ChatAvailability
import app.helpcenter.ChatSyncListener
import app.helpcenter.HelpCenterAnalytics
import app.helpcenter.MultiActionClickListener as HelpCenterClickListener
import app.helpcenter.HelpCenterPresenter
import app.helpcenter.HelpCenterRefreshAction
import app.helpcenter.HelpCenterView
import app.catalog.click.ActionClickListener
import app.catalog.click.ActionClickListener2
import app.catalog.click.FragmentClickListener
import app.catalog.click.MultiActionClickListener
import app.catalog.click.SecondaryClickListener
import app.navigation4.NavigationHelper
import app.resources2.ColorResources
import app.satisfaction2.NeedMeasureCheck
import app.receipt.share.FragmentClickListener as ScreenClickListener
import app.support.ChatAvailabilityRef
import app.support.SupportManager
import app.util2.NoBrowserHelper
import app.util2.PlanManager
import app.util2.ThrowableIgnorerC
import ui.discountcoupons.listeners.AcknowledgmentsClickListener
import ui.discountcoupons.listeners.WelcomeClickListener
import arguments.StringArgumentDelegate
import upgrade.UpgradeDialogs
import com.ecwid.android.general.base.BaseCardWidget
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.ecwid.android.satisfactionmeasure.SatisfactionMeasureModel
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.layouts.ListItemWidget
import com.ecwid.android.upgrade.UpgradeDialogInfo
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.myeshop.android.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import screen.Screen
import screen.ScreenLaunchWatcher
import java.util.Locale

class HelpCenterFragment : BaseViewBindingFragmentTemplate<ProxyState>(), HelpCenterView {

    /**
     * View references assigned only in initViews(binding); reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onlineChatCell: RelativeLayout
    lateinit var onlineChatButton: Button
    lateinit var onlineChatLockButton: Button
    lateinit var newMessageCounter: TextView
    lateinit var rootCard: CardWidget
    lateinit var subscriptionInfoSection: SectionWithLinearContentView
    lateinit var plansAndFeaturesCell: ListItemWidget
    lateinit var billingCycleCell: ListItemWidget
    lateinit var purchasePlanCell: ListItemWidget
    lateinit var manageSubscriptionSection: SectionWithLinearContentView
    lateinit var changePlanCell: ListItemWidget
    lateinit var updatePaymentDetailsCell: ListItemWidget
    lateinit var resolvePaymentErrorsCell: ListItemWidget
    lateinit var viewReceiptsCell: ListItemWidget
    lateinit var freezeSubscriptionCell: ListItemWidget
    lateinit var findSectionCell: ListItemWidget
    lateinit var topArticlesCell: ListItemWidget
    lateinit var videoGuidesCell: ListItemWidget
    lateinit var sendEmailButton: Button
    lateinit var chatSection: SectionWithLinearContentView

    /**
     * Read from the fragment argument "from"; may be null when the caller passed no source.
     */
    internal var argFrom by StringArgumentDelegate("from")
    /**
     * Created with the fragment; its view is set to this fragment in onBecomeVisible before any
     * update is requested.
     */
    @JvmField internal val presenter = HelpCenterPresenter()
    internal val viewModel: BadgesViewModel by viewModel()
    /**
     * Koin lazy injections; each dependency is resolved on the first .value access, not at
     * construction.
     */
    private val billingStatusLazy = inject<BillingAvailabilityManager>()
    private val satisfactionMeasureLazy = inject<ScreenLaunchWatcher>()
    private val analyticsConfig = FeatureFlags

    /**
     * True only when the screen was opened from billing and plans; orEmpty lets a null argument be
     * compared without a separate null check.
     */
    override val isActive get() = argFrom.orEmpty() == AnalyticsScreen2.BILLING_AND_PLANS.screenName

    /**
     * Tracks and performs back navigation, then pops the satisfaction watcher under the same
     * condition that onViewCreated used to push it, so pushes and pops stay balanced.
     */
    override fun initViews() {
        presenter.titleSetter.supportTracker.trackBack()
        NavigationHelper.navigateBack()

        if (argFrom == null || argFrom == AnalyticsScreen2.STORE.screenName) {
            satisfactionMeasureLazy.value.pop()
        }
    }

    /**
     * Order matters: the presenter's view must be set before it is registered for events and
     * before updateView, which may call back into this fragment.
     */
    override fun onBecomeVisible() {
        presenter.view = this;
        EventBus.getDefault().register(presenter)
        ChatServiceDelegate.instance.loadAvailableChatLocales(ChatAvailabilityRef(SupportManager.chatConfig))
        presenter.updateView()

        val supportState = SupportManager.supportState
        val needMeasureSatisfaction = SatisfactionMeasureModel.storage.isNeedMeasure
        // The satisfaction check runs only when a measure is pending and there is no support badge
        // state.
        if (needMeasureSatisfaction && supportState == ChatBadgeState.NONE) {

            if (AppEcwidModule.isNewCustomerCenter()) {
                // NeedMeasureCheck runs on the io scheduler and its result reaches
                // ChatSyncListener on the main thread; errors go to ThrowableIgnorerC.
                Single.fromCallable(NeedMeasureCheck)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ChatSyncListener(presenter), ThrowableIgnorerC)
            }
            // Runs whether or not the new customer center is on, so once disabled the check is
            // skipped on later visits until something re-enables it.
            SatisfactionMeasureModel.setEnabled(false)
        }
    }

    override fun onBecomeHidden() {
        presenter.reset()
    }

    /**
     * Must run before setupListeners and setupData, which dereference these fields; note
     * chatSection and newMessageCounter come from differently named binding fields.
     */
    override fun initViews(binding: ProxyState) {
        rootCard = binding.rootCard
        subscriptionInfoSection = binding.subscriptionInfoSection
        plansAndFeaturesCell = binding.plansAndFeaturesCell
        billingCycleCell = binding.billingCycleCell
        purchasePlanCell = binding.purchasePlanCell
        manageSubscriptionSection = binding.manageSubscriptionSection
        changePlanCell = binding.changePlanCell
        updatePaymentDetailsCell = binding.updatePaymentDetailsCell
        resolvePaymentErrorsCell = binding.resolvePaymentErrorsCell
        viewReceiptsCell = binding.viewReceiptsCell
        freezeSubscriptionCell = binding.freezeSubscriptionCell
        findSectionCell = binding.findSectionCell
        topArticlesCell = binding.topArticlesCell
        videoGuidesCell = binding.videoGuidesCell
        sendEmailButton = binding.sendEmailButton
        chatSection = binding.suppChatSection
        onlineChatCell = binding.onlineChatCell
        onlineChatButton = binding.onlineChatButton
        onlineChatLockButton = binding.onlineChatLockButton
        newMessageCounter = binding.onlineChatMessageCounter
    }

    /**
     * Inflated with attachToRoot false, so the view is returned without being added to root here.
     */
    override fun createBinding(inflater: LayoutInflater, root: ViewGroup?): ProxyState {
        return ProxyState.inflate(inflater, root, false)
    }

    /**
     * Each listener receives this fragment and an integer, and the integers repeat across listener
     * types. Calls go through the lateinit fields, so initViews(binding) must already have run.
     */
    override fun setupListeners(binding: ProxyState) {
        rootCard.setOnBackClickListener(HelpCenterRefreshAction(this));
        plansAndFeaturesCell.setOnClickListener(FragmentClickListener(this, 2));
        billingCycleCell.setOnClickListener(DetailsClickListener(this, 2));
        purchasePlanCell.setOnClickListener(CartSearchClickListener(this, 3));
        changePlanCell.setOnClickListener(EditorClickListener(this, 1));
        updatePaymentDetailsCell.setOnClickListener(ActionClickListener2(this, 4));
        resolvePaymentErrorsCell.setOnClickListener(SecondaryClickListener(this, 3));
        viewReceiptsCell.setOnClickListener(ViewClickListener(this, 2));
        freezeSubscriptionCell.setOnClickListener(ScreenClickListener(this, 2));
        findSectionCell.setOnClickListener(WelcomeClickListener(this, 4));
        topArticlesCell.setOnClickListener(AcknowledgmentsClickListener(this, 5));
        videoGuidesCell.setOnClickListener(ActionClickListener(this, 3));
        sendEmailButton.setOnClickListener(MultiActionClickListener(this, 3));
        onlineChatButton.setOnClickListener(ButtonClickListener(this, 1));
        onlineChatLockButton.setOnClickListener(HelpCenterClickListener(this, 0));
        // Launched in the view lifecycle scope, so the badge binding is cancelled when the view is
        // destroyed rather than when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.withBadge(viewLifecycleOwner, newMessageCounter)
        }
    }

    override fun setupData(savedInstanceState: Bundle?, binding: ProxyState) {
        // The opened event is logged only when a source argument exists; the source name is sent
        // as the SOURCE parameter.
        argFrom?.let { scr ->
            presenter.titleSetter.let {
                val fixedChat = analyticsConfig.liveChat.get()
                val trialChat = analyticsConfig.liveChatTrial.get()
                // Chat counts as available when either flag is on and the stored preference,
                // defaulting to true, is not false. Example: liveChat false, liveChatTrial true,
                // preference never written gives true.
                val isSnapchat = (fixedChat || trialChat)
                    && SupportManager.prefs.getBooleanPreference("is_chat_online_preferences", true)

                it.tracker.logEvent(
                    HelpCenterAnalytics.HelpCenterEvent.OPENED.key,
                    HelpCenterAnalytics.HelpCenterEventParam.SOURCE.asPair(scr),
                    HelpCenterAnalytics.HelpCenterEventParam.ONLINE_CHAT_AVAILABLE.asPair(isSnapchat)
                )
            }
        }

        val onlinePlan = PlanManager.planStore.getPlan() == PlanType.PAID
        val active = isActive

        // Example: opened from billing on a PAID plan shows only the manage section; from billing
        // on any other plan shows only the info section; from anywhere else both stay hidden.
        subscriptionInfoSection.setVisible(active && !onlinePlan)
        manageSubscriptionSection.setVisible(active && onlinePlan)

        if (active) {
            rootCard.setCardNavigation(BaseCardWidget.CardNavigation.SHOWN_CLOSE_ICON)
        }

        // Default chat hint; updateAvailability may later replace it with the premium-only text or
        // the community link.
        chatSection.setHelperText(buildHelperText())
        chatSection.setVisible(FeatureFlags.isChatSectionVisible)
    }

    override fun hideLoading() {
        // requireActivity throws if the fragment is detached when this is called.
        UpgradeDialogs.show(requireActivity(), UpgradeDialogInfo.OnlineChat.instance)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (argFrom == null || argFrom == AnalyticsScreen2.STORE.screenName) {
            // Pushed only when opened from the store or with no source, matching the pop in
            // initViews().
            satisfactionMeasureLazy.value.push(Screen.ScreenName.HELP_CENTER)
        }
    }

    /**
     * Treats the given string as a URL. It tries a Custom Tabs capable browser first and falls
     * back to a plain VIEW intent; either launch failure shows the no-browser dialog instead of
     * crashing.
     */
    override fun showTitle(title: String) {
        val activity = activity ?: return

        val intentColorAlpha = ResourceStrings.getColor(ColorResources.color_system_background)

        // Custom Tabs intent assembled by hand: session, toolbar color and instant apps extras
        val customTabsIntent = Intent(Intent.ACTION_VIEW)
        customTabsIntent.putExtras(
            Bundle().apply {
                // The session extra is present even with a null binder; the Custom Tabs protocol
                // keys on that extra to open the page as a custom tab.
                BundleCompat.putBinder(this, "android.support.customtabs.extra.SESSION", null)
            }
        )

        customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", intentColorAlpha)
            .putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)

        val supportedBrowserPackage = ViewUtils.getCustomTabsPackage(activity)
        // A null package means no browser supports Custom Tabs, so the plain VIEW intent is used.
        val shouldUseDefaultAction = supportedBrowserPackage == null
        val uri = Uri.parse(title)

        val isUriOpenedBySupportedBrowser: Boolean = if (shouldUseDefaultAction) {

            val supportFragmentManager = activity.supportFragmentManager
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
                NoBrowserHelper.showNoBrowserDialog(supportFragmentManager)
            } catch (e: SecurityException) {
                NoBrowserHelper.showNoBrowserDialog(supportFragmentManager)
            }
            // False here means the plain launch was already attempted, so the Custom Tabs launch
            // below is skipped.
            false
        } else {
            // Pinning the package sends the intent straight to the chosen browser without a
            // chooser.
            customTabsIntent.setPackage(supportedBrowserPackage)
            true
        }

        if (isUriOpenedBySupportedBrowser) {
            val supportFragmentManager = activity.supportFragmentManager
            try {
                // The data is set only now, after the package decision, and just for the Custom
                // Tabs intent.
                customTabsIntent.data = uri
                ContextCompat.startActivity(activity, customTabsIntent, null)
            } catch (e: ActivityNotFoundException) {
                NoBrowserHelper.showNoBrowserDialog(supportFragmentManager)
            } catch (e: SecurityException) {
                NoBrowserHelper.showNoBrowserDialog(supportFragmentManager)
            }
        }

    }

    override fun showRetry() {
        i_2.showNetworkError()
    }
    fun buildHelperText(): String {
        // The two hint strings are joined with a blank line between them, e.g. "A" and "B" become
        // "A\n\nB".
        val pieces = arrayOf<String?>(
            ResourceStrings.getStringRes(R.string.help_center_hint_online_chat),
            ResourceStrings.getStringRes(R.string.help_center_hint_online_chat_schedule)
        )
        return pieces.joinToString("\n\n")
    }
    override fun updateAvailability(availability: ChatAvailability) {
        // REQUIRE_UPGRADE shows the lock button and hides the chat cell. AVAILABLE_LATER keeps the
        // cell but disables the button at half opacity. Any other value shows the enabled cell.
        val isUpgradeRequired = availability == ChatAvailability.REQUIRE_UPGRADE
        val isDisabled = availability == ChatAvailability.AVAILABLE_LATER
        onlineChatLockButton.setVisible(isUpgradeRequired)
        onlineChatCell.setVisible(!isUpgradeRequired)


        onlineChatButton.isEnabled = !isDisabled
        onlineChatButton.alpha = if (isDisabled) .5f else 1f

        // The premium-only hint is used only when an upgrade is required and some billing is
        // available; otherwise the default two-part hint is rebuilt.
        val sectionText = if (isUpgradeRequired && billingStatusLazy.value.getAvailability()
                .isAnyBilling
        ) {
            ResourceStrings.getStringRes(R.string.help_center_online_chat_hint_premium_only)
        } else {
            buildHelperText()
        }

        val communityLink = FirebaseRemoteConfig.getInstance()
            .getString(analyticsConfig.remoteFlags.customerCommunityLinkKey)

        // The remote community link replaces the section text only when it is not blank and the
        // device language is ru, case-insensitively. Example: a set link on ru_RU shows the link,
        // while the same link on en_US keeps sectionText.
        val helperText: String = communityLink
            .takeIf { it.isNotBlank() && Locale.getDefault().language.equals("RU", ignoreCase = true) }
            ?: sectionText

        chatSection.setHelperText(helperText)
    }
    companion object {


    }

}

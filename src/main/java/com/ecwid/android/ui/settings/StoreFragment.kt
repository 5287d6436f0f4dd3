/*
 * Drives the store settings screen as a passive view: StorePresenter, built with this fragment,
 * decides what to show and calls back through the StoreView methods here, which hide or show rows,
 * set row descriptions or open dialogs and links. onCreateView inflates fragment_store, and
 * onViewCreated looks up every required child view, stores them in lateinit fields, wires each
 * row's click to a presenter handler, starts ResumedLifecycleAction in the view's lifecycle scope
 * and only then calls presenter.onCreate. onStart and onStop forward to StorePresenter and
 * PromoPresenter, so presenter work runs only while the fragment is started. The header section's
 * visibility is derived, not set directly: it is shown while the finance row or the reports row is
 * visible. An optional NavigateAction argument can make the screen bring the instagram row into
 * view right after setup.
 */
package com.ecwid.android.ui.settings

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.helpers.OrderHelper
import app.account.settings2.AccountSettingsManager
import app.badges.BadgesViewModel
import app.listeners.ClickDispatcher
import app.billing.BillingMode
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.ecwid.android.uikit.widgets.layouts.ListItemWidget
import com.ecwid.android.upgrade.UpgradeDialogInfo
import com.ecwid.android.utils.ChromeTabEcwidAdminHelper
import com.myeshop.android.R
import app.account2.EmojiStrings
import app.account2.FeatureFlags
import app.account2.ResourceStrings
import app.orderformat.AppFormatters
import java.util.Date
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.promo2.PromoPresenter
import app.promo2.PromoView
import app.store.ResumedLifecycleAction
import app.store.StorePresenter
import app.store.StoreView
import app.perf2.ScreenTracker
import views.ViewUtils
import upgrade.UpgradeDialogs

/**
 * Implements both StoreView and PromoView, so StorePresenter and PromoPresenter each drive the
 * same set of bound rows.
 */
class StoreFragment : Fragment(), StoreView, PromoView {

    // bindings
    private lateinit var billingItem: ListItemWidget
    /**
     * Internal rather than private, so code elsewhere in the module that holds this fragment can
     * reach it; the same holds for inAppPurchaseBadge, appSettingsItem and newMessageCounter.
     */
    internal lateinit var billingBadge: TextView
    private lateinit var inAppPurchaseItem: ListItemWidget
    internal lateinit var inAppPurchaseBadge: TextView

    private lateinit var devModeButton: ListItemWidget
    private lateinit var developerWebViewButton: ListItemWidget
    private lateinit var logOutButton: ButtonWidget
    private lateinit var devModeSection: SectionWithLinearContentView

    private lateinit var trialDaysItem: ListItemWidget
    private lateinit var madeWithLoveText: TextView

    /**
     * Every lateinit view field is assigned only inside onViewCreated, so reading one before then,
     * or a presenter callback that arrives earlier, throws UninitializedPropertyAccessException.
     */
    private lateinit var headerSection: SectionWithLinearContentView
    private lateinit var financeItem: ListItemWidget
    private lateinit var reportsItem: ListItemWidget
    private lateinit var storefrontItem: ListItemWidget
    private lateinit var paymentsItem: ListItemWidget
    private lateinit var shippingItem: ListItemWidget
    private lateinit var profileItem: ListItemWidget
    private lateinit var elleLiaItem: ListItemWidget
    private lateinit var sogItem: ListItemWidget
    private lateinit var facebookItem: ListItemWidget
    private lateinit var messengerItem: ListItemWidget
    private lateinit var instagramItem: ListItemWidget
    private lateinit var vkItem: ListItemWidget
    private lateinit var shopAppItem: ListItemWidget
    private lateinit var customersItem: ListItemWidget
    private lateinit var prileRaItem: ListItemWidget
    internal lateinit var appSettingsItem: ListItemWidget
    private lateinit var helpCenterItem: ListItemWidget
    internal lateinit var newMessageCounter: TextView


    // presenters and view model
    @JvmField
    internal val presenter = StorePresenter(this)
    /**
     * Attached to this fragment in onStart and detached in onStop, in the same calls as
     * StorePresenter.
     */
    @JvmField internal val helper = PromoPresenter()
    /**
     * Resolved lazily through the Koin viewModel delegate and scoped to this fragment, so the
     * instance is created on first access and kept across view recreation.
     */
    internal val viewModel: BadgesViewModel by viewModel()

    /**
     * Asks PackageManager for a launch intent for the package named in the string;
     * getLaunchIntentForPackage gives null when the package is missing or has no launcher entry.
     * When an intent exists, that app is started and true is returned; otherwise nothing happens
     * and false is returned, so the result reports whether a launch took place.
     */
    override fun isTrialActive(): Boolean {
        val intent = requireContext().packageManager.getLaunchIntentForPackage("com.facebook.pages.app")
        // The fragment's startActivity does not require this flag; it makes the launched app open
        // in its own task instead of on top of this one.
        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent != null) startActivity(intent)
        return intent != null
    }

    /**
     * Writes the offline status string in the destructive colour into storefrontItem's
     * description; showStorefrontOnline below writes the online status in medium emphasis into the
     * same row, so whichever runs last wins.
     */
    override fun showStoreOpen() {
        with(storefrontItem) {
            this.setDescriptionColorId(R.color.color_system_label_destructive_action)
            this.setDescription(getString(R.string.Widgets_Storefront_Offline_Status))
        }
    }

    override fun showStorefrontOnline() {
        with(storefrontItem) {
            this.setDescriptionColorId(R.color.color_system_label_medium_emphasis)
            this.setDescription(getString(R.string.Widgets_Storefront_Online_Status))
        }
    }

    /**
     * Toggles vkItem, so the presenter's loading state shows or hides that list row.
     */
    override fun setLoadingVisible(visible: Boolean) = ViewUtils.setVisible(vkItem, visible)
    /**
     * getPackageInfo throws NameNotFoundException when the package is not installed, and that
     * exception becomes false here. Flag 0 requests no extra package details, only presence.
     * Unlike isTrialActive, this check starts nothing.
     */
    override fun hasFeature(): Boolean {
        return try {
            requireContext().packageManager.getPackageInfo("com.facebook.pages.app", 0)
            true
        } catch (ignored: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Same presence probe as hasFeature, for a different package name: an installed package
     * returns true, and NameNotFoundException returns false.
     */
    override fun isVkInstalled(): Boolean {
        return try {
            requireContext().packageManager.getPackageInfo("com.vkontakte.android", 0)
            true
        } catch (ignored: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Shows the InstagramShopping upgrade dialog over the host activity; requireActivity throws
     * IllegalStateException if the fragment is not attached.
     */
    override fun showInstagramDisabled() {
        UpgradeDialogs.show(requireActivity(), UpgradeDialogInfo.InstagramShopping.instance)
    }


    /**
     * Null and empty addresses both fall back to the set-up prompt: null short-circuits the safe
     * call, and "" fails takeIf. Any non-empty text is shown unchanged.
     */
    override fun showAddress(address: String?) {
        (address?.takeIf {
            it.isNotEmpty()
        } ?: ResourceStrings.getStringRes(R.string.settings_screen_business_info_address_set_up)).let {
            profileItem.setDescription(it)
        }
    }

    /**
     * discounts is non-null, so only the empty string falls back to the payments set-up prompt;
     * any other text becomes the payments description as is.
     */
    override fun showDiscounts(discounts: String) {
        (discounts.takeIf {
            it.isNotEmpty()
        } ?: ResourceStrings.getStringRes(R.string.settings_screen_payments_description_set_up)).let {
            paymentsItem.setDescription(it)
        }
    }

    /**
     * Picks the plural form of title_trial_period_days for badgeCount, e.g. 1 and 5 can select
     * different forms, and writes it as trialDaysItem's main text. This overwrites the text from
     * showExpiration, and the other way round.
     */
    override fun showBadgeCount(badgeCount: Int) {
        trialDaysItem.setText(ResourceStrings.getQuantityStringWithArgs(R.plurals.title_trial_period_days, badgeCount))
    }

    /**
     * The shipping-not-needed setting outranks the info text: with it set, even a non-empty info
     * is replaced by the no-need string. Only when shipping is needed does an empty info fall back
     * to the set-up prompt, e.g. info "" gives the set-up text.
     */
    override fun showShippingInfo(info: String) {
        var descriptionInfo = info
        if (AccountSettingsManager.isShippingNotNeeded()) {
            descriptionInfo = ResourceStrings.getStringRes(R.string.settings_screen_shipping_description_no_need)
        } else if (descriptionInfo.isEmpty()) {
            descriptionInfo = ResourceStrings.getStringRes(R.string.settings_screen_shipping_description_set_up)
        }
        shippingItem.setDescription(descriptionInfo)
    }

    /**
     * Each of these one-line setters maps one presenter flag to one row's visibility and does not
     * touch the header section.
     */
    override fun setSalesEnabled(salesEnabled: Boolean) = ViewUtils.setVisible(sogItem, salesEnabled)

    override fun setPaymentVisible(paymentVisible: Boolean) = ViewUtils.setVisible(paymentsItem, paymentVisible)

    override fun setPromoAvailable(enabled: Boolean) = ViewUtils.setVisible(shopAppItem, enabled)

    /**
     * Shows or hides reportsItem, then re-derives the header, because the header depends on this
     * row.
     */
    override fun setRefreshing(refreshing: Boolean) {
        ViewUtils.setVisible(reportsItem, refreshing)
        updateSectionVisibility()
    }

    /**
     * Same pattern as setRefreshing for financeItem; a change to either row must be followed by
     * updateSectionVisibility or the header keeps its old state.
     */
    override fun setAvailable(available: Boolean) {
        ViewUtils.setVisible(financeItem, available)
        updateSectionVisibility()
    }

    /**
     * The date is first formatted with the shared AppFormatters.dateFormatter, then placed into
     * the trial_end_time template, and the result replaces trialDaysItem's text.
     */
    override fun showExpiration(date: Date) {
        val text = AppFormatters.dateFormatter.format(date).let { date ->
            ResourceStrings.formatString(R.string.trial_end_time, date)
        }
        trialDaysItem.setText(text)
    }

    /**
     * The two flags are computed on their own: billingItem is visible only for DIRECTLY_WEB, and
     * inAppPurchaseItem only when the mode reports isInAppBilling, so each row follows its own
     * test on the same plan.
     */
    override fun showPlan(plan: BillingMode) {
        val isInAppBilling = plan.isInAppBilling
        val isWebOnly = plan == BillingMode.DIRECTLY_WEB
        ViewUtils.setVisible(billingItem, isWebOnly)
        ViewUtils.setVisible(inAppPurchaseItem, isInAppBilling)
    }

    /**
     * Maps the flag to elleLiaItem's visibility.
     */
    override fun setSyncEnabled(enabled: Boolean) {
        ViewUtils.setVisible(elleLiaItem, enabled)
    }

    /**
     * Maps the flag to the whole trialDaysItem row, whose text showBadgeCount and showExpiration
     * fill in.
     */
    override fun setEnabledState(enabled: Boolean) {
        ViewUtils.setVisible(trialDaysItem, enabled)
    }

    /**
     * Toggles messengerItem; instagramItem's visibility is not changed here.
     */
    override fun setInstagramEnabled(enabled: Boolean) {
        ViewUtils.setVisible(messengerItem, enabled)
    }

    /**
     * Hides the whole dev mode section, including its dev mode, web view and log out buttons, and
     * nothing here shows it again.
     */
    override fun hideStoreOpen() {
        ViewUtils.setVisible(devModeSection, false)
    }

    /**
     * Shows the OrderEditor upgrade dialog, built fresh each call with the "order_create"
     * argument; the dialogs in hideProgress and showError use shared instances instead.
     */
    override fun showLoading() {
        UpgradeDialogs.show(requireActivity(), UpgradeDialogInfo.OrderEditor("order_create"))
    }

    /**
     * Shows the PrileRa upgrade dialog over the host activity.
     */
    override fun hideProgress() {
        UpgradeDialogs.show(requireActivity(), UpgradeDialogInfo.PrileRa.instance)
    }

    /**
     * Shows the FacebookStore upgrade dialog over the host activity.
     */
    override fun showError() {
        UpgradeDialogs.show(requireActivity(), UpgradeDialogInfo.FacebookStore.instance)
    }

    /**
     * Hands the url to ChromeTabEcwidAdminHelper.openCustomTab with the host activity and a null
     * third argument.
     */
    override fun showSalesChannel(url: String) {
        ChromeTabEcwidAdminHelper.openCustomTab(requireActivity(), url, null)
    }


    // the header is shown while finance or reports is visible
    fun updateSectionVisibility() {
        // Reads the rows' current visibility instead of keeping separate flags, so it gives the
        // right result whatever order the setters run in. For example, finance hidden and reports
        // visible shows the header, and both hidden hides it.
        val financeVisible = ViewUtils.isVisible(financeItem)
        val reportVisible = ViewUtils.isVisible(reportsItem)
        ViewUtils.setVisible(headerSection, financeVisible || reportVisible)
    }


    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_store, container, false)
    }

    /**
     * Runs on every resume, so the STORE screen traces are stopped each time the screen comes back
     * to the foreground.
     */
    override fun onResume() {
        super.onResume()
        ScreenTracker.stopScreenTraces(ScreenTracker.ScreenName.STORE)
    }

    /**
     * super runs first, then StorePresenter, then PromoPresenter, which receives this fragment as
     * its PromoView; onStop releases them in the same order.
     */
    override fun onStart() {
        super.onStart()
        presenter.onStart()
        helper.onStart(this)
    }

    /**
     * Mirrors onStart, so both presenters stop sending updates while the fragment is not visible.
     */
    override fun onStop() {
        super.onStop()
        presenter.onStop()
        helper.onStop()
    }





    /**
     * Binding has to finish before updateSectionVisibility, the click wiring and
     * presenter.onCreate, since each of those reads the lateinit fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Same root as the view parameter; requireView throws if no view has been created.
        val rootView = requireView()
        // All lookups and null checks come before any field assignment, so either every field is
        // bound or an exception leaves all of them unset.
        run {
            // findView returns null when the id is not in the inflated layout. getResourceName
            // turns the id into its full resource name for the message, so a layout that lacks a
            // required view fails here with that name. Every lookup below repeats this pattern.
            val helpCenterContainer = ViewUtils.findView<FrameLayout>(com.myeshop.android.R.id.fragment_store_list_item_help_center, rootView)
            if (helpCenterContainer == null) {
                val missingId = rootView.resources.getResourceName(com.myeshop.android.R.id.fragment_store_list_item_help_center)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            val appSettingsItem = ViewUtils.findView<ListItemWidget>(com.myeshop.android.R.id.fragment_store_list_item_widget_app_settings, rootView)
            if (appSettingsItem == null) {
                val missingId = rootView.resources.getResourceName(com.myeshop.android.R.id.fragment_store_list_item_widget_app_settings)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            val billingBadge = ViewUtils.findView<TextView>(com.myeshop.android.R.id.fragment_store_list_item_widget_billing_badge, rootView)
            if (billingBadge == null) {
                val missingId = rootView.resources.getResourceName(com.myeshop.android.R.id.fragment_store_list_item_widget_billing_badge)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            val facebookItem = ViewUtils.findView<ListItemWidget>(com.myeshop.android.R.id.fragment_store_list_item_widget_facebook, rootView)
            if (facebookItem == null) {
                val missingId = rootView.resources.getResourceName(com.myeshop.android.R.id.fragment_store_list_item_widget_facebook)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            val messengerItem = ViewUtils.findView<ListItemWidget>(com.myeshop.android.R.id.fragment_store_list_item_widget_fb_messenger, rootView)
            if (messengerItem == null) {
                val missingId = rootView.resources.getResourceName(com.myeshop.android.R.id.fragment_store_list_item_widget_fb_messenger)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            val helpCenterItem = ViewUtils.findView<ListItemWidget>(com.myeshop.android.R.id.fragment_store_list_item_widget_help_center, rootView)
            if (helpCenterItem == null) {
                val missingId = rootView.resources.getResourceName(com.myeshop.android.R.id.fragment_store_list_item_widget_help_center)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            val newMessageCounter = ViewUtils.findView<TextView>(com.myeshop.android.R.id.fragment_store_list_item_widget_help_center_new_message_counter, rootView)
            if (newMessageCounter == null) {
                val missingId = rootView.resources.getResourceName(com.myeshop.android.R.id.fragment_store_list_item_widget_help_center_new_message_counter)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            val inAppPurchaseBadge = ViewUtils.findView<TextView>(com.myeshop.android.R.id.fragment_store_list_item_widget_in_app_purchase_badge, rootView)
            if (inAppPurchaseBadge == null) {
                val missingId = rootView.resources.getResourceName(com.myeshop.android.R.id.fragment_store_list_item_widget_in_app_purchase_badge)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            val instagramItem = ViewUtils.findView<ListItemWidget>(com.myeshop.android.R.id.fragment_store_list_item_widget_instagram, rootView)
            if (instagramItem == null) {
                val missingId = rootView.resources.getResourceName(com.myeshop.android.R.id.fragment_store_list_item_widget_instagram)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            val shopAppItem = ViewUtils.findView<ListItemWidget>(com.myeshop.android.R.id.fragment_store_list_item_widget_shop_app, rootView)
            if (shopAppItem == null) {
                val missingId = rootView.resources.getResourceName(com.myeshop.android.R.id.fragment_store_list_item_widget_shop_app)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            val sogItem = ViewUtils.findView<ListItemWidget>(com.myeshop.android.R.id.fragment_store_list_item_widget_sog, rootView)
            if (sogItem == null) {
                val missingId = rootView.resources.getResourceName(com.myeshop.android.R.id.fragment_store_list_item_widget_sog)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            val trialDaysItem = ViewUtils.findView<ListItemWidget>(com.myeshop.android.R.id.fragment_store_list_item_widget_trial_days, rootView)
            if (trialDaysItem == null) {
                val missingId = rootView.resources.getResourceName(com.myeshop.android.R.id.fragment_store_list_item_widget_trial_days)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            val vkItem = ViewUtils.findView<ListItemWidget>(com.myeshop.android.R.id.fragment_store_list_item_widget_vk, rootView)
            if (vkItem == null) {
                val missingId = rootView.resources.getResourceName(com.myeshop.android.R.id.fragment_store_list_item_widget_vk)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            val elleLiaItem = ViewUtils.findView<ListItemWidget>(com.myeshop.android.R.id.fragment_store_list_item_widget_website_platforms, rootView)
            if (elleLiaItem == null) {
                val missingId = rootView.resources.getResourceName(com.myeshop.android.R.id.fragment_store_list_item_widget_website_platforms)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            val prileRaItem = ViewUtils.findView<ListItemWidget>(com.myeshop.android.R.id.fragment_store_section_abandoned_carts, rootView)
            if (prileRaItem == null) {
                val missingId = rootView.resources.getResourceName(com.myeshop.android.R.id.fragment_store_section_abandoned_carts)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            val billingItem = ViewUtils.findView<ListItemWidget>(com.myeshop.android.R.id.fragment_store_section_billing, rootView)
            if (billingItem == null) {
                val missingId = rootView.resources.getResourceName(com.myeshop.android.R.id.fragment_store_section_billing)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            val customersItem = ViewUtils.findView<ListItemWidget>(com.myeshop.android.R.id.fragment_store_section_customers, rootView)
            if (customersItem == null) {
                val missingId = rootView.resources.getResourceName(com.myeshop.android.R.id.fragment_store_section_customers)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            val devModeSection = ViewUtils.findView<SectionWithLinearContentView>(com.myeshop.android.R.id.fragment_store_section_dev_mode, rootView)
            if (devModeSection == null) {
                val missingId = rootView.resources.getResourceName(com.myeshop.android.R.id.fragment_store_section_dev_mode)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            val devModeButton = ViewUtils.findView<ListItemWidget>(com.myeshop.android.R.id.fragment_store_section_dev_mode_button_dev_mode, rootView)
            if (devModeButton == null) {
                val missingId = rootView.resources.getResourceName(com.myeshop.android.R.id.fragment_store_section_dev_mode_button_dev_mode)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            val developerWebViewButton = ViewUtils.findView<ListItemWidget>(com.myeshop.android.R.id.fragment_store_section_dev_mode_button_developer_web_view, rootView)
            if (developerWebViewButton == null) {
                val missingId = rootView.resources.getResourceName(com.myeshop.android.R.id.fragment_store_section_dev_mode_button_developer_web_view)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            val logOutButton = ViewUtils.findView<ButtonWidget>(com.myeshop.android.R.id.fragment_store_section_dev_mode_button_widget_log_out, rootView)
            if (logOutButton == null) {
                val missingId = rootView.resources.getResourceName(com.myeshop.android.R.id.fragment_store_section_dev_mode_button_widget_log_out)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            val financeItem = ViewUtils.findView<ListItemWidget>(com.myeshop.android.R.id.fragment_store_section_finance, rootView)
            if (financeItem == null) {
                val missingId = rootView.resources.getResourceName(com.myeshop.android.R.id.fragment_store_section_finance)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            val headerSection = ViewUtils.findView<SectionWithLinearContentView>(com.myeshop.android.R.id.fragment_store_section_header, rootView)
            if (headerSection == null) {
                val missingId = rootView.resources.getResourceName(com.myeshop.android.R.id.fragment_store_section_header)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            val inAppPurchaseItem = ViewUtils.findView<ListItemWidget>(com.myeshop.android.R.id.fragment_store_section_in_app_purchase, rootView)
            if (inAppPurchaseItem == null) {
                val missingId = rootView.resources.getResourceName(com.myeshop.android.R.id.fragment_store_section_in_app_purchase)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            val paymentsItem = ViewUtils.findView<ListItemWidget>(com.myeshop.android.R.id.fragment_store_section_payments, rootView)
            if (paymentsItem == null) {
                val missingId = rootView.resources.getResourceName(com.myeshop.android.R.id.fragment_store_section_payments)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            val profileItem = ViewUtils.findView<ListItemWidget>(com.myeshop.android.R.id.fragment_store_section_profile, rootView)
            if (profileItem == null) {
                val missingId = rootView.resources.getResourceName(com.myeshop.android.R.id.fragment_store_section_profile)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            val reportsItem = ViewUtils.findView<ListItemWidget>(com.myeshop.android.R.id.fragment_store_section_reports, rootView)
            if (reportsItem == null) {
                val missingId = rootView.resources.getResourceName(com.myeshop.android.R.id.fragment_store_section_reports)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            val shippingItem = ViewUtils.findView<ListItemWidget>(com.myeshop.android.R.id.fragment_store_section_shipping, rootView)
            if (shippingItem == null) {
                val missingId = rootView.resources.getResourceName(com.myeshop.android.R.id.fragment_store_section_shipping)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            val storefrontItem = ViewUtils.findView<ListItemWidget>(com.myeshop.android.R.id.fragment_store_section_storefront, rootView)
            if (storefrontItem == null) {
                val missingId = rootView.resources.getResourceName(com.myeshop.android.R.id.fragment_store_section_storefront)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            val madeWithLoveText = ViewUtils.findView<TextView>(com.myeshop.android.R.id.fragment_store_text_widget_made_in_ecwid, rootView)
            if (madeWithLoveText == null) {
                val missingId = rootView.resources.getResourceName(com.myeshop.android.R.id.fragment_store_text_widget_made_in_ecwid)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            // Checked for presence like the others, but not stored in a field.
            val contentContainer = ViewUtils.findView<CardWidget>(com.myeshop.android.R.id.settings_content_container, rootView)
            if (contentContainer == null) {
                val missingId = rootView.resources.getResourceName(com.myeshop.android.R.id.settings_content_container)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            // Throws ClassCastException if the inflated root is not a FrameLayout.
            rootView as FrameLayout
            // The local vals shadow the fields of the same names, so this. is needed to assign the
            // fields rather than the locals.
            this.headerSection = headerSection
            this.financeItem = financeItem
            this.reportsItem = reportsItem
            this.storefrontItem = storefrontItem
            this.paymentsItem = paymentsItem
            this.shippingItem = shippingItem
            this.profileItem = profileItem
            this.elleLiaItem = elleLiaItem
            this.sogItem = sogItem
            this.facebookItem = facebookItem
            this.messengerItem = messengerItem
            this.instagramItem = instagramItem
            this.vkItem = vkItem
            this.shopAppItem = shopAppItem
            this.customersItem = customersItem
            this.prileRaItem = prileRaItem
            this.appSettingsItem = appSettingsItem
            this.helpCenterItem = helpCenterItem
            this.newMessageCounter = newMessageCounter
            this.billingItem = billingItem
            this.billingBadge = billingBadge
            this.inAppPurchaseItem = inAppPurchaseItem
            this.inAppPurchaseBadge = inAppPurchaseBadge
            this.devModeSection = devModeSection
            this.devModeButton = devModeButton
            this.developerWebViewButton = developerWebViewButton
            this.logOutButton = logOutButton
            this.trialDaysItem = trialDaysItem
            this.madeWithLoveText = madeWithLoveText

            // Hiding the help-center FrameLayout follows FeatureFlags.helpCenterEnabled.
            ViewUtils.setVisible(helpCenterContainer, FeatureFlags.helpCenterEnabled)
        }

        // Runs once after binding, so the header matches the finance and reports rows' initial
        // layout visibility before any presenter callback changes them.
        updateSectionVisibility()

        // The brand name is filled into the accessibility label under the "brand" key. Screen
        // readers get this label, while the visible text comes from EmojiStrings.
        val formattedAppBrandstring = ResourceStrings.formatString(R.string.made_with_love_accessibility_label, "brand", ResourceStrings.getStringRes(R.string.brand_name))
        madeWithLoveText.text = EmojiStrings.getFormattedString(R.string.made_with_love)
        OrderHelper.setAccessibilityText(madeWithLoveText, formattedAppBrandstring)

        // clicks
        financeItem.setOnClickListener { presenter.onFinanceClicked() }
        // Each row forwards to exactly one presenter handler and passes nothing from the view.
        reportsItem.setOnClickListener { presenter.onReportsClicked() }
        storefrontItem.setOnClickListener { presenter.onStorefrontClicked() }
        paymentsItem.setOnClickListener { presenter.onPaymentsClicked() }
        shippingItem.setOnClickListener { presenter.onShippingClicked() }
        profileItem.setOnClickListener { presenter.onProfileClicked() }
        sogItem.setOnClickListener { presenter.onSogClicked() }
        elleLiaItem.setOnClickListener { presenter.onElleLiaClicked() }
        facebookItem.setOnClickListener { presenter.onFacebookClicked() }
        messengerItem.setOnClickListener { presenter.onMessengerClicked() }
        // Passes true, while the INSTAGRAM navigate action at the end of onViewCreated calls the
        // same handler with false.
        instagramItem.setOnClickListener { presenter.onInstagramClickEvent(true) }
        vkItem.setOnClickListener { presenter.onVkClicked() }
        shopAppItem.setOnClickListener { presenter.onShopAppClicked() }
        customersItem.setOnClickListener { presenter.onCustomersClicked() }

        prileRaItem.setOnClickListener { presenter.onPrileRaClicked() }
        appSettingsItem.setOnClickListener { presenter.onAppSettingsClicked() }
        helpCenterItem.setOnClickListener { presenter.onHelpCenterClicked() }
        billingItem.setOnClickListener { presenter.onBillingClicked() }
        inAppPurchaseItem.setOnClickListener { presenter.onInAppPurchaseClicked() }

        devModeButton.setOnClickListener { presenter.onDevModeClicked() }
        // The only click here not routed through a presenter lambda; a ClickDispatcher built from
        // this fragment and a fixed int handles it.
        developerWebViewButton.setOnClickListener(ClickDispatcher(this, 13))
        // The section container has its own listener, separate from those on its child buttons.
        devModeSection.setOnClickListener { presenter.onDevModeSectionClicked() }
        logOutButton.setOnClickListener { presenter.onLogOutClicked() }

        trialDaysItem.setOnClickListener { presenter.onTrialDaysClicked() }

        // keeps the badges and the help center counter in sync with the view model
        viewLifecycleOwner.lifecycleScope.launch { ResumedLifecycleAction(this@StoreFragment).run() }

        // Called last, after every field and listener is in place, so any callback the presenter
        // makes during creation finds the views bound.
        presenter.onCreate()

        // The safe cast gives null for a missing argument or a value of another type, and in
        // either case no navigation happens.
        val action = arguments?.get("navigate_action_store") as? NavigateAction
        action?.let {
            when (it) {
                // requestChildFocus asks the parent chain to bring instagramItem into view, and
                // the handler is then called with false, unlike a real tap.
                NavigateAction.INSTAGRAM -> {
                    // scroll view to instagram block
                    instagramItem.parent.requestChildFocus(instagramItem, instagramItem)
                    presenter.onInstagramClickEvent(false)
                }
            }
        }
    }

    /**
     * Read from the "navigate_action_store" argument. Kotlin enum classes are Java enums and so
     * Serializable, which lets a value travel in the fragment's arguments Bundle.
     */
    enum class NavigateAction {
        INSTAGRAM
    }

    companion object {

        const val UNSET_STATE = 0
    }

}

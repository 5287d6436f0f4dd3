/*
 * Shows an upgrade screen for a higher pricing plan, driven by a store shared across instances.
 * The fragment sends events to the store and gets states and one-off actions only while it is
 * visible. Each new state rebuilds the feature pager when the feature list changes, highlights the
 * plan name in the description, fills the feature list with plan strings plus flag-gated items,
 * and labels the upgrade button. An OpenFeatureArticle action opens its URL in a Custom Tab when a
 * provider is found, otherwise through a plain view intent, and shows a no-browser dialog if the
 * launch fails.
 */
package com.ecwid.android.ui.upsale

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.BundleCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.settings2.AccountSettings
import belririo.MessageListener
import belririo.MviStore
import belririo.StateListener
import arguments.ArgDelegate
import arguments.ArgDelegate as ValueArgDelegate
import app.catalog.click.MultiActionClickListener
import app.account2.AppEcwidModule
import app.account2.ResourceStrings
import app.databinding.UpsaleBinding
import views.ViewUtils
import app.elledex.FeatureCardAdapter
import app.elledex.FeatureCardClickReference
import app.elledex.FeatureCardAdapter2 as FeatureCardPagerAdapter
import app.elledex.FragmentActionLambda
import app.elledex.UpsaleAction
import app.elledex.UpsaleEvent
import app.elledex.ProfileEvent
import app.elledex.UpsaleState
import app.elledex.UpsaleStore
import app.elledex.UpsaleStoreHolder
import app.resources2.ColorResources
import tabs.styleTabLayout
import app.util2.NoBrowserHelper
import com.ecwid.android.analytics.AnalyticsSource
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.utm.UtmSource
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.myeshop.android.R

class UpsaleFragment : BaseViewBindingFragmentTemplate<UpsaleBinding>(),
    StateListener<UpsaleState>,
    MessageListener<UpsaleAction> {

    var argSourceUtm: UtmSource? by ArgDelegate("source_utm")
    internal var argAnalyticsSource: AnalyticsSource? by ValueArgDelegate("analytics_source")

    /**
     * NONE means no locking, so the first access must happen on a single thread; every getStore
     * call goes through here.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        val source = argAnalyticsSource?.source ?: ""
        // The store is created once and reused by later instances of this screen
        if (UpsaleStoreHolder.instance == null) {
            // A missing analytics source becomes an empty string. Only the instance that creates
            // the store passes its source; later instances reuse the store with that first source.
            val store = UpsaleStore(source, UpsaleStoreHolder.billingProviderLazy.value)
            // The dispatcher is started once, before the store is published in the holder.
            store.initDispatcher()
            UpsaleStoreHolder.instance = store
        }
        UpsaleStoreHolder.instance
    }

    private val featureAdapter: FeatureCardAdapter = FeatureCardAdapter()

    /**
     * The last rendered state, kept to compare feature lists; it is null until the first state
     * arrives, so the first state always builds the pager.
     */
    private var state: UpsaleState? = null

    private lateinit var planDescription: TextView
    private lateinit var toolbar: CardWidget
    private lateinit var recyclerView: RecyclerView
    private lateinit var viewPager: WrapContentHeightViewPager
    private lateinit var tabLayout: TabLayout
    private lateinit var switchPlanButton: MaterialButton

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): UpsaleBinding {
        val root = inflater.inflate(R.layout.fragment_upsale, parent, false)
        return UpsaleBinding.bind(root)
    }

    override fun bindViews(binding: UpsaleBinding) {
        toolbar = binding.cardWidget
        recyclerView = binding.recyclerView
        planDescription = binding.planDescription
        tabLayout = binding.tabLayout
        viewPager = binding.viewPager
        switchPlanButton = binding.switchPlanButton
    }

    /**
     * ViewCreated carries this screen's analytics and UTM sources and is sent before any view is
     * set up.
     */
    override fun initViews(savedInstanceState: Bundle?, binding: UpsaleBinding) {
        getStore().onAction(
            UpsaleEvent.ViewCreated(
                analyticsSource = argAnalyticsSource?.source ?: "",
                utmSource = argSourceUtm
            )
        )
        viewPager.apply {
            // With clipping off, neighbouring pages and children can draw into the padding area.
            clipToPadding = false
            clipChildren = false
        }
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = featureAdapter
        }

        // The tabs follow the pager's pages; styleTabLayout is applied again each time
        // onStateChanged installs a new adapter.
        tabLayout.setupWithViewPager(viewPager, false)
        // In the layout editor, isInEditMode is true and the ResourceStrings color lookup is
        // skipped.
        if (!toolbar.isInEditMode) {
            ViewCompat.setBackgroundTintList(switchPlanButton, ColorStateList.valueOf(ResourceStrings.getColor(R.color.marketing_upsale_primary)))
        }
    }

    override fun initViews() {
        getStore().onAction(UpsaleEvent.ViewPaused)
    }

    /**
     * Registration here is paired with removal in onBecomeHidden, in reverse order, so states and
     * actions arrive only while the screen is visible.
     */
    override fun onBecomeVisible() {
        getStore().subscribe(this)
        getStore().addListener(this)
    }

    override fun onBecomeHidden() {
        getStore().removeListener(this)
        getStore().unsubscribe(this)
    }

    override fun setupListeners(binding: UpsaleBinding) {
        toolbar.setOnBackClickListener(FragmentActionLambda(this))
        switchPlanButton.setOnClickListener(MultiActionClickListener(this, 8))
    }

    /**
     * Unchecked cast of the shared store to the event, state and action types this screen uses.
     */
    fun getStore(): MviStore<ProfileEvent, UpsaleState, UpsaleAction> =
        viewModel as MviStore<ProfileEvent, UpsaleState, UpsaleAction>

    override fun onStateChanged(newState: UpsaleState) {
        newState as UpsaleState

        val oldState = state
        state = newState

        // The pager adapter is replaced only when the feature list differs from the last state, so
        // states that change other fields keep the current pages.
        if (newState.features != oldState?.features) {
            viewPager.adapter = FeatureCardPagerAdapter(requireContext(), newState.features).apply {
                onFeatureClick = FeatureCardClickReference(this@UpsaleFragment)
            }
            // Setting the offscreen limit to the page count keeps every page's view alive while
            // swiping.
            viewPager.offscreenPageLimit = newState.features.size
            tabLayout.styleTabLayout()
        }

        // Only Venture and Business have a description; for any other plan the previously shown
        // text stays unchanged.
        val planToOfferRes = when(newState.availableOn) {
            AccountSettings.PricingPlanType.VENTURE -> R.string.FeatureFlag_UpgradeVentureNoPrice_Description
            AccountSettings.PricingPlanType.BUSINESS -> R.string.FeatureFlag_UpgradeBusinessNoPrice_Description
            else -> null
        }

        if(planToOfferRes != null) {
            val description = SpannableString.valueOf(ResourceStrings.getStringRes(planToOfferRes))
            val planName = getPlanName(newState.availableOn)
            val descriptionSpans = arrayOf(
                TextAppearanceSpan(context, R.style.Marketing_TextAppearance_Body0),
                ForegroundColorSpan(ResourceStrings.getColor(R.color.color_system_label_high_emphasis))
            )

            // Example: if the plan name is "Business" and it starts at index 11 in the
            // description, both spans cover indices 11 to 19, making that word larger and
            // high-emphasis.
            if (planName.isNotEmpty()) {
                val startIndex = description.indexOf(planName)
                val endIndex = startIndex + planName.length

                // indexOf returns -1 when the localized description does not contain the plan
                // name; no span is set in that case.
                if (startIndex >= 0) {
                    descriptionSpans.forEach { span ->
                        description.setSpan(
                            span,
                            startIndex,
                            endIndex,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }

            planDescription.text = description
        }

        val featuresRes = when(newState.availableOn) {
            AccountSettings.PricingPlanType.VENTURE -> R.array.in_app_purchase_venture_plan_features
            AccountSettings.PricingPlanType.BUSINESS -> R.array.in_app_purchase_business_plan_features
            else -> null
        }
        // Other plans, or a null array, yield an empty mutable list so the flag-gated items below
        // can still be appended.
        val features = featuresRes?.let { ResourceStrings.resourceHolder.resources.getStringArray(it)?.toMutableList() } ?: mutableListOf()
        // Extra items follow the array items in this order: subscriptions for Business, Instagram
        // for Venture, staff order notes for Business when the private admin notes flag is off,
        // then stock control for Venture.
        if (newState.availableOn == AccountSettings.PricingPlanType.BUSINESS && AppEcwidModule.featureFlags().isSubscriptionsEnabled()) features.add(ResourceStrings.getStringRes(R.string.FeatureFlag_Card_Subscription_Title))
        if (newState.availableOn == AccountSettings.PricingPlanType.VENTURE && AppEcwidModule.featureFlags().isInstagramEnabled()) features.add(ResourceStrings.getStringRes(R.string.FeatureFlag_Card_Instagram_Title))
        if (newState.availableOn == AccountSettings.PricingPlanType.BUSINESS && !AppEcwidModule.featureFlags().isPrivateAdminNotesEnabled()) features.add(ResourceStrings.getStringRes(R.string.FeatureFlag_Card_StaffOrderNotes_Title))
        if (newState.availableOn == AccountSettings.PricingPlanType.VENTURE) features.add(ResourceStrings.getStringRes(R.string.FeatureFlag_Card_StockControl_Title))
        featureAdapter.items = features
        // The whole list is replaced, so the adapter is told that all data changed.
        featureAdapter.notifyDataSetChanged()

        // getPlanName returns an empty string for a null or unknown plan, which leaves the
        // plan_name placeholder empty.
        switchPlanButton.text = ResourceStrings.formatWithPairs(
            R.string.in_app_purchase_upgrade_to_plan,
            "plan_name" to getPlanName(newState.availableOn)
        )
    }

    /**
     * Only OpenFeatureArticle is handled; every other action is ignored.
     */
    override fun onMessage(effect: UpsaleAction) {
        effect as UpsaleAction
        when(effect) {
            is UpsaleAction.OpenFeatureArticle -> {
                val articleUrl = effect.articleUrl
                val activity = activity
                // No activity means the fragment is detached, so the article is not opened.
                activity ?: return
                val toolbarColor = ResourceStrings.getColor(ColorResources.color_system_background)

                // Custom Tabs intent without a session, tinted toolbar
                val customTabsIntent = Intent(Intent.ACTION_VIEW)
                val sessionExtras = Bundle()
                // Browsers treat an intent as a Custom Tab only when the session extra is present,
                // even with a null binder.
                BundleCompat.putBinder(sessionExtras, "android.support.customtabs.extra.SESSION", null)
                customTabsIntent.putExtras(sessionExtras)
                customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)

                val uri = Uri.parse(articleUrl)
                val customTabsPackage = ViewUtils.getCustomTabsPackage(activity)
                if (customTabsPackage == null) {
                    // No Custom Tabs provider: fall back to a plain view intent
                    val fragmentManager = activity.supportFragmentManager
                    // If no activity can take the intent, or the launch is refused for security
                    // reasons, a no-browser dialog is shown instead of a crash.
                    try {
                        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } catch (e: ActivityNotFoundException) {
                        NoBrowserHelper.showNoBrowserDialog(fragmentManager)
                    } catch (e: SecurityException) {
                        NoBrowserHelper.showNoBrowserDialog(fragmentManager)
                    }
                } else {
                    // The package is pinned so the intent goes to the Custom Tabs provider that
                    // was found.
                    customTabsIntent.setPackage(customTabsPackage)
                    val fragmentManager = activity.supportFragmentManager
                    try {
                        customTabsIntent.data = uri
                        ContextCompat.startActivity(activity, customTabsIntent, null)
                    } catch (e: ActivityNotFoundException) {
                        NoBrowserHelper.showNoBrowserDialog(fragmentManager)
                    } catch (e: SecurityException) {
                        NoBrowserHelper.showNoBrowserDialog(fragmentManager)
                    }
                }
            }

            else -> Unit
        }
    }

    companion object {
        /**
         * Unlimited has a name here but no description or feature list in onStateChanged, so only
         * the button label changes for it; a null or unknown plan gives an empty string.
         */
        fun getPlanName(type: AccountSettings.PricingPlanType?): String {
            return when (type) {
                AccountSettings.PricingPlanType.VENTURE -> ResourceStrings.getStringRes(R.string.in_app_purchase_venture_plan_name)
                AccountSettings.PricingPlanType.BUSINESS -> ResourceStrings.getStringRes(R.string.in_app_purchase_business_plan_name)
                AccountSettings.PricingPlanType.UNLIMITED -> ResourceStrings.getStringRes(R.string.in_app_purchase_unlimited_plan_name)
                else -> ""
            }
        }
    }
}

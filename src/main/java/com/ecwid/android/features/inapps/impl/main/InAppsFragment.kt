/*
 * Shows the billing plans screen: a tabbed pager of plans, a card with the current plan's details,
 * a loader and a footer button to subscribe or upgrade. Each InAppsState from
 * SubscriptionViewModel reaches renderState, which fades views in or out, fills the detail cells
 * and passes the current plan and prices to PlanPageChangeCallback. That callback relabels the
 * bottom button and slides the footer as pages scroll. Commands from the view model open an error
 * dialog or scroll the pager to a plan. Arguments are written by the companion invoke and read
 * back through delegates under the same keys.
 */
package com.ecwid.android.features.inapps.impl.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import arguments.EnumArgumentDelegate
import arguments.StringArgumentDelegate
import app.billing2.PlanPrice
import ui.listeners.ClickDispatcher
import app.account.settings2.AccountSettings
import com.ecwid.android.mvvm.BaseMvvmFragment
import com.ecwid.android.utm.UtmSource
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.account2.ResourceStrings
import common.TabConfigurator
import databinding.FragmentInAppsBinding
import dialogs.DialogUtils as Helpers
import app.orderformat.AppFormatters
import app.billing.plan.BillingPeriodLabels
import app.billing.plan.DialogClickListener
import inappsmain.FooterPositionRunnable
import app.di4.SyncState
import app.billing.plan.InAppsState
import app.billing.plan.HideViewIfNeeded as JustHideCallback
import app.billing.plan.LoadingState
import app.billing.plan.OpenAccountPlanPage
import app.billing.plan.PlanDetailsCells
import app.billing.plan.ResolutionAction
import app.billing.plan.ShowSubscriptionError
import app.billing.plan.BillingDestination as SubscriptionEvent
import app.billing.plan.SubscriptionViewModel
import app.inapps.ui.PlanDetailsViewModel
import app.inapps.ui.PlanPagerAdapter
import inappsui.R
import kotlinx.coroutines.launch
import localization.R as LocalizationR
import app.deeplink.lambda.DispatchingListener
import clicklisteners.ActionClickListener2
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import plans.PlanCatalog
import screen.Screen
import screen.ScreenLaunchWatcher
import app.billing.plan.TrialState
import app.async.TransitionHelper as Animations
import app.async.ToolbarMenuHelper
import app.util2.BaseStateViewModel
import views.ViewUtils as ViewVisibility
import views.ViewUtils
import kotlin.math.abs

/**
 * Driven by the base class through its hooks; layout views live in lateinit fields, so
 * initViews(binding) has to run before any method that touches them.
 */
internal class InAppsFragment : BaseMvvmFragment<InAppsState, SubscriptionEvent, SubscriptionViewModel, FragmentInAppsBinding>() {
	/**
	 * Read under the same key that the companion invoke writes; the enum comes back from its
	 * stored name through valueOf.
	 */
	private val argTargetAccountPlan: AccountSettings.PricingPlanType? by EnumArgumentDelegate("arg_target_account_plan", AccountSettings.PricingPlanType::valueOf)
	private val argAnalyticsSource: String? by StringArgumentDelegate("arg_analytics_source")
	/**
	 * The enum is stored by name and parsed with valueOf, as for the target plan.
	 */
	private val argUtmSource: UtmSource? by EnumArgumentDelegate("arg_utm_source", UtmSource::valueOf)

	/**
	 * The analytics source and target plan reach the view model in this order; no source is the
	 * store's, as in initViews.
	 */
	override val viewModel: SubscriptionViewModel by viewModel {
		parametersOf(argAnalyticsSource ?: "store", argTargetAccountPlan)
	}

	/**
	 * Scoped to the activity, so every caller in the same activity gets this one instance and
	 * shares its Boolean state. Lazy, because requireActivity only works once the fragment is
	 * attached.
	 */
	private val planModelsLoader: BaseStateViewModel<Boolean> by lazy {
		ViewModelProvider(requireActivity()).get(ShownFlagSubject::class.java)
	}
	private val pagerAdapter by lazy { PlanPagerAdapter(fragment = this) }
	/**
	 * One instance for the fragment's life, so the plan and prices it keeps survive between
	 * renderState calls.
	 */
	private val pageCallback by lazy { PlanPageChangeCallback() }
	private val screenLauncher: ScreenLaunchWatcher by inject()
	internal val planDetailsViewModel: PlanDetailsViewModel by viewModel()

	private lateinit var toolbar: MaterialToolbar
	private lateinit var progressIndicator: CircularProgressIndicator
	private lateinit var progressHint: TextView
	private lateinit var collapsingToolbar: CollapsingToolbarLayout
	private lateinit var tabLayout: TabLayout
	private lateinit var coordinatorLayout: CoordinatorLayout
	private lateinit var footerFrame: FrameLayout
	private lateinit var views: List<ViewGroup>
	private lateinit var planDetailsCells: PlanDetailsCells
	internal lateinit var viewPager: ViewPager2
	private lateinit var appBarLayout: AppBarLayout
	private lateinit var bottomButton: MaterialButton

	/**
	 * Uses the same source test as the BILLING push in onViewCreated: a missing source or "store"
	 * pops the screen watcher.
	 */
	override fun initViews() {
		viewModel.onScreenClosed()
		if (argAnalyticsSource == "store" || argAnalyticsSource == null) {
			screenLauncher.pop()
		}
	}

	override fun onPreparePage() {
		viewModel.onPreparePage()
	}

	override fun onBecomeVisible() {
		viewModel.onBecomeVisible()
	}

	/**
	 * Only assigns views from the binding; setupListeners, setupData and renderState all read
	 * these fields afterwards.
	 */
	override fun initViews(binding: FragmentInAppsBinding) {
		toolbar = binding.fragmentInAppsToolbar
		progressIndicator = binding.fragmentInAppsLoaderProgressBar
		progressHint = binding.fragmentInAppsLoaderProgressHint
		collapsingToolbar = binding.fragmentInAppsCollapsingToolbarLayout
		tabLayout = binding.fragmentInAppsTabLayout
		coordinatorLayout = binding.fragmentInAppsContentCoordinatorLayout
		footerFrame = binding.fragmentInAppsFooterFrameLayout
		views = listOf<ViewGroup>(toolbar, coordinatorLayout, footerFrame)
		planDetailsCells = PlanDetailsCells(binding)
		viewPager = binding.fragmentInAppsViewPager
		appBarLayout = binding.fragmentInAppsAppBar
		bottomButton = binding.fragmentInAppsBottomButtonAccent
	}

	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentInAppsBinding =
		FragmentInAppsBinding.inflate(inflater, container, false)

	override fun setupListeners(binding: FragmentInAppsBinding) {
		// Passing null clears any insets listener on the collapsing toolbar; insets are applied to
		// the toolbar and footer in setupData instead.
		ViewCompat.setOnApplyWindowInsetsListener(collapsingToolbar, null)
		// Runs in the fragment's lifecycleScope, so the observation is cancelled when that
		// lifecycle is destroyed.
		lifecycleScope.launch {
			viewModel.observeState()
		}
		val shownFlag = planModelsLoader
		lifecycleScope.launch {
			// Every Boolean emitted by the activity-wide flag is forwarded to the view model,
			// including the current value when collection starts.
			shownFlag.state.collect { shown -> viewModel.onShownFlagChanged(shown) }
		}
		appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener())
		toolbar.setNavigationOnClickListener(ActionClickListener2(this, 2))
		toolbar.setOnMenuItemClickListener(DispatchingListener(this, 2))
		bottomButton.setOnClickListener(ClickDispatcher(this, 1))
	}

	override fun setupData(
		savedInstanceState: Bundle?,
		binding: FragmentInAppsBinding
	) {
		ToolbarMenuHelper.setupToolbarMenu(
			toolbar,
			R.menu.menu_in_apps,
			R.id.menu_in_apps_button_get_help
		)
		// The adapter must be set before TabLayoutMediator.attach, which throws if the ViewPager2
		// has no adapter.
		viewPager.adapter = pagerAdapter
		viewPager.registerOnPageChangeCallback(pageCallback)
		TabLayoutMediator(
			tabLayout,
			viewPager,
			TabConfigurator(this, 5)
		).attach()
		ViewUtils.applyTopInsets(toolbar)
		ViewUtils.applyBottomInsets(footerFrame)
	}

	/**
	 * Switches the tab background between a solid colour and a rounded shape as the app bar
	 * collapses and expands.
	 */
	private inner class AppBarOffsetListener : AppBarLayout.OnOffsetChangedListener {
		// Whether the tab layout currently has the solid background of the collapsed app bar
		private var isTabBackgroundFilled: Boolean = false

		override fun onOffsetChanged(
			appBarLayout: AppBarLayout?,
			verticalOffset: Int
		) {
			val appBar = appBarLayout ?: return
			// The offset is 0 when expanded and grows negative while collapsing; with a scroll
			// range of 300, an offset of -300 counts as fully collapsed, and -120 does not.
			val isScrolledEnough = abs(verticalOffset) >= appBar.totalScrollRange

			// The flag limits background changes to the moment the state flips, rather than every
			// offset callback.
			if (isScrolledEnough && !isTabBackgroundFilled) {
				tabLayout.setBackgroundColor(ResourceStrings.getColor(R.color.color_in_apps_background))
				isTabBackgroundFilled = true
			} else if (!isScrolledEnough && isTabBackgroundFilled) {
				tabLayout.setBackgroundResource(R.drawable.shape_tab_background_rounded)
				isTabBackgroundFilled = false
			}
		}
	}

	/**
	 * Only ShowSubscriptionError and OpenAccountPlanPage are acted on; any other command is
	 * ignored.
	 */
	override fun handleCommand(command: SubscriptionEvent) {
		if (command is ShowSubscriptionError) {
			val resolutionAction = command.resolutionAction
			// GO_TO_WEB and OPEN_SUPPORT each give an action button label; NONE leaves the dialog
			// with just an OK button.
			val stringRes: Int? = when (resolutionAction) {
				ResolutionAction.GO_TO_WEB -> LocalizationR.string.Dialog_Billing_GoToCP_Button
				ResolutionAction.OPEN_SUPPORT -> LocalizationR.string.Dialog_Billing_ContactSupport_Button
				ResolutionAction.NONE -> null
			}
			val buttonText = stringRes?.let { ResourceStrings.getStringRes(it) }
			val builder = Helpers.createMaterialAlertDialogBuilder(requireContext())
				.setTitle(command.title)
				.setMessage(command.message)
			// With an action, the dialog gets a positive button wired to DialogClickListener
			// carrying the command, plus a cancel button.
			if (buttonText != null) {
				Helpers.addCancelButton(
					builder.setPositiveButton(
						buttonText,
						DialogClickListener(this, command, 0)
					)
				)
			} else {
				Helpers.addDefaultOkButton(builder)
			}
			builder.show()
		} else if (command is OpenAccountPlanPage) {
			// The catalog index is used as the pager position, so the pager order is taken to
			// match PlanCatalog.plans.
			val index = PlanCatalog.plans.indexOf(command.accountPlan)
			viewPager.setCurrentItem(index, true)
		}
	}

	/**
	 * Fades visibility changes, then fills the detail card and pushes the plan and prices to the
	 * pager callback.
	 */
	override fun renderState(state: InAppsState) {
		ViewVisibility.setVisible(progressIndicator, state.loadingState != LoadingState.NONE)
		val elements = mapOf<View, Boolean>(
			toolbar to state.loadingState.isToolbarVisible(),
			coordinatorLayout to state.loadingState.isContentVisible(),
			footerFrame to state.loadingState.isContentVisible(),
			progressIndicator to state.loadingState.isProgressBarVisible(),
			progressHint to state.loadingState.isProgressHintVisible(),
		)
		val toAnimate = mutableMapOf<View, Boolean>()
		for ((key, expectedVisible) in elements) {
			val currentlyVisible = ViewVisibility.isVisible(key)
			// A view also counts as needing animation while its current animation is still
			// running, so it restarts towards the new target; with no animation, null == false is
			// false.
			val needsAnimation = expectedVisible != currentlyVisible || key.animation?.hasEnded() == false
			if (needsAnimation) {
				toAnimate[key] = expectedVisible
			}
		}
		// Views are collected first and animated in a second pass, so the checks above see the
		// visibility from before this render.
		for ((key, expectedVisible) in toAnimate) {
			val animId = if (expectedVisible) R.anim.content_appear else R.anim.content_disappear
			val animation = AnimationUtils.loadAnimation(requireContext(), animId)
			animation.setAnimationListener(
				Animations.AnimationEndListener(
					JustHideCallback(
						key,
						expectedVisible
					)
				)
			)
			// Appearing views are made visible (0) before the animation so it can be drawn;
			// disappearing views are left as they are here and their end state is handled by the
			// end listener.
			if (expectedVisible) {
				ViewVisibility.setVisibility(0, key)
			}
			key.startAnimation(animation)
		}
		val details = planDetailsCells
		val accountPlanInfo = state.accountPlanInfo

		// The charge period is only shown for paid plans with a known period
		val chargePeriodLabel = if (accountPlanInfo != null &&
			accountPlanInfo.chargePeriod != AccountSettings.BillingPeriod.UNDEFINED &&
			accountPlanInfo.accountPlan != AccountSettings.PricingPlanType.FREE
		) {
			// A period missing from the label map gives null, so the text falls back to the plan
			// name alone.
			BillingPeriodLabels.BILLING_PERIOD_LABELS[accountPlanInfo.chargePeriod]?.let { ResourceStrings.getStringRes(it) }
		} else {
			null
		}
		// For a paid plan with a known period, the text is the formatted string with plan_name and
		// charge_period_name; otherwise, such as for FREE, it is just the plan name.
		val chargePlanText = if (accountPlanInfo != null) {
			if (chargePeriodLabel != null) {
				ResourceStrings.formatWithPairs(
					LocalizationR.string.in_app_purchase_current_plan_info,
					Pair("plan_name", accountPlanInfo.accountPlanName),
					Pair("charge_period_name", chargePeriodLabel)
				)
			} else {
				accountPlanInfo.accountPlanName
			}
		} else {
			null
		}
		PlanDetailsCells.bindValue(details.firstCell, chargePlanText)

		// Free plans and plans in trial get no charge date; a trial's end date goes to the sixth
		// cell instead.
		val expireDate = if (accountPlanInfo != null &&
			accountPlanInfo.accountPlan != AccountSettings.PricingPlanType.FREE &&
			accountPlanInfo.trialState !is TrialState.Trial
		) {
			accountPlanInfo.chargeDate
		} else {
			null
		}
		val formattedExpireDate = expireDate?.let { AppFormatters.dateFormatter.format(it) }
		PlanDetailsCells.bindValue(details.secondCell, formattedExpireDate)

		val chargeMonthlyText = accountPlanInfo?.chargeAmountFormatted
		PlanDetailsCells.bindValue(details.thirdCell, chargeMonthlyText)

		val gracePeriod = accountPlanInfo?.gracePeriod
		// Idle and a missing plan give no grace date; only Synced supplies a timestamp to format.
		val formattedGraceDate = when (gracePeriod) {
			null, SyncState.Idle -> null
			is SyncState.Synced -> AppFormatters.dateFormatter.format(gracePeriod.timestamp)
		}
		PlanDetailsCells.bindValue(details.fourthCell, formattedGraceDate)

		// The fifth cell is shown only during a trial, alongside the trial expiry in the sixth
		// cell.
		val isTrialActive = accountPlanInfo?.trialState is TrialState.Trial
		ViewVisibility.setVisible(details.fifthCell, isTrialActive)
		val trial = accountPlanInfo?.trialState
		val formattedTrialExpiration = when (trial) {
			null, TrialState.NotInTrial -> null
			is TrialState.Trial -> AppFormatters.dateFormatter.format(trial.expirationDate)
		}
		PlanDetailsCells.bindValue(details.sixthCell, formattedTrialExpiration)

		// The card is shown only if at least one cell ends up VISIBLE (0).
		val shouldShowContainer = details.cells.any { child -> child.visibility == 0 }
		ViewVisibility.setVisible(details.container, shouldShowContainer)
		val currentPlan = accountPlanInfo?.accountPlan
		val prices = state.prices
		// Plan data goes to the details view model only once a current plan is known, but the
		// pager callback is updated either way.
		if (currentPlan != null) {
			planDetailsViewModel.eventFlow.tryEmit(PlanDetailsViewModel.PlanDetailsState.PlanDataLoaded(prices, currentPlan))
		}
		pageCallback.update(currentPlan, prices)
	}

	/**
	 * The plan is taken from the page currently shown; with no UTM argument, APP is used.
	 */
	fun onBottomButtonClick() {
		val planType = pagerAdapter.plans[viewPager.currentItem]
		val utmSource = argUtmSource ?: UtmSource.APP
		viewModel.onPlanButtonClick(requireActivity(), planType, utmSource)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		if (argAnalyticsSource == "store" || argAnalyticsSource == null) {
			screenLauncher.push(Screen.ScreenName.BILLING)
		}
		// A null saved state means a fresh open rather than a recreation, so the plans-opened
		// event is tracked once per opening.
		if (savedInstanceState == null) {
			viewModel.trackPlansOpened()
		}
	}

	/**
	 * Stores the last plan and prices from renderState; currentPlanIndex stays -1 until a plan is
	 * known, so every page then counts as above the current plan.
	 */
	inner class PlanPageChangeCallback : ViewPager2.OnPageChangeCallback() {
		private var prices: Map<AccountSettings.PricingPlanType, PlanPrice?>? = null
		private var currentPlan: AccountSettings.PricingPlanType? = null
		private var currentPlanIndex: Int = -1

		fun update(
			plan: AccountSettings.PricingPlanType?,
			newPrices: Map<AccountSettings.PricingPlanType, PlanPrice?>
		) {
			var shouldUpdateButton = false
			// Work is only redone when something changes; the same plan and an equal price map
			// twice leave the button and footer alone.
			if (currentPlan != plan) {
				currentPlan = plan
				currentPlanIndex = PlanCatalog.plans.indexOf(plan)
				shouldUpdateButton = true
			}
			if (prices != newPrices) {
				prices = newPrices
				shouldUpdateButton = true
			}
			if (shouldUpdateButton) {
				val currentItem = viewPager.currentItem
				updateButton(currentItem)
				// Posting defers the footer update until after pending layout, when the footer has
				// its measured height.
				footerFrame.post(FooterPositionRunnable(currentItem, 0, this))
			}
		}

		override fun onPageSelected(position: Int) {
			updateButton(position)
			val planType = pagerAdapter.plans[position]
			viewModel.onPlanSelected(planType)
		}

		// Only plans above the current one get a subscribe or upgrade label
		fun updateButton(position: Int) {
			// The page's plan comes from the adapter, while currentPlanIndex comes from
			// PlanCatalog, so both lists are taken to share one order.
			val planType = pagerAdapter.plans[position]
			// Pages at or below the current plan keep whatever label the button had before.
			if (position > currentPlanIndex) {
				val planPrice = prices?.get(planType)
				// A known price with no yearly amount gives a subscribe label with the monthly
				// amount in its currency; otherwise the label is an upgrade naming the plan.
				bottomButton.text = if (planPrice != null && planPrice.yearly == null) {
					ResourceStrings.formatWithPairs(
						LocalizationR.string.Billing_Plans_Subscribe_Button,
						Pair("amount", AppFormatters.euroFormatter.format(planPrice.monthly, planPrice.currency))
					)
				} else {
					ResourceStrings.formatWithPairs(
						LocalizationR.string.Billing_Plans_Upgrade_Button,
						Pair("planName", PlanCatalog.getPlanName(planType))
					)
				}
			}
		}

		override fun onPageScrolled(
			position: Int,
			positionOffset: Float,
			positionOffsetPixels: Int
		) {
			updateFooterTranslation(positionOffset, position)
		}

		// Keeps the footer hidden on pages up to the current plan and slides it in on the next one
		fun updateFooterTranslation(positionOffset: Float, position: Int) {
			// With a 200 px footer and currentPlanIndex 1: page 0 gives 200 (hidden), page 1 at
			// offset 0.25 gives 150, and page 2 gives 0 (fully shown). With index -1, every page
			// gives 0.
			var translationY = footerFrame.height.toFloat()
			if (position >= currentPlanIndex) {
				translationY = if (position == currentPlanIndex) {
					translationY * (1 - positionOffset)
				} else {
					0f
				}
			}
			footerFrame.translationY = translationY
		}
	}

	/**
	 * Holds a Boolean in the activity-scoped store; setupListeners forwards its changes to the
	 * view model.
	 */
	class ShownFlagSubject : BaseStateViewModel<Boolean>()

	companion object {
		/** A new screen with its arguments: the analytics source, the UTM source and the plan to offer. */
		operator fun invoke(
			analyticsSource: String?,
			utmSource: UtmSource?,
			targetAccountPlan: AccountSettings.PricingPlanType?,
		): InAppsFragment = InAppsFragment().apply {
			// Enums are stored by name, and a null argument is stored as a null string under the
			// same key.
			arguments = Bundle().apply {
				putString("arg_analytics_source", analyticsSource)
				putString("arg_utm_source", utmSource?.name)
				putString("arg_target_account_plan", targetAccountPlan?.name)
			}
		}
	}
}

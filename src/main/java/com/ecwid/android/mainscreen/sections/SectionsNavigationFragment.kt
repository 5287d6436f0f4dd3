/*
 * Shows the main screen as a bottom navigation bar over one container view per Section, each
 * holding a lazily added SectionHostFragment. ActiveSectionStore holds the shared state, the
 * active section: selection writes it, while creation, setupData, back presses and screen tracking
 * read it. Navigation inside a section goes through the ResultStore state keyed by the PUSH name
 * of that section. initViews(binding) must run before selectSection or showDetails, since they
 * read the lateinit container map. EventBus registration spans onCreate to onDestroy so that an
 * account activation can reset every section's root screen.
 */
package com.ecwid.android.mainscreen.sections

import app.multiaccount.AccountActivatedEvent
import app.perf2.ScreenTracker
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.badges.BadgesViewModel
import app.callbacks.EventForwarder
import com.ecwid.android.general.base.BaseFragment
import com.ecwid.android.mainscreen.SectionHostFragment
import com.ecwid.android.ui.settings.StoreFragment
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.LabeledBottomNavigationView
import com.myeshop.android.R
import app.databinding.BottomNavigationBinding
import app.async.FragmentUtils
import keyboard.KeyboardVisibilityListener
import kotlinx.coroutines.launch
import app.account2.FilePickedCallback
import navbar.prepareNavigationBar
import app.navigation4.BackPressHandler
import app.navigation4.NavigationHelper
import app.navigation4.NavigationType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.navigation2.ResultStore
import app.navigation2.StoreAddressFragmentScreen
import app.mainscreen.sections.ActiveSectionStore
import app.mainscreen.sections.BadgeObserverCoroutine
import app.mainscreen.sections.InstagramPresenter
import app.mainscreen.sections.Section
import app.mainscreen.sections.StoreView
import app.mainscreen.sections.createFragment
import screen.ScreenLaunchWatcher
import views.ViewUtils
import app.ui.datepicker.AppUpdateChecker
import java.util.EnumMap

/**
 * Fragment wrapping section's main fragment and bottom navigation bar.
 */
class SectionsNavigationFragment : BaseViewBindingFragmentTemplate<ViewBinding>(), BackPressHandler, StoreView {
	override fun getNavigationBarColor() = Color.TRANSPARENT
	
	/**
	 * Assigned in initViews(binding). The keyboard listener checks isInitialized because layout
	 * callbacks can arrive before this is set.
	 */
	lateinit var bottomNavigationBar: LabeledBottomNavigationView
	
	val presenter = InstagramPresenter()
	val viewModel: BadgesViewModel by viewModel()
	private val sessionLazy: Lazy<ScreenLaunchWatcher> = inject()
	
	private val navigatorLazy: Lazy<ActiveSectionStore> = inject()
	/**
	 * Filled in initViews(binding). getValue throws for a section without an entry.
	 */
	private lateinit var sectionContainers: Map<Section, View>
	
	/**
	 * Missing arguments give false.
	 */
	private val resetToDashboard by lazy {
		arguments?.getBoolean("reset_to_dashboard") ?: false
	}

	/**
	 * Reversing the list makes the most recently added visible child win. The helper navigates
	 * back when no child is visible, and also when the visible child is not a BaseFragment,
	 * because the let block then yields null.
	 */
	override fun initViews() {
		childFragmentManager.fragments
			.asReversed()
			.firstOrNull(Fragment::isVisible)
			?.let {
				val fragment = it as? BaseFragment
				fragment?.initViews()
			}
			?: run {
				NavigationHelper.instance.navigateBack()
			}
	}

	/**
	 * Binds and registers the presenter, checks for an app update and records the active section
	 * as the tracked screen. It then makes sure the host fragments of all other sections exist;
	 * onCreate already added the active one.
	 */
	override fun onBecomeVisible() {
		presenter.view = this
		EventBus.getDefault().register(presenter)
		
		AppUpdateChecker().checkForAppUpdate(requireContext())
		
		val sections = navigator.getActiveSection()
		// Used as an expression, this when must cover every Section, so adding a section fails to
		// compile until it gets a screen name here.
		ScreenTracker.currentScreen = when(sections) {
			Section.TODAY -> ScreenTracker.ScreenName.TODAY
			Section.ORDERS -> ScreenTracker.ScreenName.ORDERS
			Section.PRODUCTS -> ScreenTracker.ScreenName.PRODUCTS
			Section.DISCOUNT_COUPONS -> ScreenTracker.ScreenName.DISCOUNTS
			Section.STORE -> ScreenTracker.ScreenName.STORE
		}

		Section.values()
			.filterNot { it == sections }
			.forEach {
				showSection(it)
			}
	}

	override fun onBecomeHidden() {
		presenter.reset()
	}

	override fun initViews(binding: ViewBinding) {
		binding as BottomNavigationBinding
		bottomNavigationBar = binding.bottomNavigation
		// One entry per Section, looked up through SECTION_CONTAINER_IDS.
		sectionContainers = buildMap {
			for (section in Section.values()) {
				put(section, binding.root.findViewById<View>(SECTION_CONTAINER_IDS.getValue(section)))
			}
		}
	}

	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
		return BottomNavigationBinding.inflate(inflater, container, false)
	}

	override fun setupListeners(binding: ViewBinding) {
		binding as BottomNavigationBinding
		bottomNavigationBar.setOnNavigationItemSelectedListener(FilePickedCallback(this))
		bottomNavigationBar.setOnNavigationItemReselectedListener(EventForwarder(this))

		// The coroutine runs in the view lifecycle scope, so it is cancelled when the view is
		// destroyed and started again with the next view.
		viewLifecycleOwner.lifecycleScope.launch { BadgeObserverCoroutine(this@SectionsNavigationFragment).observe() }
	}

	/**
	 * Only the chosen section's container stays visible and the rest become gone. For example,
	 * ORDERS shows its container and hides TODAY, PRODUCTS, DISCOUNT_COUPONS and STORE. The choice
	 * is then stored as active.
	 */
	internal fun selectSection(
		section: Section
	) {
		for (it in Section.values()) {
			ViewUtils.setVisibleOrGone(
				sectionContainers.getValue(it),
				it == section
			)
		}
		
		navigator.setActiveSection(section)
	}
	
	/**
	 * Rebuilds the UI from the stored section: it highlights the matching bar item, shows that
	 * section's container and prepares the bar.
	 */
	override fun setupData(
		savedInstanceState: Bundle?,
		binding: ViewBinding
	) {
		binding as BottomNavigationBinding
		val section = navigator.getActiveSection()
		
		val menuItemId = menuItemIds.getValue(section)
		bottomNavigationBar.setSelectedItemId(menuItemId)
		
		selectSection(section)
		prepareNavigationBar(bottomNavigationBar)
	}

	@Deprecated("Deprecated in Java")
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		
		// Listening on the window's root view lets keyboard changes anywhere in the activity be
		// noticed.
		val activityRootView: View = requireActivity().window.decorView.rootView

		// Hides the bottom bar while the keyboard is shown and brings it back shortly after it closes
		val keyboardVisibilityListener = KeyboardVisibilityListener(activityRootView) { isVisible ->
			if (::bottomNavigationBar.isInitialized) {
				if (!isVisible) {
					bottomNavigationBar.postDelayed({
						ViewUtils.setVisibleOrGone(bottomNavigationBar, true)
					}, 100)
				} else {
					ViewUtils.setGone(bottomNavigationBar)
				}
			}
		}
		
		// This root view outlives the fragment's view, so the registration is kept in the fields
		// below and removed in onDestroyView.
		activityRootView.viewTreeObserver.addOnGlobalLayoutListener(keyboardVisibilityListener)
		keyboardListenerRoot = activityRootView
		keyboardListener = keyboardVisibilityListener
	}
	
	private var keyboardListenerRoot: View? = null
	private var keyboardListener: KeyboardVisibilityListener? = null
	
	/**
	 * Resolves the injected store on first access.
	 */
	private val navigator
		get() = navigatorLazy.value
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Registered here rather than with the view, so account events are received even while no
		// view exists.
		EventBus.getDefault().register(this)
		// This assignment replaces a global provider on every creation. It reports the active
		// section's name for this fragment and null for any other fragment.
		NavigationHelper.fragmentNameProvider = { fragment ->
			if (fragment is SectionsNavigationFragment) {
				navigator.getActiveSection().name
			} else {
				null
			}
		}
		
		// Adds the active section's host early, so it exists before setupData shows its container.
		showSection(navigator.getActiveSection())
	}

	/**
	 * setupData and showDetails look up entries with getValue, so every Section needs an entry.
	 */
	internal val menuItemIds = EnumMap<Section, Int>(Section::class.java).apply {
		putAll(
			arrayOf(
				Section.TODAY to R.id.item_dashboard,
				Section.ORDERS to R.id.item_orders,
				Section.PRODUCTS to R.id.item_products,
				Section.DISCOUNT_COUPONS to R.id.item_discount_coupons,
				Section.STORE to R.id.item_store
			)
		)
	}

	/**
	 * Any menu id not listed here falls back to TODAY.
	 */
	internal val MenuItem.section: Section
		get() = when (itemId) {
			R.id.item_dashboard -> Section.TODAY
			R.id.item_orders -> Section.ORDERS
			R.id.item_products -> Section.PRODUCTS
			R.id.item_discount_coupons -> Section.DISCOUNT_COUPONS
			R.id.item_store -> Section.STORE
			else -> Section.TODAY
		}


	/** A tap on the section already shown takes that section back to its first screen. */
	fun onSectionReselected(item: MenuItem) {
		// The state key is built from the section name, as in onBackPressed, showDetails and
		// onAccountActivated.
		ResultStore.getState(NavigationType.PUSH.getName(item.section.name)).backTo(null)
	}

	/**
	 * Switches to the store section and pushes a store address screen onto its stack. The isAdded
	 * guard makes calls that arrive while detached do nothing.
	 */
	public override fun showDetails(action: StoreFragment.NavigateAction) {
		if (!isAdded) return
		
		val section = Section.STORE
		
		for (it in Section.values()) {
			ViewUtils.setVisibleOrGone(
				sectionContainers.getValue(it),
				it == section
			)
		}

		val screen = StoreAddressFragmentScreen(action)
		// Navigation happens before STORE is stored as active and before its bar item is
		// highlighted.
		ResultStore.getState(NavigationType.PUSH.getName(section.name)).navigate(screen)
		navigator.setActiveSection(section)
		
		val menuItemId = menuItemIds.getValue(section)
		bottomNavigationBar.setSelectedItemId(menuItemId)
	}
	
	/**
	 * Makes sure a SectionHostFragment exists in the section's container, tagged with the section
	 * name. The arguments carry the Section and reset flag that the host reads to build its root
	 * screen.
	 */
	private fun showSection(
		section: Section
	) {
		if (!isAdded) return
		
		val containerId = SECTION_CONTAINER_IDS.getValue(section)
		FragmentUtils.getOrAddFragment(childFragmentManager, containerId, section.name) {
			SectionHostFragment().apply {
				arguments = bundleOf(
					"name" to section.name,
					"KEY_SECTION" to section,
					"RESET_TO_DASHBOARD" to resetToDashboard
				)
			}
		}
	}

	/**
	 * Back presses act only on the active section's stack.
	 */
	override fun onBackPressed() {
		val section = navigator.getActiveSection()
		ResultStore.getState(NavigationType.PUSH.getName(section.name)).navigateBack()
	}

	override fun onDestroyView() {
		// Removes the listener from the same root view it was added to, then clears both fields so
		// the activity's view is no longer referenced.
		keyboardListener?.let { keyboardListenerRoot?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
		keyboardListener = null
		keyboardListenerRoot = null
		super.onDestroyView()
	}

	override fun onDestroy() {
		super.onDestroy()

		// Matches the registration in onCreate.
		EventBus.getDefault().unregister(this)
	}

	@Suppress("UNUSED")
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onAccountActivated(
		data: AccountActivatedEvent
	) {
		// Every section's stack gets a new root screen, built with the same reset flag, which
		// replaces whatever screens were open.
		Section.values().forEach { section ->
			section.createFragment(resetToDashboard).let { fragment ->
				ResultStore.getState(NavigationType.PUSH.getName(section.name)).newRootScreen(fragment)
			}
		}
	}

	companion object {
		/**
		 * Used by initViews(binding) and showSection. getValue throws for any Section missing
		 * here.
		 */
		private val SECTION_CONTAINER_IDS = EnumMap<Section, Int>(Section::class.java).apply {
			putAll(
				arrayOf(
					Section.TODAY to R.id.fragment_sections_today_section_container,
					Section.ORDERS to R.id.fragment_sections_orders_section_container,
					Section.PRODUCTS to R.id.fragment_sections_products_section_container,
					Section.DISCOUNT_COUPONS to R.id.fragment_sections_coupons_section_container,
					Section.STORE to R.id.fragment_sections_store_section_container
				)
			)
		}
	}
}

/*
 * Shows the details of one pricing plan, chosen by the enum stored under the "arg_plan" fragment
 * argument. It shows the plan's name and description, and feeds its feature list from PlanCatalog
 * into a RecyclerView. createBinding inflates the layout and fails fast on any missing view.
 * bindViews copies the binding's views into the lateinit fields, and setupListeners, setupData and
 * onResume read those fields, so they depend on bindViews having run first. Scroll position goes
 * to ScrollBottomListener, and onResume reports to the view model whether the scroll view sits at
 * its bottom, keeping the last result in scrollState.
 */
package com.ecwid.android.features.inapps.impl.plandetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import inapps.InAppsScreenBinding
import app.categorydetails.DialogClickListener
import app.categorydetails.FragmentClickListener
import app.account.settings2.AccountSettings
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.google.android.material.button.MaterialButton
import arguments.ArgumentPropertyDelegate
import inapps.R
import views.ViewUtils
import koinscope.ScopeResolver
import kotlinx.coroutines.launch
import androidx.lifecycle.coroutineScope
import app.inapps.ui.InAppsPlanDetailsParentProvider
import app.inapps.ui.InAppsPlanDetailsViewModelLazy
import app.inapps.ui.InAppsPlanDetailsViewModelStoreProvider
import app.inapps.ui.PlanDetailsStartedCollector
import app.inapps.ui.PlanDetailsViewModel
import app.inapps.ui.ElleDexAdapter
import app.inapps.ui.ScrollBottomListener
import plans.PlanCatalog
import app.modules.TermsLinkBuilder
import views.ViewUtils as ViewExtensions

class InAppsPlanDetailsFragment : BaseViewBindingFragmentTemplate<InAppsScreenBinding>() {

    /**
     * Built on first access from the plan in the arguments at that moment, so a later change to
     * argAccountPlan does not reach an adapter that already exists.
     */
    internal val planDetailsAdapter by lazy {
        ElleDexAdapter(PlanCatalog.getFeatures(argAccountPlan))
    }

    /**
     * The view model's store and factory both come from the same InAppsPlanDetailsParentProvider
     * built around this fragment. createViewModelLazy defers the lookup until viewModel is first
     * read.
     */
    val viewModel: PlanDetailsViewModel by InAppsPlanDetailsParentProvider(this).let { parentProvider ->
        createViewModelLazy(
            PlanDetailsViewModel::class,
            InAppsPlanDetailsViewModelStoreProvider(parentProvider),
            factoryProducer = InAppsPlanDetailsViewModelLazy(parentProvider, this)
        )
    }

    /**
     * The stored argument is converted back with the enum's valueOf, which throws
     * IllegalArgumentException for a name that matches no PricingPlanType constant. VENTURE is
     * passed as the initial value.
     */
    internal var argAccountPlan by ArgumentPropertyDelegate<AccountSettings.PricingPlanType>(
        key = "arg_plan",
        initial = AccountSettings.PricingPlanType.VENTURE,
        converter = AccountSettings.PricingPlanType::valueOf
    )

    internal val scrollState = ScrollState()

    /**
     * Assigned in bindViews; reading any of these lateinit fields before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var scrollView: NestedScrollView
    private lateinit var nameTextView: TextView
    internal lateinit var featuresSummaryTextView: TextView
    internal lateinit var priceTextView: TextView
    internal lateinit var renewingHintTextView: TextView
    internal lateinit var ribbonBestTextView: TextView
    private lateinit var ribbonYoursTextView: TextView
    private lateinit var recyclerView: RecyclerView
    internal lateinit var bottomButton: MaterialButton

    /**
     * Resolves a TermsLinkBuilder through ScopeResolver for this fragment on first access. The
     * SYNCHRONIZED mode runs the initializer at most once even under concurrent first reads.
     */
    private val appInfoLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ScopeResolver.scopeOf(this).get<TermsLinkBuilder>(TermsLinkBuilder::class, null, null)
    }

    override fun initViews() {}

    override fun bindViews(binding: InAppsScreenBinding) {
        scrollView = binding.rootView
        nameTextView = binding.footerText
        featuresSummaryTextView = binding.featureText
        priceTextView = binding.noteText
        renewingHintTextView = binding.periodText
        ribbonBestTextView = binding.priceText
        ribbonYoursTextView = binding.titleText
        recyclerView = binding.plansList
        bottomButton = binding.actionButton
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): InAppsScreenBinding {
        // attachToRoot is false because the root is handed back inside the binding rather than
        // added to container here.
        val root = inflater.inflate(R.layout.fragment_plan_details, container, false)
        // Fails on the first required view that the layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val button = ViewExtensions.findChildViewById(R.id.fragment_in_apps_bottom_button_minor, root) as MaterialButton?
            ?: missingView(R.id.fragment_in_apps_bottom_button_minor)
        val featuresSummary = ViewExtensions.findChildViewById(R.id.fragment_plan_details_features_summary_text_view, root) as TextView?
            ?: missingView(R.id.fragment_plan_details_features_summary_text_view)
        val name = ViewExtensions.findChildViewById(R.id.fragment_plan_details_name_text_view, root) as TextView?
            ?: missingView(R.id.fragment_plan_details_name_text_view)
        val price = ViewExtensions.findChildViewById(R.id.fragment_plan_details_price_text_view, root) as TextView?
            ?: missingView(R.id.fragment_plan_details_price_text_view)
        val recycler = ViewExtensions.findChildViewById(R.id.fragment_plan_details_recycler_view, root) as RecyclerView?
            ?: missingView(R.id.fragment_plan_details_recycler_view)
        val renewingHint = ViewExtensions.findChildViewById(R.id.fragment_plan_details_renewing_hint_text_view, root) as TextView?
            ?: missingView(R.id.fragment_plan_details_renewing_hint_text_view)
        val ribbonBest = ViewExtensions.findChildViewById(R.id.fragment_plan_details_ribbon_best_text_view, root) as TextView?
            ?: missingView(R.id.fragment_plan_details_ribbon_best_text_view)
        val ribbonYours = ViewExtensions.findChildViewById(R.id.fragment_plan_details_ribbon_yours_text_view, root) as TextView?
            ?: missingView(R.id.fragment_plan_details_ribbon_yours_text_view)
        val tos = ViewExtensions.findChildViewById(R.id.fragment_plan_details_tos_text_view, root) as TextView?
            ?: missingView(R.id.fragment_plan_details_tos_text_view)
        // The root is cast to NestedScrollView, so the layout's top view must be one or this
        // throws ClassCastException. The found views are passed in the constructor's positional
        // order.
        return InAppsScreenBinding(
            root as NestedScrollView,
            button,
            featuresSummary,
            name,
            price,
            recycler,
            renewingHint,
            ribbonBest,
            ribbonYours,
            tos,
        )
    }

    override fun setupListeners(binding: InAppsScreenBinding) {
        // ScrollBottomListener receives this fragment and gets every scroll change of the scroll
        // view.
        scrollView.setOnScrollChangeListener(ScrollBottomListener(this))
        // The collector is scoped to the view lifecycle owner's lifecycle, not the fragment's.
        viewLifecycleOwner.lifecycle.coroutineScope.launch { PlanDetailsStartedCollector(this@InAppsPlanDetailsFragment).collect() }
        ribbonYoursTextView.setOnClickListener(FragmentClickListener(this, 1))
        bottomButton.setOnClickListener(DialogClickListener(this, 1))
    }

    override fun setupData(savedInstanceState: Bundle?, binding: InAppsScreenBinding) {
        // LinearLayoutManager built from a context alone is vertical, so feature rows stack top to
        // bottom.
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = planDetailsAdapter
        // The name, the description and the adapter's features all read the same argAccountPlan.
        nameTextView.text = PlanCatalog.getPlanName(argAccountPlan)
        featuresSummaryTextView.text = PlanCatalog.getDescription(argAccountPlan)
        ribbonYoursTextView.text = TermsLinkBuilder.buildText()
        ViewUtils.applyInsets(scrollView)
    }

    override fun onResume() {
        super.onResume()
        val handler = scrollState
        val child = scrollView
        val cViewHeight: Int = child.height
        // Reported as at the bottom only once laid out and unable to scroll further down
        val atBottom =  if (cViewHeight == 0) false else {
            // canScrollVertically(1) asks whether content remains below. For example, a height of
            // 800 with nothing left below gives atBottom true, while a height of 0 gives false
            // whatever the content.
            child.canScrollVertically(1).not()
        }
        // The view model gets the value on every resume, before scrollState is updated, even when
        // it equals the previous value.
        viewModel.sendEvent(PlanDetailsViewModel.PlanEvent.BottomScrollUpdated(atBottom))
        handler.atBottom = atBottom
    }

    /**
     * Inner class, so each instance is tied to the fragment that created it.
     */
    inner class ScrollState {
        /**
         * Null until the first onResume; after that it holds the last value computed there.
         */
        var atBottom: Boolean? = null
    }

    companion object
}

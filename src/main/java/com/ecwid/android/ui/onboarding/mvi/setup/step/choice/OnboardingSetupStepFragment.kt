/*
 * Shows one onboarding step, taken from the "step" argument, as a title, a subtitle and a grid of
 * answer choices filled by a ChoiceAdapter. bindViews stores the binding's views and looks up the
 * three website hint views in the root layout, throwing for the first one it cannot find.
 * bindContent then builds the adapter, hands it selection and unselection handlers that point back
 * to this fragment, and picks the grid's column count. onChoiceSelected and onBack change the
 * adapter's selected choice, while onStepChanged and onStepSelected only store callbacks.
 */
package com.ecwid.android.ui.onboarding.mvi.setup.step.choice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import views.ViewUtils
import app.mapping.OnboardingStepTexts
import app.onboarding.res.OnboardingIds
import app.onboarding.res.OnboardingLayouts
import app.onboarding4.OnboardingAnswer
import app.onboarding4.OnboardingStep
import app.storesetup.ProductClearedAction
import app.storesetup.ProductSelectedAction
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import androidx.viewbinding.ViewBinding
import onboarding.ChoiceAdapter
import onboarding.ChoiceStepListener
import onboarding.ChoiceUnselectedFunction
import onboarding.StepChoiceSelectedFunction
import onboarding.binding.OnboardingSetupStepBinding

class OnboardingSetupStepFragment : BaseViewBindingFragmentTemplate<ViewBinding>(),
    ChoiceStepListener {
    override fun getNavigationBarColor(): Int = 0

    /**
     * Read from the arguments once, on first access; it is null when the argument is absent or is
     * not an OnboardingStep, and then bindContent fills nothing.
     */
    val step: OnboardingStep? by lazy { arguments?.getSerializable("step") as? OnboardingStep }
    /**
     * Created in bindContent; until then it is null, so onChoiceSelected and onBack do nothing.
     */
    private var adapter: ChoiceAdapter? = null

    /**
     * Set only through onStepChanged.
     */
    var selectionCallback: ((OnboardingAnswer) -> Unit)? = null
    /**
     * Set only through onStepSelected.
     */
    internal var itemClickCallback: ((OnboardingAnswer) -> Unit)? = null

    /**
     * These views are assigned in bindViews; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var titleView: TextView
    lateinit var bodyView: TextView
    lateinit var choicesRecycler: RecyclerView
    lateinit var hintGroup: Group
    lateinit var hintTitle: TextView
    lateinit var hintBody: TextView

    override fun initViews() {
    }

    override fun onBecomeVisible() {
    }

    override fun onBecomeHidden() {
    }

    override fun bindViews(binding: ViewBinding) {
        with(binding as OnboardingSetupStepBinding) {
            titleView = textViewTitle
            bodyView = textViewBody
            choicesRecycler = recyclerViewChoices
            // The website hint views come from an included layout and are looked up in the root
            var missingId = OnboardingIds.view_onboarding_website_hint_group_all
            val group = ViewUtils.findChildView<Group>(missingId, rootLayout)
            if (group != null) {
                missingId = OnboardingIds.view_onboarding_website_hint_text_view_body
                val body = ViewUtils.findChildView<TextView>(missingId, rootLayout)
                if (body != null) {
                    missingId = OnboardingIds.view_onboarding_website_hint_text_view_title
                    val title = ViewUtils.findChildView<TextView>(missingId, rootLayout)
                    if (title != null) {
                        hintTitle = title
                        hintBody = body
                        hintGroup = group
                        // Returning here skips the throw below once all three hint views are
                        // found.
                        return
                    }
                }
            }
            // Reached only when one of the lookups returned null; getResourceName turns the id
            // into a readable resource name for the message.
            val resourceName = rootLayout.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding =
        OnboardingSetupStepBinding.bind(inflater.inflate(OnboardingLayouts.fragment_onboarding_store_setup_step, container, false))

    override fun setupClickListeners(binding: ViewBinding) = with(binding as OnboardingSetupStepBinding) {

    }

    override fun bindContent(bundle: Bundle?, binding: ViewBinding)  = with(binding as OnboardingSetupStepBinding) {
        val safeStep = step
        if (safeStep != null) {
            titleView.text = getString(OnboardingStepTexts.getTitle(safeStep))
            bodyView.text = getString(OnboardingStepTexts.getSubtitle(safeStep))
            // Both handlers get this fragment, so selection events from the list come back here.
            adapter = ChoiceAdapter(safeStep).apply {
                onChoiceSelected = StepChoiceSelectedFunction(this@OnboardingSetupStepFragment)
            }
            adapter?.onChoiceUnselected = ChoiceUnselectedFunction(this@OnboardingSetupStepFragment)

            // One column for large font scales, otherwise three for business area and platform, two for the rest
            choicesRecycler.layoutManager = GridLayoutManager(
                requireContext(), if (requireContext().resources.configuration.fontScale >= 1.3f) {
                    1
                } else {
                    if (safeStep == OnboardingStep.BUSINESS_AREA || safeStep == OnboardingStep.PLATFORM) {
                        3
                    } else {
                        2
                    }
                }
            )
            choicesRecycler.adapter = adapter
        }
    }

    /**
     * Marks the choice as selected in the adapter first and then passes it to the adapter's
     * onChoiceSelected handler, which bindContent set to a StepChoiceSelectedFunction for this
     * fragment.
     */
    override fun onChoiceSelected(choice: OnboardingAnswer) {
        adapter?.selectedChoice = choice
        adapter?.onChoiceSelected?.invoke(choice)
    }

    override fun onStepSelected(callback: ProductClearedAction) {
        itemClickCallback = callback
    }

    /**
     * Clears the current selection by finding it in adapter.choices, reporting it through
     * onChoiceUnselected, clearing selectedChoice and redrawing that row. Because selectedChoice
     * becomes null after the first match, the handler runs at most once even if the same choice is
     * listed twice. If there is no adapter or no selection, nothing happens.
     */
    override fun onBack() {
        if (adapter != null && adapter?.selectedChoice != null) {
            for (choice in adapter!!.choices) {
                if (choice == adapter!!.selectedChoice) {
                    adapter?.onChoiceUnselected?.invoke(choice)
                    adapter?.selectedChoice = null
                    adapter?.notifyItemChanged(adapter!!.choices.indexOf(choice))
                }
            }
        }
    }

    override fun onStepChanged(callback: ProductSelectedAction) {
        selectionCallback = callback
    }
}

/*
 * Shows the final onboarding summary: a title and subtitle for the FINAL step and six
 * OnboardingFinalItem rows covering four answers plus country and currency. bindViews assigns the
 * binding's items to named fields, and setupClickListeners, which needs those fields, attaches a
 * click listener to each row. onOptionSelected fills the four answer rows with "question answer"
 * text and shows the platform row only for one website answer. onRangeChanged fills the country
 * and currency rows. onColorPicked, onPriceChanged and onTextEntered only store their callbacks in
 * the three listener fields.
 */
package com.ecwid.android.ui.onboarding.mvi.setup.step.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.account2.ResourceStrings
import app.coupon.overview.WizardActionListener
import views.ViewUtils
import app.mapping.OnboardingOptionLabels
import app.mapping.OnboardingStepTexts
import app.onboarding.OnboardingAldeTra
import app.onboarding.OnboardingSetupChoices
import app.onboarding.res.OnboardingLayouts
import app.onboarding4.OnboardingAnswer
import app.onboarding4.OnboardingStep
import app.option.listener.OptionValueListener
import app.resources.StringIds
import app.storesetup.NavigateBackAction
import app.storesetup.NavigateNextAction
import app.storesetup.StepChangedAction
import com.ecwid.android.ui.onboarding.widgets.OnboardingFinalItem
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import androidx.viewbinding.ViewBinding
import onboarding.binding.OnboardingFinalBinding
import script.ItemClickListener
import minevel.ManageUspsClickListener

class OnboardingSetupStepFinalFragment : BaseViewBindingFragmentTemplate<ViewBinding>(), OptionValueListener {
    override fun getNavigationBarColor(): Int = 0
    /**
     * Fixed at FINAL and used only to pick the title and subtitle texts.
     */
    private val step = OnboardingStep.FINAL

    /**
     * Set by onColorPicked.
     */
    private var doneListener: (() -> Unit)? = null
    /**
     * Set by onTextEntered.
     */
    private var editListener: (() -> Unit)? = null
    /**
     * Set by onPriceChanged.
     */
    internal var choiceListener: ((OnboardingStep) -> Unit)? = null

    lateinit var titleView: TextView
    lateinit var bodyView: TextView
    lateinit var salesExperienceItem: OnboardingFinalItem
    lateinit var businessAreaItem: OnboardingFinalItem
    lateinit var websiteItem: OnboardingFinalItem
    lateinit var platformItem: OnboardingFinalItem
    lateinit var countryItem: OnboardingFinalItem
    lateinit var currencyItem: OnboardingFinalItem

    override fun initViews() {
    }

    override fun onBecomeVisible() {
    }

    override fun onBecomeHidden() {
    }

    /**
     * The binding's item names do not follow the row meanings; for example, itemOne is business
     * area and itemFour is sales experience, so this mapping must change with the layout.
     */
    override fun bindViews(binding: ViewBinding) = with(binding as OnboardingFinalBinding) {
        // Qualified with the fragment because, inside with, the binding's own titleView would
        // shadow this field.
        this@OnboardingSetupStepFinalFragment.titleView = titleView
        bodyView = subtitleView
        salesExperienceItem = itemFour
        businessAreaItem = itemOne
        websiteItem = itemSix
        platformItem = itemFive
        countryItem = itemTwo
        currencyItem = itemThree
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        OnboardingFinalBinding.bind(inflater.inflate(OnboardingLayouts.fragment_onboarding_store_setup_step_final, container, false))

    override fun setupClickListeners(binding: ViewBinding) = with(binding as OnboardingFinalBinding) {
        // Built from the fields set in bindViews, so bindViews has to run before this.
        val map = mapOf(
                salesExperienceItem to OnboardingStep.SALES_EXPERIENCE,
                businessAreaItem to OnboardingStep.BUSINESS_AREA,
                websiteItem to OnboardingStep.WEBSITE,
                platformItem to OnboardingStep.PLATFORM
        )
        // Each of the four answer rows gets a ManageUspsClickListener carrying its own step and 1.
        map.forEach {
            it.key.setOnClickListener(ManageUspsClickListener(this@OnboardingSetupStepFinalFragment, it.value, 1))
        }
        countryItem.setOnClickListener(ItemClickListener(this@OnboardingSetupStepFinalFragment, 8))
        currencyItem.setOnClickListener(WizardActionListener(this@OnboardingSetupStepFinalFragment, 6))
    }

    override fun bindContent(bundle: Bundle?, binding: ViewBinding) = with(binding as OnboardingFinalBinding) {
        titleView.text = getString(OnboardingStepTexts.getTitle(step))
        bodyView.text = getString(OnboardingStepTexts.getSubtitle(step))
    }

    override fun onOptionSelected(option: OnboardingSetupChoices) {
        // The platform row is visible only when the website answer is NO, and the website row's
        // divider follows the same flag.
        val isVisible = option.website == OnboardingAnswer.NO
        ViewUtils.setVisible(platformItem, isVisible)
        websiteItem.setVisibleDivider(isVisible)
        val optionsWithItems = mapOf(
                salesExperienceItem to option.salesExperience,
                businessAreaItem to option.businessArea,
                websiteItem to option.website,
                platformItem to option.platform
        )
        for (callbackWithOption in optionsWithItems) {
            // A row whose answer is null gets this empty text, which clears anything shown before.
            var resultOptionText = ""
            callbackWithOption.value?.let {
                // The question heading comes from the answer's parentStep, not from the row it
                // sits in; any other parentStep gives -1 and leaves the text empty.
                val questionRes = when (it.parentStep) {
                    OnboardingStep.SALES_EXPERIENCE -> StringIds.OnboardingV2_CheckSelected_SalesExperience_Title
                    OnboardingStep.BUSINESS_AREA -> StringIds.OnboardingV2_CheckSelected_BusinessArea_Title
                    OnboardingStep.WEBSITE -> StringIds.OnboardingV2_CheckSelected_Website_Title
                    OnboardingStep.PLATFORM -> StringIds.OnboardingV2_CheckSelected_Platform_Title
                    else -> -1
                }
                resultOptionText = if (questionRes == -1) {
                    ""
                } else {
                    // The result is the question string, a space, then the answer's label string.
                    val answerRes = OnboardingOptionLabels.getOptionLabel(it)
                    "${ResourceStrings.getStringRes(questionRes)} ${ResourceStrings.getStringRes(answerRes)}"
                }
            }
            callbackWithOption.key.text = resultOptionText
        }
    }

    override fun onColorPicked(callback: NavigateBackAction) {
        doneListener = callback
    }

    override fun onPriceChanged(callback: StepChangedAction) {
        choiceListener = callback
    }

    override fun onTextEntered(callback: NavigateNextAction) {
        editListener = callback
    }

    /**
     * The country row shows the country name, or empty text when country is null. The currency row
     * changes only when currency is non-null, so a null currency leaves its previous text. The row
     * reads as the string for keyResId, a comma and the name.
     */
    override fun onRangeChanged(settings: OnboardingAldeTra) {
        countryItem.text = settings.country?.name ?: ""

        settings.currency?.let {
            currencyItem.text = "${ResourceStrings.getStringRes(it.keyResId)}, ${it.name}"
        }
    }
}

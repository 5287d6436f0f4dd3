/*
 * Shows the answers of one onboarding step as a single-choice list. Tapping a row selects it, and
 * tapping the selected row again clears the choice. The answers are the enum values whose
 * parentStep matches the step, in declaration order. Selection lives in two fields: the chosen
 * answer, which bindItem uses to restore highlighting on rebind, and the row view currently
 * highlighted, which clicks and binds update. Clicks are reported through onChoiceUnselected and
 * onChoiceSelected, which the owner sets.
 */
package onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.account2.ResourceStrings as ResourceHelper
import app.adapter.HeaderAdapter
import app.mapping.OnboardingOptionLabels
import app.onboarding.res.OnboardingDrawables
import app.onboarding.res.OnboardingIds
import app.onboarding.res.OnboardingLayouts
import app.onboarding4.OnboardingAnswer
import app.onboarding4.OnboardingStep
import com.ecwid.android.ui.onboarding.widgets.OnboardingSetupChoiceView
import onboarding.binding.OnboardingSetupChoiceBinding

class ChoiceAdapter(private val step: OnboardingStep) : HeaderAdapter<RecyclerView.ViewHolder>() {
    /**
     * Row view currently highlighted, so the next click can clear it; it is set on click and
     * whenever the selected answer's row is bound.
     */
    private var selectedView: OnboardingSetupChoiceView? = null
    /**
     * Answer the user picked, or null when none is picked; each bind compares its row against it.
     */
    internal var selectedChoice: OnboardingAnswer? = null
    /**
     * Computed once at construction; adapter positions index straight into this list.
     */
    internal val choices = OnboardingAnswer.values().filter { it.parentStep == step }

    var onChoiceSelected: ((OnboardingAnswer) -> Unit)? = null
    var onChoiceUnselected: ((OnboardingAnswer) -> Unit)? = null

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater
            .inflate(OnboardingLayouts.item_onboarding_setup_choice, parent, false)
            ?: throw NullPointerException("rootView")
        // The inflated root is the choice view itself
        val choiceView = view as OnboardingSetupChoiceView
        // Both binding arguments are the same inflated view, so the holder's root and its
        // choiceView are one object.
        return ChoiceViewHolder(OnboardingSetupChoiceBinding(choiceView, choiceView))
    }

    /**
     * Every row uses this single view type.
     */
    override fun getItemViewType(position: Int): Int {
        return OnboardingIds.item_onboarding_setup_choice_view
    }

    override fun getItemCount(): Int = choices.size

    // The rows do not swipe and never bind the swipe manager; the row view is named as the layout.
    override fun getSwipeLayoutResourceId(position: Int): Int = OnboardingIds.item_onboarding_setup_choice_view

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChoiceViewHolder?)?.run {
            val choice = choices[position]

            choiceView.apply {
                this.step = this@ChoiceAdapter.step
                text = ResourceHelper.getStringRes(OnboardingOptionLabels.getOptionLabel(choice))
                // Answers mapped to null, YES and NO, get no setIcon call.
                getIconRes(choice)?.let {
                    setIcon(ResourceHelper.getDrawable(it))
                }
                // The handler reads the position at click time, so it acts on the row's current
                // answer. getOrNull ignores the click when the position is invalid, e.g.
                // NO_POSITION (-1).
                onClick = {
                    choices.getOrNull(holder.adapterPosition)?.let { choice ->
                        selectedView?.isSelected = false
                        // Clicking an unselected answer makes this row the highlighted view.
                        // Clicking the already selected answer leaves no highlighted view, because
                        // the old one was just cleared above.
                        selectedView = choiceView.takeIf { selectedChoice != choice }
                        selectedView?.isSelected = true

                        // The unselect callback fires only for a repeat click on the selected
                        // answer, and before selectedChoice is changed.
                        if (choice == selectedChoice) {
                            onChoiceUnselected?.invoke(choice)
                        }
                        // Toggles the choice: a repeat click stores null, any other click stores
                        // the new answer. Switching from A to B calls only onChoiceSelected(B),
                        // never onChoiceUnselected(A).
                        selectedChoice = choice.takeIf { selectedChoice != choice }

                        selectedChoice?.let {
                            onChoiceSelected?.invoke(it)
                        }
                    }
                }
                // Rebinding restores the highlight from selectedChoice and points selectedView at
                // this row when it holds the selected answer.
                isSelected = (choice == selectedChoice)
                if (isSelected) {
                    selectedView = this
                }
            }
        }
    }

    /**
     * Maps each answer to its icon drawable. The when is exhaustive over the enum, so an added
     * answer will not compile until it is mapped here.
     */
    private fun getIconRes(choice: OnboardingAnswer): Int? {
        return when (choice) {
            OnboardingAnswer.STARTING -> OnboardingDrawables.vec_onboarding_sell
            OnboardingAnswer.SELL_OFFLINE -> OnboardingDrawables.vec_onboarding_shop
            OnboardingAnswer.SELL_ONLINE -> OnboardingDrawables.vec_onboarding_already_sell
            OnboardingAnswer.SHOP_FOR_SOMEONE -> OnboardingDrawables.vec_onboarding_someone_shop
            OnboardingAnswer.HAVE_A_LOOK -> OnboardingDrawables.vec_onboarding_look
            OnboardingAnswer.CHANGE_PLATFORM -> OnboardingDrawables.vec_onboarding_change
            OnboardingAnswer.NO -> null
            OnboardingAnswer.YES -> null
            OnboardingAnswer.ACCESSORIES -> OnboardingDrawables.vec_onboarding_apparel
            OnboardingAnswer.ELECTRONICS -> OnboardingDrawables.vec_onboarding_electronics
            OnboardingAnswer.HEALTH -> OnboardingDrawables.vec_onboarding_health
            OnboardingAnswer.FOOD -> OnboardingDrawables.vec_onboarding_food
            OnboardingAnswer.SPORTS -> OnboardingDrawables.vec_onboarding_sports
            OnboardingAnswer.SERVICES -> OnboardingDrawables.vec_onboarding_services
            OnboardingAnswer.D_GOODS -> OnboardingDrawables.vec_onboarding_digital_goods
            OnboardingAnswer.TOYS -> OnboardingDrawables.vec_onboarding_toys
            OnboardingAnswer.OTHER -> OnboardingDrawables.vec_onboarding_other
            OnboardingAnswer.WORDPRESS -> OnboardingDrawables.vec_onboarding_wordpress
            OnboardingAnswer.WIX -> OnboardingDrawables.vec_onboarding_wix
            OnboardingAnswer.SQUARESPACE -> OnboardingDrawables.vec_onboarding_squarespace
            OnboardingAnswer.JOOMLA -> OnboardingDrawables.vec_onboarding_joomla
            OnboardingAnswer.WEEBLY -> OnboardingDrawables.vec_onboarding_weebly
            OnboardingAnswer.UNKNOWN -> OnboardingDrawables.vec_onboarding_platform_other
        }
    }

    /**
     * The item view is binding.firstChoice and choiceView is binding.secondChoice;
     * createItemViewHolder fills both with the same view.
     */
    inner class ChoiceViewHolder(binding: OnboardingSetupChoiceBinding) :
        RecyclerView.ViewHolder(binding.firstChoice) {
        val choiceView = binding.secondChoice
    }
}

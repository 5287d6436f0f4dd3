/*
 * Runs the multi-step store setup. onStateChanged reads the current step from each
 * OnboardingState. It swaps in that step's child fragment with a forward or backward animation,
 * wires callbacks into it, and restores the saved answer. It then updates the next, skip and back
 * controls. Step fragments are created once per OnboardingStep and reused. The store is subscribed
 * only while the fragment is visible, and store feedback becomes a snackbar or a haptic reject.
 */
package com.ecwid.android.ui.onboarding.mvi.setup

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.showSnackbar
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.ecwid.android.ui.onboarding.mvi.setup.step.choice.OnboardingSetupStepFragment
import com.ecwid.android.ui.onboarding.mvi.setup.step.summary.OnboardingSetupStepFinalFragment
import com.ecwid.android.ui.onboarding.widgets.OnboardingLoaderButton
import com.ecwid.android.ui.onboarding.widgets.OnboardingStepView
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import app.dialog2.HapticType
import app.dialog2.Haptics
import views.ViewUtils
import keyboard.KeyboardHelper
import belririo.MessageListener
import belririo.StateListener
import navigationui.R as NavigationR
import onboarding.ChoiceStepListener
import onboarding.binding.OnboardingStepBinding
import app.onboarding4.OnboardingStep
import app.onboarding.OnboardingFeedback
import app.onboarding.OnboardingSetupViewState
import app.onboarding.OnboardingState
import app.onboarding.SetupNavigationEvent
import app.onboarding.lazyFeature
import onboardingui.R
import app.option.listener.OptionValueListener
import app.account2.ResourceStrings
import strings.R as StringsR

class OnboardingSetupFragment : BaseViewBindingFragmentTemplate<OnboardingStepBinding>(),
    StateListener<OnboardingState>, MessageListener<OnboardingFeedback> {

    internal val store by lazyFeature()

    /**
     * Holds the latest state pushed by the store; it stays null until the first onStateChanged
     * call, and initViews reads it.
     */
    internal var state: OnboardingState? = null

    /**
     * The FrameLayout that hosts the current step's child fragment.
     */
    private val stepContainerId = R.id.fragment_onboarding_store_setup_frame_layout_steps

    /**
     * Built once on first access with one fragment per enum value, so returning to a step reuses
     * the same instance. FINAL gets the summary fragment. Every other step gets a choice fragment
     * whose arguments carry the step under "step".
     */
    internal val stepFragments: Map<OnboardingStep, Fragment> by lazy {
        OnboardingStep.values().associateWith {
            when (it) {
                OnboardingStep.FINAL -> OnboardingSetupStepFinalFragment()
                else -> OnboardingSetupStepFragment().apply {
                    arguments = bundleOf("step" to it)
                }
            }
        }
    }

    /**
     * The fragment currently placed in the step container, or null before the first swap. It is
     * compared by identity with the looked-up fragment.
     */
    private var currentStepFragment: Fragment? = null

    private lateinit var scrollView: NestedScrollView
    private lateinit var backButton: ImageView
    private lateinit var stepView: OnboardingStepView
    private lateinit var nextButton: OnboardingLoaderButton
    private lateinit var skipButton: Button

    override fun initViews() {
        // Falls back to false when no state has arrived yet or when any part of the chain is null.
        val returnedFromScreenFinal = state?.viewState?.setupState?.stepInfo?.returnedFromFinal ?: false
        store.onAction(SetupNavigationEvent.NavigationBackClick(returnedFromScreenFinal))
    }

    override fun onPreparePage() {
        store.onAction(SetupNavigationEvent.NextStepClicked)
    }

    override fun onBecomeVisible() {
        store.subscribe(this)
        store.addListener(this)
    }

    /**
     * Removes the registrations in the reverse order from onBecomeVisible.
     */
    override fun onBecomeHidden() {
        store.removeListener(this)
        store.unsubscribe(this)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OnboardingStepBinding {
        val rootView = inflater.inflate(R.layout.fragment_onboarding_store_setup, container, false)
        // Holds the id of the view being looked up, reported if it is missing
        var missingId = R.id.fragment_onboarding_store_setup_button_next_step
        // The same pattern as the login screen applies: missingId tracks the lookup in progress so
        // the exception names the first missing view.
        val nextStep = ViewUtils.findChildView(missingId, rootView) as OnboardingLoaderButton?
        if (nextStep != null) {
            missingId = R.id.fragment_onboarding_store_setup_button_skip
            val skip = ViewUtils.findChildView(missingId, rootView) as Button?
            if (skip != null) {
                // Throws ClassCastException if the layout root is not a NestedScrollView.
                val scroll = rootView as NestedScrollView
                missingId = R.id.fragment_onboarding_store_setup_frame_layout_steps
                val steps = ViewUtils.findChildView(missingId, rootView) as FrameLayout?
                if (steps != null) {
                    missingId = R.id.fragment_onboarding_store_setup_image_view_back
                    val back = ViewUtils.findChildView(missingId, rootView) as ImageView?
                    if (back != null) {
                        missingId = R.id.fragment_onboarding_store_setup_step_view
                        val step = ViewUtils.findChildView(missingId, rootView) as OnboardingStepView?
                        if (step != null) {
                            // The scroll view fills both the root slot and the content scroll view
                            // slot.
                            return OnboardingStepBinding(scroll, nextStep, skip, scroll, steps, back, step)
                        }
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * continueButton is the next-step button; setListeners, setupViews and onStateChanged depend
     * on these lateinit fields being set first.
     */
    override fun bindViews(binding: OnboardingStepBinding) {
        scrollView = binding.contentScrollView
        backButton = binding.image
        stepView = binding.stepView
        nextButton = binding.continueButton
        skipButton = binding.skipButton
    }

    override fun setListeners(binding: OnboardingStepBinding) {
        // Next advances a step; skip clears the step's answer and advances; back goes back as
        // the device's back does.
        nextButton.setOnClickListener(clicklisteners.ActionClickListener2(this, 6))
        skipButton.setOnClickListener(clicklisteners.ItemClickListener(this, 2))
        backButton.setOnClickListener(ui.listeners.ClickDispatcher(this, 3))
    }

    override fun setupViews(savedInstanceState: Bundle?, binding: OnboardingStepBinding
    ) {
        // The back button starts INVISIBLE, keeping its layout space, until a state sets its
        // visibility.
        ViewUtils.setVisibility(View.INVISIBLE, backButton)
        ViewUtils.addSafeInsets(scrollView)
        ViewUtils.addButtonSafeInsets(skipButton)
    }

    override fun onStateChanged(state: OnboardingState) {
        this.state = state
        // When the step has no entry in the map, the fragment swap is skipped but the controls
        // below are still updated.
        val currentStep = state.viewState.setupState.stepInfo.currentStep
        stepFragments[currentStep].let { newFragment ->
            if (newFragment == null) return@let
            // The swap runs only when the step's fragment differs from the one shown, so repeated
            // states for the same step do not replay the transaction.
            val fragmentChanged = (currentStepFragment != newFragment)
            val setupData = state.setupData
            if (fragmentChanged) {
                currentStepFragment = newFragment
                val forward = state.viewState.setupState.stepInfo.lastMovementForward
                // lastMovementForward true picks the forward animations; false or null picks the
                // back ones.
                val enterAnimation = if (forward == true) {
                    NavigationR.anim.push_forward_next_screen
                } else {
                    NavigationR.anim.push_back_previous_screen
                }
                val exitAnimation = if (forward == true) {
                    NavigationR.anim.push_forward_current_screen
                } else {
                    NavigationR.anim.push_back_current_screen
                }
                val transaction = childFragmentManager.beginTransaction()
                // Passing 0 for the pop enter and exit animations means no animation when the back
                // stack pops.
                transaction.setCustomAnimations(enterAnimation, exitAnimation, 0, 0)
                // replace removes whatever step fragment is in the container and tags the new one
                // with the step's enum name.
                transaction.replace(stepContainerId, newFragment, currentStep.name)
                // commitNow runs the transaction synchronously, so the new fragment is attached
                // before the callbacks below are handed to it.
                transaction.commitNow()
                // Scroll back to the top for the new step
                scrollView.fullScroll(View.FOCUS_UP)
                // Choice fragments get their two actions and then the stored answer. Steps not
                // listed map to null, and then nothing is preselected.
                when (newFragment) {
                    is ChoiceStepListener -> {
                        newFragment.onStepChanged(app.storesetup.ProductSelectedAction(this@OnboardingSetupFragment))
                        newFragment.onStepSelected(app.storesetup.ProductClearedAction(this@OnboardingSetupFragment))
                        val answer = when (state.viewState.setupState.stepInfo.currentStep) {
                            OnboardingStep.SALES_EXPERIENCE -> setupData.choices.salesExperience
                            OnboardingStep.BUSINESS_AREA -> setupData.choices.businessArea
                            OnboardingStep.WEBSITE -> setupData.choices.website
                            OnboardingStep.PLATFORM -> setupData.choices.platform
                            else -> null
                        }
                        if (answer != null) {
                            newFragment.onChoiceSelected(answer)
                        }
                    }
                }
                // These three actions are given once per swap, not on every state.
                when (newFragment) {
                    is OptionValueListener -> {
                        newFragment.onPriceChanged(app.storesetup.StepChangedAction(this@OnboardingSetupFragment))
                        newFragment.onColorPicked(app.storesetup.NavigateBackAction(this@OnboardingSetupFragment))
                        newFragment.onTextEntered(app.storesetup.NavigateNextAction(this@OnboardingSetupFragment))
                    }
                }
            }
            // This block sits outside the swap check, so every state pushes the current choices
            // and regional data into the shown fragment.
            when (newFragment) {
                is OptionValueListener -> {
                    newFragment.onOptionSelected(setupData.choices)
                    newFragment.onRangeChanged(setupData.regional)
                }
            }
        }


        val viewState = state.viewState
        val setupState = viewState.setupState

        // Each of the three button types maps to its own string; the when has no else branch, so a
        // new type would fail to compile here.
        val buttonTextRes = when (setupState.nextStepButtonType) {
            OnboardingSetupViewState.NextStepButtonType.NEXT_STEP -> StringsR.string.OnboardingV2_Next_Button
            OnboardingSetupViewState.NextStepButtonType.DONE -> StringsR.string.OnboardingV2_Done_Button
            OnboardingSetupViewState.NextStepButtonType.GET_STARTED -> StringsR.string.OnboardingV2_CheckSelected_Start_Button
        }

        nextButton.buttonText = ResourceStrings.instance.getString(buttonTextRes)
        nextButton.isEnabled = setupState.isNextStepButtonEnabled

        stepView.stepsDone = setupState.stepsDoneCount

        // The back button shows only if the state allows it and the user did not return from the
        // final step. For example, isBackButtonVisible true with returnedFromFinal true hides it.
        ViewUtils.setVisible(backButton, setupState.isBackButtonVisible && !setupState.stepInfo.returnedFromFinal)
        // On the FINAL step skip is hidden whatever isSkipButtonVisible says.
        if (setupState.stepInfo.currentStep == OnboardingStep.FINAL) {
            ViewUtils.setVisible(skipButton, false)
        } else {
            ViewUtils.setVisible(skipButton, setupState.isSkipButtonVisible)
        }

        // While the store is being launched, the next button shows its loader and
        // KeyboardHelper.setTouchEnabled receives false for the activity; it receives true again
        // once launching ends.
        val isLaunching = setupState.isStoreBeingLaunched
        nextButton.isLoading = isLaunching
        KeyboardHelper.setTouchEnabled(requireActivity(), !isLaunching)
    }

    /**
     * A server error shows the registration-failed snackbar if a view exists. An email error plays
     * a reject haptic on the next button, and all other feedback is ignored.
     */
    override fun onMessage(effect: OnboardingFeedback) {
        when (effect) {
            is OnboardingFeedback.ServerError -> {
                val message = ResourceStrings.instance.getString(StringsR.string.sign_up_registration_failed)
                view?.showSnackbar(message)
            }
            OnboardingFeedback.EmailError -> {
                Haptics.performHaptic(nextButton, HapticType.REJECT)
            }
            else -> Unit
        }

    }

    override fun getNavigationBarColor(): Int = Color.TRANSPARENT

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/*
 * Computes the next OnboardingState for each onboarding action by returning copies, not by
 * mutating. Actions come in four groups: OnboardingAction3 for setup steps, LoginAction,
 * CreateAccountAction and OnboardingAction2.UpdateStoreData. Each branch either passes a small
 * function object to setupData or viewState through updateSetup and updateChoices, or copies
 * signInData directly. Setup answers are read from the injected OnboardingPreferences, not from
 * the action. withNavigation then recomputes button states and progress from the current step and
 * those same preferences.
 */
package app.onboarding

import belririo.TypedReducer
import app.account2.OnboardingPreferences
import app.onboarding.OnboardingSetupViewState.NextStepButtonType
import app.onboarding4.OnboardingStep
import app.onboarding4.OnboardingStep.BUSINESS_AREA
import app.onboarding4.OnboardingStep.FINAL
import app.onboarding4.OnboardingStep.PLATFORM
import app.onboarding4.OnboardingStep.SALES_EXPERIENCE
import app.onboarding4.OnboardingStep.WEBSITE
import koin.ServiceLocator

class OnboardingReducer :
        TypedReducer<OnboardingState, OnboardingAction, OnboardingEventBase>(OnboardingEventBase::class.java) {

    /**
     * Source of the saved answers for the setup branches and for withNavigation.
     */
    val settings by ServiceLocator.inject(OnboardingPreferences::class.java)

    override fun reduceTyped(
        state: OnboardingState,
        action: OnboardingEventBase
    ): OnboardingState = when(action) {
        is OnboardingAction3 -> when (action) {
            is OnboardingAction3.SwitchToStep -> {
                val currentChoices = state.viewState.setupState.stepInfo
                // forward is true only when the target step's ordinal is greater than the current
                // one; switching to the same or an earlier step gives false.
                val forward = currentChoices.currentStep.ordinal < action.step.ordinal
                // ChoiceUpdateLambda swaps in the new stepInfo; withNavigation must run afterwards
                // so the buttons match the new step.
                state.updateChoices(BranchStateTransform(
                        ChoiceUpdateLambda(OnboardingStepInfo(action.step, forward, action.returnFromFinal))
                )).withNavigation()
            }
            is OnboardingAction3.UpdateChoice -> {
                // The answer is taken from settings, not from action.choice; the choice's
                // parentStep only decides which fields are refreshed. WEBSITE also refreshes
                // platform, and any other step leaves the choices unchanged.
                val choices = when (action.choice.parentStep) {
                    OnboardingStep.SALES_EXPERIENCE -> {
                        state.setupData.choices.copy(
                                salesExperience = settings.salesExperience
                        )
                    }
                    OnboardingStep.BUSINESS_AREA -> {
                        state.setupData.choices.copy(
                                businessArea = settings.businessArea
                        )
                    }
                    OnboardingStep.WEBSITE -> {
                        state.setupData.choices.copy(
                                website = settings.website,
                                platform = settings.platform
                        )
                    }
                    OnboardingStep.PLATFORM -> state.setupData.choices.copy(
                            platform = settings.platform
                    )
                    else -> state.setupData.choices
                }
                // The refreshed choices go into setupData, then withNavigation recomputes the
                // buttons.
                state.updateSetup(SetupChoicesCopier(choices))
                        .withNavigation()
            }
            is OnboardingAction3.ResetChoice -> {
                // Only SALES_EXPERIENCE is cleared to null; the other steps reload their values
                // from settings exactly as UpdateChoice does.
                val choices = when (action.parentStep) {
                    OnboardingStep.SALES_EXPERIENCE -> {
                        state.setupData.choices.copy(
                                salesExperience = null
                        )
                    }
                    OnboardingStep.BUSINESS_AREA -> {
                        state.setupData.choices.copy(
                                businessArea = settings.businessArea
                        )
                    }
                    OnboardingStep.WEBSITE -> {
                        state.setupData.choices.copy(
                                website = settings.website,
                                platform = settings.platform
                        )
                    }
                    OnboardingStep.PLATFORM -> state.setupData.choices.copy(
                            platform = settings.platform
                    )
                    else -> state.setupData.choices
                }
                // Same path as UpdateChoice, but SetupChoicesCopyLambda puts the choices into
                // setupData.
                state.updateSetup(SetupChoicesCopyLambda(choices))
                        .withNavigation()
            }
            is OnboardingAction3.UpdateCountryAndCurrency -> {
                // Country and currency updates touch setupData only and skip withNavigation, so
                // the button states stay as they were.
                state.updateSetup(
                        SecondaryStateReducer(AccountSettingsMapper(action))
                )
            }
            is OnboardingAction3.UpdateCurrency -> {
                state.updateSetup(
                        SecondaryStateReducer(CurrencySelectedMapper(action))
                )
            }
            is OnboardingAction3.RestoreSetupData -> {
                // Order matters: setupData is restored first, the view state is updated with
                // ResetStepMapper(SALES_EXPERIENCE) next, and withNavigation runs last so the
                // buttons match that step.
                state.updateSetup(SetupChoicesMapper(action))
                        .updateChoices(BranchStateTransform(
                                CreateAccountStateReducer(ResetStepMapper(SALES_EXPERIENCE))
                        ))
                        .withNavigation()
            }
            is OnboardingAction3.SetStoreBeingLaunched -> {
                // Only the launch-in-progress flag changes; the buttons are not recomputed.
                state.updateChoices(BranchStateTransform(StepUpdateLambda(action)))
            }
        }
        is LoginAction -> when (action) {
            is LoginAction.ExpandButtons -> {
                // Every login branch updates viewState through LoginStateReducer, except
                // UpdateGoogleSignInData, which replaces signInData.
                state.updateChoices(LoginStateReducer(ExpandButtonsReducer(action)))
            }
            is LoginAction.UpdateBranchLoading -> {
                state.updateChoices(LoginStateReducer(DeselectionStateMapper(action)))
            }
            is LoginAction.UpdateGoogleSignInData -> {
                // A new OnboardingSignInData is built rather than copied, so fields other than
                // email and googleToken take their constructor defaults, not their earlier values.
                state.copy(signInData = OnboardingSignInData(
                        email = action.googleEmail,
                        googleToken = action.googleToken)
                )
            }
            is LoginAction.UpdateGoogleLoading -> {
                state.updateChoices(LoginStateReducer(GoogleLoadingReducer(action)))
            }
            is LoginAction.SetScannerOpened -> {
                state.updateChoices(LoginStateReducer(SelectionStateMapper(action)))
            }
        }
        is CreateAccountAction -> when(action) {
            is CreateAccountAction.UpdateCreateAccount -> {
                // The third flag is true only for a VALID email together with a valid password;
                // for example, VALID with an invalid password gives false.
                state.updateChoices(ViewStateUpdater(OnboardingCreateAccountViewState(
                        action.emailValid,
                        action.isPasswordValid,
                        action.emailValid == EmailValidation.VALID && action.isPasswordValid
                )))
            }
            is CreateAccountAction.UpdateEmail -> {
                // The result of EmailUpdater is cast back, so it must return an
                // OnboardingSignInData.
                state.copy(signInData = EmailUpdater(action.email)(state.signInData) as OnboardingSignInData)
            }
            is CreateAccountAction.ClearCreateAccount -> {
                state.updateChoices(CreateAccountTransformer(
                    ResetLoadingMapper)
                )
            }
            is CreateAccountAction.UpdateStoreData -> {
                // Same copy as OnboardingAction2.UpdateStoreData: storeId and token are replaced
                // and the rest of signInData is kept.
                state.copy(signInData = AccountUpdateLambda(
                        token = action.token,
                        storeId = action.storeId)(state.signInData) as OnboardingSignInData
                )
            }
            is CreateAccountAction.UpdateEmailCreateAccount -> {
                // Keeps only the email result; the password flag and the combined flag both reset
                // to false.
                state.updateChoices(ViewStateUpdater(OnboardingCreateAccountViewState(
                                action.emailValid,
                                false,
                                false
                        ))
                )
            }
            CreateAccountAction.SubmitCreateAccount -> {
                // Sets email to VALID and password to valid but leaves the third flag false,
                // whereas UpdateCreateAccount with the same inputs would set it true.
                state.updateChoices(ViewStateUpdater(OnboardingCreateAccountViewState(
                        EmailValidation.VALID,
                        true,
                        false
                )))
            }
        }
        is OnboardingAction2.UpdateStoreData -> {
            state.copy(signInData = AccountUpdateLambda(
                    token = action.token,
                    storeId = action.storeId)(state.signInData) as OnboardingSignInData
            )
        }
    }

    // Recomputes the setup screen's buttons and progress from the current step and the saved answers.
    fun OnboardingState.withNavigation(): OnboardingState {
        val setupState = viewState.setupState
        val stepInfo = setupState.stepInfo
        val sale = settings.salesExperience
        val business = settings.businessArea
        val website = settings.website
        val platform = settings.platform
        val step = stepInfo.currentStep
        val back = stepInfo.returnedFromFinal
        // Since && binds tighter than ||, each step is paired with its own answer. For example,
        // WEBSITE with website null and back false gives a disabled button, while FINAL or back
        // enables it whatever the answers.
        val isNextButtonEnabled =
            step == SALES_EXPERIENCE && sale != null ||
            step == BUSINESS_AREA && business != null ||
            step == WEBSITE && website != null ||
            step == PLATFORM && platform != null ||
            step == FINAL ||
            back
        // back is checked first, so a return from the final step shows DONE even while on FINAL.
        val nextStepButtonType = when {
            back -> NextStepButtonType.DONE
            step == FINAL -> NextStepButtonType.GET_STARTED
            else -> NextStepButtonType.NEXT_STEP
        }
        val isSkipButtonVisible = step != FINAL
        val isBackButtonVisible = step != SALES_EXPERIENCE
        // The count goes by the latest answered step, not by how many answers are set: a platform
        // alone gives 4 even if earlier answers are null, and FINAL always gives 5.
        val stepsDoneCount = when {
            step == FINAL -> 5
            platform != null -> 4
            website != null -> 3
            business != null -> 2
            sale != null -> 1
            else -> 0
        }
        // The copy keeps setupState's stepInfo and other fields and replaces only the five derived
        // values.
        return updateChoices(
                BranchStateReducer(
                stepInfo.let { setupState }.copy(
                        isNextStepButtonEnabled = isNextButtonEnabled,
                        nextStepButtonType = nextStepButtonType,
                        isSkipButtonVisible = isSkipButtonVisible,
                        isBackButtonVisible = isBackButtonVisible,
                        stepsDoneCount = stepsDoneCount
                )
        ))
    }

    /**
     * The update is cast to take and return Any? so any function object fits. Its result must be
     * an OnboardingSetupData or the cast throws, so a type mismatch shows up at run time, not at
     * compile time.
     */
    @Suppress("UNCHECKED_CAST")
    private fun OnboardingState.updateSetup(update: Function1<*, *>): OnboardingState {
        return this.copy(setupData = (update as Function1<Any?, Any?>)(setupData) as OnboardingSetupData)
    }

    /**
     * Same pattern for viewState; the update's result must be an OnboardingViewState.
     */
    @Suppress("UNCHECKED_CAST")
    private fun OnboardingState.updateChoices(update: Function1<*, *>): OnboardingState {
        return this.copy(viewState = (update as Function1<Any?, Any?>)(viewState) as OnboardingViewState)
    }
}

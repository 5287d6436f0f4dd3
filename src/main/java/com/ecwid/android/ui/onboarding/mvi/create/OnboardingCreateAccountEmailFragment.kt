/*
 * Runs the email step of account creation and connects it to an OnboardingFeature presenter. The
 * presenter delivers state and one-off feedback to this fragment only while it is visible. When
 * the fragment is hidden it sends Cancel and detaches both listeners. State updates drive the
 * inline email error, and feedback becomes a dialog, a snackbar or a haptic on the continue
 * button. submitEmail sends the typed email as EmailEntered, and the verdict comes back as state
 * rather than as a return value.
 */
package com.ecwid.android.ui.onboarding.mvi.create

import belririo.MessageListener
import belririo.StateListener
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.showSnackbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.onboarding2.PostLaunchRunnable
import app.coupon.PrimaryActionClickListener
import app.coupon.SecondaryActionClickListener
import dialogs.DialogUtils as Dialogs
import app.dialogs.click.DialogClickListener
import app.dialog2.HapticType
import app.dialog2.Haptics
import insets.InsetsMode as InsetMode
import insets.InsetsUtils
import app.navigation.ContextActions
import app.onboarding.ActionEvent
import app.onboarding.EmailValidation
import app.onboarding.OnboardingFeature
import app.onboarding.OnboardingFeedback
import app.onboarding.OnboardingState
import app.onboarding.binding.FragmentOnboardingCreateAccountEmailBinding
import app.onboarding.createaccount.EmailFragmentDismissLambda
import app.onboarding.createaccount.EmailFragmentSubmitLambda
import app.onboarding.lazyFeature
import app.onboarding.res.OnboardingIds
import app.onboarding.res.OnboardingLayouts
import app.resources.StringIds
import app.account2.ResourceStrings
import keyboard.KeyboardHelper as SoftKeyboard
import views.ViewUtils as ViewHelpers
import com.ecwid.android.ui.onboarding.widgets.OnboardingEditText
import com.ecwid.android.ui.onboarding.widgets.OnboardingLoaderButton
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate

class OnboardingCreateAccountEmailFragment : BaseViewBindingFragmentTemplate<FragmentOnboardingCreateAccountEmailBinding>(),
		StateListener<OnboardingState>, MessageListener<OnboardingFeedback> {

	/**
	 * This is the only link to the onboarding logic. Actions go in through onAction, and state and
	 * feedback come back through the StateListener and MessageListener interfaces this class
	 * implements.
	 */
	val presenter: OnboardingFeature by lazyFeature()

	/**
	 * These are assigned in bindViews, so reading any of them earlier throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var holderView: View
	lateinit var emailInput: OnboardingEditText
	lateinit var title: TextView
	lateinit var backButton: ImageView
	lateinit var continueButton: OnboardingLoaderButton

	companion object {
		const val DEFAULT_CODE = 0
	}

	/**
	 * Sends Confirm when the base template initialises the views. The matching Cancel is sent from
	 * onBecomeHidden.
	 */
	override fun initViews() {
		presenter.onAction(ActionEvent.Confirm)
	}

	/**
	 * Registration happens on visibility rather than at creation, so a hidden screen gets no state
	 * or feedback. onBecomeHidden undoes these two calls in reverse order.
	 */
	override fun onBecomeVisible() {
		presenter.subscribe(this)
		presenter.addListener(this)
	}

	/**
	 * Sends Cancel, then removes the listener before unsubscribing, which mirrors onBecomeVisible,
	 * and finally hides the keyboard.
	 */
	override fun onBecomeHidden() {
		presenter.onAction(ActionEvent.Cancel)
		presenter.removeListener(this)
		presenter.unsubscribe(this)
		SoftKeyboard.hide(this)
	}

	override fun bindViews(binding: FragmentOnboardingCreateAccountEmailBinding) {
		title = binding.title
		holderView = binding.holder
		emailInput = binding.editText
		backButton = binding.icon
		continueButton = binding.loaderButton
	}

	/**
	 * Builds the binding by hand. Each required view is looked up by id, and a missing one throws
	 * a NullPointerException naming the resource. The container LinearLayout is only checked for
	 * presence and is not kept. The root is cast to ConstraintLayout, so a layout with any other
	 * root type fails with ClassCastException.
	 */
	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOnboardingCreateAccountEmailBinding {
		val root = inflater.inflate(OnboardingLayouts.fragment_onboarding_create_account_email, container, false)
		val iconView = ViewHelpers.findChildViewById<ImageView>(OnboardingIds.fragment_onboarding_create_email_back, root) ?: throw emptyViewBindingException(OnboardingIds.fragment_onboarding_create_email_back, root)
		ViewHelpers.findChildViewById<LinearLayout>(OnboardingIds.fragment_onboarding_create_email_container, root) ?: throw emptyViewBindingException(OnboardingIds.fragment_onboarding_create_email_container, root)
		val loaderButton = ViewHelpers.findChildViewById<OnboardingLoaderButton>(OnboardingIds.fragment_onboarding_create_email_continue, root) ?: throw emptyViewBindingException(OnboardingIds.fragment_onboarding_create_email_continue, root)
		val editTextView = ViewHelpers.findChildViewById<OnboardingEditText>(OnboardingIds.fragment_onboarding_create_email_edit_text, root) ?: throw emptyViewBindingException(OnboardingIds.fragment_onboarding_create_email_edit_text, root)
		val textHolder = ViewHelpers.findChildViewById<View>(OnboardingIds.fragment_onboarding_create_email_holder, root) ?: throw emptyViewBindingException(OnboardingIds.fragment_onboarding_create_email_holder, root)
		val titleView = ViewHelpers.findChildViewById<TextView>(OnboardingIds.fragment_onboarding_create_email_title, root) ?: throw emptyViewBindingException(OnboardingIds.fragment_onboarding_create_email_title, root)
		return FragmentOnboardingCreateAccountEmailBinding(textHolder, iconView, titleView, root as ConstraintLayout, editTextView, loaderButton)
	}

	/**
	 * getResourceName turns the id into its full resource name for the message. It throws
	 * Resources.NotFoundException itself if the id is unknown.
	 */
	private fun emptyViewBindingException(id: Int, root: View) =
		NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

	/**
	 * The editor action and both buttons route back to this fragment through listener objects,
	 * each built with this fragment and a numeric code.
	 */
	override fun setUpListeners(binding: FragmentOnboardingCreateAccountEmailBinding) {
		emailInput.editorActionListener = EmailFragmentDismissLambda(this)
		backButton.setOnClickListener(PrimaryActionClickListener(this, 8))
		continueButton.setOnClickListener(SecondaryActionClickListener(this, 8))
	}

	/**
	 * Applies top insets to the back button, posts PostLaunchRunnable to the main thread to run
	 * 200 ms later, and links the input's accessibility label to the title view.
	 */
	override fun setUpViews(savedState: Bundle?, binding: FragmentOnboardingCreateAccountEmailBinding) {
		InsetsUtils.applyInsets(backButton, InsetMode.TOP)

		Handler(Looper.getMainLooper()).postDelayed(PostLaunchRunnable(this, 1), 200L)

		emailInput.setAccessibilityLabel(title)
	}

	/**
	 * Only createAccountState.isEmailValid is read. The when covers all three EmailValidation
	 * values. VALID yields null, while ERROR and EMPTY_ERROR choose a string id that is then
	 * resolved to text. For example, an EMPTY_ERROR state shows the no-email message, and a later
	 * VALID state passes null to setError.
	 */
	override fun onStateChanged(state: OnboardingState) {
		val state = (state as OnboardingState).viewState.createAccountState
		val error = when (state.isEmailValid) {
			EmailValidation.VALID -> null
			EmailValidation.ERROR -> StringIds.OnboardingV2_SignUp_Email_Error
			EmailValidation.EMPTY_ERROR -> StringIds.OnboardingV2_SignUp_NoEmail_Error
		}?.let { ResourceStrings.getString(it) }
		emailInput.setError(error)
	}

	/**
	 * GenericError opens the account-already-exists dialog, whose Sign in button runs
	 * EmailFragmentSubmitLambda. Error shows its messageResId with an OK button, and SignUpError
	 * is handed to ContextActions. FeedbackCreateAccount plays a confirm or reject haptic on the
	 * continue button. Any other feedback ends in the registration-failed snackbar, which is
	 * skipped when view is null.
	 */
	override fun onMessage(effect: OnboardingFeedback) {
		when (effect) {
			OnboardingFeedback.GenericError -> {
				val context = requireContext()
				val onSignIn = EmailFragmentSubmitLambda(this)
				Dialogs.applyDialogDefaults(
					Dialogs.create(context).setTitle(StringIds.sign_up_email_account_already_exists_title)
						.setMessage(StringIds.sign_up_email_account_already_exists_message)
						.setPositiveButton(StringIds.Onboarding_SignIn, DialogClickListener(0, onSignIn))
				).show()
			}
			is OnboardingFeedback.Error -> {
				val context = requireContext()
				Dialogs.addDefaultOkButton(Dialogs.create(context).setMessage(effect.messageResId)).show()
			}
			OnboardingFeedback.SignUpError -> ContextActions.showSignUpError(requireContext())
			is OnboardingFeedback.FeedbackCreateAccount -> {
				Haptics.performHaptic(continueButton, if (effect.isValid) HapticType.CONFIRM else HapticType.REJECT)
			}
			else -> {
				val message = ResourceStrings.getString(StringIds.sign_up_registration_failed)
				view?.showSnackbar(message)
			}
		}
	}

	/**
	 * Clears focus from the input, gives it to holderView and sends the text as typed. No check
	 * happens here, because validity arrives later through onStateChanged. The keyboard is hidden
	 * last, using holderView, which now holds focus.
	 */
	fun submitEmail() {
		val email = emailInput.text
		emailInput.clearFocus()
		holderView.requestFocus()
		presenter.onAction(ActionEvent.EmailEntered(email))
		SoftKeyboard.hide(holderView)
	}

}

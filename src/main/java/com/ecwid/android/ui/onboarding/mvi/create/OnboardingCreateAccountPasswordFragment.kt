/*
 * Runs the password step of account creation against an OnboardingFeature presenter, registering
 * for state and feedback only while visible and sending Cancel when hidden. It keeps the latest
 * OnboardingState so that keyboard touch handling can be restored to match the loading flag when
 * the fragment is shown again. State updates set the password error, the continue button's loading
 * state and whether keyboard touch is enabled. Feedback becomes dialogs, haptics or a snackbar,
 * or, for OpenSignInWithEmail, a browser launch that prefers a Custom Tabs browser.
 */
package com.ecwid.android.ui.onboarding.mvi.create

import belririo.MessageListener
import belririo.StateListener
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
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
import app.util2.NoBrowserHelper
import app.onboarding2.PostLaunchRunnable
import app.click.ItemClickListener
import app.click2.ViewClickHandler
import androidx.core.app.BundleCompat
import androidx.core.content.ContextCompat
import dialogs.DialogUtils as Dialogs
import app.dialogs.click.DialogClickListener
import app.dialog2.HapticType
import app.dialog2.Haptics
import insets.InsetsMode as InsetMode
import insets.InsetsUtils
import app.navigation.ContextActions
import app.onboarding.ActionEvent
import app.onboarding.OnboardingFeature
import app.onboarding.OnboardingFeedback
import app.onboarding.OnboardingState
import app.onboarding.binding.FragmentOnboardingAccountPasswordBinding
import app.onboarding.createaccount.PasswordFragmentDismissLambda
import app.onboarding.createaccount.PasswordFragmentSubmitLambda
import app.onboarding.lazyFeature
import app.onboarding.res.OnboardingIds
import app.onboarding.res.OnboardingLayouts
import app.resources.StringIds
import app.account2.ResourceStrings
import app.resources2.ColorResources
import keyboard.KeyboardHelper as SoftKeyboard
import views.ViewUtils as ViewHelpers
import com.ecwid.android.ui.onboarding.widgets.OnboardingEditText
import com.ecwid.android.ui.onboarding.widgets.OnboardingLoaderButton
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate

class OnboardingCreateAccountPasswordFragment : BaseViewBindingFragmentTemplate<FragmentOnboardingAccountPasswordBinding>(),
		StateListener<OnboardingState>, MessageListener<OnboardingFeedback> {

	/**
	 * This is the single presenter for actions, state and feedback. The fragment implements both
	 * listener interfaces so it can register itself with it.
	 */
	val presenter: OnboardingFeature by lazyFeature()

	/**
	 * Holds the last state seen in onStateChanged. It stays null until the first update, and
	 * onBecomeVisible then treats loading as false.
	 */
	var state: OnboardingState? = null

	/**
	 * These are assigned in bindViews, so reading any of them earlier throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var holderView: View
	lateinit var passwordInput: OnboardingEditText
	lateinit var title: TextView
	lateinit var backButton: ImageView
	lateinit var continueButton: OnboardingLoaderButton

	companion object {
		const val DEFAULT_CODE = 0
	}

	/**
	 * Sends Confirm when the base template initialises the views. onBecomeHidden sends the
	 * matching Cancel.
	 */
	override fun initViews() {
		presenter.onAction(ActionEvent.Confirm)
	}

	/**
	 * Touch is disabled only when the stored state says isLoading is true, because the != true
	 * test counts a null state as not loading. For example, if the fragment is hidden during a
	 * request and shown again, touch stays off until a newer state arrives after subscribe.
	 */
	override fun onBecomeVisible() {
		SoftKeyboard.setTouchEnabled(requireActivity(), state?.viewState?.createAccountState?.isLoading != true)
		presenter.subscribe(this)
		presenter.addListener(this)
	}

	/**
	 * Touch is re-enabled unconditionally here, so leaving while a request is loading does not
	 * leave the activity's touch input blocked. The listeners are then detached in reverse order
	 * of registration.
	 */
	override fun onBecomeHidden() {
		presenter.onAction(ActionEvent.Cancel)
		presenter.removeListener(this)
		presenter.unsubscribe(this)
		SoftKeyboard.setTouchEnabled(requireActivity(), true)
		SoftKeyboard.hide(this)
	}

	override fun bindViews(binding: FragmentOnboardingAccountPasswordBinding) {
		title = binding.title
		holderView = binding.holder
		passwordInput = binding.editText
		backButton = binding.icon
		continueButton = binding.loaderButton
	}

	/**
	 * Looks up each required view by id and throws a NullPointerException naming any missing
	 * resource. The container is only checked, not kept. A root that is not a ConstraintLayout
	 * fails with ClassCastException.
	 */
	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOnboardingAccountPasswordBinding {
		val root = inflater.inflate(OnboardingLayouts.fragment_onboarding_account_password, container, false)
		val iconView = ViewHelpers.findChildViewById<ImageView>(OnboardingIds.fragment_onboarding_create_email_password_back, root) ?: throw emptyViewBindingException(OnboardingIds.fragment_onboarding_create_email_password_back, root)
		val loaderButton = ViewHelpers.findChildViewById<OnboardingLoaderButton>(OnboardingIds.fragment_onboarding_create_email_password_continue, root) ?: throw emptyViewBindingException(OnboardingIds.fragment_onboarding_create_email_password_continue, root)
		ViewHelpers.findChildViewById<LinearLayout>(OnboardingIds.fragment_onboarding_create_email_password_contrainer, root) ?: throw emptyViewBindingException(OnboardingIds.fragment_onboarding_create_email_password_contrainer, root)
		val textHolder = ViewHelpers.findChildViewById<View>(OnboardingIds.fragment_onboarding_create_email_password_holder, root) ?: throw emptyViewBindingException(OnboardingIds.fragment_onboarding_create_email_password_holder, root)
		val titleView = ViewHelpers.findChildViewById<TextView>(OnboardingIds.fragment_onboarding_create_email_password_title, root) ?: throw emptyViewBindingException(OnboardingIds.fragment_onboarding_create_email_password_title, root)
		val editTextView = ViewHelpers.findChildViewById<OnboardingEditText>(OnboardingIds.fragment_onboarding_create_email_passwordl_edit_text, root) ?: throw emptyViewBindingException(OnboardingIds.fragment_onboarding_create_email_passwordl_edit_text, root)
		return FragmentOnboardingAccountPasswordBinding(textHolder, iconView, titleView, root as ConstraintLayout, editTextView, loaderButton)
	}

	/**
	 * getResourceName also throws Resources.NotFoundException if the id itself is unknown.
	 */
	private fun emptyViewBindingException(id: Int, root: View) =
		NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

	/**
	 * The editor action and both buttons call back into this fragment through listener objects,
	 * each built with this fragment and a numeric code.
	 */
	override fun setUpListeners(binding: FragmentOnboardingAccountPasswordBinding) {
		passwordInput.editorActionListener = PasswordFragmentDismissLambda(this)
		backButton.setOnClickListener(ItemClickListener(this, 7))
		continueButton.setOnClickListener(ViewClickHandler(this, 5))
	}

	/**
	 * Applies top insets to the back button and posts PostLaunchRunnable to the main thread to run
	 * 400 ms later. The input's accessibility label is linked to the title.
	 */
	override fun setUpViews(savedState: Bundle?, binding: FragmentOnboardingAccountPasswordBinding) {
		InsetsUtils.applyInsets(backButton, InsetMode.TOP)

		Handler(Looper.getMainLooper()).postDelayed(PostLaunchRunnable(this, 3), 400L)

		passwordInput.setAccessibilityLabel(title)
	}

	/**
	 * Stores the state first, so onBecomeVisible can read it later. isPasswordValid true gives a
	 * null error, and false gives the password error text. isLoading drives both the continue
	 * button and keyboard touch: while loading, the button shows loading and touch is off, and the
	 * next state with isLoading false turns both back.
	 */
	override fun onStateChanged(state: OnboardingState) {
		this.state = state as OnboardingState
		val PasswordValidation = state.viewState.createAccountState
		val error = when (PasswordValidation.isPasswordValid) {
			true -> null
			false -> StringIds.OnboardingV2_SignUp_Password_Error
		}?.let { ResourceStrings.getString(it) }
		passwordInput.setError(error)
		continueButton.isLoading = PasswordValidation.isLoading
		SoftKeyboard.setTouchEnabled(requireActivity(), !PasswordValidation.isLoading)
	}

	/**
	 * The first four branches match the email step. OpenSignInWithEmail opens its url in a
	 * browser, and any other feedback falls to the registration-failed snackbar, which is skipped
	 * when view is null.
	 */
	override fun onMessage(effect: OnboardingFeedback) {
		when (effect) {
			OnboardingFeedback.GenericError -> {
				val context = requireContext()
				val onSignIn = PasswordFragmentSubmitLambda(this)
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
			is OnboardingFeedback.OpenSignInWithEmail -> {
				val url = effect.url
				// Prepares a VIEW intent with Custom Tabs extras. A null session binder under the
				// session key still marks it as a Custom Tabs request. It also carries the toolbar
				// color from the onboarding background and enables instant apps. These extras are
				// used only if a Custom Tabs package is found.
				val intent = Intent("android.intent.action.VIEW")
				val extras = Bundle()
				BundleCompat.putBinder(extras, "android.support.customtabs.extra.SESSION", null)
				intent.putExtras(extras)
				intent.putExtra(
					"android.support.customtabs.extra.TOOLBAR_COLOR",
					ContextCompat.getColor(requireActivity(), ColorResources.onboarding_color_background)
				)
				intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
				val activity = requireActivity()
				val uri = Uri.parse(url)
				// In both branches, a missing activity for the URI or a SecurityException falls
				// back to the no-browser dialog shown through the activity's fragment manager.
				val browserPackage = ViewHelpers.getCustomTabsPackage(activity)
				// Without a custom tabs browser the link is opened with a plain view intent
				var openInCustomTab = false
				if (browserPackage == null) {
					val fragmentManager = activity.supportFragmentManager
					try {
						activity.startActivity(Intent("android.intent.action.VIEW", uri))
					} catch (e: ActivityNotFoundException) {
						NoBrowserHelper.showNoBrowserDialog(fragmentManager)
					} catch (e: SecurityException) {
						NoBrowserHelper.showNoBrowserDialog(fragmentManager)
					}
				} else {
					intent.setPackage(browserPackage)
					openInCustomTab = true
				}
				if (openInCustomTab) {
					val fragmentManager = activity.supportFragmentManager
					try {
						intent.data = uri
						ContextCompat.startActivity(activity, intent, null)
					} catch (e: ActivityNotFoundException) {
						NoBrowserHelper.showNoBrowserDialog(fragmentManager)
					} catch (e: SecurityException) {
						NoBrowserHelper.showNoBrowserDialog(fragmentManager)
					}
				}
			}
			else -> {
				// Covers every other feedback type with the registration-failed message.
				val message = ResourceStrings.getString(StringIds.sign_up_registration_failed)
				view?.showSnackbar(message)
			}
		}
	}

	fun submitPassword() {
		// The email comes from the fragment arguments under "extra_email". requireArguments throws
		// when no arguments are set, and an absent key throws when the action is built.
		val email = requireArguments().get("extra_email") as String?
		val password = passwordInput.text
		// Moves focus from the input to holderView, then sends CredentialsEntered. The presenter
		// reports validity and loading back through onStateChanged, and the keyboard is hidden
		// last using holderView.
		passwordInput.clearFocus()
		holderView.requestFocus()
		presenter.onAction(ActionEvent.CredentialsEntered(email!!, password))
		SoftKeyboard.hide(holderView)
	}

}

/*
 * Shows a bottom sheet that offers sign-in or sign-up options, chosen by the AuthMode in its
 * arguments, and sends each button press to OnboardingFeature as a view event through onAction.
 * bindViews caches the views in lateinit fields. They are set up once when the binding is created,
 * then redrawn from each OnboardingState the feature publishes. One-off OnboardingFeedback
 * messages become dialogs, a snackbar, a dismiss or a browser launch. This fragment receives state
 * and messages only between onStart and onStop, which register and unregister it as a listener.
 */
package com.ecwid.android.ui.onboarding.mvi.login

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import belririo.MessageListener
import belririo.StateListener
import app.onboarding.auth.AuthMode
import app.onboarding.auth.OnboardingFragment
import app.resources2.ColorResources
import com.ecwid.android.ui.common.BottomSheetViewBindingFragment
import com.ecwid.android.ui.onboarding.widgets.OnboardingLoaderButton
import com.google.android.material.snackbar.Snackbar
import views.ViewUtils.getCustomTabsPackage
import views.setVisible
import app.navigation.ContextActions
import databinding.OnboardingBottomSheetBinding
import branch.errors.BranchErrorMapper
import keyboard.KeyboardHelper
import koinscope.ScopeResolver
import app.modules.TermsLinkBuilder
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingFeature
import app.onboarding.OnboardingFeedback
import app.onboarding.OnboardingState
import app.onboarding.OnboardingViewEvent
import app.onboarding.lazyFeature
import app.resources.StringIds
import dialogs.DialogUtils as Helpers
import app.util2.CameraUtils
import app.util2.NoBrowserHelper
import app.util2.SuspendedToast

class OnboardingBottomSheetFragment :
    BottomSheetViewBindingFragment<OnboardingBottomSheetBinding>(
        true
    ), StateListener<OnboardingState>, MessageListener<OnboardingFeedback> {

    /**
     * Set from the arguments in onBindingCreated. The Google click handler and onStateChanged both
     * read it to choose texts, so it must be assigned before either of them runs.
     */
    lateinit var authType: AuthMode

    lateinit var closeButton: ImageView
    lateinit var titleText: TextView
    lateinit var signUpWithEmailButton: AppCompatButton
    lateinit var googleSignInButton: OnboardingLoaderButton
    lateinit var signInContainer: LinearLayout
    lateinit var signInWithQrButton: OnboardingLoaderButton
    lateinit var signInWithEmailButton: AppCompatButton
    lateinit var termsAndPrivacyText: TextView

    /**
     * Receives every view event and publishes both OnboardingState and OnboardingFeedback to this
     * fragment.
     */
    val viewModel: OnboardingFeature by lazyFeature()

    private val featureFlags: TermsLinkBuilder by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        ScopeResolver.scopeOf(this).get<TermsLinkBuilder>(null, null)
    }

    /**
     * Google login helper built with this fragment; every action it produces goes straight to the
     * feature's onAction.
     */
    val googleLoginHandler = OnboardingFragment(fragment = this) { action ->
        viewModel.onAction(action)
    }

    /**
     * Copies the binding's views into the lateinit fields that the other callbacks use, so those
     * fields are valid only after this runs.
     */
    override fun bindViews(binding: OnboardingBottomSheetBinding) {
        closeButton = binding.closeButton
        titleText = binding.titleText
        googleSignInButton = binding.googleSignInButton
        signUpWithEmailButton = binding.signUpWithEmailButton
        signInContainer = binding.signInContainer
        signInWithQrButton = binding.signInWithQrButton
        signInWithEmailButton = binding.signInWithEmailButton
        termsAndPrivacyText = binding.termsAndPrivacyText
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OnboardingBottomSheetBinding = OnboardingBottomSheetBinding.inflate(
        inflater,
        container,
        false
    )

    /**
     * Each click handler sends one fixed view event to the feature; the Google button's event also
     * carries the current authType.
     */
    override fun onBindingReady(binding: OnboardingBottomSheetBinding) {
        signInWithQrButton.setOnClickListener {
            viewModel.onAction(OnboardingViewEvent.BackClicked)
        }
        googleSignInButton.setOnClickListener {
            viewModel.onAction(OnboardingViewEvent.LoginWithGoogleClicked(authType))
        }
        signInWithEmailButton.setOnClickListener {
            viewModel.onAction(OnboardingViewEvent.ScanClosed)
        }
        signUpWithEmailButton.setOnClickListener {
            viewModel.onAction(OnboardingViewEvent.LoginClicked)
        }
        termsAndPrivacyText.setOnClickListener {
            viewModel.onAction(OnboardingViewEvent.QrScannerClicked)
        }
        closeButton.setOnClickListener {
            viewModel.onAction(OnboardingViewEvent.CloseClicked)
        }
    }

    override fun onBindingCreated(savedInstanceState: Bundle?, binding: OnboardingBottomSheetBinding) {
        // The arguments must hold an AuthMode under EXTRA_TYPE, because a missing value casts null
        // to a non-null type and throws.
        authType = arguments?.get(EXTRA_TYPE) as AuthMode

        val titleRes = if (authType == AuthMode.SIGN_IN) {
            StringIds.OnboardingV2_SignIn_PageTitle
        } else {
            StringIds.OnboardingV2_SignUp_PageTitle
        }

        titleText.text = getString(titleRes)

        // Sign-up shows only the email sign-up button and sign-in shows only the sign-in
        // container, so one of the two is visible.
        signUpWithEmailButton.setVisible(authType == AuthMode.SIGN_UP)
        signInContainer.setVisible(authType == AuthMode.SIGN_IN)

        // At large system font scales the button icons are removed to leave room for text; a
        // fontScale of 1.3 or 1.5 clears them, while 1.15 keeps them.
        if (requireContext().resources.configuration.fontScale >= 1.3f) {
            googleSignInButton.setCompoundDrawables(null, null, null, null)
            signInWithQrButton.setCompoundDrawables(null, null, null, null)
        }

        termsAndPrivacyText.text = TermsLinkBuilder.buildText()

        // The QR sign-in button appears only on devices that report a camera.
        val isCameraAvailable = CameraUtils.hasCamera(requireContext())
        signInWithQrButton.setVisible(isCameraAvailable)
    }

    override fun onStateChanged(state: OnboardingState) {
        val viewState = state.viewState.loginState

        googleSignInButton.isLoading = viewState.googleLoading
        signInWithQrButton.isLoading = viewState.qrLoading

        // While Google sign-in is loading the label is left as it is; once loading stops it is
        // rewritten from authType.
        if (!viewState.googleLoading) {
            val googleButtonText =
                if (authType == AuthMode.SIGN_UP) {
                    StringIds.OnboardingV2_SignUp_WithGoogle
                } else {
                    StringIds.OnboardingV2_SignIn_WithGoogle
                }
            googleSignInButton.setText(getString(googleButtonText))
        }

        // The sheet is locked while any request runs. With googleLoading true and qrLoading false,
        // progressFinished is false, so the close button stops reacting and isCancelable false
        // blocks dismissal by back press or outside touch.
        val progressFinished = !viewState.googleLoading && !viewState.qrLoading
        KeyboardHelper.setInteractive(requireActivity(), progressFinished)
        closeButton.isClickable = progressFinished
        isCancelable = progressFinished
    }

    /**
     * Registration is tied to the started state, so onStateChanged and onMessage, which call
     * requireContext and requireActivity, are registered only while the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        viewModel.subscribe(listener = this)
        viewModel.addListener(listener = this)
    }

    override fun onStop() {
        super.onStop()
        // Listeners are removed in the reverse order of their registration in onStart.
        viewModel.removeListener(listener = this)
        viewModel.unsubscribe(listener = this)
    }

    /**
     * Maps each one-off feedback to a single UI reaction; variants not listed reach else and are
     * ignored.
     */
    override fun onMessage(effect: OnboardingFeedback) {
        when (effect) {
            is OnboardingFeedback.ScanError -> {
                googleLoginHandler.signUp()
            }

            is OnboardingFeedback.BranchError -> {
                // The branch error type becomes a message resource, shown in an alert dialog with
                // a default OK button.
                val message = BranchErrorMapper.toErrorMessageRes(effect.branchErrorType)
                Helpers.addDefaultOkButton(
                    builder = Helpers.createMaterialAlertDialogBuilder(requireContext())
                        .setMessage(message)
                ).show()
            }

            is OnboardingFeedback.NetworkError -> {
                // If the view is already gone there is nothing to anchor a snackbar to, so the
                // message is dropped.
                val view = view ?: return
                val snackbar = Snackbar.make(view, SuspendedToast.suspendedMessage(), Snackbar.LENGTH_LONG)
                // The raised elevation keeps the snackbar drawn above sibling views with lower
                // elevation.
                snackbar.view.elevation = 100f
                snackbar.show()
            }

            OnboardingFeedback.SignUpError -> {
                ContextActions.showSignUpError(requireContext())
            }

            is OnboardingFeedback.Error -> {
                Helpers.addDefaultOkButton(
                    Helpers.createMaterialAlertDialogBuilder(requireContext()).setMessage(effect.messageResId)
                ).show()
            }

            // An unknown error closes the sheet instead of showing a message.
            OnboardingFeedback.UnknownError -> {
                dismiss()
            }

            is OnboardingFeedback.OpenSignInWithEmail -> {
                val url = effect.url
                val customTabsIntent = CustomTabsIntent.Builder()
                    .setToolbarColor(
                        ContextCompat.getColor(requireActivity(), ColorResources.onboarding_color_background)
                    )
                    .build()
                val activity = requireActivity()
                val uri = Uri.parse(url)
                // The toolbar color is set on the Custom Tabs intent in advance, but that intent
                // is used only when a provider package is found.
                val customTabsPackage = getCustomTabsPackage(activity)
                if (customTabsPackage == null) {
                    // No Custom Tabs provider available: open the link in a plain browser
                    val fragmentManager = activity.supportFragmentManager
                    // A missing handler and a SecurityException both fall back to the no-browser
                    // dialog instead of propagating.
                    try {
                        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } catch (e: ActivityNotFoundException) {
                        NoBrowserHelper.showNoBrowserDialog(fragmentManager)
                    } catch (e: SecurityException) {
                        NoBrowserHelper.showNoBrowserDialog(fragmentManager)
                    }
                } else {
                    // Pinning the intent to the found package makes launchUrl open that provider
                    // directly.
                    customTabsIntent.intent.setPackage(customTabsPackage)
                    val fragmentManager = activity.supportFragmentManager
                    try {
                        customTabsIntent.launchUrl(activity, uri)
                    } catch (e: ActivityNotFoundException) {
                        NoBrowserHelper.showNoBrowserDialog(fragmentManager)
                    } catch (e: SecurityException) {
                        NoBrowserHelper.showNoBrowserDialog(fragmentManager)
                    }
                }
            }

            else -> Unit
        }
    }

    companion object {

        /**
         * Bundle key under which onBindingCreated reads the AuthMode.
         */
        private const val EXTRA_TYPE = "extra_type"
    }
}

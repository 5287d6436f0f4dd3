/*
 * Runs the onboarding login screen. It builds its view binding by looking up each required view,
 * sends sign-in and sign-up taps to the shared onboarding store, and turns the store's error
 * feedback into a dialog or a snackbar. It subscribes to the store only while visible. Launch
 * flags are read from the fragment arguments. A barcode result coming from an activity-scoped view
 * model is passed to the login helper, which validates the code and sends the request.
 */
package com.ecwid.android.ui.onboarding.mvi.login

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.i_2
import androidx.activity.result.showSnackbar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import branch.BranchHandler
import branch.errors.BranchErrorMapper
import com.ecwid.android.ui.onboarding.widgets.OnboardingAnimatedTutorial
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import dependencies.FeatureDependencies
import dialogs.DialogUtils
import insets.InsetsMode
import views.ViewUtils
import app.util2.SuspendedToast
import belririo.MessageListener
import belririo.StateListener
import onboarding.binding.OnboardingAnimatedTutorialBinding
import app.onboarding.OnboardingFeedback
import app.onboarding.OnboardingState
import app.onboarding.OnboardingViewEvent
import app.onboarding.lazyFeature
import onboardingui.R
import org.koin.android.ext.android.inject
import app.resources2.PendingStateViewModel
import app.barcode.Barcode

internal class OnboardingLoginFragment : BaseViewBindingFragmentTemplate<OnboardingAnimatedTutorialBinding>(),
    StateListener<OnboardingState>, MessageListener<OnboardingFeedback> {

    /**
     * The onboarding store, obtained lazily; every view event on this screen goes through its
     * onAction.
     */
    val store by lazyFeature()

    private val dependencies: FeatureDependencies by inject()

    /**
     * Created on first use, which is the initFromIntent call in onCreate; it is built from the
     * injected dependencies.
     */
    private val loginHelper by lazy {
        BranchHandler(i_2(), dependencies)
    }

    /**
     * The cast cannot be checked at runtime because of type erasure, so every value read from this
     * model is assumed to be a Barcode. It is scoped to the activity, and requireActivity throws
     * if it is first touched before the fragment is attached.
     */
    @Suppress("UNCHECKED_CAST")
    private val barcodeViewModel: PendingStateViewModel<Barcode> by lazy {
        i_2.pendingStateViewModel(requireActivity()) as PendingStateViewModel<Barcode>
    }

    private lateinit var rootLayout: ConstraintLayout

    private lateinit var toolbar: Toolbar

    private lateinit var logoImage: ImageView

    private lateinit var signInButton: AppCompatButton

    private lateinit var signUpButton: AppCompatButton

    override fun initViews() {
        store.onAction(OnboardingViewEvent.RetryClicked)
    }

    override fun onBecomeVisible() {
        // A missing arguments bundle or a missing key gives false, because Bundle.getBoolean
        // defaults to false.
        val openSignUp = arguments?.getBoolean("open_signup") ?: false
        val addAccount = arguments?.getBoolean("add_account") ?: false
        val showSuspended = arguments?.getBoolean("show_suspended") ?: false
        // The start event carries all three flags and is dispatched before this fragment
        // subscribes and adds itself as a listener.
        store.onAction(OnboardingViewEvent.ViewStarted(openSignUp, addAccount, showSuspended))
        store.subscribe(this)
        store.addListener(this)
    }

    /**
     * Undoes both registrations made in onBecomeVisible, so no state or feedback reaches this
     * fragment while it is hidden.
     */
    override fun onBecomeHidden() {
        store.unsubscribe(this)
        store.removeListener(this)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OnboardingAnimatedTutorialBinding {
        // missingId is set before each lookup, so if any view is absent the exception names the
        // first one that failed; the nesting stops at that point.
        val rootView = inflater.inflate(
            R.layout.fragment_onboarding_login,
            container,
            false
        )
        // Holds the id of the view being looked up, reported if it is missing
        var missingId = R.id.fragment_onboarding_login_animated_tutorial
        val animatedTutorial = ViewUtils.findChildView(missingId, rootView) as OnboardingAnimatedTutorial?
        if (animatedTutorial != null) {
            missingId = R.id.fragment_onboarding_login_button_sign_in
            val signIn = ViewUtils.findChildView(missingId, rootView) as AppCompatButton?
            if (signIn != null) {
                missingId = R.id.fragment_onboarding_login_button_sign_up
                val signUp = ViewUtils.findChildView(missingId, rootView) as AppCompatButton?
                if (signUp != null) {
                    // Throws ClassCastException if the layout root is not a ConstraintLayout.
                    val contentLayout = rootView as ConstraintLayout
                    missingId = R.id.fragment_onboarding_login_image_view_logo
                    val logo = ViewUtils.findChildView(missingId, rootView) as ImageView?
                    if (logo != null) {
                        missingId = R.id.fragment_onboarding_login_linear_layout_sign_in
                        val signInLayout = ViewUtils.findChildView(missingId, rootView) as LinearLayout?
                        if (signInLayout != null) {
                            missingId = R.id.fragment_onboarding_login_toolbar
                            val toolbar = ViewUtils.findChildView(missingId, rootView) as Toolbar?
                            if (toolbar != null) {
                                // The root view fills both the root slot and the content-layout
                                // slot of the binding.
                                return OnboardingAnimatedTutorialBinding(
                                    contentLayout,
                                    animatedTutorial,
                                    signUp,
                                    signIn,
                                    contentLayout,
                                    logo,
                                    toolbar
                                )
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name of the id that failed the
        // lookup.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * setListeners and setupViews read these lateinit fields, so they throw if they run before
     * this method. Sign-in maps to the secondary button and sign-up to the primary button.
     */
    override fun bindViews(binding: OnboardingAnimatedTutorialBinding) {
        rootLayout = binding.contentLayout
        toolbar = binding.toolbar
        logoImage = binding.image
        signInButton = binding.secondaryButton
        signUpButton = binding.primaryButton
    }

    override fun setListeners(binding: OnboardingAnimatedTutorialBinding) {
        // Both buttons send the same event and differ only in the AuthMode they pass.
        signInButton.setOnClickListener {
            store.onAction(OnboardingViewEvent.BottomSheetDialogClicked(app.onboarding.auth.AuthMode.SIGN_IN))
        }
        signUpButton.setOnClickListener {
            store.onAction(OnboardingViewEvent.BottomSheetDialogClicked(app.onboarding.auth.AuthMode.SIGN_UP))
        }
        toolbar.setNavigationOnClickListener {
            // The toolbar's navigation icon behaves like the device back button.
            requireActivity().onBackPressed()
        }
    }

    override fun setupViews(savedInstanceState: Bundle?, binding: OnboardingAnimatedTutorialBinding) {
        ViewUtils.addSafeInsets(toolbar)
        // The toolbar is shown only when the "add_account" argument is true; without arguments it
        // stays hidden.
        ViewUtils.setShown(toolbar, arguments?.getBoolean("add_account") ?: false)
        ViewUtils.addSafeInsetsWithMode(logoImage, InsetsMode.SKIP_TOP)
        ViewUtils.addSafeInsetsVerticalLater(rootLayout)
    }

    override fun onStateChanged(state: OnboardingState) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The helper reads the activity's launch intent here, before any view exists.
        loginHelper.initFromIntent(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. The
        // code is set before validateAndRequest runs, and afterwards the shared state is cleared
        // to null.
        barcodeViewModel.createResult().observe(viewLifecycleOwner) { barcode ->
            loginHelper.setCode(barcode.value)
            loginHelper.validateAndRequest()
            barcodeViewModel.states.value = null
        }
    }

    override fun onMessage(effect: OnboardingFeedback) {
        when (effect) {
            is OnboardingFeedback.BranchError -> {
                // The error type is mapped to a message resource and shown in a Material alert
                // dialog with a default OK button.
                val message = BranchErrorMapper.toErrorMessageRes(effect.branchErrorType)
                DialogUtils.addDefaultOkButton(
                    DialogUtils.createMaterialAlertDialogBuilder(requireContext()).setMessage(message)
                ).show()
            }
            is OnboardingFeedback.NetworkError -> {
                // The snackbar is shown only while the fragment has a view. Any other feedback
                // type is ignored.
                view?.showSnackbar(SuspendedToast.suspendedMessage())
            }
            else -> Unit
        }

    }

    override fun getNavigationBarColor(): Int = Color.TRANSPARENT

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/*
 * Base welcome screen for signed-out users: onCreate inflates the binding into lateinit view
 * fields, then calls for a restart if a session token already exists. Subclasses supply the title
 * and content through abstract methods and start login flows through the two button hooks. Loading
 * state from the parent activity switches between the login group and the progress bar, and the
 * hint card is shown only when idle and non-empty.
 */
package com.ecwid.android.whitelabelwelcome

import views.ViewUtils
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.biometric.i0_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.account2.ResourceStrings
import com.ecwid.android.deeplinks.activities.AuthHandlerActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import com.myeshop.android.R
import com.myeshop.android.databinding.ActivityWhiteLabelWelcomeBinding
import androidx.activity.result.i_2
import app.logging3.AppLog
import app.util2.SuspendedToast
import app.store4.StoreSession

abstract class AbstractWhiteLabelWelcomeActivity : AuthHandlerActivity() {

    /**
     * All view fields are assigned in onCreate; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rootLayout: ConstraintLayout
    lateinit var logoImage: ImageView
    lateinit var titleText: TextView
    lateinit var loginGroup: Group
    lateinit var qrLoginButton: MaterialButton
    lateinit var emailLoginButton: Button
    lateinit var hintCard: MaterialCardView
    lateinit var hintText: TextView

    lateinit var progressBar: ProgressBar

    private val showSuspended by lazy {
        // Missing extras and a missing key both give false.
        intent?.extras?.getBoolean("showSuspended") == true
    }

    val logger = AppLog.createTag(this)

    abstract fun getWelcomeTitle(): String

    abstract fun setupContent()

    fun updateLoadingState(isLoading: Boolean) {
        ViewUtils.setVisible(loginGroup, !isLoading)
        ViewUtils.setVisible(progressBar, isLoading)
        // For example, isLoading false with a blank hint leaves the card hidden, and isLoading
        // true hides it whatever its text.
        ViewUtils.setVisible(hintCard, !isLoading && !hintText.text.isNullOrBlank())
    }

    /**
     * Runs the action only when the network is available, otherwise shows an error message.
     */
    fun withInternet(function: () -> Unit) {
        val isNetworkAvailable = i0_2.p(this)
        logger.a("AbstractWhiteLabelWelcomeActivity.withInternet(isNetworkAvailable=$isNetworkAvailable)", null)
        if (!isNetworkAvailable) {
            i_2.showMessage(R.string.error_network_absent)
        } else {
            function()
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWhiteLabelWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        rootLayout = binding.root
        logoImage = binding.activityWhiteLabelWelcomeImageLogo
        titleText = binding.activityWhiteLabelWelcomeTextTitle
        loginGroup = binding.activityWhiteLabelWelcomeGroupLogin
        qrLoginButton = binding.activityWhiteLabelWelcomeButtonLoginWithQr
        emailLoginButton = binding.activityWhiteLabelWelcomeButtonLoginWithEmail
        hintCard = binding.activityWhiteLabelWelcomeCardHint
        hintText = binding.activityWhiteLabelWelcomeTextHint
        progressBar = binding.activityWhiteLabelWelcomeProgressBar

        // onCreate does not return after the restart call, so the rest of the setup still runs
        // with the root hidden.
        val hasUserSession = StoreSession.tokenHolder.hasToken()
        ViewUtils.setVisible(rootLayout, !hasUserSession)
        if (hasUserSession) {
            clearCacheAndRestart()
        }

        // Runs before the logo, hint and title are set, so any hint text or logo a subclass
        // assigns here is overwritten below.
        setupContent()

        logoImage.setImageDrawable(
            ResourceStrings.getDrawable(R.drawable.vec_white_label_welcome_logo)
        )
        hintText.text = null
        ViewUtils.setVisible(hintCard, !hintText.text.isNullOrBlank())
        titleText.text = getWelcomeTitle()

        // The flag comes from the launching intent, so the snackbar appears again whenever the
        // activity is recreated from that intent.
        if (showSuspended) {
            Snackbar.make(
                rootLayout,
                SuspendedToast.suspendedMessage(),
                Snackbar.LENGTH_LONG
            )
                .show()
        }

        qrLoginButton.setOnClickListener { openQrLogin() }
        emailLoginButton.setOnClickListener { openEmailLogin() }
    }

    /**
     * Both flags are fixed by final overrides, so subclasses cannot change how the parent treats
     * this screen's authentication.
     */
    final override fun isAuthRequired(): Boolean {
        return false
    }

    final override fun isLoginBlocked(): Boolean {
        return true
    }

    protected open fun openEmailLogin() {
        // Hook for extending activities to start the 'Login with Email' flow
    }

    protected open fun openQrLogin() {
        // Hook for extending activities to start the 'Login with QR' flow
    }

    final override fun showLoadingIndicator() {
        updateLoadingState(true)
    }

    final override fun onLoadingChanged(loading: Boolean) {
        // A true value is ignored; entering the loading state relies on showLoadingIndicator.
        if (!loading) {
            updateLoadingState(false)
        }
    }
}

/*
 * Presents a critical-update screen during onboarding. Its layout becomes a binding that holds an
 * update button and an open-anyway button. Once the view exists, an analytics event records the
 * installed version name. The listeners then send the user either to the store listing for this
 * app's own package or on to the login screen as the new modal root.
 */
package com.ecwid.android.ui.onboarding.mvi.update

import app.analytics4.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.y_2
import onboarding2.LoginScreen
import binding.OnboardingCriticalUpdateBinding
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.google.android.material.button.MaterialButton
import core.AppDependencies
import app.navigation4.NavigationHelper
import app.util2.MarketLauncher
import app.onboarding.res.OnboardingIds
import app.onboarding.res.OnboardingLayouts
import views.ViewUtils

internal class OnboardingCriticalUpdateFragment :
    BaseViewBindingFragmentTemplate<OnboardingCriticalUpdateBinding>() {

    /**
     * Looks up each required child in turn and reuses missingId for whichever lookup is current,
     * so a failure names the first absent view. For example, if the open-anyway button is found
     * but the update button is not, the exception reports the update button's resource name.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): OnboardingCriticalUpdateBinding {
        val view = inflater.inflate(OnboardingLayouts.fragment_onboarding_critical_update, container, false)
        var missingId = OnboardingIds.fragment_critical_open_anyway_button
        val openAnywayButton = ViewUtils.findChildViewById<TextView>(missingId, view)
        if (openAnywayButton != null) {
            missingId = OnboardingIds.fragment_critical_update_button
            val updateButton = ViewUtils.findChildViewById<MaterialButton>(missingId, view)
            if (updateButton != null) {
                return OnboardingCriticalUpdateBinding(view as LinearLayout, openAnywayButton, updateButton)
            }
        }
        // Reached only when a lookup returned null; the resource name is read from the inflated
        // view's own resources.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupViews(binding: OnboardingCriticalUpdateBinding) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appSettings = AppDependencies.appSettings
        // Settings are loaded before buildInfo is read, so the logged version comes from loaded
        // data.
        appSettings.ensureLoaded()
        Analytics.logGlobalEvent(
            "critical_update_screen_shown",
            "app_version" to appSettings.buildInfo.versionName(),
        )
    }

    override fun initViews() {
        NavigationHelper.navigateBack()
    }

    override fun setupListeners(binding: OnboardingCriticalUpdateBinding) {
        binding.run {
            updateButton.setOnClickListener { openMarket() }
            openAnywayButton.setOnClickListener { navigateToOnboardingContainer() }
        }
    }

    /** Opens the app's page in the store app, or on the web when no store app handles it. */
    private fun openMarket() {
        val context = requireContext()
        // The running app's package name selects the store listing, so the page opened is always
        // this app's.
        MarketLauncher.openStore(context, context.packageName)
    }

    private fun navigateToOnboardingContainer() {
        // Start-up skips this screen for the rest of the process; the login screen becomes the
        // new modal root rather than being pushed onto this one.
        y_2.d = true
        NavigationHelper.getModalNavigator().newRootScreen(LoginScreen(false))
    }
}

/*
 * Shows an upsell screen whose close and upgrade controls both navigate back. createBinding
 * inflates the layout and checks that its required children exist, and bindViews then stores the
 * close and upgrade controls in lateinit fields. setupListeners and applyContent read those
 * fields, so they throw if run before bindViews. When its view is created, the screen restores the
 * saved bar state, logs an analytics event, tints the navigation bar, clears the light status bar
 * flag and plays a haptic. Before its view is destroyed, it hands bar styling back to the helper.
 */
package com.ecwid.android.features.paywall.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics4.Analytics
import app.ixvivo.IxviVoStorage.ReminderState
import app.resources2.ColorResources
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.google.android.material.button.MaterialButton
import app.dialog2.HapticType
import app.dialog2.Haptics.performHaptic
import insets.applyBottomPaddingInsets
import insets.applyToolbarInset
import app.navigation4.NavigationHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import paywallbinding.PaywallBinding
import app.resources.ids.PaywallLayoutIds
import app.resources.ids.PaywallViewIds
import app.ui.store.SyncViewModel
import app.account2.ResourceStrings
import app.systemui.NavigationBarColorHelper
import views.ViewUtils as ViewLookup

class PaywallFragment : BaseViewBindingFragmentTemplate<PaywallBinding>() {
    /**
     * onViewCreated writes this colour to the window's navigation bar.
     */
    override fun getNavigationBarColor(): Int = ResourceStrings.getColor(ColorResources.color_bar_almost_transparent)

    private val viewModel by viewModel<SyncViewModel>()

    /**
     * The lambda delays requireActivity until the helper actually needs the activity, because the
     * fragment is not attached yet when this property is initialised.
     */
    private val systemBarState = NavigationBarColorHelper { requireActivity() }

    companion object {
        /**
         * These are the bundle keys under which onSaveInstanceState writes the helper's two saved
         * values.
         */
        private const val SYSTEM_UI_VISIBILITY = "system_ui_visibility"
        private const val NAV_BAR_COLOR = "nav_bar_color"

        /**
         * This pair is sent as the parameter of the upsell_screen_opened event.
         */
        private const val SOURCE_KEY = "source"
        private const val SOURCE_VALUE = "onboarding_paywall"
    }

    private lateinit var closeImageView: ImageView
    private lateinit var upgradeButton: MaterialButton

    override fun initViews() {
        with(viewModel.tracker.settings) {
            // Only the never-been-visible state is promoted to VISIBLE, and every other reminder
            // state is left as it is.
            if (reminderState == ReminderState.HIDDEN_NEVER_BEEN_VISIBLE) reminderState = ReminderState.VISIBLE
        }
        NavigationHelper.instance.navigateBack()
    }

    override fun bindViews(binding : PaywallBinding) {
        closeImageView = binding.closeImageView
        upgradeButton = binding.upgradeButton
    }

    /**
     * Each required child is looked up in a fixed order, and viewId always holds the id of the
     * last lookup. A null result falls out of the nested ifs with that id still set, so the
     * exception names the missing view. For example, if the close image is found but the
     * description is missing, the error reports the description id. The description, the one in
     * between and the title are only checked for presence and are not kept in the binding.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PaywallBinding {
        val rootView = inflater.inflate(PaywallLayoutIds.fragment_paywall, container, false)

        var viewId = PaywallViewIds.fragment_paywall_close_image_view
        val closeImageView = ViewLookup.findChildViewById(viewId, rootView) as ImageView?
        if (closeImageView != null) {
            viewId = PaywallViewIds.fragment_paywall_description_text_view
            if (ViewLookup.findChildViewById(viewId, rootView) as TextView? != null) {
                viewId = PaywallViewIds.fragment_paywall_peter_pan_image_view
                if (ViewLookup.findChildViewById(viewId, rootView) as ImageView? != null) {
                    viewId = PaywallViewIds.fragment_paywall_title_text_view
                    if (ViewLookup.findChildViewById(viewId, rootView) as TextView? != null) {
                        viewId = PaywallViewIds.fragment_paywall_upgrade_button
                        val upgradeButton = ViewLookup.findChildViewById(viewId, rootView) as MaterialButton?
                        if (upgradeButton != null) {
                            // If the inflated root is not a ConstraintLayout, this cast throws
                            // ClassCastException.
                            return PaywallBinding(rootView as ConstraintLayout, closeImageView, upgradeButton)
                        }
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    override fun setupListeners(binding: PaywallBinding) {
        closeImageView.setOnClickListener { NavigationHelper.instance.navigateBack() }
        // Upgrading and closing lead to the same back navigation.
        upgradeButton.setOnClickListener { NavigationHelper.instance.navigateBack() }
    }

    override fun applyContent(savedInstanceState: Bundle?, binding: PaywallBinding) {
        // Pads the close icon below the toolbar or status inset and the upgrade button above the
        // bottom inset.
        closeImageView.applyToolbarInset()
        upgradeButton.applyBottomPaddingInsets()
    }

    override fun onDestroyView() {
        // The navigation bar style is reapplied before super tears the view down.
        systemBarState.applyNavigationBarStyle()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Persists the helper's current values, so the restore in onViewCreated can use them after
        // recreation.
        outState.putInt(SYSTEM_UI_VISIBILITY, systemBarState.savedSystemUiVisibility)
        outState.putInt(NAV_BAR_COLOR, systemBarState.savedNavBarColor)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // savedInstanceState is null on first creation.
        systemBarState.restoreState(savedInstanceState)
        Analytics.logGlobalEvent("upsell_screen_opened", SOURCE_KEY to SOURCE_VALUE)
        with(requireActivity().window) {
            navigationBarColor = this@PaywallFragment.getNavigationBarColor()
            // clear the light status bar flag
            decorView.systemUiVisibility = decorView.systemUiVisibility and
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        // A REJECT haptic plays every time the view is created.
        performHaptic(view, HapticType.REJECT)
    }
}

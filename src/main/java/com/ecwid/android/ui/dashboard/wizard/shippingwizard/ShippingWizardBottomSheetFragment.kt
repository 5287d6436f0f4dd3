/*
 * Shows the shipping wizard as a bottom sheet: a ViewPager of step pages with a TabLayout strip
 * above it. The step list depends on the account's country code: "US" gets an extra SET_UP_USPS
 * page in front of the three shared steps. The adapter reports page changes to
 * ShippingWizardStepUpdater and page button actions to the presenter. onStart attaches the
 * presenter and registers it on the EventBus; onStop stores the current page index in
 * presenter.flags.pickupCount, which onBindingCreated uses as the starting page.
 */
package com.ecwid.android.ui.dashboard.wizard.shippingwizard

import app.account.settings2.AccountSettingsManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.i_2
import androidx.viewpager.widget.ViewPager
import com.ecwid.android.ui.common.BottomSheetViewBindingFragment
import com.google.android.material.tabs.TabLayout
import com.myeshop.android.R
import app.databinding.WizardBottomSheetBinding
import app.shipping.wizard.BottomButtonClickReference
import app.shipping.wizard.ShippingWizardPresenter
import app.shipping.wizard.ShippingWizardStepUpdater
import app.shipping.wizard.ShippingWizardView
import tabs.styleTabLayout
import views.setShown as showIf
import app.wizard2.WizardStep
import app.wizard2.WizardStepType
import app.wizard.WizardPagerAdapter

class ShippingWizardBottomSheetFragment : BottomSheetViewBindingFragment<WizardBottomSheetBinding>(false),
        ShippingWizardView {

    val presenter = ShippingWizardPresenter()

    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager

    override fun showStep(step: WizardStepType) {
        // The country check must match the one in onBindingCreated, or the indexes would point
        // into a different page list than the adapter holds.
        val steps = if (AccountSettingsManager.currentSettings.location.countryCode == "US") {
            usSteps
        } else {
            nonUsSteps
        }

        // A step type absent from the list (index -1) leaves the page unchanged; e.g.
        // CHOOSE_PICKUP is index 2 for US and index 1 elsewhere.
        steps.indexOfFirst { it.state == step }
                .takeIf { it >= 0 }
                ?.let { index -> viewPager.setCurrentItem(index, true) }
    }

    override fun bindViews(binding: WizardBottomSheetBinding) {
        tabLayout = binding.fragmentWizardProductBottomSheetTabLayout
        viewPager = binding.wizardViewPagerContainer
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
            WizardBottomSheetBinding.inflate(inflater, container)

    override fun onBindingReady(binding: WizardBottomSheetBinding) {}

    override fun onBindingCreated(savedInstanceState: Bundle?, binding: WizardBottomSheetBinding) {
        val steps = when(AccountSettingsManager.currentSettings.location.countryCode) {
            "US" -> usSteps
            else -> nonUsSteps
        }

        tabLayout.setupWithViewPager(viewPager, false)
        // Tabs show only with more than one step; both current lists (four and three steps)
        // qualify.
        tabLayout.showIf(steps.size > 1)

        val adapter = WizardPagerAdapter(childFragmentManager, steps).apply {
            onPageSelected = ShippingWizardStepUpdater(this@ShippingWizardBottomSheetFragment)
            onPageAction = BottomButtonClickReference(presenter)
        }

        viewPager.adapter = adapter
        // Setting the limit to the step count keeps every page alive, so swiping does not recreate
        // step views.
        viewPager.offscreenPageLimit = steps.size
        // Restores the page index saved by onStop.
        viewPager.currentItem = presenter.flags.pickupCount

        tabLayout.styleTabLayout()
    }

    override fun showNetworkError() {
        i_2.showNetworkError()
    }

    override fun close() {
        // Allowing state loss lets the sheet close even after its state has been saved.
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        presenter.view = this
        org.greenrobot.eventbus.EventBus.getDefault().register(presenter)
    }

    override fun onStop() {
        // The index is read before presenter.reset() runs.
        presenter.flags.pickupCount = viewPager.currentItem
        presenter.reset()

        super.onStop()
    }

    companion object {
        /**
         * List order defines the page indexes used by showStep and pickupCount.
         */
        private val usSteps = listOf(
                WizardStep(R.layout.view_wizard_shipping_set_up_usps, WizardStepType.SET_UP_USPS),
                WizardStep(R.layout.view_wizard_shipping_choose_shipping, WizardStepType.CHOOSE_SHIPPING),
                WizardStep(R.layout.view_wizard_shipping_choose_pickup, WizardStepType.CHOOSE_PICKUP),
                WizardStep(R.layout.view_wizard_shipping_choose_more, WizardStepType.CHOOSE_MORE))

        private val nonUsSteps = listOf(
                WizardStep(R.layout.view_wizard_shipping_choose_shipping, WizardStepType.CHOOSE_SHIPPING),
                WizardStep(R.layout.view_wizard_shipping_choose_pickup, WizardStepType.CHOOSE_PICKUP),
                WizardStep(R.layout.view_wizard_shipping_choose_more, WizardStepType.CHOOSE_MORE))
    }

}

/*
 * A bottom sheet that shows the single get-paid wizard page in a ViewPager. bindViews takes the
 * pager and tabs from the binding, and setupViews links the tabs, builds the adapter and styles
 * the tabs. The adapter's page action goes to WizardDoneHandler, which holds this fragment as a
 * Dismissable, and close dismisses the sheet.
 */
package com.ecwid.android.ui.dashboard.wizard.getpaidwizard

import views.ViewUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.ecwid.android.ui.common.BottomSheetViewBindingFragment
import com.google.android.material.tabs.TabLayout
import com.myeshop.android.R
import tabs.styleTabLayout
import app.wizard.WizardPagerAdapter
import app.databinding.WizardBottomSheetBinding
import s7.GetPaidPresenter
import app.wizard2.WizardStep
import app.wizard2.WizardStepType
import app.wizard3.Dismissable
import app.wizard3.WizardDoneHandler

class GetPaidWizardBottomSheetFragment : BottomSheetViewBindingFragment<WizardBottomSheetBinding>(false), Dismissable {

    companion object {
        /**
         * A single step, so the tabs are hidden and the pager holds one page.
         */
        @JvmField
        val pages = listOf(WizardStep(R.layout.view_wizard_get_paid, WizardStepType.GET_PAID))
    }

    lateinit var viewPager: ViewPager
    lateinit var tabLayout: TabLayout
    val presenter = GetPaidPresenter(this)

    override fun bindViews(binding: WizardBottomSheetBinding) {
        tabLayout = binding.fragmentWizardProductBottomSheetTabLayout
        viewPager = binding.wizardViewPagerContainer
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        WizardBottomSheetBinding.inflate(inflater, container)

    override fun setupListeners(binding: WizardBottomSheetBinding) {
        // Nothing to set up for this wizard.
    }

    override fun setupViews(savedInstanceState: Bundle?, binding: WizardBottomSheetBinding) {
        // Tabs are linked to the pager before the adapter is set.
        tabLayout.setupWithViewPager(viewPager, false)

        // With one page, pages.size > 1 is false, so the tabs are not shown.
        ViewUtils.setShown(tabLayout, pages.size > 1)
        WizardPagerAdapter(childFragmentManager, pages).apply {
            // Only the page action is set here; no completion handler is attached.
            onPageAction = WizardDoneHandler(this@GetPaidWizardBottomSheetFragment)
            viewPager.adapter = this
            viewPager.offscreenPageLimit = pages.size
        }

        tabLayout.styleTabLayout()
    }

    override fun close() {
        // Allows dismissal even after the fragment's state has been saved, without throwing.
        dismissAllowingStateLoss()
    }
}

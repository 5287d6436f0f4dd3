/*
 * A bottom sheet that shows the edit-site wizard steps in a ViewPager. onViewCreated inflates the
 * pager into the container and drops the edit-site step when the website sales channel flag is
 * off. It then passes the list to presenter.settings.onItemsChanged, and this class's
 * onItemsChanged builds the adapter. onDone moves forward one page or dismisses on the last page.
 * onDestroy stores the current page in preferences and reports the property change.
 */
package com.ecwid.android.ui.dashboard.wizard.editsitewizard.view

import views.ViewUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import app.store2.EditSyneZaPageProperty
import app.account2.FeatureFlags
import com.ecwid.android.ui.common.BottomSheetViewBindingFragment
import com.google.android.material.tabs.TabLayout
import com.myeshop.android.R
import tabs.styleTabLayout
import app.wizard.WizardPagerAdapter
import app.support.SupportManager
import app.databinding.WizardEditSiteBinding
import app.wizard2.WizardStep
import app.wizard2.WizardStepType
import onboarding.wizard.WizardSteps
import app.wizard.editsite.DismissDialogReference
import app.wizard.editsite.WizardEditSiteDoneHandler
import app.wizard.editsite.WizardEditSiteListener

class WizardEditSiteBottomSheetDialog : BottomSheetViewBindingFragment<WizardEditSiteBinding>(true),
    WizardEditSiteListener {

    /**
     * Set in onViewCreated from the inflated pager layout; onItemsChanged, onDone and onDestroy
     * all need it set first.
     */
    lateinit var viewPager: ViewPager
    lateinit var tabLayout: TabLayout
    lateinit var containerLayout: FrameLayout
    val presenter = WizardSteps(this)

    /**
     * The pager is not in the binding; it comes from the layout inflated in onViewCreated.
     */
    override fun bindViews(binding: WizardEditSiteBinding) {
        containerLayout = binding.containerFrame
        tabLayout = binding.tabLayout
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WizardEditSiteBinding =
        WizardEditSiteBinding.inflate(inflater, container, false)

    override fun onItemsChanged(items: List<WizardStep>) {
        WizardPagerAdapter(childFragmentManager, items).apply {
            viewPager.adapter = this
            onPageAction = WizardEditSiteDoneHandler(this@WizardEditSiteBottomSheetDialog)
            onCompleted = DismissDialogReference(this@WizardEditSiteBottomSheetDialog)

            viewPager.offscreenPageLimit = items.size
            // The start page comes from the "page_number" argument, defaulting to 0;
            // requireArguments throws if the fragment has no arguments bundle.
            viewPager.setCurrentItem(
                requireArguments().getInt("page_number", 0),
                true
            )
        }
        // Tabs are shown only when there is more than one step.
        ViewUtils.setVisible(tabLayout, items.size > 1)
        tabLayout.styleTabLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ScrollableDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        containerLayout.removeAllViews()
        val wizardView = LayoutInflater.from(requireContext())
            .inflate(R.layout.wizard_view_pager, containerLayout, false)
        containerLayout.addView(wizardView)
        wizardView?.apply {
            viewPager = findViewById(R.id.wizard_view_pager_container)
            tabLayout.setupWithViewPager(viewPager, false)
        }
        // The edit-site step is left out when the feature is not available.
        val editSiteEnabled = FeatureFlags.hasWebsiteSalesChannel()
        var items: List<WizardStep> = WizardSteps.steps
        if (!editSiteEnabled) {
            // Example: with three steps, one of them EDIT_SITE, two remain and the tabs still
            // show.
            items = items.filter { it.state != WizardStepType.EDIT_SITE }
        }
        presenter.settings.onItemsChanged(items)
    }

    override fun onDone() {
        // Example with three pages: on page 1 the pager moves to 2; on page 2, nextItem 3 equals
        // the count, so the sheet dismisses.
        val nextItem = viewPager.currentItem + 1
        val count = viewPager.adapter?.count ?: nextItem
        if (nextItem == count) {
            dismiss()
        } else {
            viewPager.setCurrentItem(nextItem, true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val pageNumber = viewPager.currentItem
        // Store the current page of the wizard.
        val preferences = SupportManager.prefs
        val editor = preferences.prefs.edit()
        // commit writes synchronously, so the stored page is in place before the property change
        // below is reported.
        editor.putInt("edit_site_wizard_page", pageNumber)
        editor.commit()
        preferences.onPropertyChanged(EditSyneZaPageProperty(preferences))
    }
}

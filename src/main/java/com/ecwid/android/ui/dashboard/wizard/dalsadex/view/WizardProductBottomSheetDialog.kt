/*
 * A bottom sheet that walks the user through adding a product, with a presenter that drives it
 * through the WizardPageView callbacks. Which presenter is used depends on a stored preference:
 * the add-product step once sample products are deleted, otherwise the sample step. Each callback
 * swaps the content of containerLayout. It either shows a single WizardView layout through
 * showWizardLayout or a paged ViewPager through showPages. The pager position is saved in onStop,
 * and a rebuilt pager resumes at that page. onDestroy clears the presenter's shown flag.
 */
package com.ecwid.android.ui.dashboard.wizard.dalsadex.view

import views.ViewUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.animation.FormStrings
import app.animation.WizardAnimator
import app.dalsadex.DalsaDexAddProductStep
import app.dalsadex.DalsaDexSampleStep
import app.dalsadex.DalsaDexStep
import com.ecwid.android.ui.common.BottomSheetFragment
import com.ecwid.android.ui.dashboard.wizard.viewelements.WizardView
import com.google.android.material.tabs.TabLayout
import com.myeshop.android.R
import com.squareup.picasso.Picasso
import tabs.styleTabLayout
import app.wizard.WizardPageTransformer
import dalsadex.dialog.DismissAllowingStateLossRef
import dalsadex.dialog.WizardDismissAction
import app.wizard.WizardPageView
import app.wizard.WizardPagerAdapter
import app.support.SupportManager
import app.wizard2.WizardStep
import app.wizard2.WizardStepType

class WizardProductBottomSheetDialog : BottomSheetFragment(true), WizardPageView {

    /**
     * Stays null until showPages runs, so hideLoading and onStop do nothing before any pages are
     * shown.
     */
    var viewPager: ViewPager? = null
    var tabLayout: TabLayout? = null
    /**
     * Set in onViewCreated; showPages and showWizardLayout need it, and calling them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var containerLayout: FrameLayout
    var productContainer: LinearLayout? = null
    /**
     * Set only by showWizardLayout. bindViews and setupButtonActions read the latest single-layout
     * view from here and do nothing while it is null.
     */
    var wizardView: WizardView? = null
    var priceView: TextView? = null
    var nameView: TextView? = null
    /**
     * Pager position saved in onStop and passed to setCurrentItem in showPages, so a rebuilt pager
     * reopens on the same page.
     */
    var currentPage = 0
    var presenter: DalsaDexStep? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_wizard_product_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view?.run {
            containerLayout = findViewById(R.id.fragment_wizard_product_bottom_sheet_frame_layout_container)
            tabLayout = findViewById(R.id.fragment_wizard_product_bottom_sheet_tab_layout)
        }
        // On first creation wizardView is usually still null, so this wires nothing;
        // setSaveEnabled and showHint call it again after inflating a layout.
        setupButtonActions()
        // The presenter is chosen once per view creation from the stored preference.
        presenter = if (SupportManager.prefs.isSampleProductsDeleted) {
            DalsaDexAddProductStep(this)
        } else {
            DalsaDexSampleStep(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the presenter rebinds its actions after the sheet returns from
        // the background.
        presenter?.bindActions()
    }

    override fun onStop() {
        super.onStop()
        viewPager?.run { currentPage = currentItem }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skipped when there is no presenter or no supportManager.
        presenter?.supportManager?.dalsaDexShown = false
    }

    /**
     * The add-product layout replaces the content whatever isEnabled is; the flag only changes the
     * first button's text. The buttons are rewired because the newly inflated WizardView has no
     * actions.
     */
    override fun setSaveEnabled(isEnabled: Boolean) {
        showWizardLayout(R.layout.view_wizard_add_product_with_image)
        if (isEnabled) {
            wizardView?.setFirstButtonText(R.string.add_product_wizard_add_one_more_button)
        }
        setupButtonActions()
    }

    override fun showContent() {
        // The fields must be re-read from the current wizardView before they are made visible or
        // given text.
        bindViews()
        productContainer?.let { ViewUtils.setVisibility(View.VISIBLE, it) }
        // The shared FormStrings second value is shown as the price and the first as the name.
        val price = FormStrings.sharedSecond
        val name = FormStrings.sharedFirst
        priceView?.text = price
        nameView?.text = name
    }

    override fun close() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ScrollableDialogStyle)
    }

    fun setupButtonActions() {
        // The lambdas read presenter when clicked, so they always use the current presenter.
        wizardView?.topButtonAction = { presenter?.onShow() }
        wizardView?.bottomButtonAction = { presenter?.skip() }
    }

    /**
     * showLoading shows addProductPages and showEmpty shows addMoreProductPages; each rebuilds the
     * pager from scratch.
     */
    override fun showLoading() {
        showPages(addProductPages)
    }

    override fun showEmpty() {
        showPages(addMoreProductPages)
    }

    override fun hideLoading() {
        viewPager?.run {
            // Example with two pages: on page 0, nextItem is 1, not 2, so the pager moves to page
            // 1. On page 1, nextItem is 2, which equals the count, so the sheet dismisses. With no
            // adapter, count falls back to nextItem and the sheet dismisses.
            val nextItem = this.currentItem + 1
            val count = this.adapter?.count ?: nextItem
            if (nextItem == count) {
                dismiss()
            } else {
                viewPager?.setCurrentItem(nextItem, true)
            }
        }
    }

    override fun showHint(storeUrl: String, name: FormStrings) {
        showWizardLayout(R.layout.view_wizard_one_more_product_with_site)
        val screenView = wizardView?.findViewById<FrameLayout>(R.id.view_phone_mockup_frame_layout_screen)
        val storeUrlView = wizardView?.findViewById<TextView>(R.id.view_phone_mockup_text_view_store_url)
        bindViews()
        wizardView?.setSecondButtonName(R.string.wizard_button_done)
        storeUrlView?.text = storeUrl.substringAfter("://")
        screenView?.setOnClickListener { presenter?.viewStore(requireActivity(), storeUrl) }
        setupButtonActions()
        // The animation runs on the price, name and product views, and its callback writes the new
        // texts: second as the price, first as the name.
        WizardAnimator(requireContext()).playAnimations(priceView, nameView, productContainer) {
            priceView?.text = name.second
            nameView?.text = name.first
        }
    }

    fun showPages(pageItems: List<WizardStep>) {
        // This local wizardView is the pager layout, not the field, so the field still refers to
        // the last WizardView.
        containerLayout.removeAllViews()
        val wizardView = LayoutInflater.from(requireContext())
            .inflate(R.layout.wizard_view_pager, containerLayout, false)

        containerLayout.addView(wizardView)

        wizardView?.run {
            viewPager = findViewById(R.id.wizard_view_pager_container)
            viewPager?.setPageTransformer(false, WizardPageTransformer())
            tabLayout?.setupWithViewPager(viewPager, false)
            viewPager?.apply {
                val pagerAdapter = WizardPagerAdapter(childFragmentManager, pageItems)
                adapter = pagerAdapter
                // The adapter's page-action and completion handlers both hold this dialog.
                pagerAdapter.onPageAction = WizardDismissAction(this@WizardProductBottomSheetDialog)
                pagerAdapter.onCompleted = DismissAllowingStateLossRef(this@WizardProductBottomSheetDialog)
                // The limit equals the page count, so every page is kept alive; for two pages the
                // limit is 2 and no page is recreated while swiping.
                offscreenPageLimit = pageItems.size
                tabLayout?.styleTabLayout()
            }
            viewPager?.setCurrentItem(currentPage, true)
        }
    }

    fun bindViews() {
        priceView = wizardView?.findViewById(R.id.view_phone_with_product_text_view_price)
        nameView = wizardView?.findViewById(R.id.view_phone_with_product_text_view_name)
        productContainer = wizardView?.findViewById(R.id.view_phone_mockup_frame_layout_product_container)
    }

    fun showWizardLayout(layout: Int) {
        containerLayout.removeAllViews()
        // Tabs are hidden in single-layout mode.
        tabLayout?.let { ViewUtils.setVisibility(View.GONE, it) }
        wizardView = LayoutInflater.from(requireContext())
            .inflate(layout, containerLayout, false) as? WizardView
        containerLayout.addView(wizardView)
        // Images load only if the inflated layout contains these image views.
        wizardView?.findViewById<ImageView>(R.id.view_wizard_phone_with_camera_image_view_sneakers)?.run {
            Picasso.get().load(R.drawable.sneakers).into(this, null)
        }
        wizardView?.findViewById<ImageView>(R.id.view_wizard_phone_with_camera_image_view_phone)?.run {
            Picasso.get().load(R.drawable.phone_camera).into(this, null)
        }
    }

    companion object {
        /**
         * Both page lists end with the dummy-products step.
         */
        @JvmField
        val addMoreProductPages = listOf(
            WizardStep(R.layout.view_wizard_one_more_product_with_site, WizardStepType.ADD_MORE_PRODUCT),
            WizardStep(R.layout.view_wizard_delete_dummy_products, WizardStepType.DUMMY_PRODUCTS)
        )
        @JvmField
        val addProductPages = listOf(
            WizardStep(R.layout.view_wizard_add_product_with_image, WizardStepType.ADD_PRODUCT),
            WizardStep(R.layout.view_wizard_delete_dummy_products, WizardStepType.DUMMY_PRODUCTS)
        )
    }

}

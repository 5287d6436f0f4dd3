/*
 * Fragment screen for creating a product option: one card holds three panels (preset selections,
 * new selection types, customer inputs), and the presenter switches between them through the
 * ProductOptionEditor calls. Each show method sets optionsMode, retitles the card and toggles
 * panel visibility. initViews(binding) must run before setupListeners or any show/hide call,
 * because all of these read lateinit views it assigns. The presenter is attached when the fragment
 * becomes visible and loses its view reference when it is hidden.
 */
package com.ecwid.android.ui.product.options.creating.view

import click.ClickActionListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.categorydetails.ActionClickListener
import app.categorydetails.DialogClickListener
import app.categorydetails.FragmentActionClickListener
import app.categorydetails.FragmentClickListener
import app.categorydetails.ItemActionClickListener
import app.categorydetails.MainActionClickListener
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.upgrade.UpgradeDialogInfo
import com.myeshop.android.R
import databinding.ProductOptionCreatingBinding
import optioneditor.BackClickListener
import app.optioneditor.ProductOptionEditor
import app.coupon.overview.WizardActionListener
import app.productoption2.ProductOptionPresenter
import app.account2.ResourceStrings
import script.IndexedClickListener
import upgrade.UpgradeDialogs
import views.ViewUtils

class ProductOptionCreatingFragment : BaseViewBindingFragmentTemplate<ProductOptionCreatingBinding>(), ProductOptionEditor {

    @JvmField
    val presenter = ProductOptionPresenter()

    /**
     * All lateinit views are assigned only in initViews(binding); touching one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var colorLayout: LinearLayout
    private lateinit var sizeLayout: LinearLayout
    private lateinit var styleLayout: LinearLayout
    private lateinit var customLayout: LinearLayout

    private lateinit var singleSelectionLayout: LinearLayout
    private lateinit var multipleSelectionLayout: LinearLayout

    private lateinit var dateLayout: LinearLayout
    private lateinit var textLayout: LinearLayout
    private lateinit var fileLayout: LinearLayout

    private lateinit var selectionsRoot: LinearLayout
    private lateinit var newSelectionRoot: LinearLayout
    private lateinit var inputsRoot: LinearLayout
    private lateinit var cardWidget: CardWidget

    /**
     * Starts as ALL_OPTIONS; only showCustomSelectionEditor switches it to CUSTOM_OPTIONS, and the
     * other two editors reset it.
     */
    private var optionsMode = ProductOptionEditor.OptionsMode.ALL_OPTIONS

    override fun onBecomeVisible() {
        presenter.attach(this)
    }

    /**
     * Detaching only nulls the view, so the presenter instance and its state survive a hide/show
     * cycle.
     */
    override fun onBecomeHidden() {
        presenter.view = null
    }

    override fun initViews() {
        // The no-argument initViews does no view setup here; it only forwards to the presenter's
        // back handling.
        presenter.onBackClick()
    }

    override fun getOptionsMode(): ProductOptionEditor.OptionsMode {
        return optionsMode
    }

    override fun hideSizeLayout() {
        ViewUtils.hide(sizeLayout)
    }

    override fun hideColorLayout() {
        ViewUtils.hide(colorLayout)
    }

    override fun hideStyleSelection() {
        ViewUtils.hide(styleLayout)
    }

    /**
     * True only when the color, style and size rows are all visible; calling any of the three hide
     * methods above makes it false.
     */
    override fun isOptionValid() = ViewUtils.isVisible(colorLayout)
            && ViewUtils.isVisible(styleLayout)
            && ViewUtils.isVisible(sizeLayout)

    override fun getProductId(): Long {
        // requireArguments throws IllegalStateException when no arguments were set; a missing key
        // reads as 0.
        return requireArguments().getLong("product_id")
    }

    override fun getOptionType(): String {
        // A missing or null option_type falls back to an empty string.
        return requireArguments().getString("option_type") ?: ""
    }

    /**
     * Hides the preset selections and shows the new selection panel; inputsRoot is left as it was.
     */
    override fun showCustomSelectionEditor() {
        optionsMode = ProductOptionEditor.OptionsMode.CUSTOM_OPTIONS
        cardWidget.title = ResourceStrings.getString(R.string.product_options_create_option_customer_selection_new_option_title)
        ViewUtils.hide(selectionsRoot)
        ViewUtils.show(View.VISIBLE, newSelectionRoot)
    }

    /**
     * Shows the preset selections and hides both other panels.
     */
    override fun showSelectionEditor() {
        optionsMode = ProductOptionEditor.OptionsMode.ALL_OPTIONS
        cardWidget.title = ResourceStrings.getString(R.string.product_options_create_option_customer_selection_title)
        ViewUtils.hide(newSelectionRoot)
        ViewUtils.show(View.VISIBLE, selectionsRoot)
        ViewUtils.hide(inputsRoot)
    }

    override fun showFileUpgradeDialog() {
        val feature = UpgradeDialogInfo.EGoods("product_option_file")
        // requireActivity throws if the fragment is not attached to an activity when this runs.
        UpgradeDialogs.show(requireActivity(), feature)
    }

    /**
     * Shows only the customer input panel and hides both selection panels.
     */
    override fun showInputEditor() {
        optionsMode = ProductOptionEditor.OptionsMode.ALL_OPTIONS
        cardWidget.title = ResourceStrings.getString(R.string.product_options_create_option_details_title_customer_input)
        ViewUtils.hide(newSelectionRoot)
        ViewUtils.hide(selectionsRoot)
        ViewUtils.show(View.VISIBLE, inputsRoot)
    }

    companion object {
        const val NO_VALUE = 0
    }

    /**
     * Maps each panel root and each clickable row from the generated binding; the card widget is
     * the binding root itself.
     */
    override fun initViews(binding: ProductOptionCreatingBinding) {
        cardWidget = binding.root
        selectionsRoot = binding.selectionsLayout.root
        newSelectionRoot = binding.newSelectionLayout.root
        inputsRoot = binding.inputsLayout.root
        colorLayout = binding.selectionsLayout.layoutColor
        sizeLayout = binding.selectionsLayout.layoutSize
        styleLayout = binding.selectionsLayout.layoutStyle
        customLayout = binding.selectionsLayout.customLayout
        singleSelectionLayout = binding.newSelectionLayout.layoutSingle
        multipleSelectionLayout = binding.newSelectionLayout.layoutMultiple
        dateLayout = binding.inputsLayout.layoutDate
        textLayout = binding.inputsLayout.layoutText
        fileLayout = binding.inputsLayout.layoutFile
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = ProductOptionCreatingBinding.inflate(inflater, container, false)

    /**
     * Each row gets its own listener object built from this fragment and an integer, so what a
     * click does is decided in those listener classes.
     */
    override fun setupListeners(binding: ProductOptionCreatingBinding) {
        cardWidget.setOnBackClickListener(BackClickListener(this))
        colorLayout.setOnClickListener(IndexedClickListener(this, 10))
        sizeLayout.setOnClickListener(WizardActionListener(this, 8))
        styleLayout.setOnClickListener(MainActionClickListener(this, 11))
        customLayout.setOnClickListener(ItemActionClickListener(this, 11))
        singleSelectionLayout.setOnClickListener(FragmentActionClickListener(this, 9))
        multipleSelectionLayout.setOnClickListener(FragmentClickListener(this, 9))
        dateLayout.setOnClickListener(DialogClickListener(this, 6))
        textLayout.setOnClickListener(ActionClickListener(this, 8))
        fileLayout.setOnClickListener(ClickActionListener(this, 9))
    }
}

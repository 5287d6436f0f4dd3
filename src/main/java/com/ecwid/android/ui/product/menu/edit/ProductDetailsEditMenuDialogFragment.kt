/*
 * Shows a scrollable bottom-sheet menu of product editing actions and decides which rows appear,
 * based on the product whose id is in the fragment arguments. createBinding inflates the layout
 * and fails fast if a row is absent. bindViews copies the rows into lateinit fields, and
 * onBindingReady gives each row a click listener built from this fragment and an integer code. In
 * onStart the fragment registers itself as its presenter's view, loads the product from
 * ProductsModel and calls the PriceView setters, each of which shows or hides one row; onStop
 * clears that registration. refreshPrices opens a copy confirmation dialog whose positive callback
 * is bound to this fragment.
 */
package com.ecwid.android.ui.product.menu.edit

import app.account2.FeatureFlags
import app.ui.click.ClickHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import app.click.ActionClickListener as ButtonClickListener
import app.click.ItemClickListener as EntryClickListener
import catalog.ProductUtils
import app.click2.ViewClickHandler
import com.ecwid.android.component.ConfirmationDialogFragment
import com.ecwid.android.general.base.views.TextWidget
import com.ecwid.android.ui.common.BottomSheetViewBindingFragment
import com.myeshop.android.R
import app.coupon.ActionClickListener
import app.coupon.SecondaryActionClickListener
import app.databinding.ProductDetailsEditMenuBinding
import category.EditRelatedCategoryListener
import app.clicks2.ActionClickListener as MenuActionClickListener
import app.ui.click2.ClickHandler as TapHandler
import app.listeners.ApplyClickListener
import app.listeners.ClickDispatcher
import app.listeners.NavigationClickListener
import app.clicks.ViewClickListener
import views.ViewUtils
import clicklisteners.ItemClickListener
import clicklisteners.ActionClickListener as MenuItemClickListener
import clicklisteners.ActionClickListener2 as OptionClickListener
import clicklisteners.ViewActionClickListener
import app.click3.ActionClickListener as RowClickListener
import org.jsoup.Jsoup
import app.pricing3.EditMenuRefreshAction
import app.pricing3.PriceListPresenter
import app.pricing3.PriceView
import app.product.repository.ProductsModel
import product.wizard.MoneyUtils

/**
 * Serves as the PriceView of its own presenter. The setter names do not match the rows they
 * toggle, so go by each method body; for example, setDiscountVisible toggles the stock control
 * row.
 */
class ProductDetailsEditMenuDialogFragment :
    BottomSheetViewBindingFragment<ProductDetailsEditMenuBinding>(scrollable = true), PriceView {

    /**
     * Its view is set in onStart and cleared in onStop, and onStart also gives it the product as
     * cardCallback and the repository as postProductRepository.
     */
    val viewPresenter = PriceListPresenter()

    /**
     * These fields are assigned only in bindViews, and reading one before that throws
     * UninitializedPropertyAccessException; onBindingReady, onBindingCreated and every visibility
     * setter read them.
     */
    lateinit var addWidget: TextWidget
    lateinit var copyWidget: TextWidget
    lateinit var deleteWidget: TextWidget
    lateinit var editAttributesWidget: TextWidget
    lateinit var editCategoriesWidget: TextWidget
    lateinit var editDescriptionWidget: TextWidget
    lateinit var editFilesWidget: TextWidget
    lateinit var editWholesalePricesWidget: TextWidget
    lateinit var editSeoWidget: TextWidget
    lateinit var editShippingWidget: TextWidget
    lateinit var editStockControlWidget: TextWidget
    lateinit var editRelatedProductsWidget: TextWidget
    lateinit var editRelatedCategoryWidget: TextWidget
    lateinit var editVariationsWidget: TextWidget
    lateinit var editNameAndSkuWidget: TextWidget
    lateinit var editPriceWidget: TextWidget
    lateinit var editOptionsWidget: TextWidget
    lateinit var optionCustomerInputWidget: TextWidget

    /**
     * Copies the rows one to one from the binding into the fields.
     */
    override fun bindViews(viewBinding: ProductDetailsEditMenuBinding) {
        addWidget = viewBinding.addWidget
        copyWidget = viewBinding.copyWidget
        deleteWidget = viewBinding.deleteWidget
        editAttributesWidget = viewBinding.editAttributesWidget
        editCategoriesWidget = viewBinding.editCategoriesWidget
        editDescriptionWidget = viewBinding.editDescriptionWidget
        editFilesWidget = viewBinding.editFilesWidget
        editWholesalePricesWidget = viewBinding.editWholesalePricesWidget
        editSeoWidget = viewBinding.editSeoWidget
        editShippingWidget = viewBinding.editShippingWidget
        editStockControlWidget = viewBinding.editStockControlWidget
        editRelatedProductsWidget = viewBinding.editRelatedProductsWidget
        editRelatedCategoryWidget = viewBinding.editRelatedCategoryWidget
        editVariationsWidget = viewBinding.editVariationsWidget
        editNameAndSkuWidget = viewBinding.editNameAndSkuWidget
        editPriceWidget = viewBinding.editPriceWidget
        editOptionsWidget = viewBinding.editOptionsWidget
        optionCustomerInputWidget = viewBinding.optionCustomerInputWidget
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ProductDetailsEditMenuBinding {
        val rootView = inflater.inflate(
            R.layout.fragment_product_details_edit_menu,
            container,
            false
        )

        // Every view of the layout is required; the first missing one is reported by its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        // Returns the widget if found, otherwise throws through missingView with the id's resource
        // name in the message.
        fun requireWidget(id: Int): TextWidget =
            ViewUtils.findChildViewById<TextWidget>(id, rootView) ?: missingView(id)

        // The inner LinearLayout is only checked for presence; it is not stored in the binding.
        if (ViewUtils.findChildViewById<LinearLayout>(R.id.fragment_product_details_edit_menu, rootView) == null) {
            missingView(R.id.fragment_product_details_edit_menu)
        }
        // Note that editOptionsWidget is bound to the option_customer_selection id.
        return ProductDetailsEditMenuBinding(
            rootView = rootView as NestedScrollView,
            addWidget = requireWidget(R.id.fragment_product_details_edit_menu_textwidget_add),
            copyWidget = requireWidget(R.id.fragment_product_details_edit_menu_textwidget_copy),
            deleteWidget = requireWidget(R.id.fragment_product_details_edit_menu_textwidget_delete),
            editAttributesWidget = requireWidget(R.id.fragment_product_details_edit_menu_textwidget_edit_attributes),
            editCategoriesWidget = requireWidget(R.id.fragment_product_details_edit_menu_textwidget_edit_categories),
            editDescriptionWidget = requireWidget(R.id.fragment_product_details_edit_menu_textwidget_edit_description),
            editFilesWidget = requireWidget(R.id.fragment_product_details_edit_menu_textwidget_edit_files),
            editNameAndSkuWidget = requireWidget(R.id.fragment_product_details_edit_menu_textwidget_edit_name_and_sku),
            editPriceWidget = requireWidget(R.id.fragment_product_details_edit_menu_textwidget_edit_price),
            editRelatedCategoryWidget = requireWidget(R.id.fragment_product_details_edit_menu_textwidget_edit_related_category),
            editRelatedProductsWidget = requireWidget(R.id.fragment_product_details_edit_menu_textwidget_edit_related_products),
            editSeoWidget = requireWidget(R.id.fragment_product_details_edit_menu_textwidget_edit_seo),
            editShippingWidget = requireWidget(R.id.fragment_product_details_edit_menu_textwidget_edit_shipping),
            editStockControlWidget = requireWidget(R.id.fragment_product_details_edit_menu_textwidget_edit_stock_control),
            editVariationsWidget = requireWidget(R.id.fragment_product_details_edit_menu_textwidget_edit_variations),
            editWholesalePricesWidget = requireWidget(R.id.fragment_product_details_edit_menu_textwidget_edit_wholesale_prices),
            optionCustomerInputWidget = requireWidget(R.id.fragment_product_details_edit_menu_textwidget_option_customer_input),
            editOptionsWidget = requireWidget(R.id.fragment_product_details_edit_menu_textwidget_option_customer_selection)
        )
    }

    /**
     * The codes repeat across rows (10 for stock control, files, related category and delete; 8
     * for attributes, SEO, options and customer input), so a row's behaviour depends on both its
     * listener class and its code.
     */
    override fun onBindingReady(viewBinding: ProductDetailsEditMenuBinding) {
        editPriceWidget.setOnClickListener(SecondaryActionClickListener(this, 12))
        editStockControlWidget.setOnClickListener(ClickDispatcher(this, 10))
        editNameAndSkuWidget.setOnClickListener(ClickHandler(this, 4))
        editDescriptionWidget.setOnClickListener(MenuActionClickListener(this, 2))
        editVariationsWidget.setOnClickListener(RowClickListener(this, 3))
        editCategoriesWidget.setOnClickListener(TapHandler(this, 7))
        editWholesalePricesWidget.setOnClickListener(MenuItemClickListener(this, 6))
        editAttributesWidget.setOnClickListener(ViewActionClickListener(this, 8))
        editFilesWidget.setOnClickListener(OptionClickListener(this, 10))
        editShippingWidget.setOnClickListener(ItemClickListener(this, 5))
        editSeoWidget.setOnClickListener(ActionClickListener(this, 8))
        editRelatedProductsWidget.setOnClickListener(ButtonClickListener(this, 11))
        editRelatedCategoryWidget.setOnClickListener(EntryClickListener(this, 10))
        copyWidget.setOnClickListener(ViewClickHandler(this, 9))
        deleteWidget.setOnClickListener(EditRelatedCategoryListener(this, 10))
        addWidget.setOnClickListener(ViewClickListener(this, 11))
        editOptionsWidget.setOnClickListener(NavigationClickListener(this, 8))
        optionCustomerInputWidget.setOnClickListener(ApplyClickListener(this, 8))
    }

    /**
     * The delete row's text is tinted; if the fragment has no context, the tint is skipped.
     */
    override fun onBindingCreated(savedInstanceState: Bundle?, viewBinding: ProductDetailsEditMenuBinding) {
        context?.let {
            deleteWidget.textView.setTextColor(it.getColor(R.color.orange_red))
        }
    }

    /**
     * onStart passes true when product.thumbnailUrl still has visible text after HTML parsing.
     */
    override fun setVisible(isVisible: Boolean) {
        ViewUtils.setVisible(editDescriptionWidget, isVisible)
    }

    /**
     * onStart passes !isSearchable, so this row is hidden for searchable products.
     */
    override fun setPriceVisible(isVisible: Boolean) {
        ViewUtils.setVisible(editPriceWidget, isVisible)
    }

    /**
     * This toggles the stock control row, with the same !isSearchable input as the price row.
     */
    override fun setDiscountVisible(isVisible: Boolean) {
        ViewUtils.setVisible(editStockControlWidget, isVisible)
    }

    /**
     * This toggles the shipping row, also with !isSearchable.
     */
    override fun setTaxVisible(isVisible: Boolean) {
        ViewUtils.setVisible(editShippingWidget, isVisible)
    }

    /**
     * The attributes row is shown when at least one attribute has a non-null value and the product
     * is not searchable.
     */
    override fun setCompact(isVisible: Boolean) {
        ViewUtils.setVisible(editAttributesWidget, isVisible)
    }

    /**
     * The SEO row needs a non-empty product code and the seoFields feature flag.
     */
    override fun setStockVisible(isVisible: Boolean) {
        ViewUtils.setVisible(editSeoWidget, isVisible)
    }

    /**
     * The files row is shown when variants is non-empty and the product is not searchable.
     */
    override fun setExpanded(isVisible: Boolean) {
        ViewUtils.setVisible(editFilesWidget, isVisible)
    }

    /**
     * The related products row depends only on stock.productIds being non-empty.
     */
    override fun setFavorite(isVisible: Boolean) {
        ViewUtils.setVisible(editRelatedProductsWidget, isVisible)
    }

    /**
     * The related category row needs the category enabled and a positive count.
     */
    override fun setChecked(isVisible: Boolean) {
        ViewUtils.setVisible(editRelatedCategoryWidget, isVisible)
    }

    /**
     * The add row follows ProductUtils.isDimmed(product).
     */
    override fun setDimmed(isVisible: Boolean) {
        ViewUtils.setVisible(addWidget, isVisible)
    }

    /**
     * The copy row is hidden for searchable products.
     */
    override fun setHighlighted(isVisible: Boolean) {
        ViewUtils.setVisible(copyWidget, isVisible)
    }

    /**
     * The wholesale prices row needs at least one wholesale price and a non-searchable product.
     */
    override fun setSelectable(isVisible: Boolean) {
        ViewUtils.setVisible(editWholesalePricesWidget, isVisible)
    }

    /**
     * The options row is shown if any option has values available.
     */
    override fun setEnabled(isVisible: Boolean) {
        ViewUtils.setVisible(editOptionsWidget, isVisible)
    }

    /**
     * The customer input row is shown if any option lacks available values, unless the product is
     * searchable.
     */
    override fun setEditable(isVisible: Boolean) {
        ViewUtils.setVisible(optionCustomerInputWidget, isVisible)
    }

    /**
     * The variations row depends on productVariants, not on the variants list used for the files
     * row.
     */
    override fun setLoading(isVisible: Boolean) {
        ViewUtils.setVisible(editVariationsWidget, isVisible)
    }

    /**
     * If fragmentManager is null, nothing is shown. The two null arguments sit between the message
     * and the copy and cancel button labels.
     */
    override fun refreshPrices() {
        fragmentManager?.run {
            ConfirmationDialogFragment
                .newInstance(
                    R.string.product_duplication_without_files_request,
                    null,
                    null,
                    R.string.menu_action_copy,
                    R.string.menu_cancel
                )
                .apply {
                    // The this@ label is needed because inside apply, this refers to the
                    // confirmation dialog.
                    positiveCallback = EditMenuRefreshAction(this@ProductDetailsEditMenuDialogFragment)
                }
                .show(this, "confirmation_dialog_fragment")
        }
    }

    /**
     * Dismisses the bottom sheet.
     */
    override fun close() {
        dismiss()
    }

    /**
     * requireArguments throws if the fragment has no arguments; if the key is missing,
     * Bundle.getLong returns 0 and that id is passed on to ProductsModel.
     */
    override fun getProductId(): Long {
        return requireArguments().getLong("product_id_arg")
    }

    /**
     * The visibility pass runs on every start, so rows reflect the product as it is when the sheet
     * becomes visible again.
     */
    override fun onStart() {
        super.onStart()
        // Set before the product block so the view?. calls inside it reach this fragment.
        viewPresenter.view = this
        val productRepository = ProductsModel.getOrCreateProduct(getProductId())
        // When the repository has no product, no setter runs and the rows keep the layout's
        // visibility.
        productRepository.product?.let { product ->
            viewPresenter.apply {
                cardCallback = product
                view?.setDimmed(ProductUtils.isDimmed(product))
                val isSearchable = product.isSearchable
                view?.setPriceVisible(!isSearchable)
                view?.setDiscountVisible(!isSearchable)
                view?.setTaxVisible(!isSearchable)
                // Jsoup strips the markup and whitespace runs collapse to one space. For example,
                // "<p> </p>" gives blank text and hides the row, while "<b>Red</b> cup" gives "Red
                // cup" and shows it.
                view?.setVisible(
                    !Jsoup.parse(product.thumbnailUrl).text().replace(Regex("\\s+"), " ").isBlank()
                )
                view?.setSelectable(product.wholesalePrices.isNotEmpty() && !isSearchable)
                view?.setCompact(product.attributes.any { it.value != null } && !isSearchable)
                view?.setStockVisible(!product.code.isNullOrEmpty() && FeatureFlags.seoFields.get())
                view?.setExpanded(product.variants.isNotEmpty() && !isSearchable)
                view?.setFavorite(product.stock.productIds.isNotEmpty())
                // For example, an enabled related category whose productCount counts to 0 stays
                // hidden.
                view?.setChecked(
                    product.stock.relatedCategory.enabled &&
                        MoneyUtils.countOf(product.stock.relatedCategory.productCount) > 0L
                )
                // Options split across two rows: with one option that has values and one that
                // lacks them, both rows show, but a searchable product hides the second.
                view?.setEnabled(product.options.any { it.areValuesAvailable() })
                view?.setEditable(product.options.any { !it.areValuesAvailable() } && !isSearchable)
                view?.setLoading(product.productVariants.isNotEmpty())
                view?.setHighlighted(!isSearchable)
            }
        }
        // Assigned even when the product is null, and after the setters have run.
        productRepository.let { viewPresenter.postProductRepository = it }
    }

    /**
     * Clears the presenter's reference to this fragment before the base stop; onStart restores it.
     */
    override fun onStop() {
        viewPresenter.view = null
        super.onStop()
    }
}

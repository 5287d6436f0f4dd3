/*
 * Shows a bottom sheet of add-on actions for one product, and shows each entry only when the
 * product still lacks what that entry adds. The fragment is both the dialog and the presenter's
 * view. onStart attaches it, looks the product up by the id from the arguments and calls the view
 * setters, each of which shows or hides one widget; onStop detaches it again. bindViews must fill
 * the lateinit widget fields before onStart runs any setter. onBindingReady routes each widget
 * click to one presenter action.
 */
package com.ecwid.android.ui.product.menu.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import arguments.ArgumentPropertyDelegate
import arguments.LongArgumentDelegate
import com.ecwid.android.general.base.views.TextWidget
import com.ecwid.android.ui.common.BottomSheetViewBindingFragment
import com.ecwid.android.upgrade.UpgradeDialogInfo
import com.myeshop.android.R
import databinding.ProductDetailsAddMenuBinding
import product.wizard.MoneyUtils
import product.details.ProductDetailsPresenter
import product.details.ProductDetailsView
import product.details.ProductMenuAction
import app.language.RibbonColor
import upgrade.UpgradeDialogs
import app.language.convert.AppUtils
import views.ViewUtils

class ProductDetailsAddMenuDialogFragment :
    BottomSheetViewBindingFragment<ProductDetailsAddMenuBinding>(true),
    ProductDetailsView {

    /**
     * Created with the fragment and exposed as a plain field; the fragment sets itself as its view
     * only between onStart and onStop.
     */
    @JvmField internal val presenter = ProductDetailsPresenter()

    /**
     * Read from the fragment arguments under "product_id" and falls back to 0 when absent;
     * productId returns this value.
     */
    var argumentProductId: Long by LongArgumentDelegate("product_id", 0L)
    /**
     * Stored under "source" and turned back into the enum with valueOf; with no entry it is
     * EDIT_PRODUCT_MENU, and only ADD_MORE_FEATURES lets the ribbons entry show.
     */
    var argumentSource: ProductMenuAction by ArgumentPropertyDelegate(
        "source",
        ProductMenuAction.EDIT_PRODUCT_MENU,
        ProductMenuAction::valueOf
    )

    /**
     * Read back through the view interface; onStart looks the product up by this id.
     */
    override val productId: Long
        get() = argumentProductId

    override val menuAction: ProductMenuAction
        get() = argumentSource

    private lateinit var addAttributesWidget: TextWidget

    private lateinit var optionCustomerSelectionWidget: TextWidget

    private lateinit var optionCustomerInputWidget: TextWidget

    // wholesale prices
    private lateinit var wholesalePriceWidget: TextWidget

    private lateinit var seoWidget: TextWidget

    private lateinit var relatedProductsWidget: TextWidget

    private lateinit var relatedCategoryWidget: TextWidget

    private lateinit var addFilesWidget: TextWidget

    private lateinit var ribbonsAndSubtitleWidget: TextWidget

    /**
     * The setter names do not match the widgets they drive; each setter only shows or hides the
     * one widget in its body, here the customer selection option.
     */
    override fun setButtonsEnabled(visible: Boolean) {
        ViewUtils.setVisible(optionCustomerSelectionWidget, visible)
    }

    override fun setDiscountVisible(visible: Boolean) {
        ViewUtils.setVisible(addAttributesWidget, visible)
    }

    override fun setPriceEditable(visible: Boolean) {
        ViewUtils.setVisible(optionCustomerInputWidget, visible)
    }

    override fun setWholesaleEnabled(visible: Boolean) {
        ViewUtils.setVisible(wholesalePriceWidget, visible)
    }

    override fun setErrorVisible(visible: Boolean) {
        ViewUtils.setVisible(addFilesWidget, visible)
    }

    override fun setProgressVisible(visible: Boolean) {
        ViewUtils.setVisible(ribbonsAndSubtitleWidget, visible)
    }

    override fun setHintVisible(visible: Boolean) {
        ViewUtils.setVisible(relatedProductsWidget, visible)
    }

    override fun setLimitVisible(visible: Boolean) {
        ViewUtils.setVisible(relatedCategoryWidget, visible)
    }

    override fun setEmptyStateVisible(visible: Boolean) {
        ViewUtils.setVisible(seoWidget, visible)
    }

    /**
     * requireActivity throws when the fragment is detached, whereas showProductMenu below returns
     * quietly in that case.
     */
    override fun showLimitDialog() {
        UpgradeDialogs.show(requireActivity(), UpgradeDialogInfo.WholesalePrices.instance)
    }

    override fun showProductMenu() {
        val activity = activity ?: return
        UpgradeDialogs.show(activity, UpgradeDialogInfo.SeoDescription.instance)
    }

    override fun close() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the no-title style is in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.ScrollableDialogStyle)
    }

    override fun onStart() {
        super.onStart()

        presenter.view = this
        // When the lookup gives no product, none of the setters run and every widget keeps
        // whatever visibility it already had.
        val product = presenter.analytics.getProductOrEmpty(productId).product
        if (product != null) {
            // Attributes entry: shown only when no attribute has a value and the product is not
            // searchable; one valued attribute or isSearchable being true hides it.
            val hasAttributesValues = product.attributes.any { it.value != null }
            val stockProduct = product.isSearchable
            presenter.view?.apply {
                setDiscountVisible(hasAttributesValues.not() && stockProduct.not())
            }

            // Customer selection entry: shown when no option has values available, for example an
            // empty option list or two options that both lack values.
            val optionsWithValues = product.options.firstOrNull { it.areValuesAvailable() }
            val availableOptionValues = (optionsWithValues == null)
            presenter.view?.apply {
                setButtonsEnabled(availableOptionValues)
            }

            // Customer input entry: shown when every option has values available (true when there
            // are no options) and the product is not searchable.
            val optionsWithValuesNot = product.options.firstOrNull { it.areValuesAvailable().not() }
            val priceEditable = (optionsWithValuesNot == null) && stockProduct.not()
            presenter.view?.apply {
                setPriceEditable(priceEditable)
            }

            // wholesale prices
            val wholesalePrices = product.wholesalePrices
            // Shown only while the product has no wholesale prices and is not searchable.
            val wholesalePricesEnabled = wholesalePrices.isEmpty() && stockProduct.not()
            presenter.view?.apply {
                setWholesaleEnabled(wholesalePricesEnabled)
            }

            // Despite its name, this is true when the variant list is empty; the files entry then
            // shows, provided the product is not searchable.
            val hasVariants = product.variants.isEmpty()
            presenter.view?.apply {
                setErrorVisible(hasVariants && stockProduct.not())
            }

            // Ribbons and subtitle are offered only for "add more features" when neither is set yet
            val featureVisible = when {
                presenter.view?.menuAction == ProductMenuAction.ADD_MORE_FEATURES -> true
                else -> false
            }
            presenter.view?.apply {
                val ribbon = product.ribbon
                // The ribbon counts as missing when it is null, when blankToNull returns null for
                // it, or when its color value maps to no RibbonColor; any one of these is enough.
                val isShowRibbon = ribbon?.let {
                    AppUtils.blankToNull(it)
                } == null || ribbon.colorValue.let {
                    RibbonColor.fromColor(it)
                } == null
                val description = product.description
                val isShowDescription = description == null || description.isBlank()
                // Shown only for ADD_MORE_FEATURES, with the ribbon missing and the description
                // null or blank.
                setProgressVisible(featureVisible && isShowRibbon && isShowDescription)
            }

            val code = product.code
            // SEO entry shows when the product code is null or empty.
            val hasProductCode = code != null && code.isNotEmpty()
            presenter.view?.setEmptyStateVisible(hasProductCode.not())

            val stock = product.stock
            val productStock = stock.productIds
            presenter.view?.apply {
                // Related products entry shows only when the list of related product ids is empty.
                setHintVisible(productStock.isNotEmpty().not())
            }

            val stockCount = stock.relatedCategory
            // A disabled related category maps to -1, so limit is false and the entry shows. When
            // it is enabled, a count of 3 gives limit true and hides the entry, while a count of 0
            // keeps it shown.
            val limit = (if (stockCount.enabled == true) {
                MoneyUtils.countOf(stockCount.productCount)
            } else {
                -1L
            }) > 0L
            presenter.view?.setLimitVisible(limit.not())
        }
    }

    override fun onStop() {
        super.onStop()
        // Detaching here means the presenter holds no reference to this fragment after it stops.
        presenter.view = null
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ProductDetailsAddMenuBinding {
        // The root is not attached to container here; attachToParent is false.
        return ProductDetailsAddMenuBinding.inflate(inflater, container, false)
    }

    override fun bindViews(binding: ProductDetailsAddMenuBinding) {

        // Every widget field is lateinit, so these assignments must happen before onStart calls
        // any setter or before any click listener is set.
        addAttributesWidget = binding.addAttributesWidget

        optionCustomerSelectionWidget = binding.optionCustomerSelectionWidget

        optionCustomerInputWidget = binding.optionCustomerInputWidget

        // wholesale prices
        wholesalePriceWidget = binding.wholesalePriceWidget

        seoWidget = binding.seoWidget

        relatedProductsWidget = binding.relatedProductsWidget

        relatedCategoryWidget = binding.relatedCategoryWidget

        addFilesWidget = binding.addFilesWidget

        ribbonsAndSubtitleWidget = binding.ribbonsAndSubtitleWidget
    }

    override fun onBindingReady(binding: ProductDetailsAddMenuBinding) {

        // Each click only forwards to one presenter method and passes nothing; none of these
        // listeners dismisses the dialog, which closes only when close is called.
        addAttributesWidget.setOnClickListener {
            presenter.addAttributes()
        }

        optionCustomerSelectionWidget.setOnClickListener {
            presenter.onAddRibbon()
        }

        optionCustomerInputWidget.setOnClickListener {
            presenter.onAddingPrice()
        }

        // wholesale prices
        wholesalePriceWidget.setOnClickListener {
            presenter.onAddingWholesalePrice()
        }

        addFilesWidget.setOnClickListener {
            presenter.onAddingVariants()
        }

        ribbonsAndSubtitleWidget.setOnClickListener {
            presenter.onRibbonAndSubtitleAdded()
        }

        relatedProductsWidget.setOnClickListener {
            presenter.onRelatedProductsRequested()
        }

        relatedCategoryWidget.setOnClickListener {
            presenter.onRelatedCategoryRequested()
        }

        seoWidget.setOnClickListener {
            presenter.createDescription()
        }
    }

    companion object
}

/*
 * Shows a bottom sheet of product promotion actions and sends each tap to a
 * ProductDetailsPresenter. createBinding inflates the layout and checks for the five TextWidget
 * children. bindViews copies those children into fields, and setupListeners gives each one a
 * single presenter call. On each start the fragment attaches itself as the presenter's view and
 * loads the product named by its arguments from ProductsModel. It then shows or hides the
 * free-shipping widget based on the product's flags, and on stop it detaches from the presenter
 * again.
 */
package com.ecwid.android.ui.product.promote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ecwid.android.general.base.views.TextWidget
import com.ecwid.android.ui.common.BottomSheetViewBindingFragment
import com.myeshop.android.R
import databinding.ProductPromoteBinding
import androidx.viewbinding.ViewBinding
import app.product.repository.ProductsModel
import product.details2.ProductDetailsPresenter
import product.details2.ProductDetailsView
import views.ViewUtils

class ProductPromoteDialogFragment : BottomSheetViewBindingFragment<ViewBinding>(false), ProductDetailsView {

    /**
     * These five fields are assigned only in bindViews, because they are lateinit. Reading any of
     * them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var freeShippingWidget: TextWidget
    lateinit var subtitleWidget: TextWidget
    lateinit var compareToPriceWidget: TextWidget
    lateinit var shareWidget: TextWidget
    lateinit var storefrontWidget: TextWidget

    /**
     * There is one presenter per fragment instance. Its view is set in onStart and cleared in
     * onStop.
     */
    val presenter = ProductDetailsPresenter()

    override fun bindViews(binding: ViewBinding) {
        // This is an unchecked cast. It only holds because createBinding returns a
        // ProductPromoteBinding; any other binding would throw ClassCastException.
        binding as ProductPromoteBinding
        freeShippingWidget = binding.fragmentProductPromoteTextWidgetEnableFreeShipping
        subtitleWidget = binding.fragmentProductPromoteTextWidgetRibbonsAndSubtitle
        compareToPriceWidget = binding.fragmentProductPromoteTextWidgetSetCompareToPrice
        shareWidget = binding.fragmentProductPromoteTextWidgetShare
        storefrontWidget = binding.fragmentProductPromoteTextWidgetVisitStorefront
    }

    /**
     * The five children are looked up in a fixed order. missingId is set to each id just before
     * its lookup, so the exception names the first view not found. For example, if freeShipping
     * and subtitle are found but compareToPrice is null, the message names the compare-to-price
     * resource.
     */
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewBinding {
        val view = layoutInflater.inflate(R.layout.fragment_product_promote, parent, false)
        var missingId = R.id.fragment_product_promote_text_widget_enable_free_shipping
        val freeShipping = ViewUtils.findChildViewById(
            R.id.fragment_product_promote_text_widget_enable_free_shipping,
            view
        ) as TextWidget?
        if (freeShipping != null) {
            missingId = R.id.fragment_product_promote_text_widget_ribbons_and_subtitle
            val subtitle = ViewUtils.findChildViewById(
                R.id.fragment_product_promote_text_widget_ribbons_and_subtitle,
                view
            ) as TextWidget?
            if (subtitle != null) {
                missingId = R.id.fragment_product_promote_text_widget_set_compare_to_price
                val compareToPrice = ViewUtils.findChildViewById(
                    R.id.fragment_product_promote_text_widget_set_compare_to_price,
                    view
                ) as TextWidget?
                if (compareToPrice != null) {
                    missingId = R.id.fragment_product_promote_text_widget_share
                    val share = ViewUtils.findChildViewById(
                        R.id.fragment_product_promote_text_widget_share,
                        view
                    ) as TextWidget?
                    if (share != null) {
                        missingId = R.id.fragment_product_promote_text_widget_visit_storefront
                        val storefront = ViewUtils.findChildViewById(
                            R.id.fragment_product_promote_text_widget_visit_storefront,
                            view
                        ) as TextWidget?
                        if (storefront != null) {
                            // The root is cast to LinearLayout. A different root type fails here
                            // with ClassCastException, not with the NullPointerException below.
                            return ProductPromoteBinding(
                                view as LinearLayout,
                                freeShipping,
                                subtitle,
                                compareToPrice,
                                share,
                                storefront
                            )
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so missingId holds that view's id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Makes the free-shipping widget visible. onStart calls this when the product passes its flag
     * check.
     */
    override fun showProgress() {
        ViewUtils.setVisibility(View.VISIBLE, freeShippingWidget)
    }

    /**
     * Hides the free-shipping widget with gone, so it takes no space. No message is shown.
     */
    override fun showError() {
        ViewUtils.gone(freeShippingWidget)
    }

    override fun setupListeners(binding: ViewBinding) {
        freeShippingWidget.setOnClickListener { presenter.onEnableFreeDelivery() }
        subtitleWidget.setOnClickListener { presenter.onSetupSubtitle() }
        compareToPriceWidget.setOnClickListener { presenter.onSetupBaseComparePrice() }
        shareWidget.setOnClickListener { presenter.onShareLink() }
        storefrontWidget.setOnClickListener { presenter.onOpenStorefront() }
    }

    override fun onBindingCreated(savedInstanceState: Bundle?, binding: ViewBinding) {
        // The subtitle action is hidden as soon as the binding exists. Its click listener stays
        // attached but cannot be reached while the widget is gone.
        ViewUtils.gone(subtitleWidget)
    }

    /**
     * Throws IllegalStateException if the fragment has no arguments. If the key is absent,
     * Bundle.getLong returns 0.
     */
    override fun getProductId(): Long = requireArguments().getLong("product_id_arg")

    /**
     * Lets the presenter dismiss the sheet through the view interface.
     */
    override fun close() = dismiss()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the style applies to it.
        setStyle(STYLE_NO_TITLE, R.style.ScrollableDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        // Attached before the product is loaded, so the presenter has a view when productInfo is
        // assigned.
        presenter.view = this
        val productId = getProductId()
        val productInfo = ProductsModel.getOrCreateProduct(productId).product
        presenter.productInfo = productInfo
        val presenterView = presenter.view
        // If the product holder has no product yet, neither branch runs and the free-shipping
        // widget keeps whatever visibility it already has.
        if (presenterView != null && productInfo != null) {
            // Free shipping is offered only for shippable products that don't already ship at a zero fixed rate
            if (productInfo.isDiscounted &&
                (!productInfo.isEnabled || productInfo.width != 0.0)
            ) {
                // Example traces: isDiscounted true, isEnabled true, width 2.5 shows the widget.
                // isDiscounted true, isEnabled true, width 0.0 hides it. isDiscounted true,
                // isEnabled false shows it whatever the width. isDiscounted false always hides it.
                presenterView.showProgress()
            } else {
                presenterView.showError()
            }
        }
    }

    override fun onStop() {
        // Detached before the base onStop runs. onStart attaches it again when the sheet starts.
        presenter.view = null
        super.onStop()
    }
}

/*
 * Shows one product's details as a title, an edit button, a column of section rows and two
 * buttons, all built in code. onCreateView makes the views, and onViewCreated wires a click
 * listener to each one and then either starts the product fetch or reuses the presenter's held
 * state. From then on the presenter drives the screen through the ProductDetailsView callbacks,
 * which fill row values and toggle progress and content. Failed updates go through a retry dialog
 * and come back by tag in onRetry, and onDestroyView resets the presenter.
 */
package com.ecwid.android.ui.product.productdetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.i_2
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.categories.CategoryManager
import app.dialog2.HapticType
import app.dialog2.Haptics
import app.product.details.ProductDetailsState
import app.product.model.Product
import app.product.model.ProductEditedData
import app.product.repository.ProductsModel
import app.product.result.PayloadResult
import app.product.result.ProductFailure
import app.product.result.ResultBase
import app.retry2.RetryDialogViewModel
import analytics.PricingAnalytics
import category.CategoryPath
import com.ecwid.android.component.ConfirmationDialogFragment
import com.ecwid.android.general.base.views.OneLineView
import com.ecwid.android.retry.main.RetryDialogFragment
import com.myeshop.android.R
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.get
import productdetails.ProductDetailsPresenter
import productdetails2.HeaderSectionParams
import productdetails2.ProductDetailsView
import upload.model.ProductUploadingDetails
import views.ViewUtils

/**
 * The product details screen: the product's name and one row per section of the product (shipping,
 * attributes, options, files, pricing, stock, related products, SEO, related category). Each row
 * opens its screen through the shared click listeners, which then disable the row for a moment.
 */
class ProductDetailsFragment : Fragment(), ProductDetailsView, app.cardpager.PageIndexListener {

    /**
     * Built with the fragment, so it outlives each view; its account settings and resource
     * provider come from Koin's get() at construction, and onDestroyView resets it.
     */
    @JvmField
    val productDetailsPresenter = ProductDetailsPresenter(
        productRepository = ProductsModel,
        relatedProductsRepository = CategoryManager,
        accountSettings = get(),
        tracker = PricingAnalytics(),
        resourceProvider = get()
    )

    /**
     * All view fields are assigned in onCreateView; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var progressView: ProgressBar
    lateinit var contentView: LinearLayout
    lateinit var titleView: TextView
    lateinit var actionButton: Button
    lateinit var shippingLine: OneLineView
    lateinit var attributesView: OneLineView
    lateinit var optionsView: OneLineView
    lateinit var unavailableOptionsView: OneLineView
    lateinit var optionsInputView: OneLineView
    lateinit var categoriesView: OneLineView
    lateinit var pricingView: OneLineView
    lateinit var subscriptionPriceView: OneLineView
    lateinit var stockView: OneLineView
    lateinit var randomProductsView: OneLineView
    lateinit var seoTextView: OneLineView
    lateinit var relatedCategoryView: OneLineView
    lateinit var moreFeaturesButton: Button
    lateinit var promoteButton: Button

    /** The document picker of a new product file; the picked uri opens its upload. */
    private val pickFileLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.GetContent()) { uri -> app.listeners.SecondaryCallbackAdapter(this).onActivityResult(uri) }

    /** The presenter reads the product id under this name. */
    override val startTime: Long
        get() = requireArguments().getLong(ARG_PRODUCT_ID)

    /**
     * contentView is created before the first addRow call, which appends to it, and the row order
     * here is the order on screen.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        progressView = ProgressBar(context)
        titleView = TextView(context)
        actionButton = Button(context).apply { setText(R.string.product_details_edit_description) }
        contentView = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        contentView.addView(titleView)
        contentView.addView(actionButton)
        shippingLine = addRow(R.string.product_details_shipping_and_pickup_title)
        attributesView = addRow(R.string.product_attributes)
        optionsView = addRow(R.string.product_available_options)
        unavailableOptionsView = addRow(R.string.product_available_options_user_input)
        optionsInputView = addRow(R.string.product_gallery_all_images)
        categoriesView = addRow(R.string.product_details_e_goods)
        pricingView = addRow(R.string.product_details_pricing)
        subscriptionPriceView = addRow(R.string.product_details_subscription_product)
        stockView = addRow(R.string.product_details_inventory)
        randomProductsView = addRow(R.string.product_details_display_random_products)
        seoTextView = addRow(R.string.product_menu_edit_seo)
        relatedCategoryView = addRow(R.string.product_menu_edit_related_category)
        moreFeaturesButton = Button(context).apply { setText(R.string.product_details_button_more_features) }
        promoteButton = Button(context).apply { setText(R.string.product_details_promote) }
        contentView.addView(moreFeaturesButton)
        contentView.addView(promoteButton)
        // Progress sits above content in one vertical column, which the ScrollView wraps because
        // it takes a single child.
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(progressView)
        root.addView(contentView)
        return ScrollView(context).apply { addView(root) }
    }

    /**
     * Needs contentView to be set and the fragment to be attached, since it calls requireContext.
     */
    private fun addRow(titleRes: Int): OneLineView {
        val row = OneLineView(requireContext(), null)
        row.setTitle(titleRes)
        contentView.addView(row)
        return row
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here, after onCreateView has returned, so every row they act on
        // exists; each listener is built on this fragment and a number.
        actionButton.setOnClickListener(app.clicks.EditorClickListener(this, 4))
        shippingLine.setOnClickListener(ui.listeners.ClickDispatcher(this, 5))
        attributesView.setOnClickListener(app.catalog.click.SecondaryClickListener(this, 11))
        optionsView.setOnClickListener(app.clicks2.ActionClickListener(this, 3))
        unavailableOptionsView.setOnClickListener(app.click3.ActionClickListener(this, 5))
        optionsInputView.setOnClickListener(app.coupon.ActionClickListener(this, 10))
        categoriesView.setOnClickListener(app.clicks.ViewClickListener(this, 9))
        pricingView.setOnClickListener(app.clicks.ActionClickListener(this, 4))
        subscriptionPriceView.setOnClickListener(app.helpcenter.MultiActionClickListener(this, 3))
        stockView.setOnClickListener(app.clicks.DetailsClickListener(this, 6))
        randomProductsView.setOnClickListener(clicklisteners.ActionClickListener(this, 7))
        seoTextView.setOnClickListener(clicklisteners.ItemClickListener(this, 6))
        relatedCategoryView.setOnClickListener(clicklisteners.ActionClickListener2(this, 11))
        moreFeaturesButton.setOnClickListener(app.receipt.share.FragmentClickListener(this, 8))
        promoteButton.setOnClickListener(app.catalog.click.ActionClickListener2(this, 10))

        // The presenter gets this view and is subscribed to the EventBus before any fetch is
        // started.
        val presenter = productDetailsPresenter
        presenter.view = this
        EventBus.getDefault().register(presenter)
        // The product is fetched only on the first pass; later passes re-render the held one.
        if (presenter.state == null) {
            // The new state is keyed by the product id, and its presence also marks later passes
            // as not the first.
            presenter.state = ProductDetailsState(startTime)
            // Progress stays visible until the presenter calls hideLoading, hideProgress or
            // showContent.
            showLoading()
            // the loaded product goes to the presenter; the pager alone selects the product it shows
            ProductsModel.repository.fetchProduct(startTime, ProductsModel::post)
        } else {
            presenter.saveProduct()
        }
    }

    /** The pager's top menu: edit opens the product's edit menu, sharing its sharing screen. */
    override fun onPageIndexChanged(index: Int) {
        // The index is compared with menu item ids; any other id does nothing.
        when (index) {
            R.id.menu_product_details_item_edit -> productDetailsPresenter.openEditMenu()
            R.id.menu_product_details_item_sharing -> app.navigation4.NavigationHelper.showDialog(app.navigation2.ProductSharingScreen(startTime))
        }
    }

    override fun onDestroyView() {
        // Reset here because the presenter field outlives this view.
        productDetailsPresenter.reset()
        super.onDestroyView()
    }

    private fun showProduct(product: Product) {
        titleView.text = product.name
        // The price text depends on whether subscriptions are enabled, and rendering the product
        // also reveals the content.
        pricingView.updateValue(app.product4.ProductPriceUtils.formatPriceWithRange(product, app.account2.FeatureFlags.isSubscriptionsEnabled(), true))
        showContent()
    }

    override fun showProductSubtitle(text: String) {
        relatedCategoryView.updateValue(text)
    }

    override fun hideLoading() = ViewUtils.hide(progressView)

    override fun showLoading() = ViewUtils.show(progressView)

    /**
     * Mirrors actionButton's enabled flag, which disableAddToCart and enableAddToCart set.
     */
    override fun isCustomizationEnabled(): Boolean = actionButton.isEnabled

    override fun showError() {
        i_2.showMessage(R.string.error_network_absent)
    }

    override fun openVariantSelector(product: Product, uploadingImage: ProductUploadingDetails?, headerSectionParams: HeaderSectionParams) {
        showProduct(product)
    }

    override fun updateVariant(product: Product, uploadingImage: ProductUploadingDetails?) {
        showProduct(product)
    }

    /**
     * With no dialog under the tag, or one that is not a DialogFragment, the safe cast gives null
     * and nothing happens.
     */
    override fun dismissDialog() {
        (childFragmentManager.findFragmentByTag(RETRY_DIALOG_TAG) as? DialogFragment)?.dismiss()
    }

    /**
     * Both of these hide only the content; the progress bar keeps its state.
     */
    override fun showEmptyState() = ViewUtils.hide(contentView)

    override fun showPlaceholder() = ViewUtils.hide(contentView)

    override fun showContent() {
        ViewUtils.hide(progressView)
        ViewUtils.show(contentView)
    }

    /** The presenter's answer to adding a file to the product: the document picker. */
    override fun resetView() = pickFileLauncher.launch("*/*")

    override fun hideImagePicker() = ViewUtils.hide(progressView)

    override fun showAvailableOptions(availableProducts: List<Product>) {
        // Names are joined with ", ", and an empty list gives an empty value.
        randomProductsView.updateValue(availableProducts.joinToString { it.name })
    }

    override fun clearSelection() {
        view?.clearFocus()
    }

    override fun showRibbons(ribbons: List<CategoryPath>, isRibbonsAvailable: Boolean?) {
        // Each path's category names are joined with " / " and the paths with ", ", so paths [A,
        // B] and [C] read "A / B, C".
        categoriesView.updateValue(ribbons.joinToString { path -> path.categoryPath.joinToString(" / ") { it.categoryName } })
    }

    override fun hideRibbons() {
        categoriesView.updateValue(null)
    }

    /** The presenter's answer to a deletion request: the confirmation, whose delete button deletes the product. */
    override fun showProgress() {
        // The positive button is red, since confirming deletes the product.
        val dialog = ConfirmationDialogFragment.newInstance(
            messageResId = R.string.product_action_delete,
            positiveResId = R.string.menu_delete,
            negativeResId = R.string.menu_cancel,
            positiveColorResId = R.color.orange_red,
        )
        // Runs only on the positive button: progress shows and the product is deleted by the same
        // id the screen loaded.
        dialog.positiveCallback = {
            showLoading()
            ProductsModel.deleteProduct(startTime)
        }
        // Shown on the child fragment manager under its own tag, separate from the retry dialog's
        // tag.
        dialog.show(childFragmentManager, "confirmation_dialog_fragment")
    }

    override fun hideProgress() = hideLoading()

    override fun disableAddToCart() {
        actionButton.isEnabled = false
    }

    override fun enableAddToCart() {
        actionButton.isEnabled = true
    }

    override fun setLoading(needToShowProgress: Boolean) {
        if (needToShowProgress) showLoading() else hideLoading()
    }

    override fun onHaptic(type: HapticType) {
        // After the view is destroyed, view is null and no haptic plays.
        view?.let { Haptics.performHaptic(it, type) }
    }

    /** The failed update is kept under its name, so the dialog's retry can send it again. */
    override fun onRetryRequested(reason: ProductFailure.ProductFailureReason.CodedFailure, onRetryResult: ResultBase) {
        // The presenter stores the context before the dialog is shown, so it is in place before
        // any answer comes back.
        productDetailsPresenter.storeRetryContext(this, onRetryResult)
        RetryDialogFragment.newInstance(onRetryResult.name, reason).show(childFragmentManager, RETRY_DIALOG_TAG)
    }

    override fun onRetry(retryTag: String) {
        // A fragment-scoped view model obtained through a local delegate, resolved when it is
        // first read on the next line.
        val viewModel: RetryDialogViewModel by viewModels()
        // remove takes the entry out, so each tag retries at most once; an unknown tag or a result
        // that is not a PayloadResult ends here, and a payload that is not ProductEditedData sends
        // nothing.
        val context = viewModel.pendingRetries.remove(retryTag) as? PayloadResult<*> ?: return
        (context.payload as? ProductEditedData)?.let { productDetailsPresenter.sendProductUpdate(it) }
    }

    override fun onClose() {
        // Closing dismisses the retry dialog if one is open.
        dismissDialog()
    }

    /** The holders the screen's option-label, category-button and SEO helpers are built on. */
    class OptionsBinder(@JvmField val view: ProductDetailsView)

    class CategoryButtonsBinder(@JvmField val view: ProductDetailsView)

    class DescriptionBinder(@JvmField val view: ProductDetailsView)

    companion object {
        /**
         * The argument key for the product id; callers must put a Long under it, since startTime
         * reads it with getLong, which gives 0 when the key is absent.
         */
        const val ARG_PRODUCT_ID = "argument_product_id"
        /**
         * Used both to show the retry dialog and to find it again.
         */
        private const val RETRY_DIALOG_TAG = "retry_dialog"

        /** Ignores taps on a row for half a second after it opened its screen. */
        @JvmStatic
        fun disableTemporarily(view: View?) {
            view ?: return
            view.isEnabled = false
            // Uses the view's own postDelayed, so the view is re-enabled on the main thread 500 ms
            // after this call.
            view.postDelayed({ view.isEnabled = true }, 500L)
        }
    }
}

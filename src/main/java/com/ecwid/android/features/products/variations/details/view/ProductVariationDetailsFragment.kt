/*
 * Shows one product variation inside a pager card and lets the user edit it. The fragment builds
 * its view binding by hand, copies each view into a field, connects the inputs to the
 * VariationEditViewModel and redraws the screen from each ProductVariationDetailsState it renders.
 * renderState compares the new state with previousState, so several widgets are written only when
 * their value changed. handleCommand turns one-off actions from the view model into dialogs, focus
 * moves and editor-toolbar changes. Leaving by the pager, or by initViews() when the toolbar is
 * shown, posts Save when values were edited and Close otherwise, and Save opens a keep-or-discard
 * dialog. bindViews must fill the lateinit view fields before listeners, setup or rendering read
 * them.
 */
package com.ecwid.android.features.products.variations.details.view

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.i_2
import androidx.fragment.app.activityViewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import arguments.LongArgumentDelegate
import androidx.viewbinding.ViewBinding
import app.cardpager.CardWidgetLocator
import app.cardpager.PagerActionListener
import app.categorydetails.FragmentActionClickListener
import app.categorydetails.MainActionClickListener
import app.coupon.SecondaryActionClickListener
import app.orderitem.ui.CheckedChangeListener
import com.ecwid.android.general.base.views.OneLineTitleEditScanView
import com.ecwid.android.general.base.views.OneLineTitleEditView
import com.ecwid.android.general.base.views.OneLineView
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.ecwid.android.mvvm.BaseMvvmFragment
import com.ecwid.android.ui.ScannerResultViewModel
import com.ecwid.android.ui.product.gallery.GalleryItem
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.ecwid.android.uikit.widgets.OneLinePriceInputView
import com.ecwid.android.uikit.widgets.OneLineWeightInputView
import com.ecwid.android.uikit.widgets.SilentSwitchCompat
import com.google.android.play.core.appupdate.d_2
import databinding.ProductVariationDetailsBinding
import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import app.navigation4.NavigationHelper
import app.variations.edit.ResetAdjustmentsLambda
import app.variations.edit.selectVariation
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.orderformat.AppFormatters
import insets.InsetsUtils
import io.reactivex.disposables.Disposable
import app.events.EventRegistrar
import keyboard.KeyboardHelper
import kotlin.math.absoluteValue
import kotlinx.coroutines.launch
import product.wizard.MoneyUtils
import observers.FunctionObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.outofstock.OutOfStockStateToken
import app.gallery2.PhotoPickerHelper
import app.product.variation.ApplyTitleValueLambda
import app.product.variation.CompareAtPriceChangedReference
import app.product.variation.KeyCodeLambdaB as CompareAtPriceEditorActionListener
import app.product.variation.EditTextFocusReferenceSecond as CompareAtPriceFocusListener
import app.product.variation.KeyboardVisibleReference
import app.product.variation.PriceChangedReference
import app.product.variation.KeyCodeLambdaA as PriceEditorActionListener
import app.product.variation.EditTextFocusReferenceFirst as PriceFocusListener
import app.product.variation.QuantityChangedReference
import app.product.variation.KeyCodeLambdaD as QuantityEditorActionListener
import app.product.variation.EditTextFocusReferenceFourth as QuantityFocusListener
import app.product.variation.QuantityNotificationLimitChangedReference
import app.product.variation.KeyCodeLambdaE as QuantityNotificationLimitEditorActionListener
import app.product.variation.EditTextFocusedReferenceA as QuantityNotificationLimitFocusListener
import app.product.variation.SaveImageLambda
import app.product.variation.ScanUpcButtonClickReference
import app.product.variation.ShowVariationsLambda
import app.product.variation.SkuChangedReference
import app.product.variation.KeyCodeLambdaF as SkuEditorActionListener
import app.product.variation.EditTextFocusedReferenceB as SkuFocusListener
import app.product.variation.UpcChangedReference
import app.product.variation.KeyCodeLambdaG as UpcEditorActionListener
import app.product.variation.EditTextFocusedReferenceC as UpcFocusListener
import app.product.variation.VariationDetailsCollector
import app.product.variation.VariationNegativeListener
import app.product.variation.VariationOrStockCheckListener
import app.product.variation.VariationPositiveListener
import app.product.variation.VariationResetAction
import app.product.variation.WeightChangedReference
import app.product.variation.KeyCodeLambdaC as WeightEditorActionListener
import app.product.variation.EditTextFocusReferenceThird as WeightFocusListener
import app.product.model.Product
import app.resources.PluralsResourceIds
import app.resources.StringIds
import belririo.ConsumerAdapter
import app.account2.FeatureFlags
import app.product4.OutOfStockDialogs
import app.account2.ResourceStrings
import app.variations.edit.ProductVariationDetailsAction
import app.variations.edit.ProductVariationDetailsState
import app.variations.edit.VariationEditViewModel
import variationedit.VariationStateUpdates
import app.ids.ProductVariationDetailsIds
import app.ids.ProductVariationDetailsLayout
import app.util2.KeyboardObserver
import views.ViewUtils
import app.account.settings2.AccountSettingsManager
import app.coupon.overview.WizardActionListener

/**
 * The binding is typed as the general ViewBinding throughout and is cast back to
 * ProductVariationDetailsBinding in each method that receives it. That cast throws
 * ClassCastException if any other binding type is passed in. The pager reaches this class through
 * the PagerActionListener overrides onNextPage and onPreviousPage below.
 */
class ProductVariationDetailsFragment : BaseMvvmFragment<ProductVariationDetailsState, ProductVariationDetailsAction, VariationEditViewModel, ViewBinding>(),
    PagerActionListener {

    /**
     * Both ids are read from the fragment's arguments under the keys product_id and variation_id,
     * with 0L given as the fallback. The view model lambda below reads them on first access, so
     * the arguments must be in place before the view model is first used.
     */
    var argumentProductId: Long by LongArgumentDelegate("product_id", 0L)
    var argumentVariationId: Long by LongArgumentDelegate("variation_id", 0L)

    /**
     * These lateinit view fields are empty until bindViews copies them out of the binding. Reading
     * any of them earlier, for example in renderState or setListeners before binding, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var compareAtPriceInput: OneLinePriceInputView
    lateinit var availabilitySection: SectionWithLinearContentView
    lateinit var stockControlSwitch: SilentSwitchCompat
    lateinit var stockControlOverlay: View
    lateinit var outOfStockBehaviorView: OneLineView
    lateinit var quantityInput: OneLineTitleEditView
    lateinit var skuSection: SectionWithLinearContentView
    lateinit var quantityNotificationLimitInput: OneLineTitleEditView
    lateinit var skuInput: OneLineTitleEditView
    lateinit var upcInput: OneLineTitleEditScanView
    lateinit var requiresShippingSwitch: SilentSwitchCompat
    lateinit var weightInput: OneLineWeightInputView
    lateinit var bulkPricesSection: SectionWithLinearContentView
    lateinit var addBulkPricesButton: ButtonWidget
    lateinit var locationView: OneLineView
    lateinit var deleteButton: ButtonWidget

    /**
     * Holds the last state that passed the hasProductAndVariation check in renderState. It is null
     * until the first such render, and the image, progress, price-error, switch and SKU-error
     * steps compare against it so they can skip unchanged values.
     */
    var previousState: ProductVariationDetailsState? = null
    /**
     * Keyboard-height subscription made in setListeners. setListeners disposes it before each new
     * subscription and onDestroy disposes it again, so at most one subscription from this field
     * stays live.
     */
    var subscription: Disposable? = null
    lateinit var scrollView: NestedScrollView
    lateinit var contentLayout: LinearLayout
    lateinit var wholesalePricesSection: SectionWithLinearContentView
    lateinit var titleText: TextView
    lateinit var imageGallery: GalleryItem
    lateinit var priceInput: OneLinePriceInputView

    /**
     * Koin creates the view model with the product id and the variation id as parameters, in that
     * order. The lambda runs only on first access, so it uses the argument values present at that
     * moment.
     */
    override val viewModel: VariationEditViewModel by viewModel {
        parametersOf(argumentProductId, argumentVariationId)
    }

    /**
     * Scoped to the host activity. A barcode scanned elsewhere in the same activity therefore
     * reaches this fragment through scannedBarcode, which setListeners observes.
     */
    private val scannerViewModel: ScannerResultViewModel by activityViewModels()
    /**
     * Lazy, so requireActivity() is called only on first use. Calling it before the fragment is
     * attached would throw IllegalStateException. The instance is the activity-scoped one and is
     * handed to VariationDetailsCollector in the setup method.
     */
    private val activityViewModel: OutOfStockStateToken by lazy {
        ViewModelProvider(requireActivity()).get(OutOfStockStateToken::class.java)
    }

    /**
     * renderState reads these flags to decide two things: whether negative stock is shown as a
     * preorder count, and whether the out-of-stock behaviour row appears at all.
     */
    private val featureFlags: FeatureFlags by inject()

    /**
     * The Cancel action in handleCommand opens this picker's source chooser. setListeners replaces
     * its onFileReady callback each time it runs, so only the latest callback is held.
     */
    private val dialogController: PhotoPickerHelper = PhotoPickerHelper(
        this,
        true
    )

    /**
     * pagerCard may be null, so every use below goes through a safe call. When there is no card,
     * toolbar and progress-bar changes are skipped.
     */
    private val cardWidgetHolder: CardWidgetLocator = CardWidgetLocator(this)

    /**
     * LiveData hands its latest value to each new observer, so the activity-scoped barcode is
     * cleared while this screen is hidden. Without this, the observer registered in setListeners
     * would apply an old scan again the next time the view is bound.
     */
    override fun onBecomeHidden() {
        scannerViewModel.scannedBarcode.value = null
    }

    /**
     * Without hiding the keyboard, this matches the leave path of onPreviousPage. When the card's
     * editor toolbar is shown, it leaves edit mode through the view model. Only when the toolbar
     * is hidden, or there is no card, does it navigate back.
     */
    override fun initViews() {
        EventRegistrar.clear(this)

        val card = cardWidgetHolder.pagerCard

        // Comparing with true makes a null card behave like a hidden toolbar, so the else branch
        // navigates back.
        if (card?.isEditorToolbarVisible() == true) {
            // The state is read before closeRequested is applied, so the Save-or-Close choice uses
            // hasEditedValues as it stood before that update.
            val currentState = viewModel.state.value
            viewModel.updateState(VariationStateUpdates.closeRequested)
            if (currentState.hasEditedValues) {
                // handleCommand turns Save into the keep-or-discard dialog. Close only hides the
                // editor toolbar and the keyboard.
                viewModel.postEvent(ProductVariationDetailsAction.Save)
            } else {
                viewModel.postEvent(ProductVariationDetailsAction.Close)
            }
        } else {
            NavigationHelper.navigateBack()
        }
    }

    /**
     * Copies each view the class works with from the binding into its field. imageCell and the
     * delete, primary and shipping sections stay only in the binding. Must run before
     * setListeners, initViews(Bundle?, ViewBinding) and renderState, all of which read these
     * fields.
     */
    override fun bindViews(viewBinding: ViewBinding) {
        viewBinding as ProductVariationDetailsBinding

        scrollView = viewBinding.scrollView
        contentLayout = viewBinding.contentLayout
        wholesalePricesSection = viewBinding.wholesalePricesSection
        titleText = viewBinding.titleText
        imageGallery = viewBinding.imageGallery
        priceInput = viewBinding.priceInput
        compareAtPriceInput = viewBinding.compareAtPriceInput
        availabilitySection = viewBinding.availabilitySection
        stockControlSwitch = viewBinding.stockControlSwitch
        stockControlOverlay = viewBinding.stockControlOverlay
        outOfStockBehaviorView = viewBinding.outOfStockBehaviorView
        quantityInput = viewBinding.quantityInput
        skuSection = viewBinding.skuSection
        quantityNotificationLimitInput = viewBinding.quantityNotificationLimitInput
        skuInput = viewBinding.skuInput
        upcInput = viewBinding.upcInput
        requiresShippingSwitch = viewBinding.requiresShippingSwitch
        weightInput = viewBinding.weightInput
        bulkPricesSection = viewBinding.bulkPricesSection
        addBulkPricesButton = viewBinding.addBulkPricesButton
        locationView = viewBinding.locationView
        deleteButton = viewBinding.deleteButton
    }

    /**
     * Inflates the layout without attaching it to parent, then looks up every required child by id
     * in a nested chain. The binding is built only when every lookup succeeds. The first id that
     * is missing ends the call with a NullPointerException carrying that id's resource name.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewBinding {
        // Further down, the root of this layout is cast to NestedScrollView, so the layout's top
        // element must be one. Otherwise that cast throws ClassCastException before any binding
        // exists.
        val view = inflater.inflate(
            ProductVariationDetailsLayout.fragment_product_variation_details, parent, false
        )

        // The casts are to nullable types, not safe casts. A missing view yields null and reaches
        // the matching else branch. A view of the wrong type instead throws ClassCastException at
        // the cast itself. Example: if button_add_bulk_prices were a plain TextView, the error
        // would be a ClassCastException, not the NullPointerException below.
        val addBulkPricesButton = ViewUtils.findChildViewById(
            ProductVariationDetailsIds.fragment_product_variation_details_button_add_bulk_prices, view
        ) as ButtonWidget?

        return if (addBulkPricesButton != null) {
            val deleteButton = ViewUtils.findChildViewById(
                ProductVariationDetailsIds.fragment_product_variation_details_button_delete, view
            ) as ButtonWidget?

            if (deleteButton != null) {
                // The view found under the cell_bulk_prices id is the one stored as locationView.
                // renderState writes the bulk-price title into it and shows it only when the state
                // has attributes.
                val locationView = ViewUtils.findChildViewById(
                    ProductVariationDetailsIds.fragment_product_variation_details_cell_bulk_prices, view
                ) as OneLineView?

                if (locationView != null) {
                    val weightInput = ViewUtils.findChildViewById(
                        ProductVariationDetailsIds.fragment_product_variation_details_cell_weight, view
                    ) as OneLineWeightInputView?

                    if (weightInput != null) {
                        val outOfStockBehaviorView : OneLineView? = ViewUtils.findChildViewById(
                            ProductVariationDetailsIds.fragment_product_variation_details_choose_out_of_stock_behavior, view
                        ) as OneLineView?

                        if (outOfStockBehaviorView != null) {


                        val contentLayout = ViewUtils.findChildViewById(
                            ProductVariationDetailsIds.fragment_product_variation_details_content, view
                        ) as LinearLayout?

                        if (contentLayout != null) {
                            val compareAtPriceInput = ViewUtils.findChildViewById(
                                ProductVariationDetailsIds.fragment_product_variation_details_edit_compare_at_price, view
                            ) as OneLinePriceInputView?

                            if (compareAtPriceInput != null) {
                                val priceInput = ViewUtils.findChildViewById(
                                    ProductVariationDetailsIds.fragment_product_variation_details_edit_price, view
                                ) as OneLinePriceInputView?

                                if (priceInput != null) {
                                    val quantityInput = ViewUtils.findChildViewById(
                                        ProductVariationDetailsIds.fragment_product_variation_details_edit_quantity, view
                                    ) as OneLineTitleEditView?

                                    if (quantityInput != null) {
                                        val quantityNotificationLimitInput = ViewUtils.findChildViewById(
                                            ProductVariationDetailsIds.fragment_product_variation_details_edit_quantity_notification_limit, view
                                        ) as OneLineTitleEditView?

                                        if (quantityNotificationLimitInput != null) {
                                            val skuInput = ViewUtils.findChildViewById(
                                                ProductVariationDetailsIds.fragment_product_variation_details_edit_sku, view
                                            ) as OneLineTitleEditView?

                                            if (skuInput != null) {
                                                val upcInput = ViewUtils.findChildViewById(
                                                    ProductVariationDetailsIds.fragment_product_variation_details_edit_upc, view
                                                ) as OneLineTitleEditScanView?

                                                if (upcInput != null) {
                                                    // Like sectionDelete, sectionPrimary and
                                                    // sectionShipping further down, imageCell goes only
                                                    // into the binding. bindViews never copies it into a
                                                    // field.
                                                    val imageCell = ViewUtils.findChildViewById(
                                                        ProductVariationDetailsIds.fragment_product_variation_details_image_cell, view
                                                    ) as FrameLayout?
                                                    if (imageCell != null) {
                                                        val imageGallery = ViewUtils.findChildViewById(
                                                            ProductVariationDetailsIds.fragment_product_variation_details_image_view, view
                                                        ) as GalleryItem?

                                                        if (imageGallery != null) {
                                                            // The root is not looked up by id. The inflated view
                                                            // itself is the scroll view and is used twice in the
                                                            // binding below.
                                                            val scrollView = view as NestedScrollView

                                                            val bulkPricesSection = ViewUtils.findChildViewById(
                                                                ProductVariationDetailsIds.fragment_product_variation_details_section_bulk_prices, view
                                                            ) as SectionWithLinearContentView?
                                                            if (bulkPricesSection != null) {
                                                                val sectionDelete = ViewUtils.findChildViewById(
                                                                    ProductVariationDetailsIds.fragment_product_variation_details_section_delete, view
                                                                ) as SectionWithLinearContentView?

                                                                if (sectionDelete != null) {

                                                                    // The three inventory sections pair with fields by
                                                                    // id: section_inventory becomes availabilitySection,
                                                                    // section_inventory_secondary becomes skuSection,
                                                                    // and section_inventory_tertiary becomes
                                                                    // wholesalePricesSection.
                                                                    val availabilitySection =
                                                                        ViewUtils.findChildViewById(
                                                                            ProductVariationDetailsIds.fragment_product_variation_details_section_inventory, view
                                                                        ) as SectionWithLinearContentView?

                                                                    if (availabilitySection != null) {

                                                                        val skuSection =
                                                                            ViewUtils.findChildViewById(
                                                                                ProductVariationDetailsIds.fragment_product_variation_details_section_inventory_secondary, view
                                                                            ) as SectionWithLinearContentView?

                                                                        if (skuSection != null) {

                                                                            val wholesalePricesSection =
                                                                                ViewUtils.findChildViewById(
                                                                                    ProductVariationDetailsIds.fragment_product_variation_details_section_inventory_tertiary, view
                                                                                ) as SectionWithLinearContentView?

                                                                            if (wholesalePricesSection != null) {

                                                                                val sectionPrimary =
                                                                                    ViewUtils.findChildViewById(
                                                                                        ProductVariationDetailsIds.fragment_product_variation_details_section_primary, view
                                                                                    ) as SectionWithLinearContentView?

                                                                                if (sectionPrimary != null) {

                                                                                    val sectionShipping =
                                                                                        ViewUtils.findChildViewById(
                                                                                            ProductVariationDetailsIds.fragment_product_variation_details_section_shipping, view
                                                                                        ) as SectionWithLinearContentView?

                                                                                    if (sectionShipping != null) {

                                                                                        val requiresShippingSwitch =
                                                                                            ViewUtils.findChildViewById(
                                                                                                ProductVariationDetailsIds.fragment_product_variation_details_switch_requires_shipping_or_pickup, view
                                                                                            ) as SilentSwitchCompat?

                                                                                        if (requiresShippingSwitch != null) {

                                                                                            val stockControlSwitch =
                                                                                                ViewUtils.findChildViewById(
                                                                                                    ProductVariationDetailsIds.fragment_product_variation_details_switch_stock_control, view
                                                                                                ) as SilentSwitchCompat?

                                                                                            if (stockControlSwitch != null) {

                                                                                                // There is no cast here, because the overlay is used
                                                                                                // only as a plain View: it is shown, hidden and
                                                                                                // clicked.
                                                                                                val stockControlOverlay =
                                                                                                    ViewUtils.findChildViewById(
                                                                                                        ProductVariationDetailsIds.fragment_product_variation_details_switch_stock_control_overlay, view
                                                                                                    )

                                                                                                if (stockControlOverlay != null) {

                                                                                                    val titleText =
                                                                                                        ViewUtils.findChildViewById(
                                                                                                            ProductVariationDetailsIds.fragment_product_variation_details_text_title, view
                                                                                                        ) as TextView?

                                                                                                    if (titleText != null) {

                                                                                                        // The arguments are positional, so their order must
                                                                                                        // match the binding constructor's parameters
                                                                                                        // exactly. The root scroll view is passed first and
                                                                                                        // again after imageGallery. Swapping two views of
                                                                                                        // the same type would compile but put each view into
                                                                                                        // the other's slot.
                                                                                                        ProductVariationDetailsBinding(
                                                                                                            scrollView,
                                                                                                            addBulkPricesButton,
                                                                                                            deleteButton,
                                                                                                            locationView,
                                                                                                            weightInput,
                                                                                                            outOfStockBehaviorView,
                                                                                                            contentLayout,
                                                                                                            compareAtPriceInput,
                                                                                                            priceInput,
                                                                                                            quantityInput,
                                                                                                            quantityNotificationLimitInput,
                                                                                                            skuInput,
                                                                                                            upcInput,

                                                                                                            imageCell,
                                                                                                            imageGallery,
                                                                                                            scrollView,
                                                                                                            bulkPricesSection,
                                                                                                            sectionDelete,
                                                                                                            availabilitySection,
                                                                                                            skuSection,
                                                                                                            wholesalePricesSection,
                                                                                                            sectionPrimary,
                                                                                                            sectionShipping,
                                                                                                            requiresShippingSwitch,
                                                                                                            stockControlSwitch,
                                                                                                            stockControlOverlay,
                                                                                                            titleText

                                                                                                            )

                                                                                                    } else {
                                                                                                        // getResourceName turns the numeric id into its full
                                                                                                        // resource name for the message. If these resources
                                                                                                        // do not know the id, it throws
                                                                                                        // Resources.NotFoundException instead.
                                                                                                        view.resources.getResourceName(
                                                                                                            ProductVariationDetailsIds.fragment_product_variation_details_text_title
                                                                                                        )
                                                                                                            .let { missingId ->
                                                                                                                throw NullPointerException(
                                                                                                                    ("Missing required view with ID: ".plus(
                                                                                                                        missingId
                                                                                                                    ))
                                                                                                                )
                                                                                                            }
                                                                                                    }

                                                                                                } else {
                                                                                                    view.resources.getResourceName(
                                                                                                        ProductVariationDetailsIds.fragment_product_variation_details_switch_stock_control_overlay
                                                                                                    )
                                                                                                        .let { missingId ->
                                                                                                            throw NullPointerException(
                                                                                                                ("Missing required view with ID: ".plus(
                                                                                                                    missingId
                                                                                                                ))
                                                                                                            )
                                                                                                        }
                                                                                                }

                                                                                            } else {
                                                                                                view.resources.getResourceName(
                                                                                                    ProductVariationDetailsIds.fragment_product_variation_details_switch_stock_control
                                                                                                )
                                                                                                    .let { missingId ->
                                                                                                        throw NullPointerException(
                                                                                                            ("Missing required view with ID: ".plus(
                                                                                                                missingId
                                                                                                            ))
                                                                                                        )
                                                                                                    }
                                                                                            }


                                                                                        } else {
                                                                                            view.resources.getResourceName(
                                                                                                ProductVariationDetailsIds.fragment_product_variation_details_switch_requires_shipping_or_pickup
                                                                                            )
                                                                                                .let { missingId ->
                                                                                                    throw NullPointerException(
                                                                                                        ("Missing required view with ID: ".plus(
                                                                                                            missingId
                                                                                                        ))
                                                                                                    )
                                                                                                }
                                                                                        }

                                                                                    } else {
                                                                                        view.resources.getResourceName(
                                                                                            ProductVariationDetailsIds.fragment_product_variation_details_section_shipping
                                                                                        ).let { missingId ->
                                                                                            throw NullPointerException(
                                                                                                ("Missing required view with ID: ".plus(
                                                                                                    missingId
                                                                                                ))
                                                                                            )
                                                                                        }
                                                                                    }

                                                                                } else {
                                                                                    view.resources.getResourceName(
                                                                                        ProductVariationDetailsIds.fragment_product_variation_details_section_primary
                                                                                    ).let { missingId ->
                                                                                        throw NullPointerException(
                                                                                            ("Missing required view with ID: ".plus(
                                                                                                missingId
                                                                                            ))
                                                                                        )
                                                                                    }
                                                                                }

                                                                            } else {
                                                                                view.resources.getResourceName(
                                                                                    ProductVariationDetailsIds.fragment_product_variation_details_section_inventory_tertiary
                                                                                )
                                                                                    .let { missingId ->
                                                                                        throw NullPointerException(
                                                                                            ("Missing required view with ID: ".plus(
                                                                                                missingId
                                                                                            ))
                                                                                        )
                                                                                    }
                                                                            }

                                                                        } else {
                                                                            view.resources.getResourceName(
                                                                                ProductVariationDetailsIds.fragment_product_variation_details_section_inventory_secondary
                                                                            )
                                                                                .let { missingId ->
                                                                                    throw NullPointerException(
                                                                                        ("Missing required view with ID: ".plus(
                                                                                            missingId
                                                                                        ))
                                                                                    )
                                                                                }
                                                                        }

                                                                    } else {
                                                                        view.resources.getResourceName(
                                                                            ProductVariationDetailsIds.fragment_product_variation_details_section_inventory
                                                                        )
                                                                            .let { missingId ->
                                                                                throw NullPointerException(
                                                                                    "Missing required view with ID: $missingId"
                                                                                )
                                                                            }
                                                                    }

                                                                } else {
                                                                    view.resources.getResourceName(
                                                                        ProductVariationDetailsIds.fragment_product_variation_details_section_delete
                                                                    ).let { missingId ->
                                                                        throw NullPointerException(
                                                                            "Missing required view with ID: $missingId"
                                                                        )
                                                                    }
                                                                }


                                                            } else {
                                                                view.resources.getResourceName(
                                                                    ProductVariationDetailsIds.fragment_product_variation_details_section_bulk_prices
                                                                ).let { missingId ->
                                                                    throw NullPointerException(
                                                                        "Missing required view with ID: $missingId"
                                                                    )
                                                                }
                                                            }

                                                        } else {
                                                            view.resources.getResourceName(
                                                                ProductVariationDetailsIds.fragment_product_variation_details_image_view
                                                            ).let { missingId ->
                                                                throw NullPointerException(
                                                                    "Missing required view with ID: $missingId"
                                                                )
                                                            }
                                                        }


                                                    } else {
                                                        view.resources.getResourceName(
                                                            ProductVariationDetailsIds.fragment_product_variation_details_image_cell
                                                        ).let { missingId ->
                                                            throw NullPointerException(
                                                                "Missing required view with ID: $missingId"
                                                            )
                                                        }
                                                    }


                                                } else {
                                                    view.resources.getResourceName(
                                                        ProductVariationDetailsIds.fragment_product_variation_details_edit_upc
                                                    ).let { missingId ->
                                                        throw NullPointerException(
                                                            "Missing required view with ID: $missingId"
                                                        )
                                                    }
                                                }

                                            } else {
                                                view.resources.getResourceName(
                                                    ProductVariationDetailsIds.fragment_product_variation_details_edit_sku
                                                ).let { missingId ->
                                                    throw NullPointerException(
                                                        "Missing required view with ID: $missingId"
                                                    )
                                                }
                                            }

                                        } else {
                                            view.resources.getResourceName(
                                                ProductVariationDetailsIds.fragment_product_variation_details_edit_quantity_notification_limit
                                            ).let { missingId ->
                                                throw NullPointerException(
                                                    "Missing required view with ID: $missingId"
                                                )
                                            }
                                        }

                                    } else {
                                        view.resources.getResourceName(
                                            ProductVariationDetailsIds.fragment_product_variation_details_edit_quantity
                                        ).let { missingId ->
                                            throw NullPointerException(
                                                "Missing required view with ID: $missingId"
                                            )
                                        }
                                    }


                                } else {
                                    view.resources.getResourceName(
                                        ProductVariationDetailsIds.fragment_product_variation_details_edit_price
                                    ).let { missingId ->
                                        throw NullPointerException(
                                            "Missing required view with ID: $missingId"
                                        )
                                    }
                                }

                            } else {
                                view.resources.getResourceName(
                                    ProductVariationDetailsIds.fragment_product_variation_details_edit_compare_at_price
                                ).let { missingId ->
                                    throw NullPointerException(
                                        "Missing required view with ID: $missingId"
                                    )
                                }
                            }

                        } else {
                            view.resources.getResourceName(
                                ProductVariationDetailsIds.fragment_product_variation_details_content
                            ).let { missingId ->
                                throw NullPointerException(
                                    "Missing required view with ID: $missingId"
                                )
                            }
                        } } else {
                            view.resources.getResourceName(
                                ProductVariationDetailsIds.fragment_product_variation_details_choose_out_of_stock_behavior
                            ).let { missingId ->
                            throw NullPointerException(
                                "Missing required view with ID: $missingId"
                            )
                        }
                        }


                    } else {
                        view.resources.getResourceName(
                            ProductVariationDetailsIds.fragment_product_variation_details_cell_weight
                        ).let { missingId ->
                            throw NullPointerException(
                                "Missing required view with ID: $missingId"
                            )
                        }
                    }

                } else {
                    view.resources.getResourceName(
                        ProductVariationDetailsIds.fragment_product_variation_details_cell_bulk_prices
                    ).let { missingId ->
                        throw NullPointerException(
                            "Missing required view with ID: $missingId"
                        )
                    }
                }

            } else {
                view.resources.getResourceName(
                    ProductVariationDetailsIds.fragment_product_variation_details_button_delete
                ).let { missingId ->
                    throw NullPointerException(
                        "Missing required view with ID: $missingId"
                    )
                }
            }

        } else {
            // This branch runs when the first lookup fails. Each else branch in the chain throws
            // for its own id, so only the first missing view in lookup order is reported, even if
            // several are absent.
            view.resources.getResourceName(
                ProductVariationDetailsIds.fragment_product_variation_details_button_add_bulk_prices
            ).let { missingId ->
                throw NullPointerException(
                    "Missing required view with ID: $missingId"
                )
            }
        }
    }

    /**
     * Wires every input to the view model or to this fragment, and must run after bindViews. Each
     * of the seven inputs gets a focus listener and an editor-action listener built with this
     * fragment, plus a change listener built with the view model. The price, compare-at-price and
     * weight views use onEditorActionPerformed and onValueChanged. The other four use
     * onEditorActionListener and onTextChangedListener.
     */
    override fun setListeners(viewBinding: ViewBinding) {
        viewBinding as ProductVariationDetailsBinding

        imageGallery.setOnClickListener(ui.listeners.ActionClickListener(this, 4))
        // Retry imports the file whose upload failed again.
        imageGallery.setOnRetryClickListener {
            // Launched in viewModelScope rather than a view-bound scope, so the re-selection keeps
            // running if the view goes away first. When no upload is recorded in the state, the
            // block does nothing.
            viewModel.viewModelScope.launch {
                viewModel.state.value.uploadingVariationImage?.let { viewModel.selectVariation(it) }
            }
        }
        imageGallery.setOnClearClickListener(WizardActionListener(this, 1))
        outOfStockBehaviorView.setOnClickListener(MainActionClickListener(this, 4))
        priceInput.onFocusGain = PriceFocusListener(this)
        compareAtPriceInput.onFocusGain = CompareAtPriceFocusListener(this)
        weightInput.onFocusGain = WeightFocusListener(this)
        quantityInput.onFocusGain = QuantityFocusListener(this)
        quantityNotificationLimitInput.onFocusGain = QuantityNotificationLimitFocusListener(this)
        skuInput.onFocusGain = SkuFocusListener(this)
        upcInput.onFocusGain = UpcFocusListener(this)
        priceInput.onEditorActionPerformed = PriceEditorActionListener(this)
        compareAtPriceInput.onEditorActionPerformed = CompareAtPriceEditorActionListener(this)
        weightInput.onEditorActionPerformed = WeightEditorActionListener(this)
        quantityInput.onEditorActionListener = QuantityEditorActionListener(this)
        quantityNotificationLimitInput.onEditorActionListener = QuantityNotificationLimitEditorActionListener(this)
        skuInput.onEditorActionListener = SkuEditorActionListener(this)
        upcInput.onEditorActionListener = UpcEditorActionListener(this)
        priceInput.onValueChanged = PriceChangedReference(viewModel)
        compareAtPriceInput.onValueChanged = CompareAtPriceChangedReference(viewModel)
        weightInput.onValueChanged = WeightChangedReference(viewModel)
        quantityInput.onTextChangedListener = QuantityChangedReference(viewModel)
        quantityNotificationLimitInput.onTextChangedListener = QuantityNotificationLimitChangedReference(
                viewModel
            )
        skuInput.onTextChangedListener = SkuChangedReference(viewModel)
        upcInput.onTextChangedListener = UpcChangedReference(viewModel)
        // The scan button only reports to the view model. The scanned value comes back through
        // scannerViewModel, which is observed just below.
        upcInput.onScanClickListener = ScanUpcButtonClickReference(viewModel)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // re-created view registers once more instead of stacking observers.
        scannerViewModel.scannedBarcode.observe(
            viewLifecycleOwner,
            FunctionObserver(ApplyTitleValueLambda(this))
        )

        stockControlOverlay.setOnClickListener(
            FragmentActionClickListener(
                this,
                1
            )
        )
        stockControlSwitch.setOnCheckedChangeListener(VariationOrStockCheckListener(this, 0))
        requiresShippingSwitch.setOnCheckedChangeListener(CheckedChangeListener(this, 1))
        deleteButton.setOnClickListener(SecondaryActionClickListener(this, 3))

        dialogController.onFileReady = SaveImageLambda(this)

        // Disposing first stops a repeated call from leaving an older keyboard subscription
        // running beside the new one. Each height emission from the scroll view is then passed to
        // KeyboardVisibleReference through ConsumerAdapter.
        subscription?.dispose()
        subscription = KeyboardObserver
            .keyboardHeightChanges(scrollView)
            .subscribe(ConsumerAdapter(KeyboardVisibleReference(this), 1))
    }

    /**
     * Second setup step after binding: window insets, layout animation, currency and weight unit,
     * section styling, and the collector for the activity-scoped out-of-stock state.
     */
    override fun initViews(savedInstanceState: Bundle?, viewBinding: ViewBinding) {
        viewBinding as ProductVariationDetailsBinding

        InsetsUtils.applyInsets(contentLayout)
        // layoutTransition is null when the layout declares none, and then nothing is enabled.
        // CHANGING, which LayoutTransition leaves off by default, animates layout changes that do
        // not come from adding or removing children, such as rows moving when renderState hides
        // others.
        contentLayout.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)

        // Price and compare-at-price share one currency. It is read once here, not on each render.
        val currency = AppFormatters.euroFormatter.currency()
        priceInput.currency = currency
        compareAtPriceInput.currency = currency
        // The weight unit label comes from the account settings current at setup time. A later
        // change to the settings is not reflected until this method runs again.
        weightInput.weightUnit = ResourceStrings.getString(AccountSettingsManager.currentSettings.formatsAndUnits.weightUnit.stringId)

        // Only the bulk-prices section is passed to setupSection. The other sections are used as
        // the layout defines them.
        listOf(bulkPricesSection).forEach { ViewUtils.setupSection(it) }

        // The view model and the view lifecycle owner are captured into locals before the launch,
        // so the collector gets the owner that was current when setup ran.
        val outOfStockViewModel = activityViewModel
        val owner = viewLifecycleOwner
        ViewUtils.getLifecycleScope(owner).launch(
            block = { VariationDetailsCollector(
                owner,
                outOfStockViewModel,
                this@ProductVariationDetailsFragment
            ).collect() }
        )
    }

    /**
     * Maps one-off actions from the view model to UI work. Actions without a branch fall into the
     * empty else and are ignored. The dialog branches do nothing while context is null, that is,
     * while the fragment is not attached.
     */
    override fun handleCommand(effect: ProductVariationDetailsAction) {
        when (val action = effect as ProductVariationDetailsAction) {
            ProductVariationDetailsAction.Cancel -> dialogController.showSourceChooser()
            ProductVariationDetailsAction.Save -> {
                // The keyboard is hidden before the dialog opens. The positive button keeps the
                // edits through VariationNegativeListener. The negative button discards them.
                context?.let {
                    hideKeyboard()
                    MaterialAlertDialogBuilder(it, 0)
                        .setMessage(StringIds.product_display_discard_changes)
                        .setPositiveButton(
                            StringIds.product_display_discard_changes_keep_button,
                            VariationNegativeListener(this)
                        )
                        .setNegativeButton(
                            StringIds.product_display_discard_changes_discard_button,
                            // Discard drops the edits and leaves edit mode.
                            DialogInterface.OnClickListener { _, _ ->
                                viewModel.updateState(ResetAdjustmentsLambda)
                                // The edits are reset first, and only then is Close posted, which
                                // hides the editor toolbar and the keyboard.
                                viewModel.postEvent(ProductVariationDetailsAction.Close)
                            }
                        )
                        .show()
                }
            }
            // Asks the user to confirm deleting the variation. Delete goes to
            // VariationPositiveListener. Cancel has no listener, so it only closes the dialog.
            ProductVariationDetailsAction.Discard -> {
                context?.let {
                    hideKeyboard()

                    MaterialAlertDialogBuilder(it, 0)
                        .setMessage(StringIds.Dialog_ProductDetailsOptions_Variations_Delete_Title)
                        .setPositiveButton(
                            StringIds.common_labels_delete_button,
                            VariationPositiveListener(this)
                        )
                        .setNegativeButton(StringIds.common_labels_cancel_button, null)
                        .show()
                }
            }
            ProductVariationDetailsAction.Reset -> i_2.showNetworkError()
            // Close leaves edit mode on the card. It is posted by onPreviousPage, by initViews()
            // and by the discard button of the Save dialog.
            ProductVariationDetailsAction.Close -> {
                cardWidgetHolder.pagerCard?.hideEditorToolbar()
                hideKeyboard()
            }
            // Retry and Dismiss both enter edit mode. Retry focuses the price input and Dismiss
            // the SKU input, and each then shows the card's editor toolbar.
            ProductVariationDetailsAction.Retry -> {
                priceInput.requestFocus()
                cardWidgetHolder.pagerCard?.showEditorToolbar()
            }
            ProductVariationDetailsAction.Dismiss -> {
                skuInput.requestFocus()
                cardWidgetHolder.pagerCard?.showEditorToolbar()
            }
            is ProductVariationDetailsAction.DeleteVariationImage -> {
                // variationId is narrowed with toInt(), which keeps only the low 32 bits. For
                // example, an id of 2147483648 becomes -2147483648 before it reaches the dialog.
                OutOfStockDialogs
                    .showOutOfStockDialog(
                        action.variationId.toInt(),
                        childFragmentManager,
                        VariationResetAction(this),
                        ShowVariationsLambda(this)
                    )
            }
            else -> {
            }
        }
    }

    /**
     * Redraws the screen from one state and does nothing until both the product and its variation
     * are present. Input values and visibility are written on every call. Switches, the image
     * icon, upload progress, the wholesale-price error and SKU errors are written only when they
     * differ from previousState.
     */
    override fun renderState(state: ProductVariationDetailsState) {
        state as ProductVariationDetailsState

        if (!state.hasProductAndVariation) {
            // Returning here also leaves previousState untouched. The next full render is
            // therefore compared with the last full one, or with null if there was none.
            return
        }

        val previous = previousState
        previousState = state

        // Joins the non-blank image values with ", ". For example, the values Red, a blank string
        // and XL give "Red, XL", and a list with no non-blank values gives an empty title.
        val title = state.images.map { it.value }.filter { it.isNotBlank() }.joinToString()

        titleText.text = title

        val reference = state.imageReference
        // Picks the first URL that is present, in the fixed order thumbnail, HD thumbnail, small
        // thumbnail, image, original. The result is null when the reference or all five URLs are
        // null.
        val rightImageUrl = listOfNotNull(reference?.thumbnailUrl,
            reference?.hdThumbnailUrl,
            reference?.smallThumbnailUrl,
            reference?.imageUrl, reference?.originalImageUrl).firstOrNull()
        // uploadingImageChanged compares the uploads by equality. With no previous state, any
        // non-null upload counts as changed.
        val uploading = state.uploadingVariationImage
        val uploadingImageChanged = uploading != previous?.uploadingVariationImage
        // True whenever the reference has a first URL, changed or not. Whether it changed is
        // tested separately by hasNewImageReference.
        val imageChanged = reference?.firstUrl() != null
        // On the first full render previous is null. This is then true exactly when a reference
        // exists, since null compared with null is equal.
        val hasNewImageReference = reference != previous?.imageReference
        // Passes true while an upload is running or while the reference has a URL, and false when
        // neither holds.
        imageGallery.switchContent(uploading != null || imageChanged)

        // The first branch runs when an upload exists and differs from the last render. Otherwise
        // the icon is set from rightImageUrl when a URL exists and the reference changed. A repeat
        // render with the same upload and reference touches neither, so an unchanged image is not
        // reloaded.
        when {
            uploading != null && uploadingImageChanged -> imageGallery.setLoadingIcon(uploading)
            imageChanged && hasNewImageReference -> imageGallery.setIcon(rightImageUrl)
            else -> {
            }
        }

        // Progress is pushed only when it differs from the last render. A null progress is shown
        // as 0f.
        if (state.uploadingVariationImageProgress != previous?.uploadingVariationImageProgress) {
            imageGallery.setProgress(state.uploadingVariationImageProgress ?: 0f)
        }

        // The error layout is shown or hidden on every render. When an error is shown, the
        // horizontal progress bar is hidden too. This branch does not make the bar visible again
        // once the error clears.
        if (state.uploadingVariationImageError) {
            imageGallery.loadingErrorLayout.visibility = View.VISIBLE
            imageGallery.setHorizontalProgressVisibility(false)
        } else {
            imageGallery.loadingErrorLayout.visibility = View.GONE
        }

        // Subscribable variations title the price field with the subscription-price string, and
        // all others with the plain price string.
        val titleRes = if (state.isRecurringSubscribable) {
            StringIds.product_pricing_subscription_price
        } else {
            StringIds.product_price
        }

        priceInput.title = ResourceStrings.getStringRes(titleRes)
        priceInput.value = state.displayPrice
        compareAtPriceInput.value = state.displayCompareAtPrice

        // hasIncorrectPriceChanged is true when the flag is unchanged, and the error text is
        // written only when it is false. On the first render previous is null, and a Boolean
        // compared with null is unequal, so the text is set. After that it is set only when
        // incorrectPriceError flips: false to true shows the too-big wholesale-price error, and
        // true to false clears it.
        val hasIncorrectPrice = state.incorrectPriceError
        val hasIncorrectPriceChanged = hasIncorrectPrice == previous?.incorrectPriceError

        if (!hasIncorrectPriceChanged) {
            wholesalePricesSection.setErrorText(
                if (hasIncorrectPrice) {
                    ResourceStrings.getStringRes(StringIds.error_api_product_wholesale_prices_too_big)
                } else {
                    null
                }
            )
        }

        skuInput.value = state.sku

        // The UPC row's title is taken from defaultVariantId, and a null UPC is shown as empty
        // text.
        upcInput.title = state.defaultVariantId
        upcInput.value = state.upc.orEmpty()
        val requiresShipping = state.isShippingRequired
        // isShippingRequired shows or hides both stock rows. The quantity is still written while
        // hidden, with negative values shown as 0, so -3 becomes "0". The availability subtitle
        // further down uses the unclamped value.
        ViewUtils.setVisible(quantityInput, requiresShipping)
        quantityInput.setValueSilently(
            state.displayQuantity.coerceAtLeast(0).toString()
        )
        ViewUtils.setVisible(quantityNotificationLimitInput, requiresShipping)
        // A null warning limit is shown as empty text, not as the word null.
        quantityNotificationLimitInput.value = state.displayWarningLimit?.toString().orEmpty()

        val newRequiresShippingValue = requiresShipping

        // The stock switch follows isShippingRequired. It is set only on the first full render or
        // when that flag changed, so a render with an unchanged flag leaves the switch as the user
        // left it.
        if (!(previous != null && newRequiresShippingValue == previous.isShippingRequired)) {
            stockControlSwitch.setCheckedSilently(newRequiresShippingValue)
        }

        val newSkuChanged = state.isSkuChanged
        // The overlay is visible while isSkuChanged is false and hidden once it is true. Taps on
        // it go to the click listener set in setListeners.
        ViewUtils.setVisible(stockControlOverlay, !newSkuChanged)

        // Positive stock shows no subtitle. Negative stock with preorders enabled shows a plural
        // built from the absolute count, so -5 selects the form for 5 with "count" passed as the
        // format argument. Zero, or negative stock with preorders off, shows the out-of-stock
        // string.
        val quantity = state.displayQuantity
        val subtitle = when {
            quantity > 0 -> null
            quantity < 0 && featureFlags.isPreordersEnabled() -> ResourceStrings.getQuantityStringRes(
                PluralsResourceIds.product_variation_out_of_stock_preorder_subtitle_plurals,
                quantity.absoluteValue.toInt(),
                "count"
            )

            else -> ResourceStrings.getStringRes(StringIds.product_availability_out)
        }

        availabilitySection.setErrorText(subtitle)

        val uniqueSkuRequiredError = state.uniqueSkuRequiredError
        // A SKU error counts as new only on a change from false to true. A missing previous state
        // counts as false, so an error present on the first full render is new.
        val isNewUniqueSkuError = uniqueSkuRequiredError && !(previous?.uniqueSkuRequiredError
            ?: false)

        val incorrectSkuError = state.incorrectSkuError
        val isNewIncorrectSkuError = incorrectSkuError && !((previous?.incorrectSkuError) ?: false)

        // Branch order gives the unique-SKU error precedence when both errors become new at once.
        // While an error stays raised across renders no branch runs, and the text already shown is
        // kept. Example: previous unique true, now unique true and incorrect false leaves the text
        // unchanged. The text is cleared only when both flags are false.
        when {
            isNewUniqueSkuError -> {
                skuSection.setErrorText(StringIds.ProductVariation_Error_NeedAddSKU)
            }

            isNewIncorrectSkuError -> {
                skuSection.setErrorText(StringIds.error_api_product_sku_already_exists)
            }

            !uniqueSkuRequiredError && !incorrectSkuError -> {
                skuSection.setErrorText(null)
            }
        }

        weightInput.value = MoneyUtils.orZero(state.displayWeight)
        // isTaxable drives both the weight row's visibility and requiresShippingSwitch. The switch
        // is set only on the first full render or when isTaxable changed, the same rule the stock
        // switch follows.
        val requiresShippingOrPickup = state.isTaxable
        ViewUtils.setVisible(weightInput, requiresShippingOrPickup)
        if (previous == null || requiresShippingOrPickup != previous.isTaxable) {
            requiresShippingSwitch.setCheckedSilently(requiresShippingOrPickup)
        }

        val variation = state.productVariation
        // bulk is null when the state has no variation. Otherwise it is computed from the
        // variation's price and wholesale prices and becomes locationView's title.
        val bulk = variation?.let {
            d_2.e(it.price, it.wholesalePrices)
        }
        locationView.updateTitle(bulk, null)
        val hasAttributes = state.hasAttributes
        // Exactly one of locationView and the add-bulk-prices button is visible: the cell when the
        // state has attributes, the button when it does not.
        ViewUtils.setVisible(locationView, hasAttributes)
        ViewUtils.setVisible(addBulkPricesButton, !hasAttributes)

        var outOfStockBehaviour = variation?.outOfStockVisibilityBehaviour

        // The row shows only when shipping is required, the variation has a behaviour and
        // preorders are enabled. Example: shipping required, ALLOW_PREORDER and preorders on shows
        // the row with the preorder title. Turning preorders off hides it whatever the behaviour.
        // When shown, HIDE gives an empty subtitle.
        if (!requiresShipping || outOfStockBehaviour == null || !featureFlags.isPreordersEnabled()) {
            outOfStockBehaviorView.visibility = View.GONE
        } else {
            val subtitle = when (outOfStockBehaviour) {
                Product.Visibility.SHOW -> {
                    ResourceStrings.getStringRes(StringIds.product_variation_out_of_stock_option_show_title)
                }
                Product.Visibility.ALLOW_PREORDER -> {
                    ResourceStrings.getStringRes(StringIds.product_variation_out_of_stock_option_preorder_title)
                }
                Product.Visibility.HIDE -> {
                    ""
                }
            }

            // The same text is passed as both arguments of updateValue.
            outOfStockBehaviorView.updateValue(
                subtitle,
                subtitle
            )

            outOfStockBehaviorView.visibility = View.VISIBLE
        }
        // On every full render the card's horizontal progress bar follows hasAsyncTasks. With no
        // card, nothing is shown.
        cardWidgetHolder.pagerCard?.setHorizontalProgressBarVisibleElseGone(state.hasAsyncTasks)
    }

    /**
     * Moving to the next page only asks the view model to refresh. Unlike onPreviousPage, it shows
     * no save prompt and does not hide the keyboard.
     */
    override fun onNextPage() {
        viewModel.refresh()
    }

    /**
     * Hiding the keyboard is skipped when the fragment has no activity. This fragment's
     * EventRegistrar entries are cleared in either case.
     */
    fun hideKeyboard() {
        activity?.let { KeyboardHelper.hide(it) }
        EventRegistrar.clear(this)
    }

    /**
     * Disposes the keyboard subscription before the base class runs its own teardown. setListeners
     * also disposes the previous subscription whenever it runs again.
     */
    override fun onDestroy() {
        subscription?.dispose()
        super.onDestroy()
    }

    /**
     * Leaving by the previous page hides the keyboard, marks a close request, and then posts Save
     * when there are edits or Close when there are none. Save leads to the keep-or-discard dialog.
     * The state is read before closeRequested is applied.
     */
    override fun onPreviousPage() {
        hideKeyboard()

        val currentState = viewModel.state.value
        viewModel.updateState(VariationStateUpdates.closeRequested)

        if (currentState.hasEditedValues) {
            viewModel.postEvent(ProductVariationDetailsAction.Save)
        } else {
            viewModel.postEvent(ProductVariationDetailsAction.Close)
        }
    }

    /**
     * Instance shortcut to the static handler below, which shows the card's editor toolbar when a
     * card exists.
     */
    fun onEditTextFocused() = onEditTextFocused(this)

    companion object {
        @JvmStatic
        fun onEditTextFocused(fragment: ProductVariationDetailsFragment) {
            fragment.cardWidgetHolder.pagerCard?.showEditorToolbar()
        }

        @JvmStatic
        fun onEditorAction(fragment: ProductVariationDetailsFragment, actionId: Int?) {
            // Only IME_ACTION_DONE triggers a refresh. A null actionId, or any other action such
            // as IME_ACTION_NEXT, does nothing.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                fragment.viewModel.refresh()
            }
        }
    }
}

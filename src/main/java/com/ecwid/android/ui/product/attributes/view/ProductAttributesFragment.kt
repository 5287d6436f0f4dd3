/*
 * Shows a product's attributes in a card: the UPC and brand attributes each get their own section,
 * and all other attributes go into a RecyclerView list. Input from the card, the edit views, the
 * list adapter and an activity-scoped barcode scanner becomes ProductAttributesIntent objects sent
 * to a Koin-created view model for the product id. The view model replies with states, which
 * renderState draws, and one-off actions, which handleCommand turns into haptics, toolbar changes,
 * keyboard hiding, navigation or a discard dialog. initViews must bind the lateinit views before
 * setupData, setupListeners or renderState touch them.
 */
package com.ecwid.android.ui.product.attributes.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.i_2
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import arguments.LongArgumentDelegate
import app.attributes.ProductAttributesAdapter
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.OneLineTitleEditScanView
import com.ecwid.android.general.base.views.OneLineTitleEditView
import com.ecwid.android.general.base.views.OneLineView
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.ecwid.android.mvvm.BaseMvvmFragment
import com.ecwid.android.ui.ScannerResultViewModel
import com.myeshop.android.R
import databinding.FragmentProductAttributesBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import views.setVisible
import app.dialog2.Haptics
import app.events.EventRegistrar
import keyboard.KeyboardHelper
import app.product.model.ProductAttribute
import app.navigation4.NavigationHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import tracking.Tracker
import app.cart.sync.ProductAttributesAction
import viewmodel.ProductAttributesIntent
import app.cart.sync.ProductAttributesState
import app.cart.sync.ProductAttributesViewModel

class ProductAttributesFragment : BaseMvvmFragment<ProductAttributesState, ProductAttributesAction, ProductAttributesViewModel, ViewBinding>() {

    /**
     * Koin resolves the view model lazily, passing the product id as its parameter, so
     * argumentProductId must be readable when viewModel is first accessed.
     */
    override val viewModel: ProductAttributesViewModel by viewModel {
        parametersOf(argumentProductId)
    }

    /**
     * Scoped to the host activity, so the scanner screen and this fragment share the same instance
     * and its scannedBarcode value.
     */
    private val barcodeScannerViewModel: ScannerResultViewModel by activityViewModels()

    /**
     * Backed by LongArgumentDelegate with the key product_id and 0L.
     */
    var argumentProductId: Long by LongArgumentDelegate("product_id", 0L)

    lateinit var cardWidget: CardWidget
    private lateinit var upcSection: SectionWithLinearContentView
    lateinit var upcEditView: OneLineTitleEditScanView
    private lateinit var upcValueView: OneLineView
    private lateinit var brandSection: SectionWithLinearContentView
    lateinit var brandEditView: OneLineTitleEditView
    private lateinit var brandValueView: OneLineView
    private lateinit var attributesList: RecyclerView

    private val tracker = Tracker

    /**
     * Created with the fragment, not the view, so its items list persists across renders and
     * serves as the old list in each diff.
     */
    private val attributesAdapter = ProductAttributesAdapter()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding =
        FragmentProductAttributesBinding.inflate(inflater, parent, false)

    override fun initViews(viewBinding: ViewBinding) {
        // The base class passes a plain ViewBinding, so it is cast back to the type createBinding
        // inflated.
        val binding = viewBinding as FragmentProductAttributesBinding

        cardWidget = binding.cardWidget
        upcSection = binding.sectionUpc
        upcEditView = binding.editViewUpc
        upcValueView = binding.valueViewUpc
        brandSection = binding.sectionBrand
        brandEditView = binding.editViewBrand
        brandValueView = binding.valueViewBrand
        attributesList = binding.listAttributes
    }

    override fun setupData(savedInstanceState: Bundle?, viewBinding: ViewBinding) {
        attributesList.layoutManager = LinearLayoutManager(context)
        attributesList.adapter = attributesAdapter
    }

    override fun setupListeners(viewBinding: ViewBinding) {
        // Card Widget
        cardWidget.setOnBackClickListener { dispatchIntent(ProductAttributesIntent.ConfirmClose) }
        cardWidget.setOnEditorCancelClickListener { dispatchIntent(ProductAttributesIntent.Close) }
        cardWidget.setOnEditorDoneClickListener {
            dispatchIntent(ProductAttributesIntent.SubmitEdit)
        }

        // Upc
        upcEditView.onFocusGain = { dispatchIntent(ProductAttributesIntent.UpcFocusGained) }
        upcEditView.onTextChangedListener = { dispatchIntent(ProductAttributesIntent.UpdateUpcValue(it)) }
        // Only IME_ACTION_DONE is handled; on the UPC field it submits the edit, while the brand
        // field and list rows only finish editing.
        upcEditView.onEditorActionListener = { action, key ->
            if (action == EditorInfo.IME_ACTION_DONE) {
                dispatchIntent(ProductAttributesIntent.SubmitEdit)
            }
        }
        // Both the scan button here and the value icon below send the same ProcessBarcode intent.
        upcEditView.onScanClickListener = { dispatchIntent(ProductAttributesIntent.ProcessBarcode) }
        upcValueView.setOnClickListener { dispatchIntent(ProductAttributesIntent.FocusUpc) }
        upcValueView.setValueIconClickListener { dispatchIntent(ProductAttributesIntent.ProcessBarcode) }

        // Brand
        brandEditView.onFocusGain = { dispatchIntent(ProductAttributesIntent.BrandFocusGained) }
        brandEditView.onTextChangedListener = { dispatchIntent(ProductAttributesIntent.UpdateBrandValue(it)) }
        brandEditView.onEditorActionListener = { action, key ->
            if (action == EditorInfo.IME_ACTION_DONE) {
                dispatchIntent(ProductAttributesIntent.FinishEdit)
            }
        }
        brandValueView.setOnClickListener { dispatchIntent(ProductAttributesIntent.FocusBrand) }

        // Other Attribute
        attributesAdapter.onTitleFocused = { index -> dispatchIntent(ProductAttributesIntent.FocusOtherAttribute(index, true)) }
        attributesAdapter.onItemChanged = { dispatchIntent(ProductAttributesIntent.UpdateOtherAttribute(it)) }
        attributesAdapter.onEditorAction = { dispatchIntent(ProductAttributesIntent.FinishEdit) }
        attributesAdapter.onItemClick = { dispatchIntent(ProductAttributesIntent.DeleteOtherAttribute(it)) }

        // External
        barcodeScannerViewModel.scannedBarcode.observe(viewLifecycleOwner) {
            dispatchIntent(ProductAttributesIntent.ApplyScannedBarcode(it))
        }
    }

    override fun renderState(state: ProductAttributesState) {
        state as ProductAttributesState
        val attributes = state.editedAttributes
        // When isMultilingualStore is true, each section shows its one-line value view and hides
        // the edit view; when false, it does the opposite.
        val isEditable = state.isMultilingualStore

        // Takes the first attribute matching isUpc; if there is none, the whole UPC section is
        // hidden below.
        val upcAttribute = attributes.find(ProductAttribute::isUpc)
        if (isEditable) {
            upcValueView.updateTitle(upcAttribute?.name, null)
            upcValueView.updateValue(upcAttribute?.value, null)
        } else {
            upcEditView.title = upcAttribute?.name
            // A null value becomes an empty string for the edit field.
            upcEditView.value = upcAttribute?.value.orEmpty()
        }
        upcValueView.setVisible(isEditable)
        upcEditView.setVisible(!isEditable)
        upcSection.setVisible(upcAttribute != null)

        val brandAttribute = attributes.find(ProductAttribute::isBrand)
        if (isEditable) {
            brandValueView.updateTitle(brandAttribute?.name, null)
            brandValueView.updateValue(brandAttribute?.value, null)
        } else {
            brandEditView.title = brandAttribute?.name
            brandEditView.value = brandAttribute?.value.orEmpty()
        }
        brandValueView.setVisible(isEditable)
        brandEditView.setVisible(!isEditable)
        brandSection.setVisible(brandAttribute != null)

        // Everything that is neither UPC nor brand goes to the list; for example, [UPC, Brand,
        // Color] leaves [Color].
        val attrs = attributes.filter { !it.isUpc() && !it.isBrand() }
        // This is the adapter's own list, not a copy; it is still unchanged while the diff is
        // calculated.
        val oldAttrs = attributesAdapter.items
        val oldIsEditable = attributesAdapter.editable
        attributesAdapter.editable = isEditable
        val modeChanged = oldIsEditable != isEditable
        val attrsChanged = oldAttrs != attrs
        // The new list is wrapped in a fresh ArrayList, and move detection is off. The mode-change
        // flag is handed to the callback alongside both lists.
        DiffUtil.calculateDiff(ProductAttributesAdapter.AttributeDiffCallback(oldAttrs, ArrayList(attrs), modeChanged), false)
            .dispatchUpdatesTo(attributesAdapter)
        // The adapter's backing list is replaced only after the updates are dispatched, and only
        // when the contents differ, so the next render diffs against what is now displayed.
        if (attrsChanged) oldAttrs.apply { clear(); addAll(attrs) }

        cardWidget.setHorizontalProgressBarVisibleElseGone(state.hasAsyncTasks)
    }

    override fun handleCommand(action: ProductAttributesAction) {
        action as ProductAttributesAction

        when (action) {
            is ProductAttributesAction.PerformFeedback -> {
                Haptics.performHaptic(cardWidget, action.feedbackType)
            }
            // Shows the editor toolbar again and puts focus back on the UPC field.
            ProductAttributesAction.Dismiss -> {
                cardWidget.showEditorToolbar()
                upcEditView.requestFocus()
            }
            ProductAttributesAction.Retry -> cardWidget.showEditorToolbar()
            ProductAttributesAction.Close -> {
                cardWidget.hideEditorToolbar()
                // Hides the keyboard only while the fragment is still attached to an activity.
                activity?.let { KeyboardHelper.hideSoftKeyboard(it) }
                EventRegistrar.register(this)
            }
            ProductAttributesAction.Refresh -> i_2.showNetworkError()
            ProductAttributesAction.Save -> {
                // Without a context no dialog can be built, so the action is dropped.
                val context = context ?: return
                activity?.let { KeyboardHelper.hideSoftKeyboard(it) }
                EventRegistrar.register(this)
                // The keep button dispatches Save to the view model; the discard button leaves
                // through closeWithTracking.
                MaterialAlertDialogBuilder(context, 0)
                    .setTitle(R.string.discard_dialog_title)
                    .setMessage(R.string.discard_dialog_description)
                    .setPositiveButton(R.string.product_display_discard_changes_keep_button) { _, _ ->
                        dispatchIntent(ProductAttributesIntent.Save)
                    }
                    .setNegativeButton(R.string.product_display_discard_changes_discard_button) { _, _ ->
                        closeWithTracking()
                    }
                    .show()
            }
            else -> return
        }
    }

    override fun onBecomeVisible() {
        // initializes the view model
        viewModel
        NavigationHelper.hideDialog()
    }

    override fun onBecomeHidden() {
        // Clears the shared scan result so that, because LiveData replays the latest value to new
        // observers, a later observer does not receive the previous scan again.
        barcodeScannerViewModel.scannedBarcode.value = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventRegistrar.register(this)
    }

    /**
     * Every listener goes through here, so all input reaches the view model as an intent.
     */
    private fun dispatchIntent(intent: ProductAttributesIntent) = viewModel.dispatchIntent(intent)

    fun closeWithTracking() {
        EventRegistrar.register(this)
        // initializes the view model
        viewModel
        NavigationHelper.navigateBack()
    }

    companion object
}

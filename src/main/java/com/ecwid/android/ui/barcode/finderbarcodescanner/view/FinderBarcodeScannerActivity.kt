/*
 * Scanner screen that remembers the most recent barcode, reports it to a FinderScannerPresenter
 * and, when the presenter calls showUnknownCode, slides up a panel of options for an unrecognised
 * code. bindViews finds the panel and wraps it in a hidden bottom sheet. onViewsReady restores a
 * saved barcode and wires the panel's buttons to the presenter. setupCapture and
 * handleActivityResult both feed the barcode to the presenter. The presenter's view is set only
 * between onStart and onStop. Whenever the sheet reaches the hidden state, the barcode is cleared
 * and capture restarts, so hiding the sheet also readies the next scan.
 */
package com.ecwid.android.ui.barcode.finderbarcodescanner.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ecwid.android.ui.barcode.barcodescanner.view.BarCodeScannerActivity
import com.ecwid.android.ui.scanner.finder.UnknownProductCodeView as UnknownProductBarcodeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.analytics4.ScanScreen
import app.barcode.Barcode
import app.navigation4.NavigationHelper
import app.order3.FinderScannerPresenter
import app.order3.FinderScannerView
import app.receipt.ReceiptFragmentFactory
import app.screens.ProductDetailsTabScreen
import com.journeyapps.barcodescanner.CaptureManager
import device.DeviceUtils
import scanning.ScanIntentBuilder
import lc.R
import app.account2.ResourceStrings
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Scanner screen that keeps the last scanned barcode, passes it to FinderScannerPresenter and can show
 * UnknownProductBarcodeView in a bottom sheet.
 */
class FinderBarcodeScannerActivity : BarCodeScannerActivity(), CaptureManager.ResultHandler, FinderScannerView {

    /**
     * Both lateinit fields are assigned in bindViews, and using either before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var unknownProductBarcodeView: UnknownProductBarcodeView
    private lateinit var unknownProductViewBottomSheet: BottomSheetBehavior<*>

    /**
     * Null until a scan arrives or saved state is restored, and reset to null each time the sheet
     * is hidden; only its value is saved across recreation.
     */
    private var barcode: Barcode? = null
    /**
     * Resolved lazily through Koin on first use, with ScanScreen.UNKNOWN passed as its parameter.
     */
    private val presenter: FinderScannerPresenter by inject { parametersOf(ScanScreen.UNKNOWN) }

    /**
     * Read in a property initializer, so the lookup runs while the activity is being constructed.
     */
    private val cardWidth = ResourceStrings.getDimensionPixelSize(R.dimen.card_view_width)
    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the hidden state matters; other states, such as collapsed or dragging, keep
                // the current barcode and panel contents.
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    clearBarcode()
                    unknownProductBarcodeView.reset()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

    override fun bindViews() {
        super.bindViews()
        unknownProductBarcodeView = findViewById(R.id.unknown_product_barcode_view)
        // Must follow the findViewById call, since setupBottomSheet resizes the view and attaches
        // the callback to it.
        unknownProductViewBottomSheet = setupBottomSheet(unknownProductBarcodeView)
    }

    override fun getLayoutId(): Int {
        return R.layout.a_product_fast_editor
    }

    override fun getCode(): Barcode? {
        return barcode
    }

    fun onOrderSelected(orderId: String) {
        hideSoftKeyboard(this)
        NavigationHelper.modalNavigator.navigateTo(ReceiptFragmentFactory(orderId, 1))
        finishScreen()
    }

    /**
     * Unlike onFastEditorSelected, this leaves the keyboard alone and keeps the scanner open under
     * the product screen.
     */
    fun onProductEditRequested(productId: Long) {
        NavigationHelper.modalNavigator.navigateTo(ProductDetailsTabScreen(productId))
    }

    override fun showUnknownCode(code: Barcode) {
        unknownProductBarcodeView.showCode(code)
        // The peek height comes from the panel's current measured height, which is 0 if it has not
        // been laid out yet.
        showBottomSheet(unknownProductViewBottomSheet, unknownProductBarcodeView.height)
    }

    fun onFastEditorSelected(productId: Long) {
        hideSoftKeyboard(this)
        NavigationHelper.modalNavigator.navigateTo(ProductDetailsTabScreen(productId))
        finishScreen()
    }

    fun finishScreen() {
        finish()
    }

    private fun setupBottomSheet(view: View): BottomSheetBehavior<*> {
        // Only phones get the fixed card width; tablets keep the width from the layout.
        if (!DeviceUtils.isTablet(view.context)) {
            val layoutParams = view.getLayoutParams()
            layoutParams.width = cardWidth
            view.setLayoutParams(layoutParams)
        }
        // BottomSheetBehavior.from throws IllegalArgumentException unless the view is a
        // CoordinatorLayout child with a BottomSheetBehavior.
        val behavior = BottomSheetBehavior.from(view)
        behavior.addBottomSheetCallback(bottomSheetCallback)
        // The sheet starts hidden, so it stays out of view until showUnknownCode is called.
        hideBottomSheet(behavior)
        return behavior
    }

    private fun hideBottomSheet(
        behavior: BottomSheetBehavior<*>
    ) {
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        // A peek height of 0 keeps no strip of the panel visible while it is hidden.
        behavior.peekHeight = 0
    }

    private fun showBottomSheet(
        behavior: BottomSheetBehavior<*>,
        peekHeight: Int
    ) {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = peekHeight
    }

    private fun isBottomSheetExpanded(
        behavior: BottomSheetBehavior<*>
    ): Boolean {
        // Only a fully expanded sheet counts, so back presses in any other state go to super.
        return BottomSheetBehavior.STATE_EXPANDED == behavior.state
    }

    fun onBottomSheetReset() {
        hideBottomSheet(unknownProductViewBottomSheet)
    }

    override fun setupCapture() {
        super.setupCapture()

        captureManager.setResultHandler(this)
        // Passes the current barcode even when it is null, so a barcode restored in onViewsReady
        // reaches the presenter again.
        presenter.onBarcodeFound(barcode)
    }

    override fun onViewsReady(savedInstanceState: Bundle?) {
        super.onViewsReady(savedInstanceState)
        if (savedInstanceState != null) {
            savedInstanceState.getString(KEY_UPC)?.let {
                // The format is not saved, so a restored barcode always has the UNKNOWN format.
                barcode = Barcode(it, Barcode.BarcodeFormat.UNKNOWN)
            }
        }
        // Each option goes to the presenter; one that opens another screen closes this one.
        unknownProductBarcodeView.setOnCreateProductClicked { presenter.onCreateProductClicked(it); finishScreen() }
        unknownProductBarcodeView.setOnLinkToProductClicked(presenter::onLinkToProductClicked)
        unknownProductBarcodeView.setOnLinkToOrderClicked(presenter::onLinkToOrderClicked)
        unknownProductBarcodeView.setOnNoOptionsClicked(presenter::onNoOptionClicked)
    }

    fun isForResult(): Boolean {
        // False when there is no intent or the extra is missing.
        return intent?.getBooleanExtra(EXTRA_FOR_RESULT, false) ?: false
    }

    override fun handleActivityResult(intent: Intent): Boolean {
        // The scanner delivers its result under request code 115
        val result = ScanIntentBuilder.parseResult(ScanIntentBuilder.REQUEST_CODE, RESULT_OK, intent)
        // True only when parseResult produced a result, and only then are the barcode and
        // presenter updated.
        val barcodeScanned = result != null
        if (result != null) {
            // Throws if the result has no contents; a missing format name becomes an empty string
            // before fromFormatName.
            barcode = Barcode(result.contents!!, Barcode.BarcodeFormat.fromFormatName(result.formatName.orEmpty()))
            presenter.onBarcodeFound(barcode)
        }
        return barcodeScanned
    }

    fun getRequestTag(): String? {
        return intent?.getStringExtra(EXTRA_REQUEST_TAG)
    }

    /**
     * Only RESULT_OK for codes 117 to 119 is handled here; a cancelled result for those codes, and
     * every other code, goes to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CREATE_EDIT_ORDER && resultCode == RESULT_OK) {
            finishScreen()
        } else if (requestCode == REQUEST_FAST_EDITOR && resultCode == RESULT_OK) {
            hideBottomSheet(unknownProductViewBottomSheet)
        } else if (requestCode == REQUEST_EDITOR && resultCode == RESULT_OK) {
            hideBottomSheet(unknownProductViewBottomSheet)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // With the sheet open, the first back press only hides it, which through the callback also
        // clears the barcode.
        if (isBottomSheetExpanded(unknownProductViewBottomSheet)) {
            hideBottomSheet(unknownProductViewBottomSheet)
        } else {
            super.onBackPressed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null barcode stores a null string, which onViewsReady skips.
        outState.putString(KEY_UPC, barcode?.value)
    }

    override fun onStart() {
        super.onStart()
        presenter.view = this
    }

    override fun onStop() {
        // This is the reverse of onStart: the view is detached before super.onStop, having been
        // attached after super.onStart.
        presenter.view = null
        super.onStop()
    }

    private fun clearBarcode() {
        barcode = null
        // Restarting capture lets the scanner accept a new code once the previous one is dropped.
        restartCapture()
    }

    companion object {
        private const val KEY_UPC = "upc"
        private const val EXTRA_FOR_RESULT = "for_result"
        private const val EXTRA_REQUEST_TAG = "request_tag"

        /**
         * Request codes matched in onActivityResult.
         */
        private const val REQUEST_CREATE_EDIT_ORDER = 117
        private const val REQUEST_FAST_EDITOR = 118
        private const val REQUEST_EDITOR = 119
    }
}

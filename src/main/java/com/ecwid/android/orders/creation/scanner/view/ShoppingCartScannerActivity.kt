/*
 * Runs a barcode scanner screen whose scanned codes go to a presenter, which answers through this
 * screen's view methods. Capture results are routed back to this activity, and
 * handleActivityResult turns them into a Barcode for the presenter. showMessage reveals a bottom
 * sheet with the message and an add-custom-item button. When the sheet is hidden again, the
 * pending code is logged as not found if the tracker lacks it, and scanning restarts. bindViews
 * must run before setupListeners and onViewsReady, since both read the lateinit fields it sets.
 */
package com.ecwid.android.orders.creation.scanner.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.analytics4.ScanFailure
import app.analytics4.ScanScreen
import app.barcode.Barcode
import app.orders.bridge.ShoppingCartScannerPresenter
import views.ViewUtils
import app.orders.bridge.ScannerResult as ShoppingCartScannerView
import com.ecwid.android.ui.barcode.barcodescanner.view.BarCodeScannerActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.myeshop.android.R
import views.findView
import com.journeyapps.barcodescanner.CaptureManager
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import scanning.ScanIntentBuilder

class ShoppingCartScannerActivity : BarCodeScannerActivity(), ShoppingCartScannerView, CaptureManager.ResultHandler {

    companion object {

        const val REQUEST_TAG = "request_tag"

        /**
         * The tag is passed only when it has non-blank text. For null, "" or "  " no extra is set,
         * so getRequestTag later returns an empty string and hasRequestTag is false.
         */
        fun createIntent(context: Context, requestTag: String?): Intent {
            val intent = Intent(context, ShoppingCartScannerActivity::class.java)
            if (!requestTag.isNullOrBlank()) {
                intent.putExtra(REQUEST_TAG, requestTag)
            }
            return intent
        }

    }

    /**
     * The presenter is built on first use, with its own scan tracker; it holds this screen as its
     * view only while the screen is started.
     */
    private val presenter: ShoppingCartScannerPresenter by inject { parametersOf(ScanScreen.ORDER_EDITOR) }

    private lateinit var addCustomItemBottomSheet: View
    private lateinit var addCustomItemBottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var barcodeTextView: TextView
    private lateinit var addCustomItemButton: View

    override fun bindViews() {
        super.bindViews()
        addCustomItemBottomSheet = findView(this, R.id.activity_shopping_cart_scanner_linear_layout_add_custom_item)
        barcodeTextView = findView(this, R.id.activity_shopping_cart_scanner_text_view_barcode)
        addCustomItemButton = findView(this, R.id.activity_shopping_cart_scanner_scanner_add_custom_item)
    }

    override fun setupListeners() {
        super.setupListeners()
        addCustomItemButton.setOnClickListener { presenter.addCustomItem() }
    }

    override fun setupCapture() {
        super.setupCapture()
        // Registers this activity with the capture manager as its result handler, so decoded scans
        // come back to this screen.
        captureManager.setResultHandler(this)
    }

    override fun onViewsReady(bundle: Bundle?) {
        super.onViewsReady(bundle)
        addCustomItemBottomSheetBehavior = BottomSheetBehavior.from(addCustomItemBottomSheet)
        with (addCustomItemBottomSheetBehavior) {
            setBottomSheetCallback(bottomSheetCallback)
            state = BottomSheetBehavior.STATE_HIDDEN
            // With a peek height of 0, a collapsed sheet shows nothing; showMessage later replaces
            // it with the sheet's own height.
            peekHeight = 0
        }
        ViewUtils.applyWindowInsets(addCustomItemBottomSheet)
        // The sheet starts hidden; showMessage reveals it with a peek height.
        ViewUtils.hide(addCustomItemBottomSheet)
    }

    fun hasRequestTag(): Boolean {
        return !getRequestTag().isNullOrBlank()
    }

    override fun close() {
        finish()
    }

    override fun showMessage(message: String) {
        ViewUtils.show(addCustomItemBottomSheet)
        addCustomItemBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        addCustomItemBottomSheetBehavior.peekHeight = addCustomItemBottomSheet.height
        barcodeTextView.text = message
    }

    override fun getRequestTag(): String {
        // A missing intent or a missing extra both give "", never null.
        return intent?.getStringExtra(REQUEST_TAG).orEmpty()
    }

    override fun handleActivityResult(intent: Intent): Boolean {
        // The intent is parsed as if the scan request had returned RESULT_OK. A null parse returns
        // false. A null contents value throws at the !! assertion. A null format name is passed on
        // as "".
        return ScanIntentBuilder.parseResult(ScanIntentBuilder.REQUEST_CODE, RESULT_OK, intent)?.let {
            val barCode = Barcode(it.contents!!, Barcode.BarcodeFormat.fromFormatName(it.formatName.orEmpty()))
            presenter.onBarcodeScanned(barCode)
            true
        } ?: false
    }

    override fun getLayoutId() = R.layout.acitivity_shopping_cart_barcode_scanner

    override fun onStart() {
        super.onStart()
        presenter.view = this
    }

    override fun onStop() {
        presenter.view = null
        super.onStop()
    }

    /** A code shown but never added is reported as not found (once); then scanning starts again. */
    private fun onSheetHidden() {
        presenter.pendingBarcode?.let {
            // The contains check stops a code the tracker already holds from being recorded a
            // second time.
            if (!presenter.scanTracker.scans.contains(it)) {
                presenter.scanTracker.recordScan(it, ScanScreen.UNKNOWN, ScanFailure.NOT_FOUND)
            }
        }
        presenter.pendingBarcode = null
        restartCapture()
    }

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Only reaching the hidden state clears the pending code and restarts capture; other
            // state changes are ignored.
            if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                onSheetHidden()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }

    }

}

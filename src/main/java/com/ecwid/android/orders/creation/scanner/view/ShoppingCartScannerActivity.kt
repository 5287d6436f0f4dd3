package com.ecwid.android.orders.creation.scanner.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import bf.ShoppingCartScannerPresenter
import views.ViewUtils
import cf.ShoppingCartScannerView
import com.ecwid.android.ui.barcode.barcodescanner.view.BarCodeScannerActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.myeshop.android.R
import views.findView
import gw.ActivityResults
import r5.ScanCallbacks
import rq.BottomSheetHelper

class ShoppingCartScannerActivity : BarCodeScannerActivity(), ShoppingCartScannerView, com.journeyapps.barcodescanner.c_2.d_2 {

    companion object {

        const val REQUEST_TAG = "request_tag"

        fun createIntent(context: Context, requestTag: String?): Intent {
            val intent = Intent(context, ShoppingCartScannerActivity::class.java)
            // A null or blank tag is never stored, so hasRequestTag reports false for both the
            // same way.
            if (!requestTag.isNullOrBlank()) {
                intent.putExtra(REQUEST_TAG, requestTag)
            }
            return intent
        }

    }

    private val scanCallbacks = ScanCallbacks()
    /**
     * The presenter is built with the instance, before findViews assigns the lateinit views, so it
     * must not touch the view during construction.
     */
    private val presenter = ShoppingCartScannerPresenter(this, scanCallbacks)

    private lateinit var addCustomItemBottomSheet: View
    private lateinit var addCustomItemBottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var barcodeTextView: TextView
    private lateinit var addCustomItemButton: View

    override fun findViews() {
        super.findViews()
        addCustomItemBottomSheet = findView(this, R.id.activity_shopping_cart_scanner_linear_layout_add_custom_item)
        barcodeTextView = findView(this, R.id.activity_shopping_cart_scanner_text_view_barcode)
        addCustomItemButton = findView(this, R.id.activity_shopping_cart_scanner_scanner_add_custom_item)
    }

    override fun setupListeners() {
        super.setupListeners()
        addCustomItemButton.setOnClickListener { presenter.addCustomItem() }
    }

    override fun initBottomSheet(bundle: Bundle?) {
        super.initBottomSheet(bundle)
        addCustomItemBottomSheetBehavior = BottomSheetBehavior.from(addCustomItemBottomSheet)
        with (addCustomItemBottomSheetBehavior) {
            setBottomSheetCallback(bottomSheetCallback)
            BottomSheetHelper.setup(this)
        }
        setupWindow(this)
        // The sheet starts hidden; showBarcode reveals it by setting a peek height.
        ViewUtils.hide(addCustomItemBottomSheet)
    }

    override fun hasRequestTag(): Boolean {
        return !getRequestTag().isNullOrBlank()
    }

    override fun close() {
        finish()
    }

    override fun showBarcode(barcode: String) {
        // The peek height is the sheet's current height, which is zero until the sheet has been
        // laid out.
        BottomSheetHelper.setPeekHeight(addCustomItemBottomSheetBehavior, addCustomItemBottomSheet.height)
        barcodeTextView.text = barcode
    }

    override fun getRequestTag(): String? {
        return intent?.getStringExtra(REQUEST_TAG)
    }

    override fun handleActivityResult(intent: Intent): Boolean {
        // Returns false when no result can be parsed, leaving the intent for other handlers; true
        // once the barcode has reached the presenter.
        return ActivityResults.parseResult(115, RESULT_OK, intent)?.let {
            val barCode = it.contents
            presenter.onBarcodeScanned(barCode)
            true
        } ?: false
    }

    override fun getLayoutResId() = R.layout.acitivity_shopping_cart_barcode_scanner

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Only the hidden state is acted on; other states and sliding are ignored.
            if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                onSheetHidden()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }

    }

}

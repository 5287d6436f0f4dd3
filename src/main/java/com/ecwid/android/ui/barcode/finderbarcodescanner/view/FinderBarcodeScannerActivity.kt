package com.ecwid.android.ui.barcode.finderbarcodescanner.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ecwid.android.ui.barcode.barcodescanner.view.BarCodeScannerActivity
import com.ecwid.android.ui.product.UnknownProductBarcodeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import bj.FinderPresenter
import cj.FinderListener
import device.DeviceUtils
import dj.ProductRouter
import gw.ScanIntegrator
import lc.R
import app.account2.ResourceStrings as ColorHolder

/**
 * Scanner screen that keeps the last scanned barcode, passes it to FinderPresenter and can show
 * UnknownProductBarcodeView in a bottom sheet.
 */
class FinderBarcodeScannerActivity : BarCodeScannerActivity(), com.journeyapps.barcodescanner.c_2.d_2, FinderListener {

    private lateinit var unknownProductBarcodeView: UnknownProductBarcodeView
    private lateinit var unknownProductViewBottomSheet: BottomSheetBehavior<*>

    private var barcode: String? = null
    private val presenter = FinderPresenter()

    private val cardWidth = ColorHolder.instance.getDimensionPixelSize(R.dimen.card_view_width)
    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // However the sheet gets hidden, the barcode is dropped and capture restarts so
                // the next code can be scanned, and the view is reset.
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    clearBarcode()
                    unknownProductBarcodeView.reset()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

    override fun initViews() {
        super.initViews()
        unknownProductBarcodeView = findViewById(R.id.unknown_product_barcode_view)
        // This needs the view looked up above, so the order of these two lines matters.
        unknownProductViewBottomSheet = setupBottomSheet(unknownProductBarcodeView)
    }

    override fun getLayoutId(): Int {
        return R.layout.a_product_fast_editor
    }

    override fun getBarcode(): String? {
        return barcode
    }

    override fun onOrderSelected(orderId: String) {
        hideKeyboard()
        ProductRouter.instance.navigator.openOrder(this, orderId)
        finishScreen()
    }

    override fun onProductEditRequested(productId: Long) {
        ProductRouter.instance.navigator.openProductEditor(this, productId)
    }

    override fun showUnknownProduct() {
        // This requires a barcode to be held; after clearBarcode it is null and the !! throws.
        unknownProductBarcodeView.showBarcode(barcode!!)
        showBottomSheet(unknownProductViewBottomSheet, unknownProductBarcodeView.height)
    }

    override fun onFastEditorSelected(productId: Long) {
        hideKeyboard()
        ProductRouter.instance.navigator.openFastEditor(this, productId)
        finishScreen()
    }

    override fun finishScreen() {
        finish()
    }

    private fun setupBottomSheet(view: View): BottomSheetBehavior<*> {
        // On phones the sheet is narrowed to the card width, while tablets keep the layout width.
        if (!DeviceUtils.isTablet(view.context)) {
            val layoutParams = view.getLayoutParams()
            layoutParams.width = cardWidth
            view.setLayoutParams(layoutParams)
        }
        val behavior = BottomSheetBehavior.from(view)
        behavior.g0(bottomSheetCallback)
        // The sheet starts hidden, so it stays out of view until showUnknownProduct is called.
        hideBottomSheet(behavior)
        return behavior
    }

    private fun hideBottomSheet(
        behavior: BottomSheetBehavior<*>
    ) {
        behavior.r0(BottomSheetBehavior.STATE_HIDDEN)
        behavior.n0(0)
    }

    private fun showBottomSheet(
        behavior: BottomSheetBehavior<*>,
        peekHeight: Int
    ) {
        behavior.r0(BottomSheetBehavior.STATE_EXPANDED)
        behavior.n0(peekHeight)
    }

    private fun isBottomSheetExpanded(
        behavior: BottomSheetBehavior<*>
    ): Boolean {
        return BottomSheetBehavior.STATE_EXPANDED == behavior.Z()
    }

    override fun onBottomSheetReset() {
        hideBottomSheet(unknownProductViewBottomSheet)
    }

    override fun setupCapture() {
        super.setupCapture()

        captureManager.z(this)
        // This passes the current barcode, which may be null, to the presenter.
        presenter.setBarcode(barcode)
    }

    override fun onViewsCreated(savedInstanceState: Bundle?) {
        super.onViewsCreated(savedInstanceState)
        // Only a non-null saved value replaces the current barcode.
        if (savedInstanceState != null) {
            savedInstanceState.getString(KEY_UPC)?.let {
                barcode = it
            }
        }
        unknownProductBarcodeView.initialize()
        unknownProductBarcodeView.setCloseScreenAction { finishScreen() }
    }

    override fun isForResult(): Boolean {
        return intent?.getBooleanExtra(EXTRA_FOR_RESULT, false) ?: false
    }

    override fun g(intent: Intent): Boolean {
        // The scanner delivers its result under request code 115
        val result = ScanIntegrator.parseActivityResult(115, RESULT_OK, intent)
        val barcodeScanned = result != null
        // A null result leaves the previous barcode in place, and the method returns false.
        if (result != null) {
            barcode = result.contents
            presenter.setBarcode(barcode)
        }
        return barcodeScanned
    }

    override fun getRequestTag(): String? {
        return intent?.getStringExtra(EXTRA_REQUEST_TAG)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK from these three request codes is handled here. An order result closes
        // the screen, and editor results hide the sheet. Everything else goes to the superclass.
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
        // Back first closes an expanded sheet, and leaves the screen only when the sheet is not
        // expanded.
        if (isBottomSheetExpanded(unknownProductViewBottomSheet)) {
            hideBottomSheet(unknownProductViewBottomSheet)
        } else {
            super.onBackPressed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_UPC, barcode)
    }

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
    }

    override fun onStop() {
        // This is the reverse of onStart: the presenter is stopped before super.onStop, having
        // been attached after super.onStart.
        presenter.onStop()
        super.onStop()
    }

    private fun clearBarcode() {
        barcode = null
        restartCapture()
    }

    companion object {
        private const val KEY_UPC = "upc"
        private const val EXTRA_FOR_RESULT = "for_result"
        private const val EXTRA_REQUEST_TAG = "request_tag"

        /**
         * These request codes are matched in onActivityResult.
         */
        private const val REQUEST_CREATE_EDIT_ORDER = 117
        private const val REQUEST_FAST_EDITOR = 118
        private const val REQUEST_EDITOR = 119
    }
}

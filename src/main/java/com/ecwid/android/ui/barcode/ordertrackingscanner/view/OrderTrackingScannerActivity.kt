/*
 * Scanner that reads a shipment tracking number for an order and returns it, with its barcode
 * format, as the activity result. launch starts it, optionally passing an order number.
 * onViewsReady stores that number, or an empty string when none is given, and puts it in the
 * toolbar title. Each scan goes to TrackingLoader.resolveSingle along with the stored order
 * number. A single match finishes at once, and a choice opens CodeSelectionFragment, whose
 * onCodeSelected finishes the same way. The caller reads the answer with getTrackingNumber and
 * getBarcodeFormat.
 */
package com.ecwid.android.ui.barcode.ordertrackingscanner.view

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ecwid.android.ui.barcode.barcodescanner.view.BarCodeScannerActivity
import views.ViewFinder.findView
import app.barcode.Barcode
import app.tracking.TrackingLoader
import orderscan.CodeSelectionListener
import scanning.ScanIntentBuilder
import scanning.ScanResult
import app.keyboard.KeyboardHelper as KeyboardUtils
import lc.R
import app.account2.ResourceStrings
import com.ecwid.android.ui.scanner.ordertracking.codeselection.CodeSelectionFragment
import com.journeyapps.barcodescanner.CaptureManager
import org.koin.android.ext.android.get

class OrderTrackingScannerActivity : BarCodeScannerActivity(), CaptureManager.ResultHandler, CodeSelectionListener {

    private lateinit var toolbarTitle: TextView
    /**
     * Assigned in onViewsReady, which must run before any scan reaches submitTracking.
     */
    private lateinit var orderNumber: String
    private var barcodeFormatName: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_tracking_scanner
    }

    override fun bindViews() {
        super.bindViews()
        toolbarTitle = findView(this, R.id.toolbar_title) as TextView
    }

    override fun setupCapture() {
        super.setupCapture()
        captureManager.setResultHandler(this)
    }

    override fun onViewsReady(savedInstanceState: Bundle?) {
        super.onViewsReady(savedInstanceState)
        val extractedOrderNumber = extractOrderNumber(intent)
        // An absent order number becomes an empty string, and the toolbar keeps its layout title.
        orderNumber = extractedOrderNumber ?: ""
        if (extractedOrderNumber != null) {
            val title = ResourceStrings.formatWithPairs(R.string.order_details_track_number_scanner_title, "order_id" to extractedOrderNumber)
            toolbarTitle.text = title
        }
    }

    override fun handleActivityResult(intent: Intent): Boolean {
        // The scanner delivers its result under request code 115
        return handleScanResult(ScanIntentBuilder.parseResult(ScanIntentBuilder.REQUEST_CODE, RESULT_OK, intent))
    }

    private fun handleScanResult(result: ScanResult?): Boolean {
        if (result != null) {
            // Both double-bang operators throw if the scan result lacks contents or a format name.
            val trackingNumber = result.contents!!
            val barcodeFormatName = result.formatName!!
            submitTracking(trackingNumber, barcodeFormatName)
        }
        return result != null
    }

    private fun submitTracking(trackingNumber: String, barcodeFormatName: String) {
        // TrackingLoader is fetched from Koin on every scan rather than held in a field.
        val result = get<TrackingLoader>().resolveSingle(trackingNumber, Barcode.BarcodeFormat.fromFormatName(barcodeFormatName), orderNumber)
        // The format is kept in a field because a number picked in the selection sheet comes back
        // through onCodeSelected without it.
        this.barcodeFormatName = barcodeFormatName

        // A single number returns at once, and a choice lets the user pick in a dialog. Any other
        // result leaves the scanner open.
        if (result is TrackingLoader.TrackingResult.Single) {
            returnTrackingNumber(result.trackingNumber)
        } else if (result is TrackingLoader.TrackingResult.Choice) {
            CodeSelectionFragment().apply { argTrackingNumbersList = result.tracingNumberCandidates }.show(supportFragmentManager, BARCODE_SELECTION_TAG)
        }
    }

    /**
     * Finishes with the picked number and the format saved by the scan that opened the sheet.
     */
    override fun onCodeSelected(code: String) = returnTrackingNumber(code)

    private fun returnTrackingNumber(trackingNumber: String) {
        // The format extra carries the value stored by the latest submitTracking call.
        setResult(RESULT_OK, Intent()
            .putExtra(EXTRA_ORDER_TRACKING_NUMBER, trackingNumber)
            .putExtra(EXTRA_ORDER_BARCODE_FORMAT_NAME, barcodeFormatName))
        finish()
    }

    override fun onDismissed() {
        // toolbarTitle only serves as a view in the window to close the keyboard from.
        KeyboardUtils.hideKeyboard(toolbarTitle)
    }

    companion object {
        private const val ORDER_NUMBER = "ORDER_NUMBER"
        private const val EXTRA_ORDER_TRACKING_NUMBER = "EXTRA_ORDER_TRACKING_NUMBER"
        private const val EXTRA_ORDER_BARCODE_FORMAT_NAME = "EXTRA_ORDER_BARCODE_FORMAT_NAME"
        private const val BARCODE_SELECTION_TAG = "barcode_selection_tag"

        /**
         * Both readers return null when the intent is null or the extra is missing.
         */
        fun getBarcodeFormat(intent: Intent?): String? {
            return intent?.getStringExtra(EXTRA_ORDER_BARCODE_FORMAT_NAME)
        }

        fun getTrackingNumber(intent: Intent?): String? {
            return intent?.getStringExtra(EXTRA_ORDER_TRACKING_NUMBER)
        }

        fun launch(startFromFragment: Fragment, orderNumber: String?) {
            val builder: ScanIntentBuilder = ScanIntentBuilder.forFragment(startFromFragment)
                .setCaptureActivity(OrderTrackingScannerActivity::class.java)
            // Without an order number, no extra is added.
            orderNumber?.let { builder.addExtra(ORDER_NUMBER, orderNumber) }
            // The screen may rotate during scanning, and a successful read beeps.
            builder.setOrientationLocked(false)
                .setBeepEnabled(true)
                .startForResult(ScanIntentBuilder.REQUEST_CODE)
        }

        private fun extractOrderNumber(intent: Intent?): String? {
            // Reads the extra that launch added under ORDER_NUMBER.
            return intent?.getStringExtra(ORDER_NUMBER)
        }
    }

}

/*
 * Scans a barcode for an order's tracking number and publishes the outcome on
 * resultViewModel.scannedBarcode. Each scan goes to the presenter together with the order number
 * and shipping method. The presenter answers through OrderTrackingView in one of two ways: it
 * opens a picker when there are several candidate numbers, or it returns a single barcode. Choices
 * from the picker go back to the presenter through CodeSelectionListener. The presenter holds this
 * fragment as its view only while the fragment is visible.
 */
package com.ecwid.android.ui.scanner.ordertracking

import android.os.Bundle
import android.widget.TextView
import app.barcode.Barcode
import com.ecwid.android.ui.scanner.base.BaseScannerFragment
import com.ecwid.android.ui.scanner.ordertracking.codeselection.CodeSelectionFragment
import arguments.StringArgumentDelegate
import app.navigation4.NavigationHelper
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import orderscan.CodeSelectionListener
import orderscan.OrderTrackingPresenter
import orderscan.OrderTrackingView
import app.scan.result.DetectionResult
import scannerbinding.ScannerBindingHolder
import app.resources.StringIds
import app.account2.ResourceStrings

class OrderTrackingScannerFragment : BaseScannerFragment(), CodeSelectionListener, OrderTrackingView {

    companion object {
        private const val KEY_ORDER_NUMBER = "order_number"
        private const val KEY_SHIPPING_METHOD = "shipping_method"
        private const val BARCODE_SELECTION_DIALOG_FRAGMENT_TAG = "barcode_selection_tag"

        /** A new scanner for the given order and shipping method, opened from sourceScreen. */
        operator fun invoke(
            orderNumber: String?,
            shippingMethod: String?,
            sourceScreen: app.analytics4.ScanScreen,
        ): OrderTrackingScannerFragment = OrderTrackingScannerFragment().apply {
            // Either value may be null; a missing order number ends up as an empty orderNumber
            // below.
            arguments = android.os.Bundle().apply {
                putString(KEY_ORDER_NUMBER, orderNumber)
                putString(KEY_SHIPPING_METHOD, shippingMethod)
            }
            setSourceScreen(sourceScreen)
        }
    }

    /**
     * The inject delegate is lazy, so the presenter receives the sourceScreen that invoke set
     * through setSourceScreen.
     */
    private val presenter: OrderTrackingPresenter by inject { parametersOf(sourceScreen) }

    private val argOrderNumber: String? by StringArgumentDelegate(KEY_ORDER_NUMBER)
    private val argShippingMethod: String? by StringArgumentDelegate(KEY_SHIPPING_METHOD)
    /**
     * This is an empty string when no order number was passed, so setupData keeps the default
     * title.
     */
    private val orderNumber: String by lazy { argOrderNumber.orEmpty() }

    /**
     * Only returnResult sets this flag. onDismissed reads it so that a barcode already published
     * is not overwritten with null.
     */
    private var resultDelivered: Boolean = false

    /**
     * Closes the scanner: it finishes the presenter's tracker and navigates back. returnResult
     * calls it right after publishing.
     */
    override fun initViews() {
        presenter.tracker.finish()
        NavigationHelper.instance.navigateBack()
    }

    /**
     * The view is attached here and cleared in onBecomeHidden.
     */
    override fun onBecomeVisible() {
        presenter.view = this
    }

    override fun onBecomeHidden() {
        presenter.view = null
    }

    private lateinit var titleView: TextView

    override fun initViews(binding: ScannerBindingHolder) {
        super.initViews(binding)

        val layout = binding.toolbar
        titleView = layout.toolbarTitle
    }

    override fun setupData(savedInstanceState: Bundle?, binding: ScannerBindingHolder) {
        super.setupData(savedInstanceState, binding)

        if (orderNumber.isNotBlank()) {
            titleView.text = ResourceStrings.formatWithPairs(
                resId = StringIds.order_details_track_number_scanner_title,
                "order_id" to orderNumber
            )
        }
    }

    override fun onScanResult(detection: DetectionResult<Barcode>) {
        // The camera is stopped first so that no further detections arrive while the presenter
        // resolves this one.
        stopCamera()
        presenter.resolveResult(detection.result, orderNumber, argShippingMethod)
    }

    override fun showCodeSelection(trackingNumbers: List<String?>) {
        // Null entries are dropped, so a list of [null, "A1"] shows one row, "A1".
        CodeSelectionFragment().apply {
            this.argTrackingNumbersList = trackingNumbers.filterNotNull()
        }.show(childFragmentManager, BARCODE_SELECTION_DIALOG_FRAGMENT_TAG)
    }

    override fun onCodeSelected(code: String) {
        presenter.recordScan(code)
    }

    /**
     * Leaving the picker without a choice publishes null, unless a barcode was already delivered.
     */
    override fun onDismissed() {
        presenter.recordFailureIfNeeded()
        if (!resultDelivered) {
            resultViewModel.scannedBarcode.value = null
        }
    }

    /**
     * The result is published before the flag is set and the screen closes, so observers see the
     * barcode before onDismissed can run.
     */
    override fun returnResult(result: Barcode) {
        resultViewModel.scannedBarcode.value = result

        resultDelivered = true
        initViews()
    }

}

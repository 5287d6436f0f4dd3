/*
 * Scans barcodes for the shopping cart and shows lookup messages in a bottom sheet over the
 * camera. A scan stops the camera, stores the barcode on the presenter as pending and starts an
 * asynchronous CodeLookupTask whose callback holds the presenter. Hiding the sheet records a
 * pending barcode the tracker has not seen as NOT_FOUND, clears it and binds the camera use cases
 * again. The views must be captured in initViews(binding) before setupData builds the sheet
 * behavior, and the presenter has this fragment as its view only while the fragment is visible.
 */
package com.ecwid.android.ui.scanner.shoppingcart

import computervision.BindCameraUseCasesFunction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.analytics4.ScanFailure
import app.analytics4.ScanScreen
import arguments.StringArgumentDelegate
import app.util2.AsyncExecutor
import app.barcode.Barcode
import cartscanner.BarcodeLookupCallback
import app.orders.bridge.ScannerResult
import app.orders.bridge.ShoppingCartScannerPresenter
import com.ecwid.android.ui.scanner.base.BaseScannerFragment
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.google.android.material.bottomsheet.BottomSheetBehavior
import common.CodeLookupTask
import databinding.ShoppingCartScannerBinding
import app.scan.result.DetectionResult
import org.greenrobot.eventbus.EventBus
import views.ViewUtils
import app.categorydetails.FragmentClickListener
import app.navigation4.NavigationHelper
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import scannerbinding.ScannerBindingHolder
import app.scanner.res.ViewIds

class ShoppingCartScannerFragment : BaseScannerFragment(), ScannerResult {

    /**
     * Read from the fragment arguments under "request_tag"; it is null when the argument is
     * absent.
     */
    private val argRequestTag: String? by StringArgumentDelegate("request_tag")
    /**
     * Koin injection is lazy, so sourceScreen is read when the presenter is first used, not when
     * the fragment is constructed.
     */
    val presenter: ShoppingCartScannerPresenter by inject { parametersOf(sourceScreen) }
    private lateinit var sheetLayout: LinearLayout
    private lateinit var sheetBehavior: BottomSheetBehavior<View>
    private lateinit var hintView: TextView
    private lateinit var addButton: ButtonWidget
    /**
     * Lazy, so the same callback instance is registered with the sheet behavior.
     */
    private val sheetCallback by lazy { SheetCallback() }

    override fun initViews(binding: ScannerBindingHolder) {
        super.initViews(binding)
        // Views are captured only from this fragment's own holder; any other holder leaves the
        // lateinit fields unset, and setupData would then throw.
        if (binding is ViewBindingHolder) {
            with(binding.binding) {
                sheetLayout = linearLayoutAddCustomItem
                hintView = textViewBarcode
                addButton = scannerAddCustomItem
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ScannerBindingHolder =
        ViewBindingHolder(ShoppingCartScannerBinding.inflate(inflater, container, false))

    override fun getRequestTag(): String = argRequestTag ?: ""
    override fun getContainerId() = ViewIds.fragment_shopping_cart_scanner_fragment_container

    override fun setupData(savedInstanceState: Bundle?, binding: ScannerBindingHolder) {
        super.setupData(savedInstanceState, binding)
        // BottomSheetBehavior.from throws IllegalArgumentException unless sheetLayout sits in a
        // CoordinatorLayout and has a BottomSheetBehavior.
        sheetBehavior = BottomSheetBehavior.from(sheetLayout)
        sheetBehavior.addBottomSheetCallback(sheetCallback)
        // The sheet starts hidden with zero peek height, leaving the camera view uncovered.
        showScanner()
        ViewUtils.applyWindowInsets(sheetLayout)
    }

    override fun initViews() {
        when (sheetBehavior.state) {
            // An expanded sheet is hidden instead of leaving the screen; the change to the hidden
            // state makes SheetCallback restart the camera.
            BottomSheetBehavior.STATE_EXPANDED -> showScanner()

            else -> {
                // Finish tracking and leave the scanner.
                presenter.scanTracker.finish()
                NavigationHelper.navigateBack()
            }
        }
    }

    override fun onBecomeVisible() {
        presenter.view = this
    }

    override fun onBecomeHidden() {
        // Detaching the view and unregistering the subscriber from the default EventBus stops
        // results reaching a hidden fragment.
        presenter.view = null
        presenter.subscriber?.let { EventBus.getDefault().unregister(it) }
    }

    override fun setupListeners(binding: ScannerBindingHolder) {
        super.setupListeners(binding)
        // Clicks on the add button go through FragmentClickListener with this fragment and id 11.
        addButton.setOnClickListener(FragmentClickListener(this, 11))
    }

    override fun onScanResult(scanResult: DetectionResult<Barcode>) {
        // The camera stays stopped while the code is looked up; only SheetCallback binds it again,
        // after the sheet is hidden.
        stopCamera()
        val presenter = presenter
        val barcode = scanResult.result
        // The barcode is stored as pending even when its value is blank, but only a non-blank
        // value starts a lookup.
        presenter.pendingBarcode = barcode
        val code = barcode.value
        if (code.isNotBlank()) {
            val callback = BarcodeLookupCallback(presenter, code, barcode)
            AsyncExecutor.execute(CodeLookupTask(code, 1), callback)
        }
    }

    private fun showScanner() {
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        sheetBehavior.peekHeight = 0
    }

    override fun showMessage(message: String) {
        // The height is read before expanding, so the peek height equals the sheet's full height
        // and a collapsed sheet still shows the whole message.
        val height = sheetLayout.height
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        sheetBehavior.peekHeight = height
        hintView.text = message
    }

    class ViewBindingHolder(
        val binding: ShoppingCartScannerBinding
    ) : ScannerBindingHolder {
        override fun getRoot(): View = binding.root
        override val overlay = binding.overlay
        override val toolbar = binding.toolbarBinding
    }

    /**
     * An inner class, so it can reach the presenter and the scanner fragment of this instance.
     */
    inner class SheetCallback : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(sheet: View, newState: Int) {
            if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                // Report a code that was shown but never added as not found.
                val barcode = presenter.pendingBarcode
                if (barcode != null) {
                    val tracker = presenter.scanTracker
                    // A barcode the tracker already holds is not recorded again.
                    if (!tracker.scans.contains(barcode)) {
                        tracker.recordScan(barcode, ScanScreen.UNKNOWN, ScanFailure.NOT_FOUND)
                    }
                    // Cleared so that a later hide does not report the same barcode a second time.
                    presenter.pendingBarcode = null
                }
                // The scan stopped the camera; scanning starts again with its use cases bound anew.
                BindCameraUseCasesFunction(scannerFragment).invoke()
            }
        }

        /**
         * Slide offsets need no handling; only final state changes matter.
         */
        override fun onSlide(sheet: View, slideOffset: Float) = Unit
    }

    companion object
}

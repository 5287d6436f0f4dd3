/*
 * Runs a barcode scan screen that passes each detected code to an injected presenter and can show
 * a bottom sheet with actions for a code the presenter reports as unknown. The base fragment
 * drives the hooks here: createBinding inflates and checks the layout, initViews(holder) sets up
 * the sheet, setupListeners routes the sheet's buttons to presenter methods, and
 * attach/detachPresenter link the presenter to this view and to the EventBus. The last code is
 * kept in scannedCode and saved and restored with the instance state. SheetStateCallback clears it
 * once the sheet is hidden, after recording a dismissed code as not found.
 */
package com.ecwid.android.ui.scanner.finder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.account2.ResourceStrings
import app.analytics4.ScanFailure
import app.analytics4.ScanScreen
import device.isTablet
import insets.applyInsets
import views.changeVisibility
import views.hide
import app.navigation4.NavigationHelper
import app.order3.FinderScannerPresenter
import app.order3.FinderScannerView
import app.resources2.DimenResources
import app.scan.result.DetectionResult
import scannerbinding.ScannerBindingHolder
import app.scanner.res.LayoutIds
import app.scanner.res.ViewIds
import com.ecwid.android.component.toolbar.ToolbarContainer
import app.barcode.Barcode
import com.ecwid.android.keyboard.NumericKeyboard
import com.ecwid.android.ui.scanner.base.BaseScannerFragment
import com.ecwid.android.ui.scanner.views.ScannerOverlay
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import ui.binding.ScannerBinding
import ui.binding.ToolbarBinding

class FinderScannerFragment : BaseScannerFragment(), FinderScannerView {

    /**
     * Resolved on first access, so the presenter receives the sourceScreen current at that moment,
     * not at construction.
     */
    private val presenterLazy: Lazy<FinderScannerPresenter> = inject<FinderScannerPresenter> {
        parametersOf(sourceScreen)
    }

    private lateinit var productCodeView: UnknownProductCodeView
    private lateinit var sheetBehavior: BottomSheetBehavior<*>

    /**
     * Read once when the fragment object is created, and applied as the sheet width on phones
     * only.
     */
    private val cardViewWidth = ResourceStrings.getInt(DimenResources.card_view_width)
    private val sheetCallback = SheetStateCallback()
    /**
     * Null before any scan and after the sheet is hidden; it is also the value written to and read
     * back from the saved state bundle.
     */
    private var scannedCode: Barcode? = null

    override fun getContainerId(): Int = ViewIds.fragment_finder_scanner_fragment_container

    override fun getCode(): Barcode? {
        return scannedCode
    }

    private fun getPresenter(): FinderScannerPresenter {
        return presenterLazy.value
    }

    /**
     * Attach and detach both clear isProcessing, so a flag left set by an earlier session does not
     * carry over; register and unregister must stay paired.
     */
    override fun attachPresenter() {
        val presenter = getPresenter()
        presenter.view = this
        EventBus.getDefault().register(presenter)
        presenter.isProcessing.set(false)
    }

    override fun detachPresenter() {
        val presenter = getPresenter()
        presenter.view = null
        EventBus.getDefault().unregister(presenter)
        presenter.isProcessing.set(false)
    }

    /**
     * The layout is inflated without attaching. The container, keyboard and toolbar container are
     * only looked up so a missing one fails here, while the overlay, toolbar and product code view
     * go into the binding. The root is cast to ConstraintLayout, so the layout's top element must
     * be one.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ScannerBindingHolder {
        val root = inflater.inflate(LayoutIds.fragment_finder_scanner, container, false)

        // Every child of the layout is required; the first missing one fails the binding
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        requireView<FrameLayout>(ViewIds.fragment_finder_scanner_fragment_container)
        requireView<NumericKeyboard>(ViewIds.fragment_finder_scanner_keyboard)

        // v_scanner
        val overlay = requireView<ScannerOverlay>(ViewIds.fragment_finder_scanner_overlay)

        requireView<ToolbarContainer>(ViewIds.fragment_finder_scanner_toolbar_container)
        val headerBinding = ToolbarBinding.bind(requireView<View>(ViewIds.fragment_finder_scanner_toolbar_layout))

        // root
        val productCodeView = requireView<UnknownProductCodeView>(ViewIds.fragment_finder_scanner_unknown_product_barcode_view)

        return FinderScannerViews(ScannerBinding(root as ConstraintLayout, overlay, headerBinding, productCodeView))
    }

    override fun initViews(holder: ScannerBindingHolder) {
        super.initViews(holder)

        // The lateinit productCodeView and sheetBehavior are assigned only on this branch, and
        // setupListeners, the state restore and the sheet methods all read them afterwards.
        if (holder is FinderScannerViews) {
            productCodeView = holder.binding.unknownProductCode
            val isTablet = productCodeView.context.isTablet()
            // Phones get the fixed card width, while tablets keep the width from the layout.
            if (!isTablet) {
                val productCodeLayoutParams = productCodeView.layoutParams
                productCodeLayoutParams.width = cardViewWidth
                productCodeView.layoutParams = productCodeLayoutParams
            }

            // The sheet starts hidden with zero peek, so nothing shows until showUnknownCode
            // expands it.
            sheetBehavior = BottomSheetBehavior.from(productCodeView).apply {
                addBottomSheetCallback(sheetCallback)
                state = BottomSheetBehavior.STATE_HIDDEN
                peekHeight = 0
            }
        }
    }

    override fun setupListeners(holder: ScannerBindingHolder) {
        super.setupListeners(holder)

        val presenter = getPresenter()
        productCodeView.setOnCreateProductClicked(presenter::onCreateProductClicked)
        productCodeView.setOnLinkToProductClicked(presenter::onLinkToProductClicked)
        productCodeView.setOnLinkToOrderClicked(presenter::onLinkToOrderClicked)
        productCodeView.setOnNoOptionsClicked(presenter::onNoOptionClicked)

        // Reports the current code to the presenter once the listeners are in place; it is null
        // unless a code was already stored.
        val barcode = scannedCode
        getPresenter().onBarcodeFound(barcode)
    }

    /**
     * With the sheet open, this call only closes it, and the resulting hidden state reaches
     * SheetStateCallback. Otherwise scan tracking is finished before navigating back.
     */
    override fun initViews() {
        if (sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            sheetBehavior.peekHeight = 0
        } else {
            val presenter = getPresenter()
            presenter.scanTracker.finish()
            NavigationHelper.back()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Both keys are written as null when no code exists; the restore below treats a null or
        // blank value as no code.
        outState.putString("value", scannedCode?.value)
        outState.putString("format", scannedCode?.format?.formatName)
    }

    override fun restoreViewsFromSavedState(savedInstanceState: Bundle?, holder: ScannerBindingHolder) {
        super.restoreViewsFromSavedState(savedInstanceState, holder)

        val params = savedInstanceState

        scannedCode = if (params == null) {
            null
        } else {
            val value = params.getString("value")
            // A missing format name falls back to the empty string before lookup. Only the value
            // decides whether a Barcode is rebuilt; for example, a saved value of "  " yields
            // null.
            val formatName = params.getString("format") ?: ""
            val format = Barcode.BarcodeFormat.fromFormatName(formatName)
            if (!value.isNullOrBlank()) Barcode(value, format) else null
        }
        productCodeView.rootLayout.applyInsets()
    }

    override fun onScanResult(result: DetectionResult<Barcode>) {
        stopCamera()
        // The stored code is what a later hide of the sheet records and what onSaveInstanceState
        // writes.
        scannedCode = result.result
        getPresenter().onBarcodeFound(scannedCode)
    }

    override fun showUnknownCode(code: Barcode) {
        productCodeView.showCode(code)

        // Height is read before expanding, so the peek height equals the view's last laid-out
        // height, which is 0 if it has not been laid out yet.
        val height = productCodeView.height
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        sheetBehavior.peekHeight = height
    }

    /**
     * Acts only when the sheet reaches STATE_HIDDEN, including when initViews() closes it. It then
     * resets the screen's scan state: it records the dismissed code, clears scannedCode, sets the
     * source screen to UNKNOWN and hides the options container.
     */
    inner class SheetStateCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, state: Int) {
            if (BottomSheetBehavior.STATE_HIDDEN == state) {
                // A dismissed code is tracked as not found unless it was tracked already
                scannedCode?.let { barcode ->
                    with(getPresenter()) {
                        if (!scanTracker.scans.contains(barcode)) {
                            scanTracker.recordScan(barcode, ScanScreen.UNKNOWN, ScanFailure.NOT_FOUND)
                        }
                    }
                }
                // After this, a save writes null keys and a later setupListeners call reports
                // null.
                scannedCode = null
                setSourceScreen(ScanScreen.UNKNOWN)
                productCodeView.optionsContainer.hide()
                productCodeView.moreOptions.changeVisibility(0)
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    /**
     * Adapts ScannerBinding to the holder interface the base fragment expects; initViews(holder)
     * checks for this type to reach the product code view.
     */
    class FinderScannerViews constructor(
        val binding: ScannerBinding
    ) : ScannerBindingHolder {

        override fun getRoot(): View {
            return binding.root
        }

        /**
         * This is the infoBinding that createBinding built from the toolbar layout.
         */
        override val toolbar: ToolbarBinding
            get() = binding.infoBinding

        override val overlay: ScannerOverlay
            get() = binding.overlay
    }
}

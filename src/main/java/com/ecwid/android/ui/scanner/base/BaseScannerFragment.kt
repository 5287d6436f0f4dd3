/*
 * Hosts a camera barcode scanner as a child ScannerFragment and accepts only detections whose box
 * lies vertically inside the overlay's scan window. Each accepted barcode goes to an
 * activity-scoped ScannerResultViewModel, is recorded with a ScanTracker, and the screen navigates
 * back. initViews(t) must bind the views before setupData, which uses flashLabel, and setupData
 * must attach the child before setupListeners looks it up by its class-name tag. Subclasses can
 * change the barcode format, permission message, container and result handling through the open
 * methods. While the view exists the status bar gets light icons and the navigation bar a dark
 * color, and the helper's style is applied again in onDestroyView.
 */
package com.ecwid.android.ui.scanner.base

import app.analytics4.ScanTracker
import app.analytics4.ScanScreen as ScannerAnalyticsScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import arguments.ArgumentPropertyDelegate
import app.barcode.Barcode
import databinding.FragmentScannerBinding
import ui.binding.ToolbarBinding
import clicklisteners.ActionClickListener
import clicklisteners.ViewActionClickListener
import app.resources2.ColorResources
import com.ecwid.android.features.computervision.ui.ScannerFragment
import com.ecwid.android.ui.scanner.views.ScannerOverlay
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import app.scan.result.DetectionResult
import app.async.FragmentUtils
import app.account2.ResourceStrings as ResourceHelper
import views.ViewUtils
import app.insets.ViewVisibilityMode
import koinscope.ScopeResolver
import app.navigation4.NavigationHelper
import org.koin.core.parameter.parametersOf
import app.resources.StringIds
import app.scanner.res.FlashDrawableIds
import app.scanner.res.ViewIds
import scannerbinding.ScannerBindingHolder
import app.systemui.NavigationBarColorHelper

open class BaseScannerFragment :
    BaseViewBindingFragmentTemplate<ScannerBindingHolder>() {

    /**
     * Bound in initViews(t); updateFlashButton and the result listener read these, so they must be
     * set first.
     */
    private lateinit var overlay: ScannerOverlay
    private lateinit var toolbar: Toolbar
    /**
     * The lambda defers requireActivity until the helper is used, since no activity is attached
     * when this field is initialized.
     */
    private val systemUiHelper = NavigationBarColorHelper { requireActivity() }
    private lateinit var flashToggle: LinearLayout
    lateinit var flashIcon: ImageView
    lateinit var flashLabel: TextView
    /**
     * Colors and drawables are resolved once, when the fragment object is created, not on each
     * view creation.
     */
    private val flashTextColor = ResourceHelper.getColor(ColorResources.bluey_grey)
    val whiteColor = ResourceHelper.getColor(android.R.color.white)
    private val flashOnIcon = ResourceHelper.getDrawable(FlashDrawableIds.vec_ecw_flash_on)
    val flashOffIcon = ResourceHelper.getDrawable(FlashDrawableIds.vec_ecw_flash_off)
    var flashEnabled = false
    private val permissionMessageRes = StringIds.alert_permission_needed_camera_barcode
    private val containerId = ViewIds.fragment_scanner_fragment_container
    private lateinit var viewModel: ScanTracker
    /**
     * Scoped to the activity, so the barcode posted here stays readable by other fragments of the
     * same activity after this one navigates away.
     */
    protected val resultViewModel by activityViewModels<com.ecwid.android.ui.ScannerResultViewModel>()
    /**
     * Kept under "source_screen", defaulting to UNKNOWN and parsed back with valueOf.
     */
    private var argSourceScreen by ArgumentPropertyDelegate(
        "source_screen",
        ScannerAnalyticsScreen.UNKNOWN,
        ScannerAnalyticsScreen::valueOf
    )

    final override fun getNavigationBarColor() = ResourceHelper.getColor(ColorResources.color_bar_dark)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ScannerBindingHolder {
        return DefaultScannerBinding(FragmentScannerBinding.inflate(inflater, container, false))
    }

    override fun setupData(savedInstanceState: Bundle?, scannerBinding: ScannerBindingHolder) {
        updateFlashButton()
        // The tag passed here is the same class name scannerFragment uses in its lookup; the two
        // must stay equal.
        FragmentUtils.getOrAddFragment(
            childFragmentManager,
            getContainerId(),
            ScannerFragment::class.java.name
        ) {
            ScannerFragment.newInstance(getScannerConfig(), getPermissionMessageRes())
        }
        // the listeners set next look the camera child up by its tag
        childFragmentManager.executePendingTransactions()
        // The tracker is resolved once with the source screen current at this point; a later
        // setSourceScreen does not reach it.
        viewModel = ScopeResolver.scopeOf(this).get { parametersOf(argSourceScreen) }
        ViewUtils.applyInsetsWithMode(toolbar, ViewVisibilityMode.TOOLBAR)
    }

    protected open fun onScanResult(result: DetectionResult<Barcode>) {
        val barcode = result.result
        // The camera is stopped before the barcode is published and recorded, and initViews() then
        // finishes the tracker and goes back.
        stopCamera()
        resultViewModel.scannedBarcode.value = barcode
        viewModel.recordScan(code = barcode)
        initViews()
    }

    override fun initViews(t: ScannerBindingHolder) {
        toolbar = t.toolbar.rootToolbar
        flashToggle = t.toolbar.flashLayout
        flashIcon = t.toolbar.flashIcon
        flashLabel = t.toolbar.flashTitle
        overlay = t.overlay
    }

    override fun setupListeners(t: ScannerBindingHolder) {
        scannerFragment.resultListener = BarcodeResultListener()
        scannerFragment.onPermissionGranted = NavigationHelper.instance::navigateBack

        toolbar.setNavigationOnClickListener(ActionClickListener(this, 8))
        flashToggle.setOnClickListener(ViewActionClickListener(this, 10))
    }

    private inner class BarcodeResultListener : ScannerFragment.ResultListener {
        override fun onResult(result: DetectionResult<Barcode>) {
            // Only the vertical extent is compared, in the overlay's relative coordinates. With a
            // window from 0.3 to 0.7, a box from 0.35 to 0.6 is accepted and one from 0.25 to 0.6
            // is dropped. A window whose top is not less than its bottom rejects every result, and
            // horizontal position is never checked.
            val scanWindow = overlay.getRelativeWindowBox()
            val isFullyInsideScanWindow = scanWindow.top < scanWindow.bottom
                    && scanWindow.top <= result.relativeResultBox.top
                    && scanWindow.bottom >= result.relativeResultBox.bottom

            if (isFullyInsideScanWindow) {
                onScanResult(result)
            }
        }
    }

    /**
     * Null by default; subclasses return a format to pass to ScannerFragment.newInstance.
     */
    open fun getScannerConfig(): Barcode.BarcodeFormat? = null

    open fun getPermissionMessageRes(): Int = permissionMessageRes

    open fun getContainerId(): Int = containerId

    /**
     * Finishes the tracker before navigating back; onScanResult ends here after recording the
     * scan.
     */
    override fun initViews() {
        viewModel.finish()
        NavigationHelper.instance.navigateBack()
    }

    protected fun stopCamera() {
        scannerFragment.stopCamera()
    }

    val scannerFragment: ScannerFragment
        get() = childFragmentManager.findFragmentByTag(ScannerFragment::class.java.name) as ScannerFragment

    val sourceScreen: ScannerAnalyticsScreen
        get() = argSourceScreen

    fun setSourceScreen(source: ScannerAnalyticsScreen) {
        argSourceScreen = source
    }

    fun updateFlashButton() {
        // Always shows the flash-on label, color and icon; flashEnabled is not consulted.
        flashLabel.setText(StringIds.barcode_scanner_flashlight_on)
        flashLabel.setTextColor(flashTextColor)
        flashIcon.setImageDrawable(flashOnIcon)
        flashIcon.contentDescription =
            ResourceHelper.getString(StringIds.barcode_scanner_flash_on_accessibility_label)
    }

    final override fun onDestroyView() {
        // The helper's navigation bar style is applied before super tears the view down.
        systemUiHelper.applyNavigationBarStyle()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored here and read back by restoreState in onViewCreated.
        systemUiHelper.saveState(outState)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        systemUiHelper.restoreState(savedInstanceState)
        requireActivity().window.apply {
            // Clearing only the light-status-bar bit with and/inv keeps every other visibility
            // flag, giving light icons on the dark bar.
            decorView.systemUiVisibility = decorView.systemUiVisibility and
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            navigationBarColor = getNavigationBarColor()
        }
    }

    /**
     * Adapts the generated FragmentScannerBinding to ScannerBindingHolder; each property reads the
     * binding on access.
     */
    class DefaultScannerBinding(val binding: FragmentScannerBinding) : ScannerBindingHolder {
        override val toolbar: ToolbarBinding get() = binding.fragmentScannerToolbarLayout

        override val overlay: ScannerOverlay get() = binding.fragmentScannerOverlay

        override fun getRoot(): View = binding.root
    }

    companion object
}

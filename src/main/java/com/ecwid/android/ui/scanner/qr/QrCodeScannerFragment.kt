/*
 * Limits the shared scanner fragment to QR codes and shows a hint over the camera view that names
 * the application. createBinding inflates the overlay layout and keeps its hint view, and
 * setupData fills that view later. createBinding must therefore run before setupData, or the hint
 * view is still unset. The remaining overrides give the base class the barcode format, the camera
 * permission message and the container id.
 */
package com.ecwid.android.ui.scanner.qr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.barcode.Barcode
import ui.binding.OverlayBinding
import com.ecwid.android.ui.scanner.base.BaseScannerFragment
import app.account2.ResourceStrings
import app.resources.StringIds
import scannerbinding.ScannerBindingHolder
import app.scanner.res.ViewIds

class QrCodeScannerFragment : BaseScannerFragment() {

    /**
     * Set only inside createBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var hintView: TextView

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ScannerBindingHolder =
        ViewBindingHolder(
            OverlayBinding.inflate(inflater, container, false).also {
                hintView = it.hintView
            }
        )

    override fun setupData(savedInstanceState: Bundle?, binding: ScannerBindingHolder) {
        super.setupData(savedInstanceState, binding)
        val brand = ResourceStrings.getStringRes(StringIds.application_name)
        // The application name is substituted for the "brand" placeholder in the hint string.
        hintView.text = ResourceStrings.formatWithPairs(
            StringIds.qr_code_scanner_hint,
            "brand" to brand
        )
    }

    override fun getScannerConfig() = Barcode.BarcodeFormat.QR_CODE
    override fun getPermissionMessageRes() = StringIds.alert_permission_needed_camera_qr_code
    override fun getContainerId() = ViewIds.fragment_qr_scanner_fragment_container

    /**
     * Adapts the overlay binding to the ScannerBindingHolder interface, so the base class can
     * reach the root view, the overlay and the toolbar.
     */
    class ViewBindingHolder(val binding: OverlayBinding) : ScannerBindingHolder {
        override fun getRoot(): View = binding.root
        override val overlay = binding.overlay
        override val toolbar = binding.toolbarBinding
    }
}

package com.ecwid.android.features.computervision.ui

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.camera.core.Camera
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import arguments.IntArgumentDelegate as IntArgDelegate
import camera.CameraXConfigurator
import computervision.BindCameraUseCasesFunction
import computervision.FragmentCallbackInvoker
import com.ecwid.android.features.computervision.ui.view.MlKitSurfaceView
import app.util2.PermissionRequester
import app.report.BarcodeAnalyzer
import app.report.FrameProcessor
import resources.R

abstract class BaseComputerVisionFragment<T : Any> : Fragment() {

    companion object {
        private val defaultPermissionTextRes = R.string.alert_permission_needed_camera_barcode
    }

    var onPermissionGranted: (() -> Unit)? = null
    var processor: FrameProcessor<*>? = null
    var cameraProvider: ProcessCameraProvider? = null
    var camera: Camera? = null
    var isCameraStarted = false

    /**
     * Falls back to the camera/barcode text when no argument is given.
     */
    private val argPermissionTextRes by IntArgDelegate("permission_text_res", defaultPermissionTextRes)

    private val permissionRequester by lazy { PermissionRequester(
        this,
        PermissionRequester.PermissionRequest.SinglePermission(Manifest.permission.CAMERA),
        PermissionRequester.ActionOnPermission(
            argPermissionTextRes,
            // the camera starts once it may; refused, the screen's own hook runs (the scanners leave)
            onGranted = BindCameraUseCasesFunction(this),
            onDenied = FragmentCallbackInvoker(this)
        )
    ) }

    /**
     * Switches the torch only when the bound camera has a flash unit; returns whether it has one.
     */
    fun enableTorch(enable: Boolean): Boolean {
        // Returns false until a camera has been bound.
        val camera = camera ?: return false
        val hasFlashUnit = camera.cameraInfo.hasFlashUnit()
        // The torch request is sent only when the camera has a flash unit. The return value tells
        // callers whether the toggle is available.
        if (hasFlashUnit) {
            camera.cameraControl.enableTorch(enable)
        }
        return hasFlashUnit
    }

    /**
     * Stops the frame processor and unbinds the camera's use cases; frames stop until the use
     * cases are bound again.
     */
    fun stopCamera() {
        processor?.stop()
        cameraProvider?.unbindAll()
        isCameraStarted = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here, once the arguments are set and while results may still be registered.
        permissionRequester
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        CameraXConfigurator.configure(context)
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // The provider is assigned on the main thread. It stays null until the future completes.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            permissionRequester.requestPermissions()
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    abstract val barcodeOptions: BarcodeAnalyzer

    abstract val analyzer: ScannerFragment.FrameAnalyzer

    abstract val surfaceView: MlKitSurfaceView
}

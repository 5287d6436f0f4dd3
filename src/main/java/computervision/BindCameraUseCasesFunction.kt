/*
 * Binds CameraX preview and frame analysis to the fragment's view lifecycle, and does nothing
 * while the fragment's camera provider is null. Otherwise it clears earlier bindings, points a new
 * preview at the fragment's preview view and replaces the fragment's frame processor. It then
 * attaches a FrameAnalyzer that runs on the main thread, picks a lens and stores the bound camera
 * back on the fragment.
 */
package computervision

import analysis.FrameAnalyzer
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.core.content.ContextCompat
import app.util2.CameraUtils
import com.ecwid.android.features.computervision.ui.BaseComputerVisionFragment
import com.ecwid.android.utils.NonFatalExceptionsManager
import app.report.FrameProcessor

class BindCameraUseCasesFunction(private val receiver: BaseComputerVisionFragment<*>) : () -> Unit {
    override fun invoke() {
        // Preview
        val cameraProvider = receiver.cameraProvider
        if (cameraProvider != null) {
            // Clearing every earlier binding first lets a repeated call rebind preview and
            // analysis from scratch.
            cameraProvider.unbindAll()
            val preview = Preview.Builder().build()
            val surfaceProvider = receiver.surfaceView.previewView.surfaceProvider
            preview.setSurfaceProvider(surfaceProvider)

            // Frame Processor
            receiver.processor?.stop()
            // Any previous processor is stopped before this one replaces it.
            receiver.processor = FrameProcessor(
                receiver.barcodeOptions,
                receiver.analyzer
            )
            val imageAnalysis = ImageAnalysis.Builder().build()

            // The flag is set before the lens lookup and binding, so it is already true if binding
            // throws.
            receiver.isCameraStarted = true

            imageAnalysis.setAnalyzer(
                ContextCompat.getMainExecutor(receiver.requireContext()),
                FrameAnalyzer(receiver))

            /* Select back camera as a default, or front camera if back camera is unavailable. */
            val context = receiver.requireContext()
            // Any failure while reading camera characteristics is reported as non-fatal and
            // becomes NONE, which falls through to the back camera below.
            val deviceCameras: CameraUtils.CameraFacing = runCatching {
                val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                val cameras = cameraManager.cameraIdList
                    .map { cameraId -> cameraManager.getCameraCharacteristics(cameraId) }
                    .mapNotNull { it.get(CameraCharacteristics.LENS_FACING) }

                // Example: lenses [BACK, FRONT] give BOTH, [FRONT] gives FRONT_ONLY, and an empty
                // list gives NONE.
                val front = CameraCharacteristics.LENS_FACING_FRONT in cameras
                val back = CameraCharacteristics.LENS_FACING_BACK in cameras
                when {
                    front and back -> CameraUtils.CameraFacing.BOTH
                    front -> CameraUtils.CameraFacing.FRONT_ONLY
                    back -> CameraUtils.CameraFacing.BACK_ONLY
                    else -> CameraUtils.CameraFacing.NONE
                }
            }.onFailure(NonFatalExceptionsManager::reportNonFatal)
                .getOrDefault(CameraUtils.CameraFacing.NONE)

            // Only FRONT_ONLY picks the front camera; BOTH, BACK_ONLY and NONE all use the default
            // back camera.
            val cameraSelector = when (deviceCameras) {
                CameraUtils.CameraFacing.FRONT_ONLY -> CameraSelector.DEFAULT_FRONT_CAMERA
                else -> CameraSelector.DEFAULT_BACK_CAMERA
            }

            receiver.camera = cameraProvider.bindToLifecycle(
                receiver.viewLifecycleOwner,
                cameraSelector,
                preview,
                imageAnalysis
            )
        }
    }
}

package analysis

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.ecwid.android.features.computervision.ui.BaseComputerVisionFragment

/**
 * Hands each camera frame to the fragment's frame processor, drawing on its surface view's overlay.
 * The overlay is told the frame size (turned as the frame is rotated) before the frame is
 * processed. Without a processor the frame is closed at once.
 */
class FrameAnalyzer(private val fragment: BaseComputerVisionFragment<*>) : ImageAnalysis.Analyzer {
    override fun analyze(image: ImageProxy) {
        val processor = fragment.processor
        if (processor == null) {
            image.close()
            return
        }
        val overlay = fragment.surfaceView.graphicOverlay
        val rotation = image.imageInfo.rotationDegrees
        if (rotation == 0 || rotation == 180) {
            overlay.setImageSize(image.width, image.height)
        } else {
            overlay.setImageSize(image.height, image.width)
        }
        processor.process(image, overlay)
    }
}

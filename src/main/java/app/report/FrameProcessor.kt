package app.report

import androidx.camera.core.ImageProxy
import com.ecwid.android.features.computervision.core.view.GraphicOverlay
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.common.InputImage
import throttle.GuardedExecutor

/**
 * Processes a given camera frame and tells the appropriate feature to process the frame.
 *
 * @param analyzer The [FrameAnalyzer] to process a given camera frame.
 * @param listener A [ResultListener] to listen for the processing results.
 */
class FrameProcessor<Result> (
  private val analyzer: FrameAnalyzer<Result>,
  val listener: ResultListener<Result>
){

  private val taskExecutor = GuardedExecutor(TaskExecutors.MAIN_THREAD)

  private var stopped = false

  /**
   * Processes a given camera frame.
   *
   * This function will log metrics for the given frame, and the results of the processing will be
   * notified through the given [ResultListener].
   *
   * @param frame The camera frame, it contains the image data and other basic information of the
   *   frame.
   * @param graphicOverlay The graphic overlay view that helps to add visual effects over the
   *   camera stream.
   */
  fun process(frame: ImageProxy, graphicOverlay: GraphicOverlay, ) {

    // Once stopped, frames are dropped before any conversion or analysis.
    if (stopped) {
      frame.close()
      return
    }

    val inputImage = toInputImage(frame)

    // A frame with no image gives neither onSuccess nor onFailure.
    if (inputImage != null) {
      val analyzerContext = analyzer.analyze(inputImage)

      // The overlay is cleared before onSuccess draws and is invalidated both before and after it.
      val successListener = OnSuccessListener<Result> { result ->
        graphicOverlay.clear()
        graphicOverlay.postInvalidate()
        listener.onSuccess(result, graphicOverlay)
        graphicOverlay.postInvalidate()
      }

      // Both the success callback and the overlay task are delivered through taskExecutor.
      analyzerContext.addOnSuccessListener(taskExecutor, successListener)
      analyzerContext.addOnFailureListener(taskExecutor, OverlayUpdateTask(graphicOverlay, this))
      analyzerContext.addOnCompleteListener(OnCompleteListener { frame.close() })
    } else {
      frame.close()
    }
  }

  /** Drops every later frame and releases the analyzer. */
  fun stop() {
    stopped = true
    analyzer.stop()
  }

  private fun toInputImage(frame: ImageProxy): InputImage? {

    val mediaImage = frame.image

    // JPEG frames are decoded and turned upright, YUV_420_888 frames keep their rotation, and any
    // other format throws IllegalArgumentException.
    return if (mediaImage == null) null else InputImage.fromMediaImage(mediaImage, frame.imageInfo.rotationDegrees)
  }

}

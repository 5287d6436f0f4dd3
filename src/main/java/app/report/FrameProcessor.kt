package app.report

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.SystemClock
import com.ecwid.android.features.computervision.core.view.GraphicOverlay
import d90.q_2
import m50.i_2
import throttle.GuardedExecutor
import v30.j_2
import app.collections.e7_2
import app.collections.eb_2
import app.collections.j7
import app.collections.k7_2
import app.collections.l7_2
import app.collections.q7_2
import app.collections.qa_2
import app.collections.xa_2
import app.collections.za_2
import app.callbacks2.h1_2
import java.nio.Buffer
import java.util.concurrent.TimeUnit

/**
 * Processes a given camera frame and tells the appropriate feature to process the frame.
 *
 * @param analyzer The [FrameAnalyzer] to process a given camera frame.
 * @param listener A [ResultListener] to listen for the processing results.
 */
class FrameProcessor<Result> (
  private val analyzer: FrameAnalyzer<Result>,
  private val listener: ResultListener<Result>
){

  private val taskExecutor = GuardedExecutor(i_2.a)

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
  fun process(frame: h1_2, graphicOverlay: GraphicOverlay, ) {

    // Once stopped, frames are dropped before any conversion or analysis.
    if (stopped) {
      return
    }

    val inputImage = toInputImage(frame)

    // A frame with no image gives neither onSuccess nor onFailure.
    if (inputImage != null) {
      val analyzerContext = analyzer.analyze(inputImage)

      // The overlay is cleared before onSuccess draws and is invalidated both before and after it.
      val successListener = GraphicOverlayCallback<Result> { result ->
        graphicOverlay.clear()
        graphicOverlay.postInvalidate()
        listener.onSuccess(result, graphicOverlay)
        graphicOverlay.postInvalidate()
      }

      // Both the success callback and the overlay task are delivered through taskExecutor.
      analyzerContext.e(taskExecutor, successListener)
      analyzerContext.d(taskExecutor, OverlayUpdateTask(graphicOverlay, this))
      analyzerContext.c(c0.e_2(frame, 2))
    }
  }

  private fun toInputImage(frameXX: h1_2): k90.a_2? {

    val frameUI = frameXX.s0()

    if (frameUI == null) {
      return null
    } else {

      val rotationDegrees = frameXX.d.b()
      val startTime = SystemClock.elapsedRealtime()
      k90.a_2.b(rotationDegrees)
      // Only format 256 (JPEG) and format 35 (YUV_420_888) get past this check.
      j_2.b(frameUI.format == 256 || frameUI.format == 35, "Only JPEG and YUV_420_888 are supported now")
      val planes = frameUI.planes
      val imageSizeBytes: Int
      val originalCameraImage: k90.a_2
      if (frameUI.format == 256) {
        // For JPEG, the logged size is the compressed byte count of the single plane.
        imageSizeBytes = frameUI.planes[0].buffer.limit()
        j_2.b(frameUI.format == 256, "Only JPEG is supported now")
        val jpegPlanes = frameUI.planes
        if (jpegPlanes == null || jpegPlanes.size != 1) {
          throw IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane")
        }
        val buffer = jpegPlanes[0].buffer
        (buffer as Buffer).rewind()
        val remaining = buffer.remaining()
        val bytes = ByteArray(remaining)
        buffer.get(bytes)
        // JPEG frames are decoded and turned upright before detection.
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, remaining)
        val width = bitmap.width
        val height = bitmap.height
        // With zero rotation no matrix is applied; otherwise the bitmap is rotated by
        // rotationDegrees with filtering.
        val rotatedBitmap = if (rotationDegrees == 0) {
          Bitmap.createBitmap(bitmap, 0, 0, width, height)
        } else {
          val matrix = Matrix()
          matrix.postRotate(rotationDegrees.toFloat())
          Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
        }
        originalCameraImage = k90.a_2(rotatedBitmap)
      } else {
        // YUV planes are rewound so the image is read from its start, and null buffers are
        // skipped.
        for (plane in planes) {
          if (plane.buffer != null) {
            (plane.buffer as Buffer).rewind()
          }
        }
        originalCameraImage = k90.a_2(frameUI, frameUI.width, frameUI.height, rotationDegrees)
        // The YUV 4:2:0 size is estimated as 1.5 times the first plane, so a 307200-byte first
        // plane gives 460800.
        imageSizeBytes = frameUI.planes[0].buffer.limit() * 3 / 2
      }

      val format = frameUI.format
      val height = frameUI.height
      val width = frameUI.width

      // Both property bits are set (1 or 2 = 3), so the missing-properties branch is never taken.
      val logger = synchronized(eb_2::class.java) {
        val setFlags = (1 or 2).toByte()
        if (setFlags.toInt() != 3) {
          val builder = StringBuilder()
          if ((setFlags.toInt() and 1) == 0) {
            builder.append(" enableFirelog")
          }
          if ((2 and setFlags.toInt()) == 0) {
            builder.append(" firelogEventType")
          }
          throw IllegalStateException("Missing required properties:" + builder.toString())
        }
        eb_2.C(qa_2("vision-common", true, 1))
      }

      // startDuration spans from startTime through image construction and the logger lookup.
      val startDuration = SystemClock.elapsedRealtime() - startTime
      val eventType = q7_2.INPUT_IMAGE_CONSTRUCTION
      val now = SystemClock.elapsedRealtime()
      val lastLogTimes = logger.i

      // The image construction event is logged at most once every 30 seconds.
      if (lastLogTimes[eventType] == null || now - (lastLogTimes[eventType] as Long) > TimeUnit.SECONDS.toMillis(30L)) {
        // The timestamp is recorded before the event is sent, so the next 30 seconds are skipped
        // even if sending fails.
        lastLogTimes[eventType] = now
        val details = j7()
        // Unlisted formats, JPEG (256) among them, are reported as UNKNOWN_FORMAT.
        details.c = when (format) {
          -1 -> e7_2.BITMAP
          35 -> e7_2.YUV_420_888
          842094169 -> e7_2.YV12
          16 -> e7_2.NV16
          17 -> e7_2.NV21
          else -> e7_2.UNKNOWN_FORMAT
        }
        // The source is always reported as ANDROID_MEDIA_IMAGE, JPEG frames included.
        details.b = k7_2.ANDROID_MEDIA_IMAGE
        // Masking clears the sign bit, so a negative value turns large and positive; -1 becomes
        // 2147483647.
        details.d = imageSizeBytes and 0x7fffffff
        details.f = height and 0x7fffffff
        details.e = width and 0x7fffffff
        details.a = startDuration and Long.MAX_VALUE
        details.g = rotationDegrees and 0x7fffffff
        val eventDetails = l7_2(details)
        val eventBuilder = sw.a_2()
        eventBuilder.c = eventDetails
        val event = za_2(eventBuilder)
        val versionTask = logger.e
        // When versionTask.o() is true, its result is the version; otherwise the version is
        // derived from logger.g.
        val version = if (versionTask.o()) versionTask.k() as String else v30.g_2.c.a(logger.g)
        // The event is handed to q_2.INSTANCE rather than sent inline.
        q_2.INSTANCE.execute(xa_2(logger, event, eventType, version))
      }

      // For JPEG this is the rotated bitmap, and for YUV it wraps the frame together with
      // rotationDegrees.
      return originalCameraImage
    }
  }

}

/*
 * Analyzes a camera frame asynchronously, returning a Task; stop() shuts the analyzer down.
 */
package app.report

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage

interface FrameAnalyzer<Result> {

  fun analyze(image: InputImage): Task<Result>

  fun stop()
}

/*
 * Pairs a detection result of any type with its bounding box, which is held as a relative RectF.
 */
package app.scan.result

import android.graphics.RectF

data class DetectionResult<T>(
    val relativeResultBox: RectF,
    val result: T,
)

/*
 * Contract for suspending bitmap transforms, each identified by a cacheKey.
 */
package image.transform

import android.graphics.Bitmap
import sizing.Size2

interface Transformation2 {
    val cacheKey: String

    suspend fun transform(input: Bitmap, size: Size2): Bitmap
}

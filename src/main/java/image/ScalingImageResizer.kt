/*
 * Shrinks a size so its longer side fits the gallery maximum resolution read from integer
 * resources, keeping the aspect ratio.
 */
package image

import app.account2.ResourceStrings
import app.resources2.IntegerIds
import kotlin.math.max

class ScalingImageResizer : ImageResizer {

    private val maxResolution: Int = ResourceStrings.instance.getInteger(IntegerIds.gallery_max_resolution)

    override fun resize(size: ImageResizer.ImageSize): ImageResizer.ImageSize {

        val (width, height) = size
        val max = max(width, height)

        // Sizes at or under the limit stay unchanged. For example, with a limit of 2000, 4000x3000
        // gets scale 0.5 and becomes 2000x1500, with fractions truncated by toInt.
        var scale = if (max <= maxResolution) 1F
        else maxResolution.toFloat() / max.toFloat()

        return ImageResizer.ImageSize(
            (width * scale).toInt(),
            (height * scale).toInt()
        )
    }
}

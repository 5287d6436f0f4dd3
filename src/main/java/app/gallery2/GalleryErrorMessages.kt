/*
 * Maps each ImageLoadError to a message string resource id; the when has no else branch, so every
 * new error value needs its own case here.
 */
package app.gallery2

import androidx.annotation.StringRes
import app.resources.StringIds

@StringRes
internal fun PhotoPickerHelper.ImageLoadError.toMessageResId(): Int {
    return when (this) {
        PhotoPickerHelper.ImageLoadError.FILE_TOO_LARGE -> StringIds.ProductImages_FileUpload_MaxSize_Error_Toast
        PhotoPickerHelper.ImageLoadError.UNKNOWN_ERROR -> StringIds.error_gallery_image_disable
    }
}

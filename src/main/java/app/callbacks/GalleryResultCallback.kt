package app.callbacks

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import app.gallery2.PhotoPickerHelper

/**
 * Result of the gallery and photo pickers: a picked image is copied and loaded by the helper; a
 * cancelled pick (null) does nothing. Written from its caller (PhotoPickerHelper).
 */
class GalleryResultCallback(private val helper: PhotoPickerHelper) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        if (result != null) {
            helper.onImagePicked(result)
        }
    }
}

package trace

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract

/**
 * Picks one image with the system photo picker where the device has it, else through the document
 * chooser. Written from its caller (PhotoPickerHelper).
 */
class PickVisualMediaContract : ActivityResultContract<PickVisualMediaRequest, Uri?>() {
    override fun createIntent(context: Context, input: PickVisualMediaRequest): Intent =
        if (PickerAvailability.isAvailable()) {
            Intent(MediaStore.ACTION_PICK_IMAGES).setType(input.mediaType)
        } else {
            Intent(Intent.ACTION_OPEN_DOCUMENT).setType(input.mediaType)
        }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) intent?.data else null

    object PickerAvailability {
        /** The system photo picker came with Android 13. */
        fun isAvailable(): Boolean = Build.VERSION.SDK_INT >= 33
    }

    companion object {
        /** Images only. */
        const val PickerMode = "image/*"
    }
}

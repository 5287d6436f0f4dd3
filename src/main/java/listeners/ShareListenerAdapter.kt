package listeners

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ecwid.android.ui.product.sharing.view.ProductsSharingDialogFragment

/**
 * Result of the share chooser started from the product sharing sheet: once the user is back from
 * it, the sheet closes.
 */
class ShareListenerAdapter(private val fragment: ProductsSharingDialogFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        fragment.dismiss()
    }
}

package app.product.files

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import app.navigation4.NavigationHelper
import app.screens.UploadOrBillingPeriodScreen

/**
 * Result of the product files screen's file picker: a picked file opens the upload dialog for the
 * screen's product; a cancelled pick (null) does nothing. Written from its caller
 * (ProductFilesFragment) and the upload screen it opens.
 */
class FilePickedCallback(private val screen: ProductFilesScreen) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        if (result != null) {
            NavigationHelper.showDialog(UploadOrBillingPeriodScreen(screen.getProductId(), result))
        }
    }
}

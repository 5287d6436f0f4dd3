/*
 * Shows the file upload dialog for one product. A new FileUploadingDialogFragment gets productId
 * and file through its productIdArg and fileDataArg properties before it is returned.
 */
package app.screens

import androidx.fragment.app.FragmentFactory
import com.ecwid.android.ui.product.fileloading.view.FileUploadingDialogFragment
import java.io.File
import ui.navigation.FragmentDestination

class FileUploadingScreen(
        private val file: File,
        private val productId: Long
) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory) =
            FileUploadingDialogFragment().apply {
                productIdArg = productId
                fileDataArg = file
            }

    override fun onPrepared() {}
}

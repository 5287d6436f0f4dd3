package app.wizard

import androidx.activity.result.i_2
import app.gallery2.PhotoPickerHelper
import app.gallery2.toMessageResId
import com.ecwid.android.ui.dashboard.wizard.dalsadex.view.pages.WizardPageFragment

/**
 * Maps an image loading error to its message resource and passes it on.
 */
class ResultHandler(fragment: WizardPageFragment) : (PhotoPickerHelper.ImageLoadError) -> Unit {

    /**
     * The error is mapped to its message resource id before being handed to i_2.A.
     */
    override fun invoke(error: PhotoPickerHelper.ImageLoadError) {
        i_2.showMessage(error.toMessageResId())
    }
}

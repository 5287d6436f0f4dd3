/*
 * Maps a photo-picker image load error to its message resource and shows it through i_2; the
 * fragment argument is not stored.
 */
package app.categorydetails

import androidx.activity.result.i_2
import com.ecwid.android.categories.details.view.CategoryDetailsFragment
import app.gallery2.PhotoPickerHelper
import app.gallery2.toMessageResId

class ShowActivityResultLambda(fragment: CategoryDetailsFragment) : Function1<PhotoPickerHelper.ImageLoadError, Unit> {

    override fun invoke(it: PhotoPickerHelper.ImageLoadError) {
        i_2.showMessage(it.toMessageResId())
    }

}

/*
 * Shows a message for a failed image load, using the message resource id that toMessageResId maps
 * from the error.
 */
package productdetails2

import androidx.activity.result.i_2
import app.gallery2.PhotoPickerHelper.ImageLoadError
import app.gallery2.toMessageResId
import com.ecwid.android.ui.product.productdetails.view.ProductDetailsFragment

class ProductActionHandler(view: ProductDetailsFragment) : (ImageLoadError) -> Unit {
    override fun invoke(imageLoadError: ImageLoadError) {
        i_2.showMessage(imageLoadError.toMessageResId())
    }
}

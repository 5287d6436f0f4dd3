/*
 * Records a saved image in the view model's images by its absolute path and filename, then
 * launches selectVariation for that file in viewModelScope.
 */
package app.product.variation

import com.ecwid.android.features.products.variations.details.view.ProductVariationDetailsFragment
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import app.variations.edit.selectVariation

class SaveImageLambda(
    val fragment: ProductVariationDetailsFragment,
) : Lambda<Unit>(2), Function2<File, String, Unit> {

    override fun invoke(file: File, filename: String) {
        val viewModel = fragment.viewModel
        val absolutePath = file.absolutePath
        viewModel.images.put(absolutePath, filename)
        // launch returns at once, and selectVariation runs later in the view model's scope, so by
        // then the images entry for this path has already been written.
        viewModel.viewModelScope.launch { viewModel.selectVariation(file) }
    }
}

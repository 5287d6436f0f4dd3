package category

import com.ecwid.android.data.categories.objects.Category
import upload.model.CategoryUploadingImage

/**
 * Details of a category: the [Category] itself and its [CategoryUploadingImage], either of which may be absent.
 */
data class CategoryDetails(
    val categoryId: Long,
    val category: Category?,
    val uploadingImage: CategoryUploadingImage?,
)

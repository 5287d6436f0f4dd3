/*
 * A callback that posts the received CategoryDetails, then resumes the waiting coroutine with its
 * category, which may be null.
 */
package app.categories

import category.CategoryDetails
import com.ecwid.android.data.categories.objects.Category
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class CategoryResumer(
        private val continuation: CancellableContinuation<Category?>
) : ((CategoryDetails) -> Unit) {
    override fun invoke(it: CategoryDetails) {
        CategoryManager.post(it)
        continuation.resume(it.category)
    }
}

/*
 * Opens the category image activity for a category, passing the category's image URL and its id as
 * intent extras.
 */
package app.navigation2

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ecwid.android.categories.details.CategoryImageActivity
import com.ecwid.android.data.categories.objects.Category
import ui.navigation.ExternalDestination

class CategoryImageScreen(
    val category: Category,
) : ExternalDestination {

    override fun createIntent(activity: FragmentActivity): Intent {
        // Read from the category's image when the intent is built, not when the screen is
        // constructed.
        val imageUrl = category.categoryImage.imageUrl
        return Intent(activity, CategoryImageActivity::class.java)
            .putExtra("image_url", imageUrl)
            .putExtra("parent_category_id", category.categoryId)
    }

    override fun finishHost() = Unit
}

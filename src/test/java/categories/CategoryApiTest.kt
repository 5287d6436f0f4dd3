/*
 * Runs CategoryApi, built from the StandInServer rule's Retrofit for one account, through a
 * category's lifecycle: one enabled and one disabled category are created and listed, then the
 * enabled one is renamed, read back and deleted. Each step goes through
 * RetrofitCallUtils.executeCall except the final read, which executes the raw call so that its 404
 * status can be checked instead of a result.
 */
package categories

import android.app.Application
import backend.StandInServer
import app.util2.RetrofitCallUtils
import com.ecwid.android.data.categories.api.network.objects.CreateCategoryBody
import com.ecwid.android.data.categories.api.network.objects.UpdateCategoryBody
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The categories job's own Retrofit service against the stand-in server: hidden ones listed on request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoryApiTest {

    @get:Rule
    val backend = StandInServer()

    @Test
    fun categoriesAreCreatedListedRenamedAndDeleted() {
        val api = backend.retrofit("categories@shop.example").create(CategoryApi::class.java)

        val cups = RetrofitCallUtils.executeCall { api.createCategory(CreateCategoryBody("Cups", null, null, null, null, true)) }.id!!
        RetrofitCallUtils.executeCall { api.createCategory(CreateCategoryBody("Drafts", null, null, null, null, false)) }
        // With the third argument false only the enabled Cups is listed; with it true the total
        // also counts the disabled Drafts, giving 2.
        assertEquals(listOf("Cups"), RetrofitCallUtils.executeCall { api.getCategories(0, 10, false, false) }.items.map { it.name })
        assertEquals(2, RetrofitCallUtils.executeCall { api.getCategories(0, 10, true, false) }.total)

        RetrofitCallUtils.executeCall { api.updateCategory(cups, UpdateCategoryBody("Mugs", null, null, null, null, null)) }
        val renamed = RetrofitCallUtils.executeCall { api.getCategory(cups, false) }
        assertEquals("Mugs", renamed.name)
        // The update body passes null for every field but the name, and the category is still
        // enabled afterwards.
        assertEquals(true, renamed.enabled)

        RetrofitCallUtils.executeCall { api.deleteCategory(cups) }
        assertEquals(404, api.getCategory(cups, false).execute().code())
    }
}

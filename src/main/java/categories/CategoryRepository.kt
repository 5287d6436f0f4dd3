/*
 * Exposes the category API and fetches a single category mapped to the domain model.
 */
package categories

import app.converters.DataMappers
import app.util2.RetrofitCallUtils
import app.util2.RetrofitClients
import com.ecwid.android.data.categories.objects.Category
import java.io.IOException

class CategoryRepository {

    /**
     * Each access builds a new proxy from the default Retrofit client.
     */
    internal val api: CategoryApi
        get() = RetrofitClients.defaultApi.create(CategoryApi::class.java)

    @Throws(IOException::class)
    fun getCategory(categoryId: Long): Category {
        return DataMappers.toCategory(RetrofitCallUtils.executeCall { api.getCategory(categoryId, true) })
    }
}

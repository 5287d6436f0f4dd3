/*
 * Screen contract the presenter drives: it reads the save switch, lastModified and productId from
 * the view and calls back to show loading, errors and the category; onHaptic comes from
 * HapticCallback.
 */
package belvetra

import com.ecwid.android.data.categories.objects.Category
import app.dialog2.HapticCallback
import app.product.model.RelatedCategory

interface BelveTraView : HapticCallback {

    val lastModified: Long?

    val productId: Long

    fun isSaveAllowed(): Boolean

    fun enableSave()

    fun close()

    fun setSaveVisible(visible: Boolean)

    fun showLoading()

    fun hideLoading()

    fun showError()

    fun showCategory(category: Category)

    fun showNoCategory()

    fun bindCategoryInfo(relatedCategory: RelatedCategory)

}

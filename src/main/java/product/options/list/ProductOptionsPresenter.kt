package product.options.list

import com.ecwid.android.data.products.objects.ProductOption

interface ProductOptionsPresenter {
    fun onResume()
    fun onPause()
    fun refreshOptions()
    fun clearOptions()
    /**
     * options may be null here, unlike getOptions, which always returns a list.
     */
    fun showOptions(options: List<ProductOption>?, isDrag: Boolean)
    fun showError()
    fun getTitle(): String
    fun getProductId(): Long
    fun showProgress()
    fun hideProgress()

    fun showEmptyState()
    fun onOptionsSaved()

    fun getOptions(): List<ProductOption>
    fun enterDragMode()

    /** The drag handle menu items: the enabled handle, the disabled one, or neither. */
    fun showDragHandle()
    fun showDisableDragHandle()
    fun hideDragHandles()
}

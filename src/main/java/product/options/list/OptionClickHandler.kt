/*
 * Wraps the adapter's onOptionClick property as a (ProductOption) -> Unit callback that forwards
 * each clicked option.
 */
package product.options.list

import com.ecwid.android.data.products.objects.ProductOption

class OptionClickHandler(
    private val adapter: ProductOptionsAdapter
) : (ProductOption) -> Unit {
    override fun invoke(option: ProductOption) {
        adapter.onOptionClick(option)
    }
}

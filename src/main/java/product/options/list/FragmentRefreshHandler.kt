/*
 * Refresh callback that rebuilds the options list fragment's views by calling its initViews again.
 */
package product.options.list

import com.ecwid.android.ui.product.options.optionslist.view.ProductOptionsListFragment

class FragmentRefreshHandler(private val fragment: ProductOptionsListFragment) : () -> Unit {
    override fun invoke() {
        fragment.initViews()
    }
}

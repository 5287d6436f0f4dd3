/*
 * Refresh callback that rebuilds the out-of-stock settings fragment's views by calling its
 * initViews.
 */
package app.outofstock

import com.ecwid.android.features.products.outofstock.OutOfStockSettingsFragment

internal class OutOfStockRefreshAction(private val fragment: OutOfStockSettingsFragment): () -> Unit {
    override fun invoke() {
        fragment.initViews()
    }
}

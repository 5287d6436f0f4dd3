/*
 * Wraps the fragment's initViews call as a no-argument function value.
 */
package app.cartsearch

import com.ecwid.android.prilera.view.PrileRaListFragment

class FragmentActionLambda(private val fragment: PrileRaListFragment) : (() -> Unit) {
    override fun invoke() {
        fragment.initViews()
    }
}

/*
 * Wraps a VariationsListFragment as a no-argument function that calls its initViews.
 */
package gallery.ui

import com.ecwid.android.variations.list.view.VariationsListFragment

internal class FragmentCallback(private val fragment: VariationsListFragment) : () -> Unit {
    override fun invoke() {
        fragment.initViews()
    }
}

/*
 * Module-internal no-argument callback that runs the fragment's initViews on every invocation.
 */
package app.clicks

import com.ecwid.android.features.products.display.view.ProductDisplayFragment

internal class FragmentActionLambda(
    private val fragment: ProductDisplayFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.initViews()
    }
}

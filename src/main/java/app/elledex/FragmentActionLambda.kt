/*
 * Wraps the fragment's initViews call as a no-argument function value.
 */
package app.elledex

import com.ecwid.android.ui.upsale.UpsaleFragment

internal class FragmentActionLambda(private val fragment: UpsaleFragment) : () -> Unit {

    override fun invoke() {
        fragment.initViews()
    }
}

/*
 * A no-argument callback that sets the held view's enabled flag to true.
 */
package view

import android.view.View

internal class EnableViewAction internal constructor(private val view: View) : () -> Unit {

    override fun invoke() {
        view.isEnabled = true
    }
}

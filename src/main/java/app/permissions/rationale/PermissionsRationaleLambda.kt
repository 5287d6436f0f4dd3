/*
 * Wraps a PermissionsRationaleFragment as a no-argument function; each invoke calls the fragment's
 * initViews.
 */
package app.permissions.rationale

import com.ecwid.android.features.permissionsrationale.PermissionsRationaleFragment

internal class PermissionsRationaleLambda(
        private val fragment: PermissionsRationaleFragment
) : () -> Unit {
    override fun invoke() {
        fragment.initViews()
    }
}

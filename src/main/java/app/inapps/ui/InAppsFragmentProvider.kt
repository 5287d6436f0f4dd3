/*
 * Exposes a fixed InAppsFragment as a function returning that same instance.
 */
package app.inapps.ui

import com.ecwid.android.features.inapps.impl.main.InAppsFragment

internal class InAppsFragmentProvider(
    private val fragment: InAppsFragment,
) : () -> InAppsFragment {
    override fun invoke(): InAppsFragment = fragment

}

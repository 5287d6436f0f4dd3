/*
 * Returns the plan-details fragment's parent on each call, and requireParentFragment throws when
 * there is no parent fragment.
 */
package app.inapps.ui

import androidx.fragment.app.Fragment
import com.ecwid.android.features.inapps.impl.plandetails.InAppsPlanDetailsFragment

internal class InAppsPlanDetailsParentProvider(
    private val fragment: InAppsPlanDetailsFragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment.requireParentFragment()
}

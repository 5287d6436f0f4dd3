/*
 * Returns the same fragment given at construction on every invocation.
 */
package app.retry2

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}

/*
 * A predicate that is true for every view not equal (via !=, which uses equals) to excludedView.
 */
package app.click3

import android.view.View
import android.view.ViewGroup

class NotViewPredicate(
    private val excludedView: ViewGroup,
) : (View) -> Boolean {
    override fun invoke(view: View) = view != excludedView
}

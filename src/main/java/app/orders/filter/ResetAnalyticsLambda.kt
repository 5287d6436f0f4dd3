/*
 * Takes no arguments and goes back one step through the NavigationHelper singleton, without
 * changing any filter settings.
 */
package app.orders.filter

import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersFragment
import kotlin.jvm.internal.Lambda
import app.navigation4.NavigationHelper

internal class ResetAnalyticsLambda(
    private val fragment: FilterOrdersFragment
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        NavigationHelper.getInstance().navigateBack()
    }
}

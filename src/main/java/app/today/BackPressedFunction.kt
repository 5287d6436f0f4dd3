/*
 * Adapts a no-argument callback so that invoking it runs the fragment's back-press handling.
 */
package app.today

import com.ecwid.android.ui.dashboard.today.TodayFragment

internal class BackPressedFunction(
    private val fragment: TodayFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.onBackPressed()
    }
}

/*
 * Reads AppState's testing UI switch once, at construction; isEnabled keeps returning that
 * snapshot.
 */
package app.account2

import app.contracts.EnabledSource
import com.ecwid.android.AppState

@Suppress("ClassName")
class AppStateSource : EnabledSource {
    private val enabled = AppState.testingUiEnabled.get()
    override fun isEnabled() : Boolean {
        return enabled
    }
}

/*
 * Implements RecordStore by turning each call into a navigation event posted to the shared
 * NavigationHelper instance, not by storing anything.
 */
package app.navigation2

import app.analytics4.AnalyticsScreen2
import app.contracts.RecordStore
import app.editor.request.EditorFragmentFactory
import app.navigation4.NavigationHelper
import app.screens.FragmentScreen

class EventDispatcher : RecordStore {

    override fun deleteById(id: Long) {
        NavigationHelper.getInstance().post(FragmentScreen(0, id))
    }

    override fun setKey(key: String) {
        // enumValueOf throws IllegalArgumentException when key is not the exact name of an
        // AnalyticsScreen2 constant, and then nothing is posted.
        val screen = key.let { enumValueOf<AnalyticsScreen2>(key) }
        NavigationHelper.getInstance().post(EditorFragmentFactory(screen))
    }
}

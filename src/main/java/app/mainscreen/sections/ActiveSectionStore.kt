/*
 * Keeps the main screen's chosen bottom-bar section in its own SharedPreferences file, stored by
 * enum name. Reading falls back to TODAY when nothing is stored. An init coroutine collects the
 * settings event flow for the life of the given scope and resets the section to TODAY each time
 * the no-op handler is emitted.
 */
package app.mainscreen.sections

import android.content.SharedPreferences
import androidx.core.content.edit
import app.events.EventFlowHolder
import app.events.EventHandler
import app.multiaccount.PrefsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ActiveSectionStore(
    prefsManager: PrefsManager,
    val sectionSettings: EventFlowHolder,
    val scope: CoroutineScope,
) {
    val prefs: SharedPreferences = prefsManager.getPrefs(PrefsManager.PrefsName.BOTTOM_BAR)

    init {
        scope.launch {
            sectionSettings.events.collect {
                if (it == EventHandler.NoOpEventHandler) {
                    setActiveSection(DEFAULT_SECTION)
                }
            }
        }
    }

    fun getActiveSection(): Section {
        // The stored text goes through Section.valueOf, so a stored name that is not a constant
        // throws IllegalArgumentException.
        return Section.valueOf(prefs.getString(SECTION_PREF_KEY, DEFAULT_SECTION.name) ?: DEFAULT_SECTION.name)
    }

    fun setActiveSection(section: Section) {
        // The edit block from core-ktx commits with apply by default, so the write reaches disk
        // asynchronously.
        prefs.edit {
            putString(SECTION_PREF_KEY, section.name)
        }
    }

    companion object {
        private const val SECTION_PREF_KEY = "active_section"
        val DEFAULT_SECTION = Section.TODAY
    }
}

/*
 * Persists one nullable onboarding answer per step, with each property delegating reads and writes
 * to a shared SharedPreferences file through a small delegate keyed by the step.
 */
package app.account2

import android.content.SharedPreferences
import androidx.core.content.edit
import app.onboarding4.OnboardingAnswer
import app.onboarding4.OnboardingStep
import app.multiaccount.PrefsManager
import kotlin.reflect.KProperty

/**
 * Хранит выбранные пользователем ответы на шаги онбординга в SharedPreferences.
 */
class OnboardingPreferences {

    val prefs: SharedPreferences = PrefsManager.getPrefs(PrefsManager.PrefsName.ONBOARDING)
    var salesExperience: OnboardingAnswer? by ChoicePreference(OnboardingStep.SALES_EXPERIENCE)
    var businessArea: OnboardingAnswer? by ChoicePreference(OnboardingStep.BUSINESS_AREA)
    var website: OnboardingAnswer? by ChoicePreference(OnboardingStep.WEBSITE)
    var platform: OnboardingAnswer? by ChoicePreference(OnboardingStep.PLATFORM)

    /**
     * Inner class so that every delegate reads and writes the enclosing instance's prefs.
     */
    private inner class ChoicePreference(step: OnboardingStep) {

        // The key is the step's enum name, for example WEBSITE, so renaming an OnboardingStep
        // constant orphans answers already saved.
        val key = step.name

        // A missing key yields null; a stored name that is no longer an OnboardingAnswer constant
        // makes valueOf throw IllegalArgumentException.
        operator fun getValue(thisRef: OnboardingPreferences, property: KProperty<*>): OnboardingAnswer? =
            prefs.getString(key, null)?.let { OnboardingAnswer.valueOf(it) }

        // Writing null calls putString with null, which removes the key, so a later read returns
        // null; the change is applied asynchronously, not committed.
        operator fun setValue(thisRef: OnboardingPreferences, property: KProperty<*>, value: OnboardingAnswer?) {
            prefs.edit {
                putString(key, value?.name)
            }
        }
    }
}

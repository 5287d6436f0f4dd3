package features

import com.ecwid.android.accountsettings.api.network.LoadProfileResponse

/**
 * True when the profile's toggle list holds [name] switched on; a name that is absent reads as off.
 */
fun isFeatureEnabled(name: String, toggles: List<LoadProfileResponse.FeatureToggle>): Boolean =
    toggles.any { it.name == name && it.enabled }

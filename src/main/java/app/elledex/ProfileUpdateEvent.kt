/*
 * Carries refreshed AccountSettings into the profile event stream as a ProfileEvent.
 */
package app.elledex

import app.account.settings2.AccountSettings

sealed class ProfileUpdateEvent : ProfileEvent() {
    data class ReceivedUpdatedProfile(val profile: AccountSettings) : ProfileUpdateEvent()
}

/*
 * RefreshSignal goes to ProfileActor for analytics, and ProfileLoadedEvent carries loaded
 * AccountSettings to the effect handler.
 */
package app.profile

import app.account.settings2.AccountSettings

sealed class ProfileEvent : ProfileMessage() {
    sealed class ProfileSignal : ProfileEvent() {
        object RefreshSignal : ProfileSignal()
    }

    sealed class ProfileLoadEvent : ProfileEvent() {
        class ProfileLoadedEvent(val profile: AccountSettings) : ProfileLoadEvent()
    }
}

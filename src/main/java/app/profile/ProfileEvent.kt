package app.profile

import accountsettings.AccountSettings

/**
 * The actor handles signals; load events carry loaded account settings to the effect handler.
 */
sealed class ProfileEvent : ProfileMessage() {
    sealed class ProfileSignal : ProfileEvent() {
        object RefreshSignal : ProfileSignal()
    }

    sealed class ProfileLoadEvent : ProfileEvent() {
        class ProfileLoadedEvent(val profile: AccountSettings) : ProfileLoadEvent()
    }
}

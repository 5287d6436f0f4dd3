package app.profile2

import belririo.TypedReducer

/**
 * Each SiteMessage yields a copied NameAndAddressViewState. The when covers every SiteMessage, so
 * a new message type needs its own branch here.
 */
internal class SiteSettingsReducer() :
        TypedReducer<NameAndAddressViewState, SiteMessage>(SiteMessage::class.java) {
    /**
     * Replaces only the fields part and keeps every other property of the state.
     */
    private fun updateSettings(
        state: NameAndAddressViewState,
        modifier: (NameAndAddressViewState.ViewFields) -> NameAndAddressViewState.ViewFields
    ): NameAndAddressViewState {
        return state.copy(fields = modifier.invoke(state.fields))
    }

    /**
     * Replaces only the links part. Typing a subdomain, custom domain or store URL edits the links
     * in place.
     */
    private fun updateInfo(
        state: NameAndAddressViewState,
        modifier: (NameAndAddressViewState.ViewLinks) -> NameAndAddressViewState.ViewLinks
    ): NameAndAddressViewState {
        return state.copy(links = modifier.invoke(state.links))
    }

    override fun reduce(state: NameAndAddressViewState, action: SiteMessage): NameAndAddressViewState {
        return when(action) {
            is SiteMessage.Loaded -> {
                // Overwrites the name, kind, links, domain and availability with loaded values, so
                // a later emission from the loader discards unsaved edits to them. The fields part
                // is left as it was.
                state.copy(
                    storeName = action.storeName,
                    kind = action.kind,
                    links = action.links,
                    domain = action.domain,
                    availability = action.availability
                )
            }
            is SiteMessage.Flag -> updateSettings(state) { it.copy(connected = action.value) }
            is SiteMessage.NameChanged -> updateSettings(state) { it.copy(name = action.value) }
            is SiteMessage.BoolFlagChanged -> updateSettings(state) { it.copy(boolFlag = action.value) }
            is SiteMessage.CustomDomainChanged -> updateInfo(state) { it.copy(customDomain = action.value) }
            is SiteMessage.Saving -> updateSettings(state) { it.copy(flagValue = action.value) }
            is SiteMessage.Reset -> updateSettings(state) { it.copy(secondFlag = action.value) }
            is SiteMessage.KindChanged -> state.copy(kind = action.value)
            is SiteMessage.SubdomainChanged -> updateInfo(state) { it.copy(subdomain = action.value) }
            is SiteMessage.Finished -> updateSettings(state) { it.copy(sitePlatformOpen = action.value) }
            is SiteMessage.PairChanged -> updateSettings(state) { it.copy(pair1 = action.first, pair2 = action.second) }
            is SiteMessage.StoreNameChanged -> state.copy(storeName = action.value)
            is SiteMessage.StoreUrlChanged -> updateInfo(state) { it.copy(storeUrl = action.value) }
            is SiteMessage.StatusChanged -> state.copy(status = action.value)
        }
    }
}

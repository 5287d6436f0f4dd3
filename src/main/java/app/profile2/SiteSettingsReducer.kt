/*
 * Produces a new NameAndAddressViewState for each SiteMessage by copying the old state and
 * replacing the fields that the message carries. Most messages change a single field inside the
 * form or the inputs. Two helpers handle these by copying the nested value and putting it back. A
 * few messages replace top-level fields directly.
 */
package app.profile2

import belririo.TypedReducer

internal class SiteSettingsReducer() :
        TypedReducer<NameAndAddressViewState, SiteEvent, SiteMessage>(SiteMessage::class.java) {
    /**
     * Passes the nested form through modifier and stores the result, leaving the other state
     * fields unchanged.
     */
    private fun updateSettings(
        state: NameAndAddressViewState,
        modifier: (NameAndAddressViewState.Form) -> NameAndAddressViewState.Form
    ): NameAndAddressViewState {
        return state.copy(form = modifier.invoke(state.form))
    }

    private fun updateInfo(
        state: NameAndAddressViewState,
        modifier: (NameAndAddressViewState.Inputs) -> NameAndAddressViewState.Inputs
    ): NameAndAddressViewState {
        return state.copy(inputs = modifier.invoke(state.inputs))
    }

    override fun reduceTyped(state: NameAndAddressViewState, action: SiteMessage): NameAndAddressViewState {
        // The when has no else branch, so every SiteMessage subtype must be listed; adding a
        // subtype without a branch here fails to compile.
        return when(action) {
            is SiteMessage.Loaded -> {
                // Loaded replaces the store name, site type, inputs, suffix and domain status
                // together but keeps the form, so flags set earlier survive a reload.
                state.copy(
                    storeName = action.storeName,
                    siteType = action.siteType,
                    inputs = action.inputs,
                    suffix = action.suffix,
                    domainStatus = action.domainStatus
                )
            }
            is SiteMessage.Flag -> updateSettings(state) { it.copy(instantSiteVisible = action.value) }
            is SiteMessage.NameChanged -> updateSettings(state) { it.copy(isFromWizard = action.value) }
            is SiteMessage.BoolFlagChanged -> updateSettings(state) { it.copy(boolFlag = action.value) }
            is SiteMessage.CustomDomainChanged -> updateInfo(state) { it.copy(customDomain = action.value) }
            is SiteMessage.Saving -> updateSettings(state) { it.copy(isEditing = action.value) }
            is SiteMessage.Reset -> updateSettings(state) { it.copy(secondFlag = action.value) }
            is SiteMessage.KindChanged -> state.copy(siteType = action.value)
            is SiteMessage.SubdomainChanged -> updateInfo(state) { it.copy(subdomain = action.value) }
            is SiteMessage.Finished -> updateSettings(state) { it.copy(isLoading = action.value) }
            is SiteMessage.PairChanged -> updateSettings(state) { it.copy(error = action.first, domainError = action.second) }
            is SiteMessage.StoreNameChanged -> state.copy(storeName = action.value)
            is SiteMessage.StoreUrlChanged -> updateInfo(state) { it.copy(storeUrl = action.value) }
            is SiteMessage.StatusChanged -> updateSettings(state) { it.copy(availability = action.value) }
            is SiteMessage.ArticlesChanged -> state.copy(articles = action.value)
        }
    }
}

/*
 * Folds the StorefrontState actions from ProfileEffectHandler into WebsiteAndStorefrontState
 * through copy, so each action yields a new state object. StorefrontDetails replaces every
 * storefront field at once but keeps coverImage and isLoading. CoverImageState and LoadingState
 * each change only their own field.
 */
package app.profile

import belririo.TypedReducer

class ProfileReducer : TypedReducer<WebsiteAndStorefrontState, ProfileMessage, StorefrontState>(
    StorefrontState::class.java) {
    /**
     * The when has no else branch, so every StorefrontState subtype must be handled here for this
     * to compile.
     */
    override fun reduceTyped(state: WebsiteAndStorefrontState, action: StorefrontState):
            WebsiteAndStorefrontState =
            when (action) {
                is StorefrontState.StorefrontDetails -> state.copy(
                        storeType = action.storeType,
                        storeName = action.storeName,
                        storeUrl = action.storeUrl,
                        isClosed = action.isClosed,
                        storefrontAdminUrl = action.storefrontAdminUrl,
                        isStoreLanguageVisible = action.isStoreLanguageVisible,
                        learnMoreArticles = action.learnMoreArticles)
                is StorefrontState.CoverImageState -> state.copy(
                        coverImage = action.coverImage)
                is StorefrontState.LoadingState -> state.copy(
                        isLoading = action.isLoading)
            }
}

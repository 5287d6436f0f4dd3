package app.profile

import app.content.ImageSource
import app.content.LaunchState
import app.content.LearnMoreArticle

/**
 * Represents the various states emitted when loading,
 * reloading or processing store information.
 */
sealed class StorefrontState : ProfileMessage() {

    /**
     * State to represent that a state is loading or not.
     */
    class LoadingState internal constructor(
        val isLoading: Boolean,
    ) : StorefrontState()

    /**
     * The state of the storefront details.
     */
    class StorefrontDetails internal constructor(
        val storeType: LaunchState?,
        val storeName: String?,
        val storeUrl: String?,
        val isClosed: Boolean,
        val storefrontAdminUrl: String?,
        val isStoreLanguageVisible: Boolean,
        val learnMoreArticles: List<LearnMoreArticle>,
    ) : StorefrontState()

    /**
     * Represents the cover image of the storefront.
     */
    class CoverImageState internal constructor(
        val coverImage: ImageSource?
    ) : StorefrontState()
}

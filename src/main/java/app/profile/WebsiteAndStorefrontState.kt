package app.profile

import app.content.ImageSource
import app.content.LaunchState
import app.content.LearnMoreArticle

/**
 * Represents the state of the website and storefront screen.
 */
data class WebsiteAndStorefrontState(
    val storeType: LaunchState? =  null,
    val storeName: String? = null,
    val storeUrl: String? = null,
    val coverImage: ImageSource? = null,
    val isClosed: Boolean = false,
    val storefrontAdminUrl: String? = null,
    val isStoreLanguageVisible: Boolean = false,
    val learnMoreArticles: List<LearnMoreArticle> = emptyList(),
    val isLoading: Boolean = false
)

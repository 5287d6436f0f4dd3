package launch

import app.content.ImageSource

/**
 * State of the site card store.
 */
data class SiteCardState internal constructor(
    val content: SiteCardContent = SiteCardContent.Empty,
    internal val image: ImageSource? = null,
    val storeUrl: String? = null,
)

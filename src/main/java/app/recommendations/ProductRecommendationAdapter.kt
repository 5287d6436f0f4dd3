package app.recommendations

/**
 * The product recommendations block, as the shared click listener sees it (click type 9): the
 * action its click runs, if one is set. Nothing in this version of the app builds it.
 */
class ProductRecommendationAdapter {
    var action: (() -> Unit)? = null
}

/*
 * Sealed actions the store emits; OpenFeatureArticle carries the article URL to open.
 */
package app.elledex

sealed class UpsaleAction {

    data class OpenFeatureArticle(
            val articleUrl: String
    ) : UpsaleAction()

}

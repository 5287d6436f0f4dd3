/*
 * Effects carried out by the navigator: closing the screen, or opening an article URL.
 */
package app.data.helpers

sealed class PlatformEffect : PlatformAction() {

    object CloseScreen : PlatformEffect()

    data class OpenArticle(val articleUrl: String) : PlatformEffect()
}

/*
 * Navigation effects the site screen emits, handled by SiteEffectHandler.
 */
package app.profile2

sealed class SiteEffect: SiteEvent() {
    object CloseEffect: SiteEffect()
    class ShowAccountSettings(val enabled: Boolean = false) : SiteEffect()
    class OpenUrl(val url: String) : SiteEffect()
}

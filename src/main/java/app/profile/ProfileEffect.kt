/*
 * One-shot effects that ProfileEffectHandler dispatches and ProfileUiHandler turns into screen
 * actions. OpenUrl, ShowMessage and ShareText carry the strings those actions need.
 */
package app.profile

sealed class ProfileEffect : ProfileMessage() {
    object CloseScreen : ProfileEffect()

    object ShowHome : ProfileEffect()

    class OpenUrl (val url: String) : ProfileEffect()

    object SignOut : ProfileEffect()

    class ShowMessage(val text: String) : ProfileEffect()

    object ReportIssue : ProfileEffect()

    object ContactSupport : ProfileEffect()

    class ShareText(val storeName: String, val shareUrl: String) : ProfileEffect()
}

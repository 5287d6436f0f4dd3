/*
 * Profile view states, each a SiteEvent: classes wrap a single flag, text or article, while
 * objects mark fixed states.
 */
package app.profile2

import app.content.LearnMoreArticle

sealed class ProfileState : SiteEvent() {
    class Checked(val isChecked: Boolean) : ProfileState()
    class Enabled(val isEnabled: Boolean) : ProfileState()

    /**
     * Objects hold no data, so one shared instance serves every use.
     */
    object Hidden : ProfileState()
    object Empty : ProfileState()
    object Closed : ProfileState()
    object Initial : ProfileState()
    object Failed : ProfileState()
    object Refreshing : ProfileState()

    class Title(val title: String) : ProfileState()
    class Name(val name: String) : ProfileState()
    class Email(val email: String) : ProfileState()
    class Username(val username: String) : ProfileState()

    class Selected(val article: LearnMoreArticle) : ProfileState()

    object Done : ProfileState()

    object Idle : ProfileState()
}

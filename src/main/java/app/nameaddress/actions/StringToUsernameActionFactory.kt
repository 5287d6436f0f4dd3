/*
 * A stateless function object that turns raw text into a ProfileState.Username action; the single
 * companion instance can be shared.
 */
package app.nameaddress.actions

import app.profile2.ProfileState

class StringToUsernameActionFactory : (String) -> ProfileState.Username {

    companion object {
        val instance: StringToUsernameActionFactory = StringToUsernameActionFactory()
    }

    override fun invoke(text: String): ProfileState.Username {
        return ProfileState.Username(text)
    }
}

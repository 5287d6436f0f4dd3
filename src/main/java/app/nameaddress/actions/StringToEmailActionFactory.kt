/*
 * A stateless function object that turns raw text into a ProfileState.Email action; the single
 * companion instance can be shared.
 */
package app.nameaddress.actions

import app.profile2.ProfileState

class StringToEmailActionFactory : (String) -> ProfileState.Email {

    companion object {
        val instance: StringToEmailActionFactory = StringToEmailActionFactory()
    }

    override fun invoke(text: String): ProfileState.Email {
        return ProfileState.Email(text)
    }
}

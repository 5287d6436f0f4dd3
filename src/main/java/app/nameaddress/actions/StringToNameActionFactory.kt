/*
 * A stateless function object that turns raw text into a ProfileState.Name action; the single
 * companion instance can be shared.
 */
package app.nameaddress.actions

import app.profile2.ProfileState

class StringToNameActionFactory : (String) -> ProfileState.Name {

    companion object {
        val instance: StringToNameActionFactory = StringToNameActionFactory()
    }

    override fun invoke(text: String): ProfileState.Name {
        return ProfileState.Name(text)
    }
}

/*
 * A stateless function object that turns raw text into a ProfileState.Title action; the single
 * companion instance can be shared.
 */
package app.nameaddress.actions

import app.profile2.ProfileState

class StringToTitleActionFactory : (String) -> ProfileState.Title {

    companion object {
        val instance: StringToTitleActionFactory = StringToTitleActionFactory()
    }

    override fun invoke(text: String): ProfileState.Title {
        return ProfileState.Title(text)
    }
}

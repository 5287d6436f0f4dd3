package app.profile

import belririo.MviStore
import belririo.ActionReceiver
import belririo.SideEffect
import androidx.camera.lifecycle.b_2

/**
 * Only StorefrontState actions change state, through ProfileReducer; ProfileEffect goes to
 * ProfileUiHandler.
 */
class ProfileFeature : MviStore<ProfileMessage, WebsiteAndStorefrontState, ProfileEffect>() {
    override fun createReceiver(): ActionReceiver = ProfileActor()

    override fun createInitialState() = WebsiteAndStorefrontState()

    /**
     * One effect handler per feature, so its subscription, scope and loggedIn flag are shared by
     * all messages.
     */
    override fun createEffects(): Array<SideEffect> = arrayOf(ProfileEffectHandler())

    override fun createReducer() = ProfileReducer()

    override fun createNavigator() =
        ProfileUiHandler(b_2())
}

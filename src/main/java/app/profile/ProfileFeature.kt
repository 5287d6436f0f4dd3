/*
 * Assembles the profile MVI store. ProfileActor receives actions and EventBus events,
 * ProfileEffectHandler runs side effects, ProfileReducer updates the state and ProfileUiHandler
 * navigates. The state starts as a default WebsiteAndStorefrontState.
 */
package app.profile

import belririo.MviStore
import belririo.ActionReceiver
import belririo.SideEffect
import androidx.camera.lifecycle.b_2

class ProfileFeature : MviStore<ProfileMessage, WebsiteAndStorefrontState, ProfileLoadResult>() {
    override fun createReceiver(): ActionReceiver<ProfileMessage> = ProfileActor()

    override fun createInitialState() = WebsiteAndStorefrontState()

    override fun createEffects(): Array<SideEffect<ProfileMessage, WebsiteAndStorefrontState, ProfileLoadResult>> = arrayOf(ProfileEffectHandler())

    override fun createReducer() = ProfileReducer()

    override fun createNavigator() =
        ProfileUiHandler(b_2())
}

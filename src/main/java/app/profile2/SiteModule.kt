/*
 * Wires the site settings store: ProfileViewModel receives events, NameAndAddressViewState.initial
 * is the start state, WebsiteEditor is the only side effect, SiteSettingsReducer applies messages,
 * and SiteEffectHandler handles navigation. Each create method returns a new instance every time
 * it is called.
 */
package app.profile2

import com.google.common.base.b_2
import belririo.ActionListener
import belririo.ActionReceiver
import belririo.MviStore
import belririo.Reducer
import belririo.SideEffect

class SiteModule : MviStore<SiteEvent, NameAndAddressViewState, LoadResult>() {
    override fun createReceiver(): ActionReceiver<SiteEvent> {
        return ProfileViewModel()
    }

    override fun createInitialState(): NameAndAddressViewState {
        return NameAndAddressViewState.initial
    }

    override fun createEffects(): Array<SideEffect<SiteEvent, NameAndAddressViewState, LoadResult>> {
        return arrayOf(WebsiteEditor())
    }

    override fun createReducer(): Reducer<NameAndAddressViewState, SiteEvent> {
        return SiteSettingsReducer()
    }

    override fun createNavigator(): ActionListener<SiteEvent> {
        return SiteEffectHandler(b_2())
    }
}

package app.profile2

import com.google.common.base.b_2
import belririo.ActionListener
import belririo.ActionReceiver
import belririo.MviStore
import belririo.Reducer
import belririo.SideEffect

/**
 * Wires the site settings store. ProfileViewModel receives events, WebsiteEditor runs side
 * effects, SiteSettingsReducer folds messages and SiteEffectHandler performs navigation.
 */
class SiteModule : MviStore<SiteEvent>() {
    override fun createActionReceiver(): ActionReceiver<SiteEvent> {
        return ProfileViewModel()
    }

    override fun initialState(): Any {
        return NameAndAddressViewState.initial
    }

    override fun sideEffects(): Array<SideEffect<SiteEvent>> {
        return arrayOf(WebsiteEditor())
    }

    override fun reducer(): Reducer<*> {
        return SiteSettingsReducer()
    }

    override fun actionListener(): ActionListener<SiteEvent> {
        return SiteEffectHandler(b_2())
    }
}

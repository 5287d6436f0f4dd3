package app.product.launch

import belririo.Reducer
import launch.SiteCardState

/**
 * Puts the effect handler's messages into the state; other actions leave it unchanged.
 */
internal class SiteCardReducer : Reducer<SiteCardState, SiteAction> {
    override fun reduce(state: SiteCardState, action: SiteAction): SiteCardState = when (action) {
        is LaunchMessage.StoreUrl -> state.copy(storeUrl = action.url)
        is LaunchMessage.CoverIcon -> state.copy(image = action.icon)
        is LaunchMessage.Descriptor -> state.copy(content = action.descriptor)
        else -> state
    }
}

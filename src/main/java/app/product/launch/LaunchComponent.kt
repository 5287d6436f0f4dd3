package app.product.launch

import belririo.ActionListener
import belririo.ActionReceiver
import belririo.MviStore
import belririo.Reducer
import belririo.SideEffect

class LaunchComponent : MviStore() {

    override fun createInitialState(): GardaLin {
        return GardaLin()
    }

    override fun createEffects(): Array<SideEffect<SiteAction, GardaLin>> {
        // The only effect handler, so its scope and pending cover load are shared by every action
        // in this store.
        return arrayOf(LaunchStateController())
    }

    override fun createReducer(): Reducer<GardaLin, SiteAction> {
        return CustomersViewModel()
    }

    override fun createReceiver(): ActionReceiver<SiteAction> {
        // Profile events reach the store through this receiver as ProfileLoaded actions.
        return ProfileLoadedSubscriber()
    }

    override fun createNavigator(): ActionListener<SiteAction> {
        // Actions dispatched to the store are passed to this listener.
        return GardaLinPresenter(CheckoutEvent())
    }
}

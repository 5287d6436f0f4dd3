/*
 * Keeps the USPS screen state, updates it from EventBus events and renders each new state on the
 * attached view. Account settings events supply the address and the existing USPS method. Add and
 * update results decrement the processing counter that SubmitNewShippingMethodLambda increments.
 * Name results replace the method name. reset unregisters from the bus and detaches the view;
 * nothing in this class registers it.
 */
package minevel

import accountsettings.AccountSettingsUpdated
import language.LanguageMapper
import app.navigation4.NavigationHelper
import org.greenrobot.eventbus.ThreadMode
import presenter.ViewContract
import shipping.method.UspsShippingMethodNamePresenter

class ManageUspsPresenter : ViewContract<ManageUspsView> {

    val helper = LanguageMapper()
    val repository = UspsShippingRepository

    /**
     * Every change assigns a new copy instead of mutating this one, so each render receives a
     * complete snapshot.
     */
    var state = ManageUspsState()
    /**
     * Null while detached. Each render call goes through ?., so events that arrive with no view
     * only update state.
     */
    var view: ManageUspsView? = null

    override fun reset() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        view = null
    }

    /**
     * Because the subscription is sticky, the last settings event is delivered as soon as the
     * presenter registers. Only the first USPS option is used. When there is none, the current
     * name and enabled flag stay as they are, for example the default name and true.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onProfileLoaded(event: AccountSettingsUpdated) {
        val address = event.accountSettings.location
        val uspsOption = event.accountSettings.uspsShippingOptions.firstOrNull()
        // update usps state
        state = state.copy(
            companyAddress = address,
            uspsShippingMethod = uspsOption,
            shippingMethodName = uspsOption?.title ?: state.shippingMethodName,
            shippingMethodEnabled = uspsOption?.enabled ?: state.shippingMethodEnabled,
            shippingMethods = event.accountSettings.shippingOptions,
        )
        // push update to view
        view?.render(state)
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onUspsAddError(event: ManageUspsEvent.AddError) {
        state = state.decrementProcessing()
        // A 409 means the name is already taken. Any other error only ends processing and leaves
        // the flag unchanged.
        if (event.isConflict)
            state = state.copy(nameAlreadyExistsError = true)
        view?.render(state)
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onUspsAdded(event: ManageUspsEvent.Added) {
        state = state.decrementProcessing()
        view?.render(state)
        // Leaves the screen once Added arrives, after the decremented counter has been rendered.
        NavigationHelper.navigateBack()
    }

    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUspsShippingMethodNameEdited(nameResult: UspsShippingMethodNamePresenter.UspsEditShippingMethodNameResult) {
        // Removing the sticky event stops a later registration from applying the same edited name
        // again.
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(nameResult)
        state = state.copy(
            shippingMethodName = nameResult.name,
            nameAlreadyExistsError = false
        )
        // push update to view
        view?.render(state)
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onUspsUpdateError(event: ManageUspsEvent.UpdateError) {
        state = state.decrementProcessing()
        view?.render(state)
        // Rendering first ends the progress state; the view then shows its error.
        view?.showUpdateError()
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onUspsUpdated(event: ManageUspsEvent.Updated) {
        state = state.decrementProcessing()
        view?.render(state)
    }

}

/*
 * View model for the directions screen. It holds an OrderDirectionViewState and emits
 * NavigationEvent commands through BaseViewModel, and the handler classes in this package read its
 * logger, analytics and state.
 */
package orderdirection

import app.base.BaseViewModel
import app.navigation4.NavigationHelper
import logging.Logger2
import app.converters.CoroutineDispatcherHolder
import app.order2.SettingsHolder
import app.util2.ArrayListStore

class OrderDirectionViewModel(
    @JvmField internal val config: CoroutineDispatcherHolder,
    val repository: ArrayListStore,
    val logger: Logger2,
    val analytics: SettingsHolder
) : BaseViewModel<OrderDirectionViewState, NavigationEvent>() {

    /**
     * Set to true by OnSelectedAppClick just before an OpenMapIntent is emitted.
     */
    var mapOpened = false

    fun onNavigationBackClick() {
        logger.i("onNavigationBackClick")
        NavigationHelper.instance.navigateBack()
    }

    /**
     * Starts with no address, no coordinates and both flags false.
     */
    override fun createInitialState(): OrderDirectionViewState = OrderDirectionViewState()

}

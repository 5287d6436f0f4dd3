package orderdirection

import app.base.BaseViewModel
import logging.Logger2
import orderdirection.OrderConfig
import app.order2.SettingsHolder
import app.util2.ArrayListStore

class OrderDirectionViewModel(
    private val config: OrderConfig,
    val repository: ArrayListStore,
    val logger: Logger2,
    val analytics: SettingsHolder
) : BaseViewModel<OrderDirectionViewState>() {

    /**
     * Becomes true once a map app is chosen; nothing here resets it.
     */
    var mapOpened = false

    override val initialState: OrderDirectionViewState
        get() = OrderDirectionViewState()

}

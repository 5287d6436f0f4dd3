package events

import app.util2.BaseStateViewModel
import kotlinx.coroutines.flow.Flow

/**
 * Hands actions from one screen to another through a view model both reach (the activity's): one
 * posts a result, the other collects [events]. Each value is delivered once, as in
 * [BaseStateViewModel]. Written from its callers (the ribbon color picker and product display).
 */
open class ActionChannel<T> : BaseStateViewModel<T>() {

    fun postResult(value: T) = setState(value)

    @Suppress("UNCHECKED_CAST")
    val events: Flow<T>
        get() = observeState as Flow<T>
}

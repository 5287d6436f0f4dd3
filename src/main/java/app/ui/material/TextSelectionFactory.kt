/*
 * Ignores both RealmAnyValue inputs and returns a new OrderState on every call.
 */
package app.ui.material

class TextSelectionFactory :
    Function2<RealmAnyValue, RealmAnyValue, OrderState> {
    override operator fun invoke(first: RealmAnyValue, second: RealmAnyValue): OrderState {
        return OrderState()
    }

    companion object {
        val INSTANCE = TextSelectionFactory()
    }
}

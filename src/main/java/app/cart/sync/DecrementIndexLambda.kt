/*
 * Copies the state with asyncTasksCounter one lower and keeps every other field.
 */
package app.cart.sync

object DecrementIndexLambda : (ProductAttributesState) -> ProductAttributesState {

    override fun invoke(it: ProductAttributesState) = it.copy(asyncTasksCounter = it.asyncTasksCounter - 1)

}

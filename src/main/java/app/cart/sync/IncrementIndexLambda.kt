/*
 * Copies the state with asyncTasksCounter one higher and keeps every other field.
 */
package app.cart.sync

object IncrementIndexLambda : (ProductAttributesState) -> ProductAttributesState {

    override fun invoke(it: ProductAttributesState) = it.copy(asyncTasksCounter = it.asyncTasksCounter + 1)

}

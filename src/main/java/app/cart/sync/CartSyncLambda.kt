/*
 * Sends the attributes edited since loading to productStore.updateProduct and reports the outcome
 * as effects. A failure emits a reject haptic, then Retry, then Refresh. A success emits a confirm
 * haptic and posts ReplaceAttributesFromProduct carrying the returned value.
 */
package app.cart.sync

import app.dialog2.HapticType
import app.product.model.ProductAttributeEditedData
import app.product.model.ProductEditedData

class CartSyncLambda(private val state: ProductAttributesState, private val controller: ProductAttributesViewModel, private val upc: String?) : suspend () -> Unit {

    override suspend fun invoke() {
        // Only attributes whose value differs from the initially loaded one are sent
        val changedAttributes = state.editedAttributes.filter { edited ->
            val initial = state.initialAttributes.firstOrNull { it.attributeId == edited.attributeId }
            edited.value != initial?.value
        }
        val editedData = ProductEditedData(
            attributes = changedAttributes.map { ProductAttributeEditedData(it, state.isMultilingualStore, upc) }
        )
        val result = controller.productStore.updateProduct(controller.productId, editedData)
        if (result.isFailure) {
            controller.emitEffect(ProductAttributesAction.PerformFeedback(HapticType.REJECT))
            controller.emitEffect(ProductAttributesAction.Retry)
            controller.emitEffect(ProductAttributesAction.Refresh)
        } else {
            // A success holding null emits nothing.
            result.getOrNull()?.let {
                controller.emitEffect(ProductAttributesAction.PerformFeedback(HapticType.CONFIRM))
                controller.postEvent(ReplaceAttributesFromProduct(it))
            }
        }
    }

}

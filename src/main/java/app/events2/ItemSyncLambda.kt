/*
 * For a received Product, posts two events in order: FileUploaded with the product, then
 * ProductUpdated for the stored id, whose edited data carries the product's variants as files.
 */
package app.events2

import app.product.event2.ProductUpdated
import app.product.model.Product
import app.product.model.ProductEditedData
import app.upload.model2.FileUploaded as FileUploadedEvent
import org.greenrobot.eventbus.EventBus

class ItemSyncLambda(private val itemId: Long): (Product) -> Unit{
    override fun invoke(item: Product) {
        EventPoster.post(FileUploadedEvent(item))
        // This goes straight to the default bus, which is the same bus EventPoster.post uses.
        EventBus.getDefault().post(ProductUpdated(itemId, item,
            ProductEditedData(
                files = item.variants
            )
        ))
    }
}

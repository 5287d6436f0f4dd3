/*
 * Builds a Realm-stored cart product, either from zero and empty defaults or by copying an order
 * item. When copying, each of the order item's options becomes an option entity that carries its
 * values and selections. Dimensions are copied only when the order item has them.
 */
package shop.product

import io.realm.RealmList
import io.realm.RealmObject
import app.order5.OrderItem
import product.wizard.MoneyUtils

open class Product() : RealmObject() {
    var id: Long = 0
    var productId: Long? = null
    var name: String? = null
    var sku: String? = null
    var quantity: Long? = null
    var price: Double? = null
    var productPrice: Double? = null
    var imageUrl: String? = null
    var options: RealmList<ShoppingCartItemOptionRealmEntity> = RealmList()
    var weight: Double? = null
    var isShippingRequired: Boolean? = null
    var length: Double? = null
    var width: Double? = null
    var height: Double? = null
    /**
     * This block runs before either constructor's body, so the OrderItem constructor overwrites
     * these defaults. isShippingRequired and the three dimensions stay null here.
     */
    init {
        productId = 0
        name = ""
        sku = ""
        quantity = 0
        price = 0.0
        productPrice = 0.0
        imageUrl = ""
        options = RealmList()
        weight = 0.0
    }

    constructor(orderItem: OrderItem) : this() {
        // A missing order item id gives 0.
        id = orderItem.id?.toLong() ?: 0L
        productId = orderItem.productId
        name = orderItem.name
        sku = orderItem.sku
        quantity = orderItem.quantity
        price = orderItem.price
        productPrice = orderItem.productPrice
        imageUrl = orderItem.imageUrl
        // Each selected option is appended as a new entity, keeping the order item's option order.
        for (o in orderItem.selectedOptions.options) {
            val option = ShoppingCartItemOptionRealmEntity()
            option.name = o.name
            option.type = o.type
            option.value = o.value
            o.values?.let {
                option.values.addAll(it)
            }
            o.selections?.map {
                val selection = OptionSelection()
                selection.selectionTitle = it.selectionTitle ?: ""
                selection.selectionModifier = MoneyUtils.toDouble(it.selectionModifier)
                selection.selectionModifierType = it.selectionModifierType.realmName()
                selection
            }?.let {
                option.selections.addAll(it)
            }
            options.add(option)
        }
        weight = orderItem.weight
        isShippingRequired = orderItem.isShippingRequired
        // Without dimensions, length, width and height stay null.
        orderItem.productDimensions?.let {
            length = it.length
            width = it.width
            height = it.height
        }
    }
}

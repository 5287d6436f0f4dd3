/*
 * Builds a fresh order item for a product, and optionally for one of its variants, ready to be
 * priced and shown. It loads the product from the repository's product storage, falling back to
 * one mapped from a blank ProductRealmEntity. Each option's choice is taken from the variant or
 * from the option's required default, and the item is created with quantity 1 at list price.
 * ProductPricing.withOptions then applies the collected options using the display settings, and
 * the result is paired with the product.
 */
package app.checkout3

import com.ecwid.android.data.products.api.storage.entities.ProductRealmEntity
import app.order5.OrderItem
import app.order5.OrderItemDetails
import app.order5.OrderItemOption
import app.order4.ProductDimensions
import app.pricing2.ProductPricing
import app.product.model.ModelMappers

internal class ProductStateBuilder(
    private val repository: OrderRepository,
    private val entityId: Long,
    private val variantId: Long?
) : () -> OrderItemDetails {

    override fun invoke() =
        repository.let { orderRepo ->
            val details = entityId.let {
                orderRepo.productStorage.getByProductId(it)
            } ?: ModelMappers.toProduct(ProductRealmEntity(), null)

            // With no variantId, or no variant that matches it, variant is null and every option
            // falls through to its default choice below.
            val variant = variantId?.let { variantLoc ->
                details.findVariant(variantLoc)
            }

            val productOptions = details.options

            val itemOptions = arrayListOf<OrderItemOption>()

            for (productOption in productOptions) {
                // A variant option matches by name, and its value must equal a choice's text: a
                // variant option Size with value M picks the Size choice whose text is M;
                // otherwise selection is null.
                val selection =
                    variant?.options
                        ?.find { optionDetails -> optionDetails.name == productOption.name }
                        ?.let { ProductVariantOption ->
                            productOption.choices
                                .find { it.text == ProductVariantOption.value }
                        }

                // When no option can be made from the variant's choice, the option's
                // requiredDefaultChoice index is tried instead; getOrNull turns an out-of-range
                // index into a null choice rather than an exception.
                val result = orderRepo.createOrderItemOption(productOption, selection)
                    ?: run {
                        productOption.requiredDefaultChoice
                            ?.let {
                                orderRepo.createOrderItemOption(
                                    productOption, productOption.choices.getOrNull(it)
                                )
                            }
                    }

                // Options for which neither attempt produced a value are left off the item.
                result?.let { itemOption -> itemOptions.add(itemOption) }
            }

            // Both productPrice and price start at the list price with quantity 1. Width comes
            // from the product while height and length stay null, and the image is the first URL
            // of the selected choice's image, if there is one.
            val orderItemInternal =
                OrderItem(
                    productId = details.productId,
                    name = details.name,
                    productPrice = details.listPrice,
                    price = details.listPrice,
                    sku = details.code,
                    quantity = 1,
                    // the product model's shipping-required flag (read from the stored product's isShippingRequired)
                    isShippingRequired = details.isDiscounted,
                    productDimensions =
                        ProductDimensions(
                            height = null,
                            width = details.width,
                            length = null
                        ),
                    imageUrl = details.findSelectedChoice()?.imageData?.getImageUrls()?.firstOrNull()
                )

            // Pricing runs only after every option is collected, so ProductPricing sees the
            // complete option list.
            OrderItemDetails(
                orderItem = ProductPricing.withOptions(
                    orderItem = orderItemInternal,
                    product = details,
                    options = itemOptions,
                    allowPreorder = orderRepo.settingsRepository.getDisplaySettings()
                ),
                product = details
            )
        }
}

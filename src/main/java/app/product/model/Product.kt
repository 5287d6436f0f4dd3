/*
 * Immutable product record that holds catalog data (translations, pricing, dates, media,
 * attributes, options and variations) along with a few helpers that read it. The lookup helpers
 * scan lists: choices for the main flag and productVariants by variation id. withAuthority moves
 * the image URL onto another host. copyWithQuantity rebuilds the record with a new quantity and
 * keeps every other value.
 */
package app.product.model

import android.net.Uri
import app.product.media.ProductMediaImage
import com.ecwid.android.data.products.objects.ProductOption
import java.util.Date
import model.ProductVariation

data class Product(
    val productId: Long,
    val name: String,
    val nameTranslated: Map<String, String>,

    val description: String?,
    val descriptionTranslated: Map<String, String>,

    val ribbon: Ribbon?,

    val optionsTranslated: Map<String, String>,

    val visibility: Visibility?,

    val url: String,
    val quantity: Long,
    val maxQuantity: Long?,

    val isTaxable: Boolean,
    val price: Double,
    val salePrice: Double?,
    val listPrice: Double?,
    val isNew: Boolean,
    val isFeatured: Boolean,
    val rating: Double?,
    val isDiscounted: Boolean,

    val createdDate: Date,
    val updatedDate: Date?,
    val createdTime: Long,
    val updatedTime: Long,
    val expiresTime: Long,

    val isEnabled: Boolean,

    val width: Double,

    val categoryId: Long?,
    val imageUrl: String?,
    val thumbnailUrl: String,
    val imageUrls: Map<String, String>,
    val relatedIds: List<Long>,
    val parentId: Long?,

    val code: String?,
    val codeTranslated: Map<String, String>,

    val barcode: String?,
    val barcodeTranslated: Map<String, String>,

    val stock: RelatedProducts,
    val status: SubscriptionSettings,
    val attributes: List<ProductAttribute>,
    val variants: List<ProductFile>,

    val options: List<ProductOption>,
    val choices: List<ProductMediaImage>,

    val productVariants: List<ProductVariation>,
    val wholesalePrices: List<WholesalePrice>,

    val minPrice: Double?,
    val maxPrice: Double?,
    val averagePrice: Double?,
    val stockCount: Long?,

    val isVisible : Boolean,
    val isSelectable : Boolean,
    val isSearchable : Boolean,
    val isDeleted : Boolean,
) {

    enum class Visibility {
        SHOW,
        HIDE,
        ALLOW_PREORDER,
    }


    // True only when a main choice exists, has image data, and the first entry of its URL list is
    // non-null. A missing choice, missing image data or an empty list all give false.
    fun hasOptionValue() = findSelectedChoice()?.imageData?.getImageUrls()?.firstOrNull() != null

    // Returns the image URL moved onto the authority of the given URL, unless it already starts with it
    fun withAuthority(authority: String): String? {
        // The returns inside let are non-local and exit withAuthority itself. A null imageUrl
        // skips the block and yields null.
        return imageUrl?.let {
            if (it.startsWith(authority)) {
                return it
            }

            // An argument with a scheme, such as https followed by a host, yields that host. The
            // new URL then keeps its own scheme, path and query and only swaps the host. A bare
            // host without a scheme parses with no authority, so the result is null.
            val nestedAuthority = Uri.parse(authority).authority

            if (nestedAuthority != null) {
                return Uri.parse(it)
                    .buildUpon()
                    .authority(nestedAuthority)
                    .build()
                    .toString()
            }

            return null
        }
    }

    // False when maxQuantity is null. With maxQuantity 5, a quantity of 3 or 5 gives true and a
    // quantity of 6 gives false.
    fun isQuantityLimited() = maxQuantity != null && quantity <= maxQuantity

    // Returns the first choice flagged isMain, or null if none is flagged.
    fun findSelectedChoice(): ProductMediaImage? {
        return choices.find { it.isMain }
    }

    // Returns the first variation whose variationId matches, or null.
    fun findVariant(variantId: Long): ProductVariation? {
        return productVariants.find { it.variationId == variantId }
    }

    fun isAvailable() : Boolean {
        // A null subscriptionAllowed counts as unavailable.
        return status.subscriptionAllowed ?: false
    }

    // Replaces the generated data class string and prints only these five fields.
    override fun toString(): String {
        return "Product(productId=$productId, name='$name', quantity=$quantity, price=$price, attributes=$attributes)"
    }

    // Arguments are positional and must follow the declaration order exactly. Neighbours of the
    // same type, such as createdTime and updatedTime, would still compile if swapped. Any new
    // constructor field must be added here too.
    fun copyWithQuantity(quantity: Long): Product {
        return Product(
            productId,
            name,
            nameTranslated,

            description,
            descriptionTranslated,

            ribbon,
            optionsTranslated,
            visibility,

            url,
            quantity,
            maxQuantity,

            isTaxable,
            price,
            salePrice,
            listPrice,
            isNew,
            isFeatured,
            rating,
            isDiscounted,

            createdDate,
            updatedDate,
            createdTime,
            updatedTime,
            expiresTime,

            isEnabled,

            width,
            categoryId,
            imageUrl,
            thumbnailUrl,
            imageUrls,
            relatedIds,
            parentId,

            code,
            codeTranslated,
            barcode,
            barcodeTranslated,

            stock,
            status,
            attributes,
            variants,

            options,
            choices,
            productVariants,
            wholesalePrices,
            minPrice,
            maxPrice,
            averagePrice,
            stockCount,

            isVisible,
            isSelectable,
            isSearchable,
            isDeleted,
        )
    }

    companion object
}

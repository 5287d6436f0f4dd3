/*
 * Turns app product models into request bodies for the products REST service and runs the calls.
 * createVariation, the image methods, getProduct and updateProduct each prepare a body or
 * arguments, then pass a lambda that creates the Call to RetrofitCallUtils.executeCall, which
 * yields the typed response value. The companion supplies the service proxies: ProductsApi from
 * RetrofitClients.defaultApi and ProductUploadApi from loggingApi. The call classes in this
 * package also reach the services through it. An instance holds no state apart from its logger.
 */
package app.products

import androidx.activity.result.i_2.Companion.toProduct
import logging.LoggerFactory
import app.product.model.Product
import app.product.model.ProductEditedData
import app.product.model.VariationCopyData
import app.util2.RetrofitCallUtils
import app.util2.RetrofitClients
import color.ConvertibleColor
import com.ecwid.android.data.common.network.ImageUploadingResponse
import com.ecwid.android.data.products.api.network.objects.CreateVariationBody
import com.ecwid.android.data.products.api.network.objects.UpdateProductBody
import com.ecwid.android.data.products.api.network.objects.VariationCreateResponse
import java.io.IOException

class ProductsNetworkApi {
    val logger = LoggerFactory.create("ProductsNetworkApi")

    @Throws(IOException::class)
    fun createVariation(productId: Long, variation: VariationCopyData): Long {
        val body = CreateVariationBody(
            variation.variationId,
            variation.sku,
            variation.options?.map { CreateVariationBody.VariationOptionJson(it) },
            variation.quantity,
            variation.warningLimit,
            variation.unlimited,
            variation.price,
            variation.weight,
            variation.isShippingRequired,
            variation.orderInList,
            variation.attributes?.map { CreateVariationBody.AttributeValue(it.attributeId, null, it.value) },
            variation.compareToPrice
        )

        // Only the id of the response is used, and it is what the method returns.
        val response: VariationCreateResponse = RetrofitCallUtils.executeCall {
            getProductsApi(this).createVariation(productId, body)
        }

        return response.id
    }

    /** Sets the product's main image from the image at [imageUrl]. */
    @Throws(IOException::class)
    fun addProductGalleryCoverImage(productId: Long, imageUrl: String): ImageUploadingResponse =
        RetrofitCallUtils.executeCall {
            getProductsApi(this).uploadProductImageUrl(productId, imageUrl)
        }

    /** Adds the image at [imageUrl] to the product's gallery. */
    @Throws(IOException::class)
    fun addProductGalleryImage(productId: Long, imageUrl: String): ImageUploadingResponse =
        RetrofitCallUtils.executeCall {
            getProductsApi(this).uploadGalleryImageUrl(productId, imageUrl)
        }

    /**
     * The service response is converted to the app's Product model with toProduct before
     * returning.
     */
    fun getProduct(productId: Long): Product {
        return RetrofitCallUtils.executeCall {
            getProductsApi(this).getProduct(productId)
        }.toProduct()
    }

    /**
     * Updates the product on the backend with the edited data.
     */
    fun updateProduct(productId: Long, data: ProductEditedData) {
        // Settings are sent only when at least one part is present: both flags null together with
        // an empty recurring list yield null. Example: subscriptionAllowed true,
        // oneTimePurchaseAllowed null and one recurring entry missing its count give
        // SubscriptionSettings(true, null, null), because the entry is dropped and the emptied
        // list becomes null.
        val subscriptionSettings = data.subscriptionSettings?.takeUnless {
            it.subscriptionAllowed == null && it.oneTimePurchaseAllowed == null && it.recurringChargeSettings.isEmpty()
        }?.let { settings ->
            UpdateProductBody.SubscriptionSettings(
                subscriptionAllowed = settings.subscriptionAllowed,
                oneTimePurchaseAllowed = settings.oneTimePurchaseAllowed,
                recurringChargeSettings = settings.recurringChargeSettings
                    .mapNotNull {
                        // An entry that is null, or lacks an interval or a count, is skipped
                        // through the return@mapNotNull null exits.
                        UpdateProductBody.RecurringChargeSettings(
                            recurringInterval = it?.recurringInterval?.value ?: return@mapNotNull null,
                            recurringIntervalCount = it?.recurringIntervalCount ?: return@mapNotNull null
                        )
                    }
                    .takeIf { it.isNotEmpty() }
            )
        }

        // Most nested parts are built only when their source is non-null. relatedProducts and its
        // relatedCategory are always built, with null fields when the data holds none.
        val body = UpdateProductBody(
            name = data.name,
            nameTranslated = data.nameTranslated,
            description = data.description,
            descriptionTranslated = data.descriptionTranslated,
            seoTitle = data.seoTitle,
            seoTitleTranslated = data.seoTitleTranslated,
            seoDescription = data.seoDescription,
            seoDescriptionTranslated = data.seoDescriptionTranslated,
            sku = data.sku,
            price = data.price,
            compareToPrice = data.compareToPrice,
            unlimited = data.unlimitedQuantity,
            quantity = data.quantity,
            warningLimit = data.warningLimit,
            weight = data.weight,
            enabled = data.enabled,
            isShippingRequired = data.isShippingRequired,
            options = data.options,
            attributes = data.attributes?.map {
                UpdateProductBody.Attribute(
                    id = it.attributeId,
                    value = it.value,
                    valueTranslated = it.valueTranslated
                )
            },
            wholesalePrices = data.wholesalePrices?.map {
                // A wholesale tier without a price is sent with price 0.0.
                UpdateProductBody.WholesalePrice(
                    quantity = it.quantity,
                    price = it.price ?: 0.0
                )
            },
            showOnFrontpage = data.showOnFrontPage,
            media = data.media?.map {
                UpdateProductBody.ProductMediaImage(
                    id = it.productMediaId,
                    type = it.mediaType,
                    isMain = it.isMain,
                    orderBy = it.orderBy,
                    imageData = UpdateProductBody.ImageDataReference(
                        image160pxUrl = it.imageData.image160pxUrl,
                        image400pxUrl = it.imageData.image400pxUrl,
                        image800pxUrl = it.imageData.image800pxUrl,
                        image1500pxUrl = it.imageData.image1500pxUrl,
                        imageOriginalUrl = it.imageData.imageOriginalUrl
                    )
                )
            }?.let {
                // Wraps the mapped list, so ProductMedia is absent when data.media is null but
                // present with an empty list when media is empty.
                UpdateProductBody.ProductMedia(it)
            },
            fixedShippingRateOnly = data.fixedShippingRateOnly,
            fixedShippingRate = data.fixedShippingRate,
            dimensions = UpdateProductBody.Dimensions(
                length = data.length,
                width = data.width,
                height = data.height
            ).takeIf {
                // Example: length 10 with width and height null sends Dimensions(10, null, null);
                // all three null send no dimensions at all.
                listOf(data.length, data.width, data.height).any {
                    // if any dimension is specified then we will send all of them, otherwise don't send anything
                    it != null
                }
            },
            ribbon = data.ribbon?.let {
                // The ribbon colour int is read as ARGB and written out as a hex string in the RGB
                // format.
                UpdateProductBody.RibbonBody(
                    text = it.text,
                    color = ConvertibleColor
                        .ColorFactory
                        .fromArgb(
                            argb = it.colorValue,
                            format = ConvertibleColor.ColorFormat.ARGB
                        )
                        .toHexString(ConvertibleColor.ColorFormat.RGB)
                )
            },
            ribbonTranslated = data.ribbonTranslated,
            relatedProducts = data.relatedProducts.let { relatedProducts ->
                UpdateProductBody.RelatedProducts(
                    productIds = relatedProducts?.productIds,
                    relatedCategory = relatedProducts?.relatedCategory.let { relatedCategory ->
                        UpdateProductBody.RelatedCategory(
                            enabled = relatedCategory?.enabled,
                            categoryId = relatedCategory?.categoryId,
                            productCount = relatedCategory?.productCount
                        )
                    }
                )
            },
            subscriptionSettings = subscriptionSettings,
            subtitle = data.subtitle,
            subtitleTranslated = data.subtitleTranslated,
            outOfStockVisibilityBehaviour = data.outOfStockVisibilityBehaviour?.let {
                // getValue throws NoSuchElementException for a visibility with no entry in
                // labelsByVisibility; SHOW, HIDE and ALLOW_PREORDER map to labels spelled the same
                // way.
                VisibilityLabels.labelsByVisibility.getValue(it)
            }
        )

        // The response value returned by executeCall is discarded.
        RetrofitCallUtils.executeCall {
            getProductsApi(this).updateProduct(productId, body)
        }
    }

    /** The products service, for the call objects that reach it by name. */
    val productsApi: ProductsApi
        get() = getProductsApi(this)

    /** The uploads service, for the call objects that reach it by name. */
    val variationsApi: ProductUploadApi
        get() = getVariationsApi(this)

    companion object {
        // Each call asks RetrofitClients.defaultApi to create a ProductsApi proxy. The methods
        // above use it through this, and the call classes through their stored instance.
        fun getProductsApi(networkApi: ProductsNetworkApi) =
            RetrofitClients
                .defaultApi
                .create(ProductsApi::class.java)

        // Upload endpoints come from the loggingApi client rather than defaultApi, as
        // ProductUploadApi.
        fun getVariationsApi(networkApi: ProductsNetworkApi) =
            RetrofitClients
                .loggingApi
                .create(ProductUploadApi::class.java)
    }
}

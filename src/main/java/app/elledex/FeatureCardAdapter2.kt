/*
 * Binds upsale feature cards. Each feature in the given list is looked up in the shared
 * cardsByFeature table to get title, description and image resources, and the base adapter gets
 * one card layout per feature. The init block builds cards once, in list order, and skips features
 * that have no table entry. onBindCard then reads cards by position, fills an
 * UpsaleFeatureCardView when the inflated view is one, and attaches a ProductGalleryClickListener
 * carrying the feature at that position. The table lives in the companion object, so every adapter
 * shares it, and it is filled before any instance runs init.
 */
package app.elledex

import android.content.Context
import android.view.View
import app.adapters.BaseCardAdapter
import com.ecwid.android.ui.upsale.UpsaleFeatureCardView
import com.myeshop.android.R
import product.gallery.ProductGalleryClickListener
import java.util.EnumMap

/**
 * The vararg array has features.size entries, all the same layout, so the base adapter gets one
 * layout id per feature even when a feature has no card resources; for example, 5 features give 5
 * copies of view_upsale_feature_card_item.
 */
internal class FeatureCardAdapter2(
        context: Context,
        private val features: List<PlanFeature>
) : BaseCardAdapter(*IntArray(features.size) { R.layout.view_upsale_feature_card_item }, context = context) {

    // Holds card resources in features order; only features found in cardsByFeature get an entry,
    // so its size can be smaller than features.size but never larger.
    private val cards: MutableList<FeatureCardResources> = ArrayList<FeatureCardResources>()

    init {
        // Runs once at construction; a feature listed twice gets two entries, and a feature
        // missing from the table is skipped without error.
        features.forEach { feature ->
            cardsByFeature[feature]?.let {
                cards.add(it)
            }
        }
    }

    // Stays null until a caller sets it; its type matches FeatureCardClickReference, which
    // forwards a feature to the store.
    var onFeatureClick: ((PlanFeature) -> Unit)? = null

    /** Shows the card resources of [position] and reports a tap on the card with its feature. */
    override fun onBindCard(view: View, position: Int) {
        // Positions past the end of cards bind nothing; for example, three features with one
        // unmapped give two cards, so position 2 returns early with no text, image or click
        // listener.
        val card = cards.getOrNull(position) ?: return
        (view as? UpsaleFeatureCardView)?.run {
            setTitle(card.titleResId)
            setDescription(card.descriptionResId)
            setFeatureImage(card.featureImageResId)
        }
        // Reaching this line means position is below cards.size, which never exceeds
        // features.size, so this index stays in range; the feature comes from features, so it
        // matches the shown card while every feature before it has a table entry.
        view.setOnClickListener(ProductGalleryClickListener(1, this, features[position]))
    }

    companion object {
        /**
         * The EnumMap is copied from a mapOf literal and is looked up by enum key; its copy
         * constructor needs a non-empty source map, which this literal is. PRODUCTS_LIMIT_VENTURE
         * and PRODUCTS_LIMIT_BUSINESS share the catalog title, description and image, so both
         * render identical cards.
         */
        private val cardsByFeature = EnumMap(mapOf(
                PlanFeature.INSTAGRAM to FeatureCardResources(titleResId = R.string.FeatureFlag_Card_Instagram_Title,
                        descriptionResId = R.string.FeatureFlag_Card_Instagram_Description,
                        featureImageResId = R.drawable.upsale_instagram),
                PlanFeature.FACEBOOK to FeatureCardResources(
                        titleResId = R.string.FeatureFlag_Card_Facebook_Title,
                        descriptionResId = R.string.FeatureFlag_Card_Facebook_Description,
                        featureImageResId = R.drawable.upsale_facebook),
                PlanFeature.CATEGORIES to FeatureCardResources(
                        titleResId = R.string.FeatureFlag_Card_Categories_Title,
                        descriptionResId = R.string.FeatureFlag_Card_Categories_Description,
                        featureImageResId = R.drawable.upsale_categories),
                PlanFeature.DISCOUNT_COUPONS to FeatureCardResources(
                        titleResId = R.string.FeatureFlag_Card_Coupons_Title,
                        descriptionResId = R.string.FeatureFlag_Card_Coupons_Description,
                        featureImageResId = R.drawable.upsale_discount_coupons),
                PlanFeature.ABANDONED_CARTS to FeatureCardResources(
                        titleResId = R.string.FeatureFlag_Card_PrileRa_Title,
                        descriptionResId = R.string.FeatureFlag_Card_PrileRa_Description,
                        featureImageResId = R.drawable.upsale_abandoned_carts),
                PlanFeature.PRODUCTS_LIMIT_VENTURE to FeatureCardResources(
                        titleResId = R.string.FeatureFlag_Card_Catalog_Title,
                        descriptionResId = R.string.FeatureFlag_Card_Catalog_Description,
                        featureImageResId = R.drawable.upsale_number_of_products),
                PlanFeature.PRODUCTS_LIMIT_BUSINESS to FeatureCardResources(
                        titleResId = R.string.FeatureFlag_Card_Catalog_Title,
                        descriptionResId = R.string.FeatureFlag_Card_Catalog_Description,
                        featureImageResId = R.drawable.upsale_number_of_products),
                PlanFeature.RECURRING_SUBSCRIPTIONS to FeatureCardResources(
                        titleResId = R.string.FeatureFlag_Card_Subscription_Title,
                        descriptionResId = R.string.FeatureFlag_Card_Subscription_Description,
                        featureImageResId = R.drawable.upsale_recurring_subscriptions),

                PlanFeature.ORDER_EDITOR to FeatureCardResources(
                        titleResId = R.string.FeatureFlag_Card_OrderEditor_Title,
                        descriptionResId = R.string.FeatureFlag_Card_OrderEditor_Description,
                        featureImageResId = R.drawable.upsale_order_editor),
                PlanFeature.CUSTOM_DOMAIN to FeatureCardResources(
                        titleResId = R.string.Upsell_ConnectDomain_Title,
                        descriptionResId = R.string.Upsell_ConnectDomain_Description,
                        featureImageResId = R.drawable.upsale_custom_domain),
                PlanFeature.INVENTORY_TRACKING to FeatureCardResources(
                        titleResId = R.string.FeatureFlag_Card_StockControl_Title,
                        descriptionResId = R.string.FeatureFlag_Card_StockControl_Description,
                        featureImageResId = R.drawable.upsale_inventory_tracking),
                PlanFeature.PRIVATE_NOTE to FeatureCardResources(
                        titleResId = R.string.FeatureFlag_Card_StaffOrderNotes_Title,
                        descriptionResId = R.string.FeatureFlag_Card_StaffOrderNotes_Description,
                        featureImageResId = R.drawable.upsale_private_note),
                PlanFeature.RIBBONS_SUBTITLE to FeatureCardResources(
                        titleResId = R.string.FeatureFlag_Card_RibbonAndSubtitle_Title,
                        descriptionResId = R.string.FeatureFlag_Card_RibbonAndSubtitle_Description,
                        featureImageResId = R.drawable.upsale_ribbons_and_subtitles),
                PlanFeature.COMPARE_TO_PRICE to FeatureCardResources(
                        titleResId = R.string.FeatureFlag_Card_CompareToPrice_Title,
                        descriptionResId = R.string.FeatureFlag_Card_CompareToPrice_Description,
                        featureImageResId = R.drawable.upsale_compare_to_price),
                PlanFeature.BULK_PRICES to FeatureCardResources(
                        titleResId = R.string.FeatureFlag_Card_WholesalePrices_Title,
                        descriptionResId = R.string.FeatureFlag_Card_WholesalePrices_Description,
                        featureImageResId = R.drawable.upsale_bulk_prices),
                PlanFeature.DIGITAL_GOODS to FeatureCardResources(
                        titleResId = R.string.FeatureFlag_Card_DigitalGoods_Title,
                        descriptionResId = R.string.FeatureFlag_Card_DigitalGoods_Description,
                        featureImageResId = R.drawable.upsale_digital_goods),
                PlanFeature.PRODUCT_DIMENSIONS to FeatureCardResources(
                        titleResId = R.string.FeatureFlag_Card_ProductDimensions_Title,
                        descriptionResId = R.string.FeatureFlag_Card_ProductDimensions_Description,
                        featureImageResId = R.drawable.upsale_product_dimensions),
                PlanFeature.ONLINE_CHAT to FeatureCardResources(
                        titleResId = R.string.FeatureFlag_Card_ChatSupport_Title,
                        descriptionResId = R.string.FeatureFlag_Card_ChatSupport_Description,
                        featureImageResId = R.drawable.upsale_online_chat),
                PlanFeature.SEO to FeatureCardResources(
                        titleResId = R.string.FeatureFlag_Card_SEO_Title,
                        descriptionResId = R.string.FeatureFlag_Card_SEO_Description,
                        featureImageResId = R.drawable.upsale_seo)
        ))

    }

}

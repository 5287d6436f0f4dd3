/*
 * Maps each PlanFeature to its upsale links, with one LocalizedLink per language, each built from
 * a string resource and a Language tag. As built, the table has an entry for all nineteen
 * PlanFeature constants, but the languages covered differ. RIBBONS_SUBTITLE has English only. The
 * earlier features have English and Russian. CUSTOM_DOMAIN and PRIVATE_NOTE have five languages
 * and INVENTORY_TRACKING has four. PRODUCT_DIMENSIONS has six, and the rest have seven.
 */
package app.elledex

import app.ixvevio.LocalizedLink
import app.ixvevio.LocalizedLink.Language
import com.myeshop.android.R
import java.util.EnumMap

/**
 * As a Kotlin object, the table is built once per process, when the object is first accessed, and
 * the same instance is shared by every caller. PRODUCTS_LIMIT_VENTURE and PRODUCTS_LIMIT_BUSINESS
 * point at the same items string resources, so editing that pair of strings changes the link for
 * both features. PRIVATE_NOTE uses one resource under all five of its languages, so each of them
 * resolves to the same string.
 */
object FeatureUpsaleLinks {

    /**
     * Copying the mapOf result into an EnumMap keeps the entries but iterates them in enum
     * declaration order, not the order written here. For example, CUSTOM_DOMAIN is listed before
     * INVENTORY_TRACKING below but comes after it when iterated. The EnumMap copy constructor
     * throws on an empty map that is not an EnumMap, so this literal needs at least one entry.
     * Languages sit in no fixed position inside a list (INVENTORY_TRACKING runs EN, DE, FR, RU),
     * so find a link by its Language, not by index.
     */
    val linksByFeature: EnumMap<PlanFeature, List<LocalizedLink>> = EnumMap(
        mapOf(
            PlanFeature.INSTAGRAM to listOf(
                LocalizedLink.Factory.fromStringRes(R.string.upsale_link_instagram_en, Language.EN),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_link_instagram_ru, Language.RU)
            ),
            PlanFeature.FACEBOOK to listOf(
                LocalizedLink.Factory.fromStringRes(R.string.upsale_link_facebook_en, Language.EN),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_link_facebook_ru, Language.RU)
            ),
            PlanFeature.PRODUCTS_LIMIT_VENTURE to listOf(
                LocalizedLink.Factory.fromStringRes(R.string.upsale_link_items_en, Language.EN),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_link_items_ru, Language.RU)
            ),
            PlanFeature.PRODUCTS_LIMIT_BUSINESS to listOf(
                LocalizedLink.Factory.fromStringRes(R.string.upsale_link_items_en, Language.EN),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_link_items_ru, Language.RU)
            ),
            PlanFeature.CATEGORIES to listOf(
                LocalizedLink.Factory.fromStringRes(R.string.upsale_link_categories_en, Language.EN),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_link_categories_ru, Language.RU)
            ),
            PlanFeature.ABANDONED_CARTS to listOf(
                LocalizedLink.Factory.fromStringRes(R.string.upsale_link_abandoned_carts_en, Language.EN),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_link_abandoned_carts_ru, Language.RU)
            ),
            PlanFeature.DISCOUNT_COUPONS to listOf(
                LocalizedLink.Factory.fromStringRes(R.string.upsale_link_discount_coupons_en, Language.EN),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_link_discount_coupons_ru, Language.RU)
            ),
            PlanFeature.RECURRING_SUBSCRIPTIONS to listOf(
                LocalizedLink.Factory.fromStringRes(R.string.upsale_recurring_subscriptions_en, Language.EN),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_recurring_subscriptions_ru, Language.RU)
            ),
            PlanFeature.ORDER_EDITOR to listOf(
                LocalizedLink.Factory.fromStringRes(R.string.upsale_order_editor_en, Language.EN),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_order_editor_ru, Language.RU)
            ),
            PlanFeature.CUSTOM_DOMAIN to listOf(
                LocalizedLink.Factory.fromStringRes(R.string.upsale_link_custom_domain_en, Language.EN),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_link_custom_domain_ru, Language.RU),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_link_custom_domain_it, Language.IT),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_link_custom_domain_fr, Language.FR),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_link_custom_domain_de, Language.DE)
            ),
            PlanFeature.INVENTORY_TRACKING to listOf(
                LocalizedLink.Factory.fromStringRes(R.string.upsale_stock_control_en, Language.EN),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_stock_control_de, Language.DE),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_stock_control_fr, Language.FR),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_stock_control_ru, Language.RU)
            ),
            PlanFeature.PRIVATE_NOTE to listOf(
                LocalizedLink.Factory.fromStringRes(R.string.upsale_link_private_note, Language.EN),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_link_private_note, Language.RU),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_link_private_note, Language.IT),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_link_private_note, Language.FR),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_link_private_note, Language.DE)
            ),
            PlanFeature.RIBBONS_SUBTITLE to listOf(
                LocalizedLink.Factory.fromStringRes(R.string.upsale_link_ribbons, Language.EN)
            ),
            PlanFeature.COMPARE_TO_PRICE to listOf(
                LocalizedLink.Factory.fromStringRes(R.string.upsale_compare_to_price_en, Language.EN),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_compare_to_price_de, Language.DE),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_compare_to_price_es, Language.ES),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_compare_to_price_fr, Language.FR),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_compare_to_price_it, Language.IT),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_compare_to_price_nl, Language.NL),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_compare_to_price_ru, Language.RU)
            ),
            PlanFeature.BULK_PRICES to listOf(
                LocalizedLink.Factory.fromStringRes(R.string.upsale_bulk_prices_en, Language.EN),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_bulk_prices_de, Language.DE),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_bulk_prices_es, Language.ES),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_bulk_prices_fr, Language.FR),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_bulk_prices_it, Language.IT),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_bulk_prices_nl, Language.NL),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_bulk_prices_ru, Language.RU)
            ),
            PlanFeature.DIGITAL_GOODS to listOf(
                LocalizedLink.Factory.fromStringRes(R.string.upsale_digital_products_en, Language.EN),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_digital_products_de, Language.DE),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_digital_products_es, Language.ES),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_digital_products_fr, Language.FR),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_digital_products_it, Language.IT),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_digital_products_nl, Language.NL),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_digital_products_ru, Language.RU)
            ),
            PlanFeature.PRODUCT_DIMENSIONS to listOf(
                LocalizedLink.Factory.fromStringRes(R.string.upsale_product_dimensions_en, Language.EN),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_product_dimensions_de, Language.DE),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_product_dimensions_es, Language.ES),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_product_dimensions_fr, Language.FR),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_product_dimensions_it, Language.IT),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_product_dimensions_ru, Language.RU)
            ),
            PlanFeature.ONLINE_CHAT to listOf(
                LocalizedLink.Factory.fromStringRes(R.string.upsale_online_chat_en, Language.EN),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_online_chat_de, Language.DE),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_online_chat_es, Language.ES),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_online_chat_fr, Language.FR),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_online_chat_it, Language.IT),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_online_chat_nl, Language.NL),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_online_chat_ru, Language.RU)
            ),
            PlanFeature.SEO to listOf(
                LocalizedLink.Factory.fromStringRes(R.string.upsale_seo_en, Language.EN),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_seo_de, Language.DE),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_seo_es, Language.ES),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_seo_fr, Language.FR),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_seo_it, Language.IT),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_seo_nl, Language.NL),
                LocalizedLink.Factory.fromStringRes(R.string.upsale_seo_ru, Language.RU)
            )
        )
    )
}

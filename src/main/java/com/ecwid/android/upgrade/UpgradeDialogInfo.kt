/*
 * Describes each upsell dialog the app can show: a title resource, a description as a StringOrRes,
 * a string key, a CacheOwner value and optional confirm and cancel button resources. Each
 * subclass's constructor fixes all of these. Every subclass is Parcelable, but none writes the
 * base fields; the parcel holds either a single marker int or a single string, and reading
 * rebuilds the object through its constructor. Subclasses without constructor arguments return a
 * shared companion `instance` when read from a parcel. EGoods, OrderEditor and ProductDimensions
 * instead build a new object from the one string they saved.
 */
package com.ecwid.android.upgrade

import android.os.Parcel
import android.os.Parcelable
import app.account2.ResourceStrings
import com.myeshop.android.R
import com.ecwid.android.utm.UtmSource as CacheOwner

/**
 * Subclasses supply describeContents and writeToParcel, so each field here must be derivable from
 * what a subclass writes. A new field that varies per object has to be written in each subclass's
 * writeToParcel and read back in its creator. The two button ids default to null.
 */
abstract class UpgradeDialogInfo(val titleRes: Int, val description: StringOrRes, @JvmField val key: String?, val feature: CacheOwner,
      val confirmButtonRes: Int? = null, val cancelButtonRes: Int? = null) : Parcelable {
   open fun getKey(): String? = key
   /**
    * Fixed content with key "stock_control". Nothing varies between objects of this type, so its
    * parcel carries no fields.
    */
   class InventoryTracking : UpgradeDialogInfo(R.string.trial_upgrade_dialog_inventory_tracking_title, StringOrRes(R.string.trial_upgrade_dialog_inventory_tracking_description), "stock_control", CacheOwner.INVENTORY_TRACKING) {
      override fun describeContents(): Int = 0
      override fun writeToParcel(dest: Parcel, flags: Int) {
         // Writes one marker int, 1, which the creator reads and discards; if either side changes,
         // the other must change with it.
         dest.writeInt(1)
      }

      companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<InventoryTracking> = InventoryTrackingCreator()
         /**
          * Every unparcel of this type returns this shared object. The public constructor can
          * still build others, but after a parcel round trip a caller always holds this reference.
          */
         @JvmField
         val instance = InventoryTracking()
      }

      class InventoryTrackingCreator : Parcelable.Creator<InventoryTracking> {
         override fun createFromParcel(source: Parcel): InventoryTracking {
            // Consumes the marker int written by writeToParcel, so the parcel position moves past
            // this object's data before the next read.
            source.readInt()
            return instance
         }

         /**
          * Required by the Parcelable.Creator contract; it returns an array of the given size
          * filled with null, so size 3 gives [null, null, null].
          */
         override fun newArray(size: Int): Array<InventoryTracking?> {
            return arrayOfNulls(size)
         }
      }
   }

   /**
    * Key "bulk_prices" and CacheOwner.WHOLESALE_PRICES. It uses the same one-int parcel format as
    * InventoryTracking.
    */
   class WholesalePrices : UpgradeDialogInfo(R.string.upgrade_dialog_bulk_prices_title, StringOrRes(R.string.upgrade_dialog_bulk_prices_description), "bulk_prices", CacheOwner.WHOLESALE_PRICES) {
      override fun describeContents(): Int = 0
      override fun writeToParcel(dest: Parcel, flags: Int) {
         dest.writeInt(1)
      }

      companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<WholesalePrices> = WholesalePricesCreator()
         @JvmField
         val instance = WholesalePrices()
      }

      class WholesalePricesCreator : Parcelable.Creator<WholesalePrices> {
         override fun createFromParcel(source: Parcel): WholesalePrices {
            source.readInt()
            // Returns the companion singleton rather than a new object, so the unparceled value is
            // the same reference as WholesalePrices.instance.
            return instance
         }

         override fun newArray(size: Int): Array<WholesalePrices?> {
            return arrayOfNulls(size)
         }
      }
   }

   /**
    * Key "compare_to_price". The description holds only a resource id, so StringOrRes.resolve
    * takes its fromRes branch.
    */
   class CompareToPrice : UpgradeDialogInfo(R.string.trial_upgrade_dialog_price_comparison_title, StringOrRes(R.string.trial_upgrade_dialog_price_comparison_description), "compare_to_price", CacheOwner.COMPARE_TO_PRICE) {
      override fun describeContents(): Int = 0
      override fun writeToParcel(dest: Parcel, flags: Int) {
         dest.writeInt(1)
      }

      companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<CompareToPrice> = CompareToPriceCreator()
         @JvmField
         val instance = CompareToPrice()
      }

      class CompareToPriceCreator : Parcelable.Creator<CompareToPrice> {
         override fun createFromParcel(source: Parcel): CompareToPrice {
            source.readInt()
            return instance
         }

         override fun newArray(size: Int): Array<CompareToPrice?> {
            return arrayOfNulls(size)
         }
      }
   }

   /**
    * The key comes from productName rather than a fixed string, so EGoods for different products
    * carry different keys, and a null productName gives a null key.
    */
   class EGoods(val productName: String?) : UpgradeDialogInfo(R.string.upgrade_dialog_e_goods_title, StringOrRes(R.string.upgrade_dialog_e_goods), productName, CacheOwner.E_GOODS) {
      override fun describeContents(): Int = 0
      override fun writeToParcel(dest: Parcel, flags: Int) {
         // Writes only productName, because the constructor restores the title, description and
         // feature. A parcel for EGoods("Shirt") therefore holds just "Shirt".
         dest.writeString(productName)
      }

      /**
       * Returns productName, the same value the constructor passes to the base as `key`, so this
       * override and the base getKey agree.
       */
      override fun getKey(): String? = productName

      companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<EGoods> = EGoodsCreator()
      }

      class EGoodsCreator : Parcelable.Creator<EGoods> {
         override fun createFromParcel(source: Parcel): EGoods {
            // Unlike the marker-based creators, this builds a fresh object. readString returns the
            // string or null that writeToParcel stored, so a null product name round-trips as a
            // null key.
            return EGoods(source.readString())
         }

         override fun newArray(size: Int): Array<EGoods?> {
            return arrayOfNulls(size)
         }
      }
   }

   /**
    * Key "product_limit" and CacheOwner.PRODUCT_LIMIT; no per-object data, so only a marker is
    * parcelled.
    */
   class ProductLimit : UpgradeDialogInfo(R.string.upgrade_dialog_product_creation_title, StringOrRes(R.string.upgrade_dialog_product_creation_description), "product_limit", CacheOwner.PRODUCT_LIMIT) {
      override fun describeContents(): Int = 0
      override fun writeToParcel(dest: Parcel, flags: Int) {
         dest.writeInt(1)
      }

      companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<ProductLimit> = ProductLimitCreator()
         @JvmField
         val instance = ProductLimit()
      }

      class ProductLimitCreator : Parcelable.Creator<ProductLimit> {
         override fun createFromParcel(source: Parcel): ProductLimit {
            source.readInt()
            return instance
         }

         override fun newArray(size: Int): Array<ProductLimit?> {
            return arrayOfNulls(size)
         }
      }
   }

   /**
    * Key "category_limit". It uses the same marker-and-singleton parcel format as ProductLimit.
    */
   class CategoryLimit : UpgradeDialogInfo(R.string.upgrade_dialog_category_creation_title, StringOrRes(R.string.upgrade_dialog_category_creation_description), "category_limit", CacheOwner.CATEGORY_LIMIT) {
      override fun describeContents(): Int = 0
      override fun writeToParcel(dest: Parcel, flags: Int) {
         dest.writeInt(1)
      }

      companion object {
         /**
          * Declared before `instance`, but createFromParcel reads `instance` only when called, so
          * swapping these two declarations changes nothing here.
          */
         @JvmField val CREATOR: Parcelable.Creator<CategoryLimit> = CategoryLimitCreator()
         @JvmField val instance = CategoryLimit()
      }

      class CategoryLimitCreator : Parcelable.Creator<CategoryLimit> {
         override fun createFromParcel(source: Parcel): CategoryLimit {
            source.readInt()
            return instance
         }

         override fun newArray(size: Int): Array<CategoryLimit?> {
            return arrayOfNulls(size)
         }
      }
   }

   /**
    * Only this subclass passes confirm and cancel button resources, so its confirmButtonRes and
    * cancelButtonRes are non-null while every other subclass leaves them null. PrivateNote reuses
    * its description resource.
    */
   class PrileRa : UpgradeDialogInfo(R.string.abandoned_carts_stub_upgrade_dialog_title, StringOrRes(R.string.upgrade_dialog_available_on_business_message), "abandoned_carts", CacheOwner.ABANDONED_CARTS,
      R.string.upgrade_dialog_confirmation_button, R.string.upgrade_dialog_cancel_button) {
      override fun describeContents(): Int = 0
      override fun writeToParcel(dest: Parcel, flags: Int) {
         dest.writeInt(1)
      }

      companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<PrileRa> = PrileRaCreator()
         @JvmField
         val instance = PrileRa()
      }

      class PrileRaCreator : Parcelable.Creator<PrileRa> {
         override fun createFromParcel(source: Parcel): PrileRa {
            source.readInt()
            return instance
         }

         override fun newArray(size: Int): Array<PrileRa?> {
            return arrayOfNulls(size)
         }
      }
   }

   /**
    * Fixed key and CacheOwner.ONLINE_CHAT. The parcel holds only the marker int, and the shared
    * instance comes back.
    */
   class OnlineChat : UpgradeDialogInfo(R.string.upgrade_dialog_online_chat_title, StringOrRes(R.string.upgrade_dialog_online_chat_description), "ecwid_live_chat", CacheOwner.ONLINE_CHAT) {
      override fun describeContents(): Int = 0
      override fun writeToParcel(dest: Parcel, flags: Int) {
         dest.writeInt(1)
      }

      companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<OnlineChat> = OnlineChatCreator()
         @JvmField
         val instance = OnlineChat()
      }

      class OnlineChatCreator : Parcelable.Creator<OnlineChat> {
         override fun createFromParcel(source: Parcel): OnlineChat {
            source.readInt()
            return instance
         }

         override fun newArray(size: Int): Array<OnlineChat?> {
            return arrayOfNulls(size)
         }
      }
   }

   /**
    * Key "discount_coupons" and CacheOwner.DISCOUNT_COUPONS. Title and message both come from
    * string resources.
    */
   class DiscountCoupons : UpgradeDialogInfo(R.string.coupons_stub_upgrade_dialog_title, StringOrRes(R.string.coupons_stub_upgrade_dialog_message), "discount_coupons", CacheOwner.DISCOUNT_COUPONS) {
      override fun describeContents(): Int = 0
      override fun writeToParcel(dest: Parcel, flags: Int) {
         dest.writeInt(1)
      }

      companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<DiscountCoupons> = DiscountCouponsCreator()
         @JvmField
         val instance = DiscountCoupons()
      }

      class DiscountCouponsCreator : Parcelable.Creator<DiscountCoupons> {
         override fun createFromParcel(source: Parcel): DiscountCoupons {
            source.readInt()
            return instance
         }

         override fun newArray(size: Int): Array<DiscountCoupons?> {
            return arrayOfNulls(size)
         }
      }
   }

   /**
    * As with EGoods, the key is the constructor argument, here recordId. Each record gets its own
    * key, and unparceling rebuilds the object rather than returning a shared one.
    */
   class OrderEditor(val recordId: String?) : UpgradeDialogInfo(R.string.order_editor_upgrade_dialog_title, StringOrRes(R.string.order_editor_upgrade_dialog_message), recordId, CacheOwner.ORDER_EDITOR) {
      override fun describeContents(): Int = 0
      override fun writeToParcel(dest: Parcel, flags: Int) {
         // Only recordId goes into the parcel; everything else is constant for this type.
         dest.writeString(recordId)
      }

      /**
       * Returns recordId, matching the `key` value handed to the base constructor.
       */
      override fun getKey(): String? = recordId

      companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<OrderEditor> = OrderEditorCreator()
      }

      class OrderEditorCreator : Parcelable.Creator<OrderEditor> {
         override fun createFromParcel(source: Parcel): OrderEditor {
            // A null recordId written by writeToParcel comes back as null, giving an OrderEditor
            // with a null key.
            return OrderEditor(source.readString())
         }

         override fun newArray(size: Int): Array<OrderEditor?> {
            return arrayOfNulls(size)
         }
      }
   }

   /**
    * The description is formatted once, at construction, by
    * ResourceStrings.instance.formatWithPairs with the pair "planName" to planName. It is held as
    * plain text, so StringOrRes.resolve takes its fromText branch. ResourceStrings.instance is
    * used inside the constructor, so it must be ready whenever this class is built, including
    * during unparceling.
    */
   class ProductDimensions(val planName: String?): UpgradeDialogInfo(R.string.upgrade_dialog_product_dimensions_title,
      StringOrRes(text = ResourceStrings.instance.formatWithPairs(R.string.upgrade_dialog_product_dimensions_description,
         "planName" to planName
      )), "product_dimensions", CacheOwner.PRODUCT_DIMENSIONS) {
      override fun describeContents(): Int {
         return 0
      }

      /**
       * Writes planName rather than the formatted text, so the description is formatted again when
       * the object is read back.
       */
      override fun writeToParcel(dest: Parcel, flags: Int) {
         dest.writeString(planName)
      }

      /**
       * The companion itself acts as the creator. Naming it CREATOR makes Kotlin emit a static
       * CREATOR field on ProductDimensions, where Android looks for it.
       */
      companion object CREATOR : Parcelable.Creator<ProductDimensions> {
         override fun createFromParcel(source: Parcel): ProductDimensions {
            // A null planName comes back as null and is passed to formatWithPairs again, just as
            // at first construction.
            return ProductDimensions(source.readString())
         }

         override fun newArray(size: Int): Array<ProductDimensions?> {
            return arrayOfNulls(size)
         }
      }
   }

   /**
    * Shares its title and description resources with FacebookStore; only the key
    * "instagram_shopping" and CacheOwner.INSTAGRAM_SHOPPING tell the two apart.
    */
   class InstagramShopping : UpgradeDialogInfo(R.string.upgrade_dialog_fbig_feature_title, StringOrRes(R.string.upgrade_dialog_fbig_feature_description), "instagram_shopping", CacheOwner.INSTAGRAM_SHOPPING) {
      override fun describeContents(): Int = 0
      override fun writeToParcel(dest: Parcel, flags: Int) {
         dest.writeInt(1)
      }

      companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<InstagramShopping> = InstagramShoppingCreator()
         @JvmField
         val instance = InstagramShopping()
      }

      class InstagramShoppingCreator : Parcelable.Creator<InstagramShopping> {
         override fun createFromParcel(source: Parcel): InstagramShopping {
            source.readInt()
            return instance
         }

         override fun newArray(size: Int): Array<InstagramShopping?> {
            return arrayOfNulls(size)
         }
      }
   }

   /**
    * Same dialog text as InstagramShopping, but with key "facebook_store" and CacheOwner.FB_SHOPS.
    */
   class FacebookStore : UpgradeDialogInfo(R.string.upgrade_dialog_fbig_feature_title, StringOrRes(R.string.upgrade_dialog_fbig_feature_description), "facebook_store", CacheOwner.FB_SHOPS) {
      override fun describeContents(): Int = 0
      override fun writeToParcel(dest: Parcel, flags: Int) {
         dest.writeInt(1)
      }

      companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<FacebookStore> = FacebookStoreCreator()
         @JvmField
         val instance = FacebookStore()
      }

      class FacebookStoreCreator : Parcelable.Creator<FacebookStore> {
         override fun createFromParcel(source: Parcel): FacebookStore {
            source.readInt()
            return instance
         }

         override fun newArray(size: Int): Array<FacebookStore?> {
            return arrayOfNulls(size)
         }
      }
   }

   /**
    * Key "recurring_subscription" paired with CacheOwner.RECURRING_SUBSCRIPTIONS. The parcel
    * carries only the marker.
    */
   class RecurringSubscriptions : UpgradeDialogInfo(R.string.upgrade_dialog_subscription_feature_title, StringOrRes(R.string.upgrade_dialog_subscription_feature_description), "recurring_subscription", CacheOwner.RECURRING_SUBSCRIPTIONS) {
      override fun describeContents(): Int = 0
      override fun writeToParcel(dest: Parcel, flags: Int) {
         dest.writeInt(1)
      }

      companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<RecurringSubscriptions> = RecurringSubscriptionsCreator()
         @JvmField
         val instance = RecurringSubscriptions()
      }

      class RecurringSubscriptionsCreator : Parcelable.Creator<RecurringSubscriptions> {
         override fun createFromParcel(source: Parcel): RecurringSubscriptions {
            source.readInt()
            return instance
         }

         override fun newArray(size: Int): Array<RecurringSubscriptions?> {
            return arrayOfNulls(size)
         }
      }
   }

   /**
    * The key "add_private_note" and the title resource are fixed here. The description resource is
    * the same one PrileRa uses.
    */
   class PrivateNote : UpgradeDialogInfo(R.string.FeatureFlag_Card_StaffOrderNotes_Description, StringOrRes(R.string.upgrade_dialog_available_on_business_message), "add_private_note", CacheOwner.PRIVATE_NOTE) {
      override fun describeContents(): Int = 0
      override fun writeToParcel(dest: Parcel, flags: Int) {
         dest.writeInt(1)
      }

      companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<PrivateNote> = PrivateNoteCreator()
         @JvmField
         val instance = PrivateNote()
      }

      class PrivateNoteCreator : Parcelable.Creator<PrivateNote> {
         override fun createFromParcel(source: Parcel): PrivateNote {
            source.readInt()
            return instance
         }

         override fun newArray(size: Int): Array<PrivateNote?> {
            return arrayOfNulls(size)
         }
      }
   }

   /**
    * Uses key "ribbon_subtitle" and CacheOwner.RIBBON_SUBTITLE, the same pair as ProductRibbon.
    * Code that branches on getKey or feature therefore sees the two alike; only the title and
    * message resources differ.
    */
   class ProductSubtitle: UpgradeDialogInfo(R.string.product_subtitle_stub_upgrade_dialog_title, StringOrRes(R.string.product_subtitle_stub_upgrade_dialog_message),
      "ribbon_subtitle", CacheOwner.RIBBON_SUBTITLE) {
      override fun describeContents(): Int = 0
      override fun writeToParcel(dest: Parcel, flags: Int) {
         dest.writeInt(1)
      }

      companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<ProductSubtitle> = ProductSubtitleCreator()
         @JvmField
         val instance = ProductSubtitle()
      }

      class ProductSubtitleCreator : Parcelable.Creator<ProductSubtitle> {
         override fun createFromParcel(source: Parcel): ProductSubtitle {
            source.readInt()
            return instance
         }

         override fun newArray(size: Int): Array<ProductSubtitle?> {
            return arrayOfNulls(size)
         }
      }
   }

   /**
    * Shares its key and CacheOwner value with ProductSubtitle. Both parcels hold the same marker,
    * so which singleton comes back depends on which creator reads it.
    */
   class ProductRibbon: UpgradeDialogInfo(R.string.ribbons_stub_upgrade_dialog_title, StringOrRes(R.string.ribbons_stub_upgrade_dialog_message),
      "ribbon_subtitle", CacheOwner.RIBBON_SUBTITLE) {
      override fun describeContents(): Int = 0
      override fun writeToParcel(dest: Parcel, flags: Int) {
         dest.writeInt(1)
      }

      companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<ProductRibbon> = ProductRibbonCreator()
         @JvmField
         val instance = ProductRibbon()
      }

      class ProductRibbonCreator : Parcelable.Creator<ProductRibbon> {
         override fun createFromParcel(source: Parcel): ProductRibbon {
            source.readInt()
            return instance
         }

         override fun newArray(size: Int): Array<ProductRibbon?> {
            return arrayOfNulls(size)
         }
      }
   }

   /**
    * Title and description come from settings string resources, with key "custom_domain" and
    * CacheOwner.CUSTOM_DOMAIN.
    */
   class CustomDomain: UpgradeDialogInfo(R.string.Settings_Websites_NameAddress_Address_PremiumOnly,
      StringOrRes(R.string.Settings_Websites_NameAddress_Address_ConnectDomain_SectionFooter), "custom_domain", CacheOwner.CUSTOM_DOMAIN) {
      override fun describeContents(): Int = 0
      override fun writeToParcel(dest: Parcel, flags: Int) {
         dest.writeInt(1)
      }

      companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<CustomDomain> = CustomDomainCreator()
         @JvmField
         val instance = CustomDomain()
      }

      class CustomDomainCreator : Parcelable.Creator<CustomDomain> {
         override fun createFromParcel(source: Parcel): CustomDomain {
            source.readInt()
            return instance
         }

         override fun newArray(size: Int): Array<CustomDomain?> {
            return arrayOfNulls(size)
         }
      }
   }

   /**
    * Key "seo_description" and CacheOwner.SEO. It parcels as a single marker int like the other
    * fixed dialogs.
    */
   class SeoDescription: UpgradeDialogInfo(R.string.trial_upgrade_dialog_seo_title, StringOrRes(R.string.trial_upgrade_dialog_seo_description),
      "seo_description", CacheOwner.SEO) {
      override fun describeContents(): Int = 0
      override fun writeToParcel(dest: Parcel, flags: Int) {
         dest.writeInt(1)
      }

      companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<SeoDescription> = SeoDescriptionCreator()
         @JvmField
         val instance = SeoDescription()
      }

      class SeoDescriptionCreator : Parcelable.Creator<SeoDescription> {
         override fun createFromParcel(source: Parcel): SeoDescription {
            // Reads the one marker int; nothing else follows it for this type, so the next read
            // starts at the following object.
            source.readInt()
            return instance
         }

         override fun newArray(size: Int): Array<SeoDescription?> {
            return arrayOfNulls(size)
         }
      }
   }
}

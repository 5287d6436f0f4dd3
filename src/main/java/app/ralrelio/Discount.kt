/*
 * Realm-stored copy of a coupon, made by Factory.create from a CouponModel. Money amounts are
 * split into a scale and an unscaled long, and enum-like coupon fields are stored as their dbName
 * text. Code and name also get normalized copies in two private fields. Deleting it removes only
 * this object.
 */
package app.ralrelio

import app.coupon3.CouponModel
import io.realm.RealmObject
import app.storage.contract.CascadeDeletable
import transliteration.Transliterator
import money.toMoney
import java.util.Date

open class Discount : RealmObject, CascadeDeletable {

    var name: String? = null
    var code: String? = null
    var discountType: String? = null
    var status: String? = null
    var discountScale = 0
    /**
     * Together with discountScale, this holds the discount amount as the unscaled value and scale
     * given by toMoney; in the decimal convention, 12.50 is unscaled 1250 at scale 2.
     */
    var discountUnscaledValue = 0.toLong()
    var minSubtotalScale = 0
    var minSubtotalUnscaledValue = 0.toLong()
    var creationDate: Date? = null
    var expirationDate: Date? = null
    var launchDate: Date? = null
    var usesLimit: String? = null
    var customerType: String? = null
    var orderCount = 0.toLong()

    /**
     * Written only by Factory.create, so changing code or name afterwards leaves these normalized
     * copies unchanged.
     */
    private var codeInsensitive: String? = null
    private var nameInsensitive: String? = null

    constructor(): super() {
        name = null
        code = null
        discountType = null
        status = null
        discountScale = 0.toInt()
        discountUnscaledValue = 0.toLong()
        minSubtotalScale = 0.toInt()
        minSubtotalUnscaledValue = 0.toLong()
        creationDate = null
        expirationDate = null
        launchDate = null
        usesLimit = null
        customerType = null
        orderCount = 0.toLong()
        codeInsensitive = null
        nameInsensitive = null
    }

    override fun deleteCascadeFromRealm() {
        deleteFromRealm()
    }

    object Factory{

        /**
         * Returns null for a null coupon; otherwise every stored field is taken from it, and a
         * null enum-like field, code or name stays null here.
         */
        fun create(coupon: CouponModel?): Discount? {
            if(coupon == null){
                return null
            }else{
                val amount = coupon.discount.toMoney()
                val min = coupon.minSubtotal.toMoney()

                val discount = Discount()
                discount.name = coupon.name
                discount.code = coupon.code
                discount.discountType = coupon.discountType?.dbName
                discount.status = coupon.status?.dbName
                discount.discountScale = amount.scale
                discount.discountUnscaledValue = amount.unscaled
                discount.minSubtotalScale = min.scale
                discount.minSubtotalUnscaledValue = min.unscaled
                discount.creationDate = coupon.creationDate
                discount.expirationDate = coupon.expirationDate
                discount.launchDate = coupon.launchDate
                discount.usesLimit = coupon.usesLimit?.dbName
                discount.customerType = coupon.customerType?.dbName
                discount.orderCount = coupon.orderCount
                discount.codeInsensitive = discount.code?.let{ Transliterator.normalize(it) }
                discount.nameInsensitive = discount.name?.let{ Transliterator.normalize(it) }
                return discount
            }
        }
    }
}

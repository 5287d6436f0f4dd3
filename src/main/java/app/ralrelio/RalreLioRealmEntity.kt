/*
 * Turns a RalreLio cart into a Realm object that can be persisted, and deletes it together with
 * the objects it owns. The secondary constructor copies the scalar fields and replaces null
 * numbers and flags with zero or false. It joins the two maps into strings through KeyValueCodec
 * and wraps each nested value in its own Realm entity. After the text fields are set, it stores
 * Transliterator.normalize results of five of them in private fields. deleteCascadeFromRealm
 * removes those owned nested entities before the row itself.
 */
package app.ralrelio

import app.prilera.RalreLio
import app.storage.CascadeDeletion
import app.storage.contract.CascadeDeletable
import app.util2.KeyValueCodec
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.util.Date
import transliteration.Transliterator

/**
 * This is entity for storing in realm
 */
@Suppress("unused")
open class RalreLioRealmEntity() : RealmObject(), CascadeDeletable
{

	// cartId is the Realm primary key, so two stored entities cannot share a cartId. The
	// empty-string default is overwritten by the constructor.
	@PrimaryKey
	var cartId: String? = ""
	var subtotal: Double = 0.0
	var usdTotal: Double = 0.0
	var total: Double = 0.0
	var totalWithoutTax: Double = 0.0
	var email: String? = null
	var paymentMethod: String? = null
	var paymentModule: String? = null
	var tax: Double = 0.0
	var customerTaxExempt: Boolean = false
	var customerTaxId: String? = null
	var customerTaxIdValid: Boolean = false
	var reversedTaxApplied: Boolean = false
	var ipAddress: String? = null
	var refererUrl: String? = null
	var globalReferer: String? = null
	var couponDiscount: Double = 0.0
	var volumeDiscount: Double = 0.0
	var discount: Double = 0.0
	var membershipBasedDiscount: Double = 0.0
	var totalAndMembershipBasedDiscount: Double = 0.0
	var customerId: Long = 0L
	var customerGroupId: Long? = null
	var customerGroup: String? = null
	var items: RealmList<OrderItemRealmEntity> = RealmList()
	var discountInfo: RealmList<OrderDiscountInfoRealmEntity> = RealmList()
	// Defaults to Date(0), and the constructor uses the same value when the cart has no
	// createDate, so the field is non-null right after construction.
	var createDate: Date? = Date(0)
	var updateDate: Date? = null
	var createTimestamp: Long = 0L
	var updateTimestamp: Long = 0L
	var additionalInfo: String? = null
	var paymentParams: String? = null
	var paymentMessage: String? = null
	var orderComments: String? = null
	var customSurcharges: RealmList<CartItem> = RealmList()
	var recoveredOrderId: Long? = 0L
	var recoveredPublicUid: String? = null
	var recoveryEmailSentTimestamp: String? = null
	var trackingNumber: String? = null
	var externalTransactionId: String? = null
	var affiliateId: String? = null
	var hidden: Boolean = false
	var creditCardStatus: CreditCardStatusRealmEntity? = null
	var billingPerson: AddressRecord? = null
	var shippingPerson: AddressRecord? = null
	var shippingOption: ShippingOption? = null
	var handlingFeeInfo: Surcharge? = null
	var privateAdminNotes: String? = null
	var couponDescription: Discount? = null
	
	// Transliterated copies of the text fields, filled in from the cart
	@Index
	private var decryptedEmail: String? = null
	private var decryptedTrackingNumber: String? = null
	private var decryptedAdditionalInfo: String? = null
	private var decryptedPaymentMessage: String? = null
	private var decryptedOrderComments: String? = null
	
	// Requires a non-null cart, because the !! on the first line throws NullPointerException
	// otherwise. The no-arg constructor, which Realm needs, runs first and sets the defaults.
	constructor(ralreLio: RalreLio?) : this()
	{
		this.cartId = ralreLio!!.cartId
		this.subtotal = ralreLio.subtotal ?: 0.0
		this.usdTotal = ralreLio.usdTotal ?: 0.0
		this.total = ralreLio.total ?: 0.0
		this.totalWithoutTax = ralreLio.totalWithoutTax ?: 0.0
		this.email = ralreLio.email
		this.paymentMethod = ralreLio.paymentMethod
		this.paymentModule = ralreLio.paymentModule
		this.tax = ralreLio.tax ?: 0.0
		this.customerTaxExempt = ralreLio.customerTaxExempt ?: false
		this.customerTaxId = ralreLio.customerTaxId
		this.customerTaxIdValid = ralreLio.customerTaxIdValid ?: false
		this.reversedTaxApplied = ralreLio.reversedTaxApplied ?: false
		this.ipAddress = ralreLio.ipAddress
		this.refererUrl = ralreLio.refererUrl
		this.globalReferer = ralreLio.globalReferer
		this.couponDiscount = ralreLio.couponDiscount ?: 0.0
		this.volumeDiscount = ralreLio.volumeDiscount ?: 0.0
		this.discount = ralreLio.discount ?: 0.0
		this.membershipBasedDiscount = ralreLio.membershipBasedDiscount ?: 0.0
		this.totalAndMembershipBasedDiscount = ralreLio.totalAndMembershipBasedDiscount ?: 0.0
		this.customerId = ralreLio.customerId ?: 0L
		this.customerGroupId = ralreLio.customerGroupId
		this.customerGroup = ralreLio.customerGroup
		this.createDate = ralreLio.createDate ?: Date(0)
		this.updateDate = ralreLio.updateDate
		this.createTimestamp = ralreLio.createTimestamp ?: 0L
		this.updateTimestamp = ralreLio.updateTimestamp ?: 0L
		
		// Map fields are kept in String columns, so each map is stored as the single string that
		// KeyValueCodec.joinMap returns.
		this.additionalInfo = KeyValueCodec.joinMap(ralreLio.additionalInfo)
		this.paymentParams = KeyValueCodec.joinMap(ralreLio.paymentParams)
		
		this.paymentMessage = ralreLio.paymentMessage
		this.orderComments = ralreLio.orderComments
		this.recoveredOrderId = ralreLio.recoveredOrderId
		this.recoveredPublicUid = ralreLio.recoveredPublicUid
		this.recoveryEmailSentTimestamp = ralreLio.recoveryEmailSentTimestamp
		this.trackingNumber = ralreLio.trackingNumber
		this.externalTransactionId = ralreLio.externalTransactionId
		this.affiliateId = ralreLio.affiliateId
		this.hidden = ralreLio.hidden ?: false
		// Each conversion builds a fresh CreditCardStatusRealmEntity, so this entity owns it and
		// cascade deletion can remove it. A null status leaves the field null.
		this.creditCardStatus = ralreLio.creditCardStatus?.let { status ->
			CreditCardStatusRealmEntity().apply {
				avsMessage = status.avsMessage
				cvvMessage = status.cvvMessage
			}
		}
		this.billingPerson = ralreLio.billingPerson?.let { AddressRecord(it) }
		this.shippingPerson = ralreLio.shippingPerson?.let { AddressRecord(it) }
		this.shippingOption = ShippingOption.ShippingOptionMapper.from(ralreLio.shippingOption)
		this.handlingFeeInfo = ralreLio.handlingFee?.let { Surcharge(it) }
		this.privateAdminNotes = ralreLio.privateAdminNotes

		// Both ralreLio.items and its inner items list must be non-null. If either is null, the
		// safe-call chain yields null and the !! throws. Each element becomes an
		// OrderItemRealmEntity, in the same order.
		this.items.addAll(ralreLio.items?.items?.map { OrderItemRealmEntity(it) }!!.toMutableList())
		// Unlike items, a missing discount list is allowed and just leaves discountInfo empty.
		if (ralreLio.discountInfo?.discounts != null)
		{
			this.discountInfo.addAll(ralreLio.discountInfo!!.discounts!!.map { OrderDiscountInfoRealmEntity(it) })
		}
		this.couponDescription = Discount.Factory.create(ralreLio.discountCoupon)
		// These copies read fields that were assigned above, so these lines must stay after those
		// assignments. additionalInfo here is the joined string, not the map. A null source leaves
		// its copy null.
		decryptedEmail = email?.let { Transliterator.normalize(it) }
		decryptedTrackingNumber = trackingNumber?.let { Transliterator.normalize(it) }
		decryptedAdditionalInfo = additionalInfo?.let { Transliterator.normalize(it) }
		decryptedPaymentMessage = paymentMessage?.let { Transliterator.normalize(it) }
		decryptedOrderComments = orderComments?.let { Transliterator.normalize(it) }
		// Optional as well: null leaves the list empty, and otherwise each surcharge is wrapped as
		// a CartItem.
		if (ralreLio.customSurcharges != null)
		{
			customSurcharges.addAll(ralreLio.customSurcharges!!.map { CartItem(it) })
		}
	}
	
	// Children are deleted before deleteFromRealm, because once this object is deleted its fields
	// can no longer be read to find them.
	final override fun deleteCascadeFromRealm()
	{
		CascadeDeletion.deleteObjects(creditCardStatus, billingPerson, shippingPerson, shippingOption, handlingFeeInfo, couponDescription)
		CascadeDeletion.deleteLists(items, discountInfo, customSurcharges)
		deleteFromRealm()
	}
	
	// Only cartId is printed, so the customer and payment fields do not appear in the string.
	final override fun toString(): String
	{
		return "RalreLioRealmEntity(cartId='$cartId')"
	}
}

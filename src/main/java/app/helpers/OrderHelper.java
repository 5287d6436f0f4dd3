/*
 * Static helpers for order data, thread checks and view accessibility. The main path is
 * toOrderData, which turns a stored order entity into a plain RalreLio. It copies scalar fields
 * directly, decodes serialized maps with KeyValueCodec, and maps each nested list or optional
 * object to its plain type. Smaller helpers handle a campaign URL store guarded by its own lock,
 * null and state checks that throw, main-thread detection, and a no-op shutdown whose status
 * always reports shut down.
 */
package app.helpers;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.biometric.i0_2;

import app.ralrelio.RalreLioRealmEntity;
import app.ralrelio.CreditCardStatusRealmEntity;
import app.ralrelio.Discount;
import app.ralrelio.CartItem;
import app.ralrelio.OrderItemRealmEntity;
import app.ralrelio.ShippingOption;
import app.ralrelio.Surcharge;
import app.ralrelio.OrderDiscountInfoRealmEntity;
import app.prilera.RalreLio;
import app.prilera.ItemsTaxesList;
import app.campaign.CampaignLinks;
import app.converters.ConfigProvider;
import app.converters.DataMappers;
import app.coupon3.CouponModel;
import app.dialog2.AccessibilityTextDelegate;
import app.lifecycle.Shutdownable;
import app.order4.CreditCardStatus;
import app.order4.CustomSurcharge;
import app.order4.DiscountInfo;
import app.order4.DiscountSummary;
import app.order4.HandlingFeeInfo;
import app.product.model.ModelMappers;
import app.product.model.ProductAttribute;
import app.util2.KeyValueCodec;
import mapping.PersonInfoMappers;

import com.ecwid.android.data.orders.objects.PersonInfo;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OrderHelper implements Shutdownable, ConfigProvider {
	/**
	 * Not assigned anywhere in this class, so it stays null until other code sets it.
	 */
	public static AppBridge helper;
	
	public static final OrderHelper cachedInstance = new OrderHelper();
	public static final OrderHelper pooledInstance = new OrderHelper();
	public static final OrderHelper sharedInstance = new OrderHelper();
	public static boolean isMainThread() {
		// Compares threads rather than loopers, so it also works on threads that never prepared a
		// looper.
		return Looper.getMainLooper().getThread() == Thread.currentThread();
	}
	
	public static void checkNotNull(Object value, String message) {
		if (value == null) {
			throw new NullPointerException(message);
		}
	}
	
	public static final void setAccessibilityText(TextView textView, CharSequence charSequence) {
		// Passing null removes any delegate set earlier and restores the view's default
		// accessibility behaviour.
		textView.setAccessibilityDelegate(charSequence != null ? new AccessibilityTextDelegate(charSequence) : null);
	}
	
	public static final ProductAttribute toAttribute(app.model.ProductAttribute productAttribute) {
		// Every field is copied one to one. Only the translated name and value maps go through
		// DataMappers.toStringMap, to match the target type.
		return new ProductAttribute(productAttribute.getAttributeId(), productAttribute.getName(), DataMappers.toStringMap(productAttribute.getNameTranslated()), productAttribute.getValue(), DataMappers.toStringMap(productAttribute.getValueTranslated()), productAttribute.getType(), productAttribute.getShow());
	}
	
	/**
	 * Copies the entity field by field into a plain RalreLio; nullable single values such as
	 * card status, coupon, shipping option and handling fee stay null when absent.
	 */
	public static final RalreLio toOrderData(RalreLioRealmEntity ralreLioModel) {
		List list;
		DiscountSummary discountInfo;
		String uid = ralreLioModel.getCartId();
		Double subtotal = ralreLioModel.getSubtotal();
		Double total = ralreLioModel.getTotal();
		Double totalWithoutTax = ralreLioModel.getTotalWithoutTax();
		String email = ralreLioModel.getEmail();
		String paymentMethod = ralreLioModel.getPaymentMethod();
		String pm_code = ralreLioModel.getPaymentModule();
		Double taxes = ralreLioModel.getTax();
		Boolean isCustomerTaxExempt = ralreLioModel.getCustomerTaxExempt();
		String customerTaxId = ralreLioModel.getCustomerTaxId();
		Boolean isCustomerTaxIdValid = ralreLioModel.getCustomerTaxIdValid();
		Boolean isReversedTaxApplied = ralreLioModel.getReversedTaxApplied();
		String ipAddress = ralreLioModel.getIpAddress();
		String refererUrl = ralreLioModel.getRefererUrl();
		String orderComments = ralreLioModel.getOrderComments();
		Double couponDiscount = ralreLioModel.getCouponDiscount();
		Double volumeDiscount = ralreLioModel.getVolumeDiscount();
		Double discount = ralreLioModel.getDiscount();
		Double membershipBasedDiscount = ralreLioModel.getMembershipBasedDiscount();
		Double totalAndMembershipBasedDiscount = ralreLioModel.getTotalAndMembershipBasedDiscount();
		Long customerId = ralreLioModel.getCustomerId();
		Boolean isHiddenRemoved = ralreLioModel.getHidden();
		Double usdTotal = ralreLioModel.getUsdTotal();
		String globalReferer = ralreLioModel.getGlobalReferer();
		Date createDate = ralreLioModel.getCreateDate();
		Date updateDate = ralreLioModel.getUpdateDate();
		Long createTimestamp = ralreLioModel.getCreateTimestamp();
		Long updateTimestamp = ralreLioModel.getUpdateTimestamp();
		Long customerGroupId = ralreLioModel.getCustomerGroupId();
		String customerGroup = ralreLioModel.getCustomerGroup();
		// Payment params and additional info are stored as single encoded values and decoded into
		// fresh HashMaps on every conversion.
		HashMap params = KeyValueCodec.parseMap(ralreLioModel.getPaymentParams());
		HashMap additionalInfo = KeyValueCodec.parseMap(ralreLioModel.getAdditionalInfo());
		String trackingNumber = ralreLioModel.getTrackingNumber();
		String externalTransactionId = ralreLioModel.getExternalTransactionId();
		String affiliateId = ralreLioModel.getAffiliateId();
		CreditCardStatusRealmEntity creditCardStatus = ralreLioModel.getCreditCardStatus();
		// Only the AVS and CVV messages are carried over from the stored card status.
		CreditCardStatus orderCreditCardStatus = creditCardStatus != null ? new CreditCardStatus(creditCardStatus.getAvsMessage(), creditCardStatus.getCvvMessage()) : null;
		String paymentMessage = ralreLioModel.getPaymentMessage();
		Long recoveredOrderId = ralreLioModel.getRecoveredOrderId();
		String recoveredPublicUid = ralreLioModel.getRecoveredPublicUid();
		String recoveredEmailSentTimestamp = ralreLioModel.getRecoveryEmailSentTimestamp();
		String privateAdminNotes = ralreLioModel.getPrivateAdminNotes();
		RealmList<OrderItemRealmEntity> items = ralreLioModel.getItems();
		// An empty item list returns the shared empty list without allocating. Otherwise each item
		// is mapped in order through ModelMappers.toOrderProduct. The sizing helper uses the
		// list's own size as capacity, since RealmList is a Collection; 10 is only the fallback
		// for a plain Iterable.
		if (items.isEmpty()) {
			list = CollectionsKt.emptyList();
		} else {
			ArrayList orderProducts = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
			for (OrderItemRealmEntity orderItem : items) {
				orderProducts.add(ModelMappers.toOrderProduct(orderItem));
			}
			list = orderProducts.isEmpty() ? CollectionsKt.emptyList() : CollectionsKt.toList(orderProducts);
		}
		// Items are always wrapped in ItemsTaxesList, even when empty, so the result never holds a
		// null item list.
		ItemsTaxesList itemsTaxesList = new ItemsTaxesList(list);
		RealmList<OrderDiscountInfoRealmEntity> discountRows = ralreLioModel.getDiscountInfo();
		if (discountRows.isEmpty()) {
			discountInfo = new DiscountSummary(CollectionsKt.emptyList());
		} else {
			ArrayList discounts = new ArrayList(CollectionsKt.collectionSizeOrDefault(discountRows, 10));
			for (OrderDiscountInfoRealmEntity discountSummary : discountRows) {
				// Value and order total are boxed here, so the stored rows return primitive
				// doubles; an unset value becomes 0.0, never null.
				discounts.add(new DiscountInfo(Double.valueOf(discountSummary.getValue()), discountSummary.getType(), discountSummary.getBase(), Double.valueOf(discountSummary.getOrderTotal()), discountSummary.getDescription()));
			}
			// A DiscountSummary is always created, holding an empty list when there are no
			// discount rows.
			discountInfo = discounts.isEmpty() ? new DiscountSummary(CollectionsKt.emptyList()) : new DiscountSummary(new ArrayList(discounts));
		}
		Discount couponDescription = ralreLioModel.getCouponDescription();
		// Coupon, billing person, shipping person, shipping option and handling fee each stay null
		// when the entity has none. Each is mapped only when present.
		CouponModel coupon = couponDescription != null ? ModelMappers.toCouponFromResponse(couponDescription) : null;
		PersonInfo billingPerson = ralreLioModel.getBillingPerson() != null ? PersonInfoMappers.mapPersonInfo(ralreLioModel.getBillingPerson()) : null;
		PersonInfo shippingPerson = ralreLioModel.getShippingPerson() != null ? PersonInfoMappers.mapPersonInfo(ralreLioModel.getShippingPerson()) : null;
		ShippingOption shippingOption = ralreLioModel.getShippingOption();
		app.order4.ShippingOption orderShippingOption = shippingOption != null ? new app.order4.ShippingOption(shippingOption.getShippingMethodName(), shippingOption.getShippingRate(), shippingOption.getEstimatedTransitTime(), shippingOption.getShippingCarrierName(), shippingOption.getPickup(), shippingOption.getPickupInstruction(), shippingOption.getFulfillmentType()) : null;
		Surcharge handlingFee = ralreLioModel.getHandlingFeeInfo();
		HandlingFeeInfo handlingFeeInfo = handlingFee != null ? new HandlingFeeInfo(handlingFee.getName(), handlingFee.getValue(), handlingFee.getDescription()) : null;
		RealmList<CartItem> customSurcharges = ralreLioModel.getCustomSurcharges();
		// Unlike items and discounts, surcharges have no empty shortcut; an empty RealmList yields
		// an empty ArrayList.
		ArrayList<CustomSurcharge> surcharges = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(customSurcharges, 10));
		for (CartItem surcharge : customSurcharges) {
			surcharges.add(new CustomSurcharge(surcharge.getId(), surcharge.getValue(), surcharge.getType(), surcharge.getTotal(), surcharge.getDescription(), surcharge.getDescriptionTranslated(), surcharge.getTaxable()));
		}
		return new RalreLio(uid, subtotal, total, totalWithoutTax, email, paymentMethod, pm_code, taxes, isCustomerTaxExempt, customerTaxId, isCustomerTaxIdValid, isReversedTaxApplied, ipAddress, refererUrl, orderComments, couponDiscount, volumeDiscount, discount, membershipBasedDiscount, totalAndMembershipBasedDiscount, customerId, isHiddenRemoved, usdTotal, globalReferer, createDate, updateDate, createTimestamp, updateTimestamp, customerGroupId, customerGroup, params, additionalInfo, trackingNumber, externalTransactionId, affiliateId, orderCreditCardStatus, paymentMessage, recoveredOrderId, recoveredPublicUid, recoveredEmailSentTimestamp, privateAdminNotes, itemsTaxesList, discountInfo, coupon, billingPerson, shippingPerson, orderShippingOption, handlingFeeInfo, surcharges);
	}
	
	public void saveValue(String campaignUrl) {
		CampaignLinks.UtmStore utmStore = CampaignLinks.utmStore;
		// The key write and the params reset happen in one section under the store's lock. apply()
		// updates the in-memory preferences at once and writes to disk in the background.
		synchronized (utmStore.getLock()) {
			SharedPreferences.Editor editor = utmStore.getPrefs().edit();
			editor.putString(utmStore.getCampaignUrlKey(), campaignUrl);
			editor.apply();
			utmStore.setParams(null);
		}
	}
	
	public static void requireSet(Class cls, Object value) {
		if (value == null) {
			// getCanonicalName() returns null for anonymous and local classes, and the message
			// then reads "null must be set".
			throw new IllegalStateException(cls.getCanonicalName() + " must be set");
		}
	}
	
	public static void assertMainThread() {
		// Passes the failure message together with the current main-thread result from
		// isMainThread().
		i0_2.i("Not in application's main thread", isMainThread());
	}
	
	@Override
	public boolean isShutdown() {
		// Always reports shut down, and shutdown() does nothing, so calling shutdown changes no
		// state.
		return true;
	}
	
	@Override
	public void shutdown() {
	}
}

/*
 * Converts a stored Realm order entity into the Order domain model. It maps each nested record to
 * its domain type, or to null when absent, and each RealmList element by element into a presized
 * ArrayList. A second helper runs a supplier on the RxJava computation scheduler and delivers its
 * result, or its error, on the Android main thread. The class also holds two fixed 15-entry string
 * tables, a 64-byte table, two singleton instances and a small counter-successor function. None of
 * these static members depend on each other or share mutable state.
 */
package app.converters;


import com.ecwid.android.data.orders.objects.PersonInfo;
import com.ecwid.android.data.orders.objects.status.FulfillmentStatus;
import com.ecwid.android.data.orders.objects.status.PaymentStatus;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

import belririo.ConsumerAdapter;
import belririo.FunctionCallable;
import app.ralrelio.AddressRecord;
import app.ralrelio.CartItem;
import app.ralrelio.CreditCardStatusRealmEntity;
import app.ralrelio.CustomField;
import app.ralrelio.Discount;
import app.ralrelio.IdentifiedRecord;
import app.ralrelio.LineTotal;
import app.ralrelio.OrderItemRealmEntity;
import app.ralrelio.Surcharge;
import app.ralrelio.OrderDiscountInfoRealmEntity;
import app.coupon3.CouponModel;
import app.model3.OrderRealmEntity;
import app.order4.CreditCardStatus;
import app.order4.CustomSurcharge;
import app.order4.DiscountInfo;
import app.order4.HandlingFeeInfo;
import app.order4.Order;
import app.order4.OrderExtraField;
import app.order4.OrderFieldSection;
import app.order4.ShippingOption;
import app.order4.Shipments;
import app.order4.TaxOnShipping;
import app.order5.OrderItem;
import app.product.model.ModelMappers;
import app.product.repository.FunctionConsumer;
import app.util2.EnumLookup;
import app.util2.KeyValueCodec;
import app.util2.UnitFunction;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import mapping.PersonInfoMappers;

import tasks.TaskContinuation;

/**
 * Holds static order-mapping helpers, and also serves as a ConfigProvider and a TaskContinuation.
 * (Its referral-parameter helpers were Branch code the shrinker merged in: MergedLibraryCode.java.)
 */
public final class EventParams implements ConfigProvider , TaskContinuation {

    /**
     * The class has no instance fields, so every instance behaves the same. This object can be
     * passed wherever a ConfigProvider or TaskContinuation is expected.
     */
    public static final EventParams INSTANCE= new EventParams();

    /**
     * Fifteen fixed user-property names. The array reference is final, but its elements can still
     * be overwritten by any code that can reach this public field.
     */
    public static final String[] RESERVED_USER_PROPERTIES  = new String[]
                                            {"firebase_last_notification",
                                             "first_open_time",
                                             "first_visit_time",
                                             "last_deep_link_referrer",
                                             "user_id",
                                             "last_advertising_id_reset",
                                             "first_open_after_install",
                                             "lifetime_user_engagement",
                                             "session_user_engagement",
                                             "non_personalized_ads",
                                             "ga_session_number",
                                             "ga_session_id",
                                             "last_gclid",
                                             "session_number",
                                             "session_id"};

    /**
     * Also 15 entries, but not all distinct: "_sno" sits at indices 10 and 13, and "_sid" at 11
     * and 14. A search by value returns the first index and cannot tell the two positions apart.
     */
    public static final String[] RESERVED_PARAM_PREFIXES = new String[]{"_ln",
                                             "_fot",
                                             "_fvt",
                                             "_ldl",
                                             "_id",
                                             "_lair",
                                             "_fi",
                                             "_lte",
                                             "_se",
                                             "_npa",
                                             "_sno",
                                             "_sid",
                                             "_lgclid",
                                             "_sno",
                                             "_sid"};

    /**
     * Created holding 64 zero bytes. Final fixes only the array reference, so any code with access
     * can change its contents, and every user of the class sees those changes.
     */
    public static final byte[] BYTE_TABLE  = new byte[64];

    /**
     * A separate object from INSTANCE. The two behave the same, but an identity comparison between
     * them is false.
     */
    public final static EventParams SHARED_INSTANCE = new EventParams();

    /**
     * Builds an Order by reading every field of the entity into locals and then passing them to
     * one positional constructor. Optional nested records, such as the credit-card status, billing
     * and shipping persons, shipping option, handling fee and coupon, become domain objects, or
     * null when the entity field is null. The entity itself, its id and each of its RealmLists
     * must be non-null, because they are dereferenced or iterated without checks. Item order in
     * every list is kept.
     */
    public static final Order toOrder(OrderRealmEntity o)
    {

        String         id                             = o.getId();
        long           orderNumber                    = o.getOrderNumber();
        String         vendorOrderNumber              = o.getVendorOrderNumber();
        String         publicUid                      = o.getPublicUid();
        double         subtotal                       = o.getSubtotal();
        double         usdTotal                       = o.getUsdTotal();
        double         total                          = o.getTotal();
        double         totalWithoutTax                = o.getTotalWithoutTax();

        String         email                          = o.getEmail();
        String         paymentMethod                  = o.getPaymentMethod();
        String         paymentModule                  = o.getPaymentModule();
        // The stored payment params are turned from their stored form into a HashMap by
        // KeyValueCodec.parseMap before being handed to the Order.
        HashMap        paymentParams                  = KeyValueCodec.parseMap(o.getPaymentParams());

        // The stored statuses are looked up by their realm (display) names.
        PaymentStatus  paymentStatus                  = PaymentStatus.PaymentStatusLookup.findStatus(o.getPaymentStatus(), PaymentStatus.PaymentStatusLookup.getDisplayNames());
        FulfillmentStatus fulfillmentStatus           = FulfillmentStatus.FulfillmentStatusLookup.findByValue(o.getFulfillmentStatus(), FulfillmentStatus.FulfillmentStatusLookup.getDisplayNames());

        double         tax                            = o.getTax();
        String         ipAddress                      = o.getIpAddress();
        String         refererUrl                     = o.getRefererUrl();
        String         globalReferer                  = o.getGlobalReferer();
        double         couponDiscount                 = o.getCouponDiscount();

        double         volumeDiscount                 = o.getVolumeDiscount();
        double         discount                       = o.getDiscount();
        double         membershipBasedDiscount        = o.getMembershipBasedDiscount();
        double         totalAndMembershipBasedDiscount= o.getTotalAndMembershipBasedDiscount();

        long           customerId                     = o.getCustomerId();
        String         customerGroup                  = o.getCustomerGroup();

        Date           createDate                     = o.getCreateDate();
        Date           updateDate                     = o.getUpdateDate();
        long           createTimestamp                = o.getCreateTimestamp();
        long           updateTimestamp                = o.getUpdateTimestamp();
        Date           deletionDate                   = o.getDeletionDate();
        String         orderComments                  = o.getOrderComments();
        String         trackingNumber                 = o.getTrackingNumber();
        String         externalTransactionId          = o.getExternalTransactionId();
        String         externalTransactionUrl         = o.getExternalTransactionUrl();
        String         affiliateId                    = o.getAffiliateId();
        boolean       hidden                         = o.getHidden();

        CreditCardStatusRealmEntity creditCardStatusRealmEntity;
        // The assignment inside the condition fetches the nested entity once and reuses it in the
        // true branch. Only the AVS and CVV messages are carried over.
        CreditCardStatus creditCardStatus            =
                                (
                                  (creditCardStatusRealmEntity   = o.getCreditCardStatus())!= null ?

                                    new CreditCardStatus( creditCardStatusRealmEntity.getAvsMessage(),
                                                          creditCardStatusRealmEntity.getCvvMessage())
                                  :
                                          null
                                );

        // Billing and shipping persons use the same mapper, PersonInfoMappers.mapPersonInfo. An
        // absent record gives a null PersonInfo, not an empty one.
        AddressRecord billingPerson                   = o.getBillingPerson();
        PersonInfo billingInfo                        =
                                (
                                    billingPerson != null ?

                                            PersonInfoMappers.mapPersonInfo(billingPerson)
                                        :
                                            null
                                );
        AddressRecord shippingPerson                   = o.getShippingPerson();
        PersonInfo shippingInfo                        =
                                (
                                    shippingPerson != null ?

                                    PersonInfoMappers.mapPersonInfo(shippingPerson)
                                :
                                    null
                                );

        // The Realm type is written fully qualified because the domain ShippingOption is imported
        // under the same simple name. Seven fields are copied in the domain constructor's
        // parameter order.
        app.ralrelio.ShippingOption shippingOptionR;
        app.order4.ShippingOption        shippingOption =
                                (
                                     (shippingOptionR = o.getShippingOption())  != null  ?
                                         new ShippingOption( shippingOptionR.getShippingMethodName()  ,
                                                             shippingOptionR.getShippingRate()        ,
                                                             shippingOptionR.getEstimatedTransitTime(),
                                                             shippingOptionR.getShippingCarrierName() ,
                                                             shippingOptionR.getPickup()              ,
                                                             shippingOptionR.getPickupInstruction()   ,
                                                             shippingOptionR.getFulfillmentType()
                                                            )
                                     :
                                     null
                                );


        HandlingFeeInfo handlingFeeInfo;
        // A missing handling fee gives a null HandlingFeeInfo. Otherwise its name, value and
        // description are copied.
        Surcharge handlingFeeInfoR                     =  o.getHandlingFeeInfo();
        if(handlingFeeInfoR                          != null)
            handlingFeeInfo = new HandlingFeeInfo(
                                                     handlingFeeInfoR.getName() ,
                                                     handlingFeeInfoR.getValue(),
                                                     handlingFeeInfoR.getDescription()
                                                 );
        else  handlingFeeInfo                          = null;

        String privateAdminNotes                       = o.getPrivateAdminNotes();

        RealmList<OrderItemRealmEntity> items          = o.getItems();
        // collectionSizeOrDefault returns the size of anything that is a Collection, and a
        // RealmList is one, so the list is presized to the exact count. For example, 3 items give
        // an initial capacity of 3. The default of 10 is used only for non-Collection iterables.
        ArrayList<OrderItem> orderProducts             = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        // Each order item is converted by ModelMappers.toOrderProduct, one at a time and in stored
        // order.
        for (OrderItemRealmEntity item : items)
            orderProducts.add(ModelMappers.toOrderProduct(item));

        // Each discount record becomes a DiscountInfo from its value, type, base, order total and
        // description.
        RealmList<OrderDiscountInfoRealmEntity> discountInfoList              = o.getDiscountInfo();
        ArrayList<DiscountInfo> discountInfos            = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(discountInfoList, 10));
        for (OrderDiscountInfoRealmEntity discountInfo : discountInfoList)
            discountInfos.add(new DiscountInfo(
                                                                                discountInfo.getValue()       ,
                                                                                discountInfo.getType()        ,
                                                                                discountInfo.getBase()        ,
                                                                                discountInfo.getOrderTotal()  ,
                                                                                discountInfo.getDescription()
                                                                                               ));

        // The coupon is converted only when present, through ModelMappers.toCouponFromResponse.
        // Otherwise the Order gets a null coupon.
        Discount couponDescription                       = o.getCouponDescription();
        CouponModel discountCouponInfo                   =
                                                     (
                                                        couponDescription != null
                                                        ?
                                                         ModelMappers.toCouponFromResponse(couponDescription)
                                                        :
                                                        null
                                                     );

        // Boxed Boolean and Date values are copied unchanged, so a null in the entity stays null
        // in the Order.
        Boolean colaSendInvoiceToCustomer                = o.getColaSendInvoiceToCustomer();
        Date pickUpTime                                  = o.getPickUpTime();

        // Tax-on-shipping lines keep their name, value and total, in stored order.
        RealmList<LineTotal> taxesOnShippingList         = o.getTaxesOnShipping();
        ArrayList<TaxOnShipping> taxesOnShipping         = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taxesOnShippingList, 10));
        for (LineTotal lineTotal : taxesOnShippingList)
            taxesOnShipping.add(new TaxOnShipping(

                                                                                    lineTotal.getName() ,
                                                                                    lineTotal.getValue(),
                                                                                    lineTotal.getTotal()
                                                                ));

        String refererId                                = o.getRefererId();
        Boolean disableAllCustomerNotifications         = o.getDisableAllCustomerNotifications();
        Boolean externalFulfillment                     = o.getExternalFulfillment();
        String  externalOrderId                         = o.getExternalOrderId();

        Date latestShipDate                             = o.getLatestShipDate();
        Date latestDeliveryDate                         = o.getLatestDeliveryDate();

        RealmList<CustomField> customFields                  = o.getOrderExtraFields();
        Set<String> fieldKeys                                = OrderExtraField.Companion.getSpecialFieldIds();
        ArrayList<OrderExtraField> orderExtraFields          = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(customFields, 10));
        // Each extra field's section is found by matching its stored section name against
        // OrderFieldSection's realm names, with ADDITIONAL_INFO passed to EnumLookup.find as the
        // fallback section. Id, title, value, customer input type and ordering are copied as they
        // are.
        for (CustomField customField : customFields)
            orderExtraFields.add(new OrderExtraField(

                                    customField.getId()                ,
                                    customField.getTitle()             ,
                                    customField.getValue()             ,
                                    EnumLookup.find(OrderFieldSection.Companion.getRealmNames(), customField.getSectionName(), OrderFieldSection.ADDITIONAL_INFO),
                                    customField.getCustomerInputType() ,
                                    customField.getOrderBy()

                ));

        // Each custom surcharge copies seven fields, including both the plain and translated
        // descriptions and the taxable flag.
        RealmList<CartItem> customSurchargeList          = o.getCustomSurcharges();
        ArrayList<CustomSurcharge> customSurcharges      = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(customSurchargeList, 10));
        for (CartItem cartItem : customSurchargeList)
            customSurcharges.add(new CustomSurcharge(
                                             cartItem.getId()                  ,
                                             cartItem.getValue()               ,
                                             cartItem.getType()                ,
                                                        cartItem.getTotal()       ,
                                             cartItem.getDescription()         ,
                                             cartItem.getDescriptionTranslated(),
                                             cartItem.getTaxable()
                ));



        // The numeric id given to Order is the String id's hashCode widened to long, so it always
        // fits in int range, and two different ids may share a value. For example, "a".hashCode()
        // is 97, which gives 97L.
        long id_                                        = o.getId().hashCode();

        // Gift-card amounts are boxed Doubles and are passed on even when null.
        Double giftCardRedemption                       = o.getGiftCardRedemption();
        Double totalBeforeGiftCardRedemption            = o.getTotalBeforeGiftCardRedemption();

        Boolean giftCardDoubleSpending                  = o.getGiftCardDoubleSpending();
        Boolean pricesIncludeTax                        = o.getPricesIncludeTax();

        // Each shipment keeps only its id and creation value.
        RealmList<IdentifiedRecord> shipmentList        = o.getShipments();
        ArrayList<Shipments> shipments                  = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shipmentList, 10));
        for (IdentifiedRecord shipment : shipmentList)
            shipments.add(new Shipments(shipment.getId(), shipment.getCreated()));

        boolean shouldReportUpdate                      = o.getNeedUpdate();

        // Arguments are positional and must follow the Order constructor's parameter order
        // exactly. Many neighbours share a type, such as runs of doubles, Strings and Dates, so
        // swapping two of them would still compile.
        return new Order(
                                   id                                 ,
                                   orderNumber                        ,
                                   vendorOrderNumber                  ,
                                   publicUid                          ,

                                   subtotal                           ,
                                   usdTotal                           ,
                                   total                              ,
                                   totalWithoutTax                    ,

                                   email                              ,
                                   paymentMethod                      ,
                                   paymentModule                      ,
                                   paymentParams                      ,
                                   paymentStatus                      ,
                                   fulfillmentStatus                  ,
                                   tax                                ,
                                   ipAddress                          ,
                                   refererUrl                         ,
                                   globalReferer                      ,

                                   couponDiscount                     ,
                                   volumeDiscount                     ,
                                   discount                           ,
                                   membershipBasedDiscount            ,
                                   totalAndMembershipBasedDiscount    ,

                                   customerId                         ,
                                   customerGroup                      ,

                                   createDate                         ,
                                   updateDate                         ,
                                   createTimestamp                    ,
                                   updateTimestamp                    ,
                                   deletionDate                       ,
                                   orderComments                      ,
                                   trackingNumber                     ,
                                   externalTransactionId              ,
                                   externalTransactionUrl             ,
                                   affiliateId                        ,
                                   hidden                             ,
                                   creditCardStatus                   ,
                                   billingInfo                        ,
                                   shippingInfo                       ,
                                   shippingOption                     ,
                                   handlingFeeInfo                    ,
                                   privateAdminNotes                  ,
                                   orderProducts                      ,
                                   discountInfos                      ,
                                   discountCouponInfo                 ,
                                   colaSendInvoiceToCustomer          ,
                                   pickUpTime                         ,
                                   taxesOnShipping                    ,
                                   refererId                          ,
                                   disableAllCustomerNotifications    ,
                                   externalFulfillment                ,
                                   externalOrderId                    ,
                                   latestShipDate                     ,
                                   latestDeliveryDate                 ,
                                   orderExtraFields                   ,
                                   giftCardRedemption                 ,
                                   totalBeforeGiftCardRedemption      ,
                                   giftCardDoubleSpending             ,
                                   customSurcharges                   ,
                                   shipments                          ,
                                                  id_                 ,
                                   pricesIncludeTax                   ,
                                   shouldReportUpdate

                            );
    }



    /**
     * Runs supplier on the computation scheduler and delivers its result to onConsume on the
     * Android main thread. It returns the Disposable so the caller can cancel delivery. flags is a
     * bitmask that overrides the passed arguments: bit 1 replaces onConsume with
     * UnitFunction.INSTANCE, and bit 2 forces the error handler to null. For example, flags 3
     * ignores both callbacks the caller passed, and flags 0 uses them as given.
     */
    public static Disposable subscribeAsync( Function1  onConsume, Function1 NotificationErrorHandler, Function0 supplier, int flags){

        Disposable disposable = null;

        // Tested with a bit mask, so the override applies even when other bits are set too.
        if((flags & 1) != 0)
            onConsume = UnitFunction.INSTANCE;

        if((flags & 2) != 0)
         NotificationErrorHandler = null;

        // With no error handler, the supplier is wrapped in FunctionCallable and the result goes
        // to a ConsumerAdapter. This subscribe call has no error callback, so under RxJava 2 a
        // failing supplier's error goes to the global RxJavaPlugins error handler.
        if(NotificationErrorHandler == null){

            disposable =

                    Single.fromCallable(new FunctionCallable(
                                                        1,
                                                                            supplier)  )
                                      .subscribeOn(Schedulers.computation())
                                      .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(new ConsumerAdapter(onConsume, 1));
        }
        else {
            // Copied into a local because the parameter is reassigned above, and a lambda may
            // capture only effectively final variables. supplier is never reassigned, so it can be
            // captured directly.
            Function1 errorHandler = NotificationErrorHandler;
            disposable =

                    Single.fromCallable(
                                                    ()  ->  {
                                                                // Runs on a computation thread because of
                                                                // subscribeOn. Whatever it throws becomes the
                                                                // Single's error.
                                                                return supplier.invoke();
                                                    }
                    )
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FunctionConsumer(2 ,
                                                                                onConsume ),
                                                                (given)     ->
                                                                {
                                                                        // Errors also pass through observeOn, so the handler
                                                                        // runs on the main thread, like the success
                                                                        // consumer.
                                                                        errorHandler
                                                                                .invoke(
                                                                                                given);
                                                                });
        }

        // Both branches assign disposable, so the initial null is never returned.
        return disposable;

   }

    /**
     * Returns code + 1 for inputs 0 through 13, and 0 for any other input, including 14 and
     * negatives. Repeated calls therefore cycle through 0 to 14: 13 gives 14, and 14 gives 0.
     */
    public static int nextCode(int code) {
        switch (code) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            case 12:
                return 13;
            case 13:
                return 14;
            default:
                return 0;
        }
    }
}

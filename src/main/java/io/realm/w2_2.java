/*
 * Declares the read and write accessors for an account and store settings record, using Realm's
 * realmGet$/realmSet$ naming so that each persisted field has one getter and one matching setter.
 * The fields fall into three groups: scalars (String, boolean, int, long, double, Date), lists
 * typed through h1_2, and single links to other entity types such as tax, shipping, checkout,
 * formats and feature-toggle settings. Primitive-typed fields can never report null. String, Date,
 * list and link fields can hold null. Fields that belong together are exposed as separate methods,
 * so an implementer or caller has to keep them consistent.
 */
package io.realm;

import app.model2.AbandonedSalesSettings;
import app.model2.CarrierAccountSettings;
import app.model2.CheckoutSettings;
import app.model2.ShippingMethod;
import app.model2.SupportedPaymentMethods;
import app.model2.TaxRule;
import app.model2.TaxZone;

import com.ecwid.android.accountsettings.storage.entity.FbMessengerSettingsRealmEntity;
import com.ecwid.android.accountsettings.storage.entity.FeatureTogglesRealmEntity;
import com.ecwid.android.accountsettings.storage.entity.FormatsAndUnitsRealmEntity;
import com.ecwid.android.accountsettings.storage.entity.RegistrationAnswersRealmEntity;

import java.util.Date;

/**
 * The getter and setter of a field always share one type, so a value read out can be written back
 * unchanged.
 */
public interface w2_2
{
  String realmGet$accountName();
  
  void realmSet$accountName(String paramString);
  
  String realmGet$accountNickName();
  
  void realmSet$accountNickName(String paramString);
  
  String realmGet$accountEmail();
  
  void realmSet$accountEmail(String paramString);
  
  String realmGet$companyName();
  
  void realmSet$companyName(String paramString);
  
  String realmGet$channelId();
  
  void realmSet$channelId(String paramString);
  
  /**
   * pricesIncludeTax is a primitive boolean, so it has no null state, and a caller cannot use it
   * to express an unknown value.
   */
  boolean realmGet$pricesIncludeTax();
  
  void realmSet$pricesIncludeTax(boolean paramBoolean);
  
  String realmGet$shippingOriginCountryCode();
  
  void realmSet$shippingOriginCountryCode(String paramString);
  
  String realmGet$shippingOriginStateOrProvinceCode();
  
  void realmSet$shippingOriginStateOrProvinceCode(String paramString);
  
  /**
   * Taxes and zones pass whole h1_2 lists in both directions, and there are no per-element add or
   * remove methods here, so element edits go through the returned h1_2 itself.
   */
  h1_2<TaxRule> realmGet$taxes();
  
  void realmSet$taxes(h1_2<TaxRule> paramRealmList);
  
  h1_2<TaxZone> realmGet$zones();
  
  void realmSet$zones(h1_2<TaxZone> paramRealmList);
  
  /**
   * countryCode, city, postalCode, street and stateOrProvinceCode form an address separate from
   * the shippingOrigin fields above, and the two are set independently.
   */
  String realmGet$countryCode();
  
  void realmSet$countryCode(String paramString);
  
  String realmGet$city();
  
  void realmSet$city(String paramString);
  
  String realmGet$postalCode();
  
  void realmSet$postalCode(String paramString);
  
  String realmGet$street();
  
  void realmSet$street(String paramString);
  
  String realmGet$stateOrProvinceCode();
  
  void realmSet$stateOrProvinceCode(String paramString);
  
  String realmGet$paymentMethod();
  
  void realmSet$paymentMethod(String paramString);
  
  /**
   * The charge amount is a primitive double and cannot be null, and this interface does not derive
   * the formatted string or the currency from it, so all three must be kept in step by whoever
   * writes them.
   */
  double realmGet$nextRecurringChargeAmount();
  
  void realmSet$nextRecurringChargeAmount(double paramDouble);
  
  String realmGet$nextRecurringChargeAmountFormatted();
  
  void realmSet$nextRecurringChargeAmountFormatted(String paramString);
  
  String realmGet$nextRecurringChargeCurrency();
  
  void realmSet$nextRecurringChargeCurrency(String paramString);
  
  Date realmGet$nextRecurringChargeDate();
  
  void realmSet$nextRecurringChargeDate(Date paramDate);
  
  String realmGet$storeName();
  
  void realmSet$storeName(String paramString);
  
  String realmGet$ecwidSubdomain();
  
  void realmSet$ecwidSubdomain(String paramString);
  
  String realmGet$customDomain();
  
  void realmSet$customDomain(String paramString);
  
  String realmGet$storeUrl();
  
  void realmSet$storeUrl(String paramString);
  
  String realmGet$raldaLix();
  
  void realmSet$raldaLix(String paramString);
  
  String realmGet$phone();
  
  void realmSet$phone(String paramString);
  
  String realmGet$email();
  
  void realmSet$email(String paramString);
  
  Date realmGet$registrationDate();
  
  void realmSet$registrationDate(Date paramDate);
  
  String realmGet$storeLogoUrl();
  
  void realmSet$storeLogoUrl(String paramString);
  
  String realmGet$invoiceLogoUrl();
  
  void realmSet$invoiceLogoUrl(String paramString);
  
  String realmGet$emailLogoUrl();
  
  void realmSet$emailLogoUrl(String paramString);
  
  h1_2<ShippingMethod> realmGet$shippingOptions();
  
  void realmSet$shippingOptions(h1_2<ShippingMethod> paramRealmList);
  
  h1_2<CheckoutSettings> realmGet$paymentOptions();
  
  void realmSet$paymentOptions(h1_2<CheckoutSettings> paramRealmList);
  
  String realmGet$storeId();
  
  void realmSet$storeId(String paramString);
  
  String realmGet$generatedUrl();
  
  void realmSet$generatedUrl(String paramString);
  
  /**
   * enabledLanguages holds plain Strings, and nothing here checks defaultLanguage against that
   * list.
   */
  h1_2<String> realmGet$enabledLanguages();
  
  void realmSet$enabledLanguages(h1_2<String> paramRealmList);
  
  String realmGet$defaultLanguage();
  
  void realmSet$defaultLanguage(String paramString);
  
  String realmGet$pricingPlanName();
  
  void realmSet$pricingPlanName(String paramString);
  
  String realmGet$pricingPlanId();
  
  void realmSet$pricingPlanId(String paramString);
  
  String realmGet$pricingPlanPeriod();
  
  void realmSet$pricingPlanPeriod(String paramString);
  
  String realmGet$googleAnalyticsId();
  
  void realmSet$googleAnalyticsId(String paramString);
  
  String realmGet$facebookPreferredLocale();
  
  void realmSet$facebookPreferredLocale(String paramString);
  
  String realmGet$customerNotificationFromEmail();
  
  void realmSet$customerNotificationFromEmail(String paramString);
  
  /**
   * availableFeatures, adminNotificationEmails and controlPanelPages are h1_2<String> lists of
   * plain values, not links to other entities.
   */
  h1_2<String> realmGet$availableFeatures();
  
  void realmSet$availableFeatures(h1_2<String> paramRealmList);
  
  boolean realmGet$googleRemarketingEnabled();
  
  void realmSet$googleRemarketingEnabled(boolean paramBoolean);
  
  h1_2<String> realmGet$adminNotificationEmails();
  
  void realmSet$adminNotificationEmails(h1_2<String> paramRealmList);
  
  String realmGet$orderCommentsCaption();
  
  void realmSet$orderCommentsCaption(String paramString);
  
  FormatsAndUnitsRealmEntity realmGet$formatsAndUnits();
  
  void realmSet$formatsAndUnits(FormatsAndUnitsRealmEntity paramFormatsAndUnitsRealmEntity);
  
  boolean realmGet$orderCommentsEnabled();
  
  void realmSet$orderCommentsEnabled(boolean paramBoolean);
  
  boolean realmGet$orderCommentsRequired();
  
  void realmSet$orderCommentsRequired(boolean paramBoolean);
  
  /**
   * The scale and the unscaled value are separate fields. Read as one decimal equal to unscaled ×
   * 10^-scale, unscaled 1250 with scale 2 gives 12.50, and changing only the scale to 1 would
   * silently turn the value into 125.0.
   */
  int realmGet$handlingFeeValueScale();
  
  void realmSet$handlingFeeValueScale(int paramInt);
  
  long realmGet$handlingFeeValueUnscaled();
  
  void realmSet$handlingFeeValueUnscaled(long paramLong);
  
  String realmGet$handlingFeeName();
  
  void realmSet$handlingFeeName(String paramString);
  
  String realmGet$handlingFeeDescription();
  
  void realmSet$handlingFeeDescription(String paramString);
  
  /**
   * inGracePeriod and willDowngradeAt are stored independently, so a true flag does not make
   * willDowngradeAt non-null.
   */
  boolean realmGet$inGracePeriod();
  
  void realmSet$inGracePeriod(boolean paramBoolean);
  
  Date realmGet$willDowngradeAt();
  
  void realmSet$willDowngradeAt(Date paramDate);
  
  boolean realmGet$hideOutOfStockProductsInStorefront();
  
  void realmSet$hideOutOfStockProductsInStorefront(boolean paramBoolean);
  
  boolean realmGet$internalBilling();
  
  void realmSet$internalBilling(boolean paramBoolean);
  
  boolean realmGet$billingPageAvailable();
  
  void realmSet$billingPageAvailable(boolean paramBoolean);
  
  boolean realmGet$automaticTaxEnabled();
  
  void realmSet$automaticTaxEnabled(boolean paramBoolean);
  
  boolean realmGet$trackStorefrontStats();
  
  void realmSet$trackStorefrontStats(boolean paramBoolean);
  
  /**
   * featureToggles, formatsAndUnits and the other entity-typed fields are single object
   * references, so a getter can return null when no linked object has been set.
   */
  FeatureTogglesRealmEntity realmGet$featureToggles();
  
  void realmSet$featureToggles(FeatureTogglesRealmEntity paramFeatureTogglesRealmEntity);
  
  String realmGet$businessRegistrationIDName();
  
  void realmSet$businessRegistrationIDName(String paramString);
  
  String realmGet$businessRegistrationIDValue();
  
  void realmSet$businessRegistrationIDValue(String paramString);
  
  CarrierAccountSettings realmGet$lightspeedPaymentsDetails();
  
  void realmSet$lightspeedPaymentsDetails(CarrierAccountSettings paramCarrierAccountSettings);
  
  boolean realmGet$closed();
  
  void realmSet$closed(boolean paramBoolean);
  
  boolean realmGet$googlePlaySubscriptionsAvailable();
  
  void realmSet$googlePlaySubscriptionsAvailable(boolean paramBoolean);
  
  SupportedPaymentMethods realmGet$recurringSubscriptionsSettings();
  
  void realmSet$recurringSubscriptionsSettings(SupportedPaymentMethods paramSupportedPaymentMethods);
  
  boolean realmGet$instantSiteAvailable();
  
  void realmSet$instantSiteAvailable(boolean paramBoolean);
  
  h1_2<String> realmGet$controlPanelPages();
  
  void realmSet$controlPanelPages(h1_2<String> paramRealmList);
  
  AbandonedSalesSettings realmGet$abandonedSales();
  
  void realmSet$abandonedSales(AbandonedSalesSettings paramAbandonedSalesSettings);
  
  RegistrationAnswersRealmEntity realmGet$registrationAnswers();
  
  void realmSet$registrationAnswers(RegistrationAnswersRealmEntity paramRegistrationAnswersRealmEntity);
  
  /**
   * A new persisted field needs its own getter and setter pair added in the same
   * realmGet$/realmSet$ form.
   */
  FbMessengerSettingsRealmEntity realmGet$fbMessengerSettings();
  
  void realmSet$fbMessengerSettings(FbMessengerSettingsRealmEntity paramFbMessengerSettingsRealmEntity);
}

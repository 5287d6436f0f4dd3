/*
 * Builds the store's account settings, either from the locally cached profile or from a fresh
 * network profile load. The network path runs only when the cached stats date differs from the
 * current one while a network is available, or when there is no cached profile at all. On that
 * path it fetches the subscription status, loads the profile, and maps every nullable response
 * section into settings objects, using fixed fallbacks. It then saves the result, records the
 * current date in the cache, and writes the store URL and logo into store storage. Otherwise the
 * cached profile is converted directly.
 */
package app.account.settings2

import app.account2.RepositoryFeature
import com.ecwid.android.data.address.objects.Location
import com.ecwid.android.retrofit.RetrofitError
import app.database.RealmManager
import features.isFeatureEnabled
import app.helpers.CustomerMapper
import app.helpers.toAccountSettings
import product.wizard.MoneyUtils
import app.multiaccount.StoreManager
import profile.LoadProfileTask
import app.settings3.BusinessRegistrationId
import app.settings3.CarrierSettings
import app.settings3.FbMessengerSettings
import app.settings3.FeatureToggles
import app.settings3.FormatsAndUnits
import app.settings3.HandlingFee
import app.settings3.Languages
import app.settings3.MailNotifications
import app.settings3.ProfilePaymentOption
import app.settings3.ProfileShippingOption
import app.settings3.RecurringSubscriptionsSettings
import app.settings3.RegistrationAnswers
import app.settings3.Settings
import app.settings3.SupportedPaymentMethodsStatuses
import app.settings3.TableRate
import app.settings3.TableRateConditions
import app.settings3.TableRateDetails
import app.settings3.Tax
import app.settings3.TaxRule
import app.settings3.TaxSettings
import app.settings3.Zone
import app.stats.LatestStatsDateSupplier
import app.store4.StoreRealmRepository
import app.util2.EnumLookup
import app.util2.RetrofitCallUtils
import java.math.BigDecimal
import java.util.Locale

/**
 * Exposed as a plain function value, so callers just invoke it; every dependency (cache, API,
 * logger, mapper, connectivity, billing client, persistence) is reached through receiver.
 */
class LoadAccountSettingsFunction(private val receiver: ProfileRepository) : () -> AccountSettings {

    /**
     * Returns freshly mapped settings after a network load, or the cached profile's settings. Any
     * exception from the subscription fetch, profile load or storage steps reaches the caller
     * unchanged.
     */
    override fun invoke(): AccountSettings {
        val cache = receiver.cache
        // The date stored after the last successful network load; comparing it with currentDate
        // decides whether the cached profile is stale.
        val prevDate = cache.profileStat.getValue()
        val profileSafe = receiver.loadProfile()
        // The current stats date from the Realm-backed selector; it is written into the cache only
        // at the end of a successful network path.
        val currentDate = LatestStatsDateSupplier(RealmValueSelector).invoke()
        // A null activeNetworkInfo means no active network, which alone blocks a date-driven
        // reload.
        val networkInfo = receiver.connectivityManager.activeNetworkInfo

        // Reload from the network when the cached profile is missing or outdated and a network is available
        if ((networkInfo != null && prevDate != currentDate) || profileSafe == null) {
            // Runs before the profile request, so the account state is updated even if the profile
            // load later throws.
            val applicationStatus = receiver.mapper.fetchSubscription()
            receiver.logger.saveSubscription(applicationStatus)
            RepositoryFeature.requireApplication().setAccountState(applicationStatus.status.toStatus())

            // Any failure is rethrown unchanged; the catch only adds a side report when the
            // wrapped cause is a RetrofitError.
            val response = try {
                RetrofitCallUtils.executeCall(LoadProfileTask(receiver.api))
            } catch (throwable: Throwable) {
                val cause: Throwable? = throwable.cause
                if (cause is RetrofitError) {
                    // Builds text from the HTTP status code, the response's message and the error
                    // message, e.g. "Auth error | 401 | Unauthorized | ..." for a 401 reply; the
                    // default locale is used for number formatting.
                    val message = String.format(
                        Locale.getDefault(),
                        "Auth error | %d | %s | %s",
                        cause.statusCode,
                        cause.response.message(),
                        cause.message,
                    )
                    // The formatted message is passed along with receiver.billingClient before the
                    // original throwable is rethrown.
                    com.android.billingclient.api.a_2.b(receiver.billingClient, message)
                }
                throw throwable
            }

            // Falls back to an empty string when generalInfo or storeId is missing; parseLong
            // further down needs numeric text, and an empty value makes it throw
            // NumberFormatException after the profile has already been saved.
            val storeId = response.generalInfo?.storeId ?: ""

            val ecwidSubdomain = response.generalInfo?.starterSite?.ecwidSubdomain ?: ""
            val generatedUrl = response.generalInfo?.starterSite?.generatedUrl
            val customDomain = response.generalInfo?.starterSite?.customDomain

            val storeName = response.settings?.storeName ?: ""
            val closed = response.settings?.closed ?: false

            val accountName = response.account?.accountName ?: ""
            val accountEmail = response.account?.accountEmail ?: ""
            val accountNickName = response.account?.accountNickName ?: ""
            val trackStorefrontStats = response.account?.trackStorefrontStats ?: false
            val registrationDate = response.account?.registrationDate
            val googlePlaySubscriptionsAvailable = response.account?.googlePlaySubscriptionsAvailable ?: false

            // Unlike most flags here, the three billing flags default to true when the billing
            // section or the field is missing.
            val internalBilling = response.accountBilling?.internalBilling ?: true
            val billingPageVisibleInControlPanel = response.accountBilling?.billingPageVisibleInCP ?: true
            val instantSiteAvailable = response.accountBilling?.instantSiteAvailable ?: true

            val paymentMethod = response.accountBilling?.paymentMethod

            val channelId = response.accountBilling?.channelId ?: ""
            val pricingPlanId = response.accountBilling?.pricingPlanId ?: ""
            val pricingPlanName = response.accountBilling?.pricingPlanName ?: ""
            // Maps the JSON period name onto BillingPeriod through its jsonNames table, with
            // UNDEFINED passed as the fallback.
            val pricingPlanPeriod = EnumLookup.find(AccountSettings.BillingPeriod.jsonNames, response.accountBilling?.pricingPlanPeriod, AccountSettings.BillingPeriod.UNDEFINED)
            val nextRecurringChargeDate = response.accountBilling?.nextRecurringChargeDate
            // A missing amount becomes 0.0, so callers cannot tell "no charge" from "no data" by
            // the amount alone.
            val nextRecurringChargeAmount = response.accountBilling?.nextRecurringChargeAmount ?: 0.0
            val nextRecurringChargeCurrency = response.accountBilling?.nextRecurringChargeCurrency ?: ""
            val nextRecurringChargeAmountFormatted = response.accountBilling?.nextRecurringChargeAmountFormatted ?: ""
            val pricingPlanPeriodIsInGrace = response.accountBilling?.inGracePeriod ?: false
            val willDowngradeAt = response.accountBilling?.willDowngradeAt
            // Each page name is looked up with a null fallback, and mapNotNull drops every null
            // result, so only recognised sections remain; a missing list gives an empty one.
            val pages = response.accountBilling?.controlPanelPages?.mapNotNull { name -> EnumLookup.find(AccountSettings.ControlPanelSection.jsonNames, name, null) } ?: emptyList()

            val raldaLix = response.generalInfo?.raldaLix ?: ""
            val storeUrl = response.generalInfo?.storeUrl ?: ""
            val storeLogoUrl = response.generalInfo?.starterSite?.storeLogoUrl

            val companyName = response.company?.companyName ?: ""
            val companyCountry = response.company?.countryCode ?: ""
            val companyEmail = response.company?.email ?: ""
            // With no company section, every Location field is empty; otherwise each absent
            // company field becomes an empty string on its own.
            val companyLocation = if (response.company == null) Location("", "", "", "", "", "") else Location(
                response.company?.street ?: "",
                response.company?.city ?: "",
                response.company?.postalCode ?: "",
                response.company?.countryCode ?: "",
                response.company?.stateOrProvinceCode ?: ""
            )
            val companyPhone = response.company?.phone ?: ""

            // The top-level currency, unit, format and order-number fields repeat the fallbacks
            // used in the formatsAndUnits block below, so both copies agree for the same response.
            val currencyPrefix = response.formatsAndUnits?.currencyPrefix ?: Currency.USD.prefix
            val currencySuffix = response.formatsAndUnits?.currencySuffix ?: Currency.USD.suffix
            val currency = Currency.valueOf(response.formatsAndUnits?.currency ?: "USD")
            val weightUnit = WeightUnit.valueOf(response.formatsAndUnits?.weightUnit ?: "GRAM")
            val dimensionsUnit = LengthUnit.valueOf(response.formatsAndUnits?.dimensionsUnit ?: "IN")

            // A missing format string becomes an empty key; any key not found in the format map
            // gives the default format.
            val timeFormat = TimeFormat.getFormatMap()[response.formatsAndUnits?.timeFormat ?: ""] ?: TimeFormat.getDefault()
            val dateFormat = DateFormat2.getFormatMap()[response.formatsAndUnits?.dateFormat ?: ""] ?: DateFormat2.getDefault()

            val timezone = response.formatsAndUnits?.timezone ?: ""
            val defaultLanguage = response.languages?.defaultLanguage ?: ""

            val orderNumberPrefix = response.formatsAndUnits?.orderNumberPrefix ?: ""
            val orderNumberSuffix = response.formatsAndUnits?.orderNumberSuffix ?: ""

            // The raw list of available feature names is kept as is and stored as featureFlags,
            // separately from the named toggles built further down.
            val availableFeatures = response.account?.availableFeatures ?: emptyList()

            // shipping settings
            val handlingFee = if (response.shipping?.handlingFee != null) {
                val handlingFee = response.shipping!!.handlingFee!!

                HandlingFee(
                    name = handlingFee.name,
                    value = handlingFee.value ?: BigDecimal.ZERO,
                    description = handlingFee.description
                )
            } else {
                HandlingFee()
            }
            // Each shipping option is mapped on its own; a missing options list or shipping
            // section gives an empty list.
            val shippingOptions = response.shipping?.shippingOptions?.map { shippingOption ->
                val shippingOptionZones = shippingOption.let {
                    // Returns null from the let block when the option has no destination zone, so
                    // destinationZone stays null instead of an empty Zone.
                    val zone = it.destinationZone ?: return@let null

                    Zone(
                        id = zone.id,
                        name = zone.name,
                        countryCodes = zone.countryCodes ?: emptyList(),
                        stateOrProvinceCodes = zone.stateOrProvinceCodes ?: emptyList(),
                        postCodes = zone.postCodes ?: emptyList()
                    )
                }
                val shippingOptionCourierSettings = shippingOption.let {
                    val courierSettings = it.carrierSettings ?: return@let null

                    CarrierSettings(
                        defaultCarrierAccountEnabled = courierSettings.defaultCarrierAccountEnabled ?: false,
                        defaultPostageLength = MoneyUtils.toDoubleOrZero(courierSettings.defaultPostageDimensions?.length),
                        defaultPostageWidth = MoneyUtils.toDoubleOrZero(courierSettings.defaultPostageDimensions?.width),
                        defaultPostageHeight = MoneyUtils.toDoubleOrZero(courierSettings.defaultPostageDimensions?.height)
                    )
                }
                // Flat-rate fields stay null when the option has no flat rate, keeping that case
                // apart from a zero rate.
                val flatRateType = shippingOption.flatRate?.rateType
                val flatRateValue = shippingOption.flatRate?.rate
                val tableShippingBasedOn = shippingOption.ratesTable?.tableBasedOn
                // Each table rate keeps null conditions or null rate details when those parts are
                // missing; no defaults are filled in.
                val tableShippingRates = shippingOption.ratesTable?.rates?.map { tableRate ->
                    TableRate(
                        conditions = tableRate.conditions?.let {
                            TableRateConditions(
                                weightFrom = it.weightFrom,
                                weightTo = it.weightTo,
                                subtotalFrom = it.subtotalFrom,
                                subtotalTo = it.subtotalTo,
                                discountedSubtotalFrom = it.discountedSubtotalFrom,
                                discountedSubtotalTo = it.discountedSubtotalTo
                            )
                        },
                        rate = tableRate.rate?.let {
                            TableRateDetails(
                                perOrderAbs = it.perOrderAbs,
                                perOrderPercent = it.perOrderPercent,
                                perItem = it.perItem,
                                perWeightUnitRate = it.perWeightUnitRate
                            )
                        }
                    )
                } ?: emptyList()
                // Only id, title, enabled, carrier methods, rates calculation type and scheduled
                // pickup get fallbacks; the other fields stay nullable as received.
                ProfileShippingOption(
                    id = shippingOption.id ?: "",
                    title = shippingOption.title ?: "",
                    enabled = shippingOption.enabled ?: false,
                    orderBy = shippingOption.orderby,
                    fulfilmentType = shippingOption.fulfilmentType,
                    destinationZone = shippingOptionZones,
                    deliveryTimeDays = shippingOption.deliveryTimeDays,
                    carrier = shippingOption.carrier,
                    carrierMethodsEnabled = shippingOption.carrierMethodsEnabled ?: emptyList(),
                    carrierSettings = shippingOptionCourierSettings,
                    ratesCalculationType = shippingOption.ratesCalculationType ?: "",
                    shippingCostMarkup = shippingOption.shippingCostMarkup,
                    flatRateType = flatRateType,
                    flatRate = flatRateValue,
                    tableRatesBasedOn = tableShippingBasedOn,
                    tableRates = tableShippingRates,
                    appClientId = shippingOption.appClientId,
                    pickupInstruction = shippingOption.pickupInstruction,
                    scheduledPickup = shippingOption.scheduledPickup ?: false,
                    pickupBusinessHours = shippingOption.pickupBusinessHours,
                    fulfillmentTimeInMinutes = shippingOption.fulfillmentTimeInMinutes
                )
            } ?: emptyList()

            // payment settings
            val paymentOptions = response.payment?.paymentOptions?.map { paymentOption ->
                ProfilePaymentOption(
                    id = paymentOption.id ?: "",
                    enabled = paymentOption.enabled ?: false,
                    checkoutTitle = paymentOption.checkoutTitle ?: "",
                    checkoutDescription = paymentOption.checkoutDescription ?: "",
                    paymentProcessorId = paymentOption.paymentProcessorId ?: "",
                    paymentProcessorTitle = paymentOption.paymentProcessorTitle ?: "",
                    orderBy = paymentOption.orderBy,
                    appClientId = paymentOption.appClientId ?: "",
                    customerInstructionsTitle = paymentOption.instructionsForCustomer.let { it?.instructionsTitle } ?: "",
                    customerInstructions = paymentOption.instructionsForCustomer.let { it?.instructions } ?: ""
                )
            } ?: emptyList()

            // Read from the same abandonedSales field that feeds
            // Settings.autoAbandonedSalesRecovery below, so both values match.
            val autoAbandonedSalesRecovery = response.settings?.abandonedSales?.autoAbandonedSalesRecovery ?: false
            // Each named toggle is true only if isFeatureEnabled finds that key in the received
            // toggles; without a toggles section every field keeps the FeatureToggles() default.
            val featureToggles = response.featureToggles?.let {
                FeatureToggles(
                    newLanguageManagement = isFeatureEnabled("NEW_LANGUAGE_MANAGEMENT", it),
                    consecutiveOrderIds = isFeatureEnabled("CONSECUTIVE_ORDER_IDS", it),
                    instantSiteV2 = isFeatureEnabled("INSTANT_SITE_V2", it),
                    customerLoginByLink = isFeatureEnabled("CUSTOMER_LOGIN_BY_LINK", it),
                    newShoppingCartPage = isFeatureEnabled("NEW_SHOPPING_CART_PAGE", it),
                    newProductList = isFeatureEnabled("NEW_PRODUCT_LIST", it),
                    newDetailsPage = isFeatureEnabled("NEW_DETAILS_PAGE", it),
                    newCheckoutPage = isFeatureEnabled("NEW_CHECKOUT_PAGE", it),
                    newStorefront = isFeatureEnabled("NEW_STOREFRONT", it),
                )
            } ?: FeatureToggles()

            // Store-level zones are mapped the same way as option destination zones, with missing
            // code lists becoming empty lists.
            val settingZones = response.zones?.map { zone ->
                Zone(
                    id = zone.id,
                    name = zone.name,
                    countryCodes = zone.countryCodes ?: emptyList(),
                    stateOrProvinceCodes = zone.stateOrProvinceCodes ?: emptyList(),
                    postCodes = zone.postCodes ?: emptyList()
                )
            } ?: emptyList()
            // A missing registration ID section gives BusinessRegistrationId(); a present section
            // passes name and value through as received.
            val businessRegistrationId = response.businessRegistrationID?.let {
                BusinessRegistrationId(
                    name = it.name,
                    value = it.value
                )
            } ?: BusinessRegistrationId()

            // storeName and closed are read here again from the same settings section used for the
            // top-level fields above; without a settings section the whole object is Settings().
            val settings = response.settings?.let { settings ->
                Settings(
                    closed = settings.closed ?: false,
                    storeName = settings.storeName ?: "",
                    invoiceLogoUrl = settings.invoiceLogoUrl,
                    emailLogoUrl = settings.emailLogoUrl,
                    googleRemarketingEnabled = settings.googleRemarketingEnabled ?: false,
                    googleAnalyticsId = settings.googleAnalyticsId,
                    orderCommentsEnabled = settings.orderCommentsEnabled ?: false,
                    orderCommentsRequired = settings.orderCommentsRequired ?: false,
                    orderCommentsCaption = settings.orderCommentsCaption,
                    hideOutOfStockProductsInStorefront = settings.hideOutOfStockProductsInStorefront ?: false,
                    autoAbandonedSalesRecovery = settings.abandonedSales?.autoAbandonedSalesRecovery ?: false,
                    recurringSubscriptionsSettings = settings.recurringSubscriptionsSettings.let {
                        // A RecurringSubscriptionsSettings is built even when the source is null,
                        // with both status flags and the visibility flag set to false.
                        val statuses = it?.supportedPaymentMethodsStatuses
                        RecurringSubscriptionsSettings(
                            showRecurringSubscriptionsInControlPanel = it?.showRecurringSubscriptionsInControlPanel ?: false,
                            supportedPaymentMethodsStatuses = SupportedPaymentMethodsStatuses(
                                supportedPaymentMethodsAreAvailable = statuses?.supportedPaymentMethodsAreAvailable ?: false,
                                supportedPaymentMethodsAreConnected = statuses?.supportedPaymentMethodsAreConnected ?: false
                            )
                        )
                    },
                    lsPaymentsDetails = settings.lsPaymentsDetails?.toLightspeedPaymentsDetails()
                )
            } ?: Settings()
            // Without a languages section Languages() is used; the top-level defaultLanguage above
            // reads the same field with the same empty-string fallback.
            val languagesSettings = response.languages?.let {
                Languages(
                    enabledLanguages = it.enabledLanguages ?: emptyList(),
                    facebookPreferredLocale = it.facebookPreferredLocale,
                    defaultLanguage = it.defaultLanguage ?: ""
                )
            } ?: Languages()
            // Admin emails default to an empty list; the sender address stays nullable.
            val mailNotificationsSettings = response.mailNotifications?.let { mailNotificationsSettings ->
                MailNotifications(
                    adminNotificationEmails = mailNotificationsSettings.adminNotificationEmails ?: emptyList(),
                    customerNotificationFromEmail = mailNotificationsSettings.customerNotificationFromEmail
                )
            } ?: MailNotifications()
            // Taxes without an id get 0L, and missing rates (defaultTax and each rule's tax)
            // become BigDecimal.ZERO; a missing rules list becomes empty.
            val taxSettings = response.taxSettings?.let {
                TaxSettings(
                    taxes = it.taxes?.map { tax ->
                        Tax(
                            id = tax.id ?: 0L,
                            name = tax.name ?: "",
                            enabled = tax.enabled ?: false,
                            includeInPrice = tax.includeInPrice ?: false,
                            useShippingAddress = tax.useShippingAddress ?: false,
                            taxShipping = tax.taxShipping ?: false,
                            appliedByDefault = tax.appliedByDefault ?: false,
                            defaultTax = tax.defaultTax ?: BigDecimal.ZERO,
                            rules = tax.rules?.map { rule ->
                                TaxRule(
                                    zoneId = rule.zoneId,
                                    tax = rule.tax ?: BigDecimal.ZERO,
                                )
                            } ?: emptyList()
                        )
                    } ?: emptyList(),
                    pricesIncludeTax = it.pricesIncludeTax ?: false,
                    automaticTaxEnabled = it.automaticTaxEnabled ?: false
                )
            } ?: TaxSettings()
            // Precision falls back to 2 for both currency and weight, and currencyRate to
            // BigDecimal.ONE; group and decimal separators go to fromSeparators even when null.
            val formatsAndUnits = response.formatsAndUnits?.let {
                FormatsAndUnits(
                    currency = Currency.valueOf(it.currency ?: "USD"),
                    currencyPrefix = it.currencyPrefix ?: Currency.USD.prefix,
                    currencySuffix = it.currencySuffix ?: Currency.USD.suffix,
                    currencyPrecision = it.currencyPrecision ?: 2,
                    currencyFormat = NumberFormat2.fromSeparators(it.currencyGroupSeparator, it.currencyDecimalSeparator),
                    currencyTruncateZeroFractional = it.currencyTruncateZeroFractional ?: false,
                    currencyRate = it.currencyRate ?: BigDecimal.ONE,
                    weightUnit = WeightUnit.valueOf(it.weightUnit ?: "GRAM"),
                    weightPrecision = it.weightPrecision ?: 2,
                    weightFormat = NumberFormat2.fromSeparators(it.weightGroupSeparator, it.weightDecimalSeparator),
                    weightTruncateZeroFractional = it.weightTruncateZeroFractional ?: false,
                    dimensionsUnit = LengthUnit.valueOf(it.dimensionsUnit ?: "IN"),
                    timeFormat = TimeFormat.getFormatMap()[it.timeFormat ?: ""] ?: TimeFormat.getDefault(),
                    dateFormat = DateFormat2.getFormatMap()[it.dateFormat ?: ""] ?: DateFormat2.getDefault(),
                    timezone = it.timezone ?: "",
                    orderNumberPrefix = it.orderNumberPrefix ?: "",
                    orderNumberSuffix = it.orderNumberSuffix ?: "",
                    plainAddressFormat = it.addressFormat?.plain ?: "",
                    multilineAddressFormat = it.addressFormat?.multiline ?: ""
                )
            } ?: FormatsAndUnits()
            // Only the country and state codes of the shipping origin are copied into the result,
            // both nullable.
            val shippingOriginModel = response.shipping?.shippingOrigin
            val facebookMessenger = response.fbMessengerSettings?.let {
                FbMessengerSettings(
                    enabled = it.enabled ?: false,
                    pageId = it.fbMessengerPageId
                )
            } ?: FbMessengerSettings()
            // The vertical field is filled from the goods answer; missing answers become empty
            // strings.
            val registrationDataCollectionAnswers = response.registrationAnswers?.let {
                RegistrationAnswers(
                    vertical = it.goods ?: "",
                    platform = it.platform ?: ""
                )
            } ?: RegistrationAnswers()

            // Assembles the final settings from the values above; several values (store name,
            // closed flag, currency and unit fields, default language) appear both at top level
            // and inside their grouped objects.
            val result = AccountSettings(
                storeId = storeId,
                ecwidSubdomain = ecwidSubdomain,
                generatedUrl = generatedUrl,
                customDomain = customDomain,
                storeName = storeName,
                storefrontClosed = closed,
                accountName = accountName,
                accountNickname = accountNickName,
                accountEmail = accountEmail,
                trackStorefrontStats = trackStorefrontStats,
                registrationDate = registrationDate,
                googlePlaySubscriptionsAvailable = googlePlaySubscriptionsAvailable,
                internalBilling = internalBilling,
                billingPageAvailable = billingPageVisibleInControlPanel,
                instantSiteAvailable = instantSiteAvailable,
                paymentMethod = paymentMethod,
                channelId = channelId,
                pricingPlanId = pricingPlanId,
                pricingPlanName = pricingPlanName,
                pricingPlanPeriod = pricingPlanPeriod,
                nextRecurringChargeDate = nextRecurringChargeDate,
                nextRecurringChargeAmount = nextRecurringChargeAmount,
                nextRecurringChargeCurrency = nextRecurringChargeCurrency,
                nextRecurringChargeAmountFormatted = nextRecurringChargeAmountFormatted,
                inGracePeriod = pricingPlanPeriodIsInGrace,
                willDowngradeAt = willDowngradeAt,
                controlPanelPages = pages,
                storeUrl = storeUrl,
                storeLogoUrl = storeLogoUrl,
                raldaLix = raldaLix,
                companyName = companyName,
                companyCountry = companyCountry,
                email = companyEmail,
                location = companyLocation,
                phone = companyPhone,
                formatsAndUnits = formatsAndUnits,
                prefix = currencyPrefix,
                suffix = currencySuffix,
                currency = currency,
                weightUnit = weightUnit,
                dimensionsUnit = dimensionsUnit,
                timeFormat = timeFormat,
                dateFormat = dateFormat,
                timezone = timezone,
                defaultLanguage = defaultLanguage,
                orderNumberPrefix = orderNumberPrefix,
                orderNumberSuffix = orderNumberSuffix,
                featureFlags = availableFeatures,
                handlingFee = handlingFee,
                shippingOptions = shippingOptions,
                paymentOptions = paymentOptions,
                autoAbandonedSalesRecovery = autoAbandonedSalesRecovery,
                featureToggles = featureToggles,
                zones = settingZones,
                businessRegistrationId = businessRegistrationId,
                settings = settings,
                languages = languagesSettings,
                mailNotifications = mailNotificationsSettings,
                taxSettings = taxSettings,
                shippingOriginCountryCode = shippingOriginModel?.countryCode,
                shippingOriginStateOrProvinceCode = shippingOriginModel?.stateOrProvinceCode,
                fbMessengerSettings = facebookMessenger,
                registrationAnswers = registrationDataCollectionAnswers
            )
            // Saved before the cache date is updated, so a failure in saving leaves the old date
            // and the next call retries the network load.
            receiver.saveStoreProfile(result)

            // Marks the cache as current; a later call with the same stats date and a cached
            // profile skips the network.
            cache.profileStat.setValue(currentDate)
            val storeIdLong = java.lang.Long.parseLong(storeId)

            // use closes the Realm instance after the block, whether it succeeds or throws.
            RealmManager.getSettingsRealmInstance().use { realm ->
                realm.beginTransaction()
                // On success the finally block commits because the transaction is still open.
                try {
                    StoreRealmRepository.findOrCreateStore(realm, storeIdLong).storeUrl = storeUrl
                } catch (throwable: Throwable) {
                    // On failure the transaction is cancelled first, so the finally check sees no
                    // open transaction and skips the commit; the throwable is then rethrown.
                    if (realm.isInTransaction) {
                        realm.cancelTransaction()
                    }
                    throw throwable
                } finally {
                    if (realm.isInTransaction) {
                        realm.commitTransaction()
                    }
                }
            }

            // The logo is updated only when the response has one; a missing logo leaves the stored
            // value untouched.
            if (storeLogoUrl != null) {
                StoreManager.updateStoreLogoUrl(storeIdLong, storeLogoUrl)
            }

            return result
        }

        // Reached only when profileSafe is non-null and either no network is active or the dates
        // match; for example, offline with a cached profile still returns the cached settings.
        return CustomerMapper.toAccountSettings(profileSafe)
    }
}

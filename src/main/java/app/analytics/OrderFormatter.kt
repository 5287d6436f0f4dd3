/*
 * Turns order data into display strings: customer contact values, addresses, shipping price lines,
 * status names, date ranges and pickup hints. Text comes from localized resources through
 * ResourceStrings, and numbers and dates are formatted through AppFormatters. API date strings are
 * parsed into calendars in the configured time zone, so day comparisons follow that zone. Built-in
 * payment and fulfillment statuses resolve through fixed maps of resource ids, while custom
 * statuses go through getLocalizedName, which reads a lazily injected status repository.
 * buildShippingInfo combines the date helpers, replacing the raw delivery-interval fields with one
 * formatted value.
 */
package app.analytics

import app.account2.ResourceStrings
import app.orderformat.AppFormatters
import app.order4.ShippingOption
import app.order4.Order
import app.order4.OrderExtraField
import app.order4.OrderFieldSection
import app.order5.OrderItem
import app.orderstatus.data.OrderStatusRepository
import app.resources.StringIds
import app.util2.DateUtils2
import app.util2.StringResIds
import app.config.TimeZoneProvider
import date.ApiDate
import koin.ServiceLocator
import com.ecwid.android.data.orders.objects.PersonInfo
import com.ecwid.android.data.orders.objects.status.FulfillmentStatus
import com.ecwid.android.data.orders.objects.status.PaymentStatus
import customer.Customer
import product.wizard.MoneyUtils
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Форматирование заказа, дат и статусов.
 *
 * Строки собираются из локализованных ресурсов через ResourceStrings и AppFormatters.
 */
object OrderFormatter {

    /**
     * Puts spaces around an en dash, so "3 May" and "5 May" give "3 May – 5 May"; both range
     * formatters use it.
     */
    private fun joinWithDash(a: String, b: String) = "$a \u2013 $b"

    /** Совпадают ли день года и год у двух календарей. */
    private fun Calendar.isSameDay(other: Calendar) =
        get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR) && get(Calendar.YEAR) == other.get(Calendar.YEAR)

    /**
     * Resolved on first access in getLocalizedName, not when the object is created, so the service
     * locator must be set up before the first custom-status lookup.
     */
    private val repositoryLazy: Lazy<OrderStatusRepository> =
        ServiceLocator.inject(OrderStatusRepository::class.java)

    /**
     * Holds only the built-in payment statuses; a status absent here gets null text, and Custom is
     * routed to getLocalizedName before this map is read.
     */
    private val paymentStatusLabels: Map<PaymentStatus, Int> = mapOf(
        PaymentStatus.Paid to StringIds.payment_status_paid,
        PaymentStatus.Cancelled to StringIds.payment_status_cancelled,
        PaymentStatus.AwaitingPayment to StringIds.payment_status_awaiting_payment,
        PaymentStatus.Refunded to StringIds.payment_status_refunded,
        PaymentStatus.PartiallyRefunded to StringIds.payment_status_partially_refunded
    )

    /**
     * Локализованное название статуса по id.
     * Сначала ищет в каталоге (с учётом языка устройства — локали каталога вида `en_US` / `ru_RU`,
     * метод сравнивает по коду языка), иначе — название статуса, иначе — [customStatusLabels], иначе null.
     */
    fun getLocalizedName(statusId: String): String? {
        // The language tag is read from a string resource and compared with the JVM default
        // locale's language; catalog translations are used only when the two languages agree,
        // otherwise the lookup falls through to the plain name.
        val deviceLanguage = Locale.forLanguageTag(ResourceStrings.getStringRes(StringIds.language))
        val isDeviceLocale = deviceLanguage.language == Locale.getDefault().language
        // The repository's current status list is read on each call; if no entry has this id,
        // status is null and only customStatusLabels can supply a name.
        val status = repositoryLazy.value.statuses.value.find { it.statusId == statusId }
        val fromCatalog = if (isDeviceLocale) {
            // Catalog keys use underscores, so "ru_RU" becomes tag "ru-RU" with language "ru"; the
            // first entry whose language matches is taken, and a blank translation is dropped so
            // the next fallback applies.
            status?.nameTranslated?.entries?.firstNotNullOfOrNull { (localeKey, name) ->
                val tag = Locale.forLanguageTag(localeKey.replace("_", "-"))
                if (tag.language == deviceLanguage.language) name else null
            }?.takeIf { it.isNotBlank() }
        } else {
            null
        }
        // Fallback order is the matching translation, then the repository name if not blank, then
        // a bundled resource for one of the six known custom ids; any other id yields null.
        return fromCatalog
            ?: status?.name?.takeIf { it.isNotBlank() }
            ?: customStatusLabels[statusId]?.let { ResourceStrings.getStringRes(it) }
    }

    /** Email покупателя, пропуская заглушку по умолчанию. */
    @JvmStatic
    fun getCustomerEmail(order: Order): String? {
        // Candidates are tried in list order; blank values are dropped, and a value equal to the
        // placeholder text, ignoring case, is skipped so the next candidate can win.
        val bPlaceholder = ResourceStrings.getStringRes(StringResIds.customer_default_email)
        return listOf(
            order.shippingMethod,
            order.billingInfo?.email,
            order.shippingInfo?.email,
        ).filterNotNull().filter { it.isNotBlank() }.firstNotNullOfOrNull { value ->
            if (bPlaceholder.equals(value, ignoreCase = true)) null else value
        }
    }

    /** Имя покупателя с пропуском заглушки по умолчанию. */
    @JvmStatic
    fun getCustomerName(order: Order, customer: Customer?): String? {
        // Only the first non-blank name among billing, shipping and customer is taken, and only
        // that one is checked against the placeholder, so a placeholder in billing gives null even
        // if shipping holds another name.
        val raw =
            listOf(order.billingInfo?.name, order.shippingInfo?.name, customer?.name).firstOrNull { it.isNullOrBlank().not() }.orEmpty()
        // Exact, case-sensitive comparison, unlike the case-insensitive check in getCustomerEmail.
        val isDefault = ResourceStrings.getStringRes(StringResIds.customer_default_name) == raw
        return if (isDefault || raw.isBlank()) null else raw
    }

    /** Телефон покупателя: billing, shipping, затем данные клиента; иначе пустая строка. */
    @JvmStatic
    fun getCustomerPhone(order: Order, customer: Customer?): String =
        listOf(
            order.billingInfo?.phone,
            order.shippingInfo?.phone,
            customer?.firstValidPhone(),
        ).firstOrNull { it.isNullOrBlank().not() } ?: ""

    /**
     * A null weight always yields null, since takeIf passes null through and ?.let is skipped; a
     * weight for which MoneyUtils.valueOrZero gives 0.0 also yields null.
     */
    fun formatWeight(weightKg: Double?): String? =
        weightKg.takeIf { MoneyUtils.valueOrZero(it) != 0.0 }?.let { weight ->
            ResourceStrings.formatString(
                StringIds.order_weight,
                AppFormatters.priceFormatter.apply(weight)
            )
        }

    /** Локализованное название payment-статуса. Для custom — по [getLocalizedName] или null. */
    fun getPaymentStatusText(status: PaymentStatus): String? =
        if (status is PaymentStatus.Custom) {
            // Custom payment and custom fulfillment statuses share the same id lookup, so both
            // fall back to customStatusLabels.
            getLocalizedName(status.statusId)
        } else {
            paymentStatusLabels[status]?.let { ResourceStrings.getStringRes(it) }
        }

    /** Адрес как единая строка через запятую, пропуская пустые поля. */
    fun formatAddress(personInfo: PersonInfo?): String {
        val location = personInfo?.location
        return listOf(
            location?.street,
            location?.city,
            location?.stateOrProvinceName,
            location?.postalCode,
            location?.getCountryName(),
        ).filter { it.isNullOrBlank().not() }
            .joinToString()
    }

    /** Сумма qty по всем позициям. */
    fun getTotalQuantity(items: List<OrderItem>): Int {
        // A null quantity counts as 0, and each Long quantity is narrowed to Int before it is
        // added.
        var acc = 0
        for (item in items) {
            acc += (item.quantity ?: 0L).toInt()
        }
        return acc
    }

    /** Локализованное название fulfillment-статуса. Для custom — по [getLocalizedName] или null. */
    fun getFulfillmentStatusText(status: FulfillmentStatus): String? =
        if (status is FulfillmentStatus.Custom) {
            getLocalizedName(status.statusId)
        } else {
            fulfillmentStatusLabels[status]?.let { ResourceStrings.getStringRes(it) }
        }

    /** Есть ли какие-то контактные данные (email или телефон). */
    fun hasContactInfo(order: Order, customer: Customer?): Boolean =
        listOfNotNull(
            getCustomerEmail(order),
            getCustomerPhone(order, customer),
        ).any { it.isNotBlank() }

    /**
     * Название и цена через двоеточие, на следующей строке — вес.
     * Цена опускается, если она нулевая; возвращает null, если название пустое.
     */
    fun formatPriceLine(item: ShippingOption?, weightKg: Double?): String? {
        val name = item?.shippingMethodName
        // A null option or blank name returns null before the rate or the weight is looked at.
        if (item == null || name.isNullOrBlank()) return null
        // A non-zero rate is combined with the name through the two-string colon pattern resource;
        // a zero rate leaves the bare name as the title.
        val title = item.shippingRate.takeIf { MoneyUtils.valueOrZero(it) != 0.0 }?.let { price ->
            String.format(
                ResourceStrings.getStringRes(StringIds.pattern_two_string_with_colon),
                name, AppFormatters.euroFormatter.apply(price)
            )
        } ?: name
        // The title and the weight line are joined with a newline; a null weight line is dropped,
        // so a zero weight leaves only the title.
        return listOf(title, formatWeight(weightKg)
        ).filter { it.isNullOrBlank().not() }.joinToString("\n")
    }

    fun parseCalendar(dateString: String?): Calendar? {
        // A null string, or a null result from ApiDate.parse, returns null.
        val date = dateString?.let { ApiDate.parse(it) } ?: return null
        // The calendar uses the configured time zone, not the device default, so isSameDay
        // compares days in that zone.
        return Calendar.getInstance(TimeZoneProvider.current.getTimeZone()).apply { time = date }
    }

    fun formatDateRange(fromDateString: String?, toDateString: String?): String? {
        val from = parseCalendar(fromDateString) ?: return null
        // A missing or unparseable end gives to == null, and only the start is formatted.
        val to = toDateString?.let(::parseCalendar)

        val dateFormat = AppFormatters.dateFormatter
        return if (to == null) {
            dateFormat.formatShortDate(from.time)
        } else if (!from.isSameDay(to)) {
            joinWithDash(
                dateFormat.formatShortDate(from.time),
                dateFormat.formatShortDate(to.time),
            )
        } else {
            dateFormat.formatShortDate(from.time)
        }
    }

    fun formatDateTimeRange(fromDateString: String?, toDateString: String?): String? {
        val from = parseCalendar(fromDateString) ?: return null
        val to = toDateString?.let(::parseCalendar)

        val dateFormat = AppFormatters.dateFormatter
        return if (to == null) {
            dateFormat.formatOrderDateShort(from.time)
        } else if (from.isSameDay(to)) {
            dateFormat.formatShortDate(from.time) + ", " + joinWithDash(
                dateFormat.formatDateNoBreak(from.time),
                dateFormat.formatDateNoBreak(to.time),
            )
        } else {
            // Across days both ends use the full order-date form.
            joinWithDash(
                dateFormat.formatOrderDateShort(from.time),
                dateFormat.formatOrderDateShort(to.time),
            )
        }
    }

    fun formatPickupHint(
        pickupReadyTimeIsoFrom: Date?,
        now: Date,
        timeZone: TimeZone,
    ): String? {
        if (pickupReadyTimeIsoFrom == null) return null
        // Day difference counted in the supplied zone; a negative value or 14 and above falls to
        // the else branch below and returns null from the whole function.
        val daysAhead = DateUtils2.daysBetweenInZone(now, pickupReadyTimeIsoFrom, timeZone)
        // 0 to 6 days picks the plain template, 7 to 13 the next-week template.
        val templateId = when {
            daysAhead in 0 until 7 -> StringIds.order_pickup_hint_template
            daysAhead in 7 until 14 -> StringIds.order_pickup_hint_next_week_template
            else -> return null
        }
        val dateFormat = AppFormatters.dateFormatter
        // 0 and 1 use the today and tomorrow words, anything else the short date; for example, 9
        // days ahead gives the next-week template filled with the short date.
        val day = when (daysAhead) {
            0 -> ResourceStrings.getStringRes(StringIds.order_pickup_hint_day_today)
            1 -> ResourceStrings.getStringRes(StringIds.order_pickup_hint_day_tomorrow)
            else -> dateFormat.formatShortDate(pickupReadyTimeIsoFrom)
        }
        val timeStr = dateFormat.formatDateNoBreak(pickupReadyTimeIsoFrom)
        // The named placeholders in the chosen template are filled with the day word or date and
        // the formatted ready time.
        return ResourceStrings.formatWithPairs(
            templateId,
            "week_day_name" to day,
            "order_pickup_time" to timeStr,
        )
    }

    /**
     * Used only when the repository has no usable name and the id matches one of these exact keys.
     */
    private val customStatusLabels = mapOf<String, Int>(
        "CUSTOM_PAYMENT_STATUS_1" to StringIds.OrderStatus_Payment_CustomPaymentStatus_1,
        "CUSTOM_PAYMENT_STATUS_2" to StringIds.OrderStatus_Payment_CustomPaymentStatus_2,
        "CUSTOM_PAYMENT_STATUS_3" to StringIds.OrderStatus_Payment_CustomPaymentStatus_3,
        "CUSTOM_FULFILLMENT_STATUS_1" to StringIds.OrderStatus_Fulfillment_CustomFulfillmentStatus_1,
        "CUSTOM_FULFILLMENT_STATUS_2" to StringIds.OrderStatus_Fulfillment_CustomFulfillmentStatus_2,
        "CUSTOM_FULFILLMENT_STATUS_3" to StringIds.OrderStatus_Fulfillment_CustomFulfillmentStatus_3,
    )

    /** Fulfillment-статусы с компактными лейблами. Для Custom — по [getLocalizedName]. */
    val fulfillmentStatusLabels: Map<FulfillmentStatus, Int> = mapOf(
        FulfillmentStatus.AwaitingProcessing to StringIds.fulfillment_status_awaiting_processing,
        FulfillmentStatus.Processing to StringIds.fulfillment_status_processing,
        FulfillmentStatus.ReadyForPickup to StringIds.fulfillment_status_ready_for_pickup,
        FulfillmentStatus.Shipped to StringIds.fulfillment_status_shipped,
        FulfillmentStatus.Delivered to StringIds.fulfillment_status_delivered,
        FulfillmentStatus.WillNotDeliver to StringIds.fulfillment_status_will_not_deliver,
        FulfillmentStatus.Returned to StringIds.fulfillment_status_returned,
        FulfillmentStatus.OutForDelivery to StringIds.fulfillment_status_out_for_delivery,
    )

    /** Fulfillment-статусы с развёрнутыми описаниями (для детального блока). */
    val fulfillmentStatusDescriptions: Map<FulfillmentStatus, Int> = mapOf(
        FulfillmentStatus.AwaitingProcessing to StringIds.fulfillment_status_awaiting_processing_description,
        FulfillmentStatus.Processing to StringIds.fulfillment_status_processing_description,
        FulfillmentStatus.ReadyForPickup to StringIds.fulfillment_status_ready_for_pickup_description,
        FulfillmentStatus.Shipped to StringIds.fulfillment_status_shipped_description,
        FulfillmentStatus.Delivered to StringIds.fulfillment_status_delivered_description,
        FulfillmentStatus.WillNotDeliver to StringIds.fulfillment_status_will_not_deliver_description,
        FulfillmentStatus.Returned to StringIds.fulfillment_status_returned_description,
        FulfillmentStatus.OutForDelivery to StringIds.fulfillment_status_out_for_delivery_description,
    )

    /** Payment-статусы с развёрнутыми описаниями. */
    val paymentStatusDescriptions: Map<PaymentStatus, Int> = mapOf(
        PaymentStatus.Paid to StringIds.payment_status_paid_description,
        PaymentStatus.Cancelled to StringIds.payment_status_cancelled_description,
        PaymentStatus.AwaitingPayment to StringIds.payment_status_awaiting_payment_description,
        PaymentStatus.Refunded to StringIds.payment_status_refunded_description,
        PaymentStatus.PartiallyRefunded to StringIds.payment_status_partially_refunded_description,
    )

    /**
     * Поля SHIPPING_INFO, в которых начало интервала доставки заменено отформатированным
     * интервалом (только дата или дата со временем), а поле конца интервала убрано.
     * Если начала интервала нет или его не удалось разобрать — поля остаются как есть.
     */
    fun buildShippingInfo(order: Order): List<OrderExtraField> {
        // The result starts from the shipping-info group, while the interval fields are searched
        // among all line items of the order.
        val shippingInfoLineItems = order.getLineItemsByGroup(OrderFieldSection.SHIPPING_INFO)
        val lineItems = order.lineItems
        // Without a start field the group is returned unchanged.
        val deliveryInterval = lineItems.find { it.id == "ecwid_order_delivery_time_interval_start" } ?: return shippingInfoLineItems

        val intervalEnd = lineItems.find { it.id == "ecwid_order_delivery_time_interval_end" }
        val pickUpDate = intervalEnd?.value
        // Only the exact value "DATE" selects date-only formatting; any other value, or no format
        // field at all, formats date and time.
        val isDateFormat = lineItems.find { it.id == "ecwid_order_delivery_time_display_format" }?.value == "DATE"
        // A start value that cannot be parsed returns the unchanged group, so the end field also
        // stays in place.
        val formattedInterval = (if (isDateFormat) formatDateRange(deliveryInterval.value, pickUpDate)
        else formatDateTimeRange(deliveryInterval.value, pickUpDate)) ?: return shippingInfoLineItems

        val resultList = shippingInfoLineItems.toMutableList()

        // Both fields are removed by equality, and only if they are in this group; the end field
        // goes because its value is now part of the combined text.
        resultList.remove(deliveryInterval)
        intervalEnd?.let { resultList.remove(it) }

        // The new field keeps the start's id, title, section and orderBy, but carries the
        // formatted range as a "TEXT" value and is appended at the end of the list.
        resultList.add(OrderExtraField(deliveryInterval.id, deliveryInterval.title, formattedInterval, deliveryInterval.section, "TEXT", deliveryInterval.orderBy))
        return resultList
    }
}

/*
 * A list row view that shows either an Order or a RalreLio in one inflated card layout. The init
 * block inflates v_order_item, looks up every child view (throwing if one is missing), builds the
 * three thumbnail slots and routes container clicks to itemClickListener with orderNumber. A
 * caller fills the row with bindOrder or bindRalreLio. Each bind writes the text fields through
 * the private setters and ends with loadImages, which shows up to three thumbnails. Views are
 * overwritten on every bind, so anything a bind does not set keeps its value from the previous
 * bind.
 */
package com.ecwid.android.ui.orders.items

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.ecwid.android.data.orders.objects.status.FulfillmentStatus
import com.ecwid.android.data.orders.objects.status.PaymentStatus
import com.google.android.material.card.MaterialCardView
import com.google.android.play.core.appupdate.d_2
import com.myeshop.android.R
import app.account2.FeatureFlags
import app.account.settings2.AccountSettingsManager
import app.account2.ResourceStrings
import app.resources.PluralsResourceIds
import app.resources.StringIds
import app.analytics.OrderFormatter
import app.orderformat.AppFormatters
import views.ViewUtils.hide
import views.ViewUtils.setVisibility
import views.ViewUtils.setVisible
import app.order4.Order
import app.order5.OrderItem
import app.prilera.RalreLio
import app.util2.DateUtils2
import app.ui2.ImageRequests
import app.ui2.RoundedCornersTransformation as ThumbnailTransformation
import app.order4.Order.Validator
import date.ApiDate
import java.util.Date

/**
 * No parameter has a default value, so only this two-argument constructor exists. It passes 0 for
 * both defStyleAttr and defStyleRes.
 */
class OrdersListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0, 0) {

    /**
     * Receives orderNumber when the inner container is tapped. While this is null, taps are
     * ignored.
     */
    var itemClickListener: ((String) -> Unit)? = null

    /**
     * The initial false is stored without running the setter, so checkbox is not touched before
     * init assigns it. Later writes mirror the value onto the checkbox.
     */
    var itemSelected = false
        set(value) {
            field = value
            checkbox.setChecked(value)
        }

    /**
     * Used for any PaymentStatus that has no entry in paymentStatusColors.
     */
    private val defaultPaymentColor = R.color.u2_label_primary
    private val paymentStatusColors = mapOf(
        PaymentStatus.Paid to R.color.u2_green,
        PaymentStatus.Cancelled to R.color.u2_label_secondary,
        PaymentStatus.AwaitingPayment to R.color.u2_orange,
        PaymentStatus.Refunded to R.color.u2_label_secondary,
        PaymentStatus.PartiallyRefunded to R.color.u2_label_primary
    )

    /**
     * Used for any FulfillmentStatus that has no entry in fulfillmentStatusColors.
     */
    private val defaultFulfillmentColor = R.color.u2_label_primary
    private val fulfillmentStatusColors = mapOf(
        FulfillmentStatus.AwaitingProcessing to R.color.u2_accent_blue,
        FulfillmentStatus.Processing to R.color.u2_orange,
        FulfillmentStatus.ReadyForPickup to R.color.u2_green,
        FulfillmentStatus.Shipped to R.color.u2_green,
        FulfillmentStatus.Delivered to R.color.u2_label_secondary,
        FulfillmentStatus.WillNotDeliver to R.color.u2_label_secondary,
        FulfillmentStatus.Returned to R.color.u2_label_secondary,
        FulfillmentStatus.OutForDelivery to R.color.u2_green
    )

    /**
     * These three colors are read only by setAbandonedStatus.
     */
    private val MEDIUM_EMPHASIS = R.color.color_system_label_medium_emphasis
    private val GREEN = R.color.color_system_green
    private val ORANGE = R.color.color_system_orange

    /**
     * Holds "0" until bindOrder runs. bindRalreLio does not change it, so clicks keep
     * reporting the last bound order number.
     */
    var orderNumber = "0"

    /**
     * All lateinit views are assigned in init, which runs after these declarations, so they are
     * set before any bind call.
     */
    private lateinit var itemContainer: LinearLayout
    lateinit var emailView: TextView
    lateinit var totalView: TextView
    private lateinit var paymentStatusView: TextView
    private lateinit var fulfillmentStatusView: TextView
    private lateinit var itemsInfoView: TextView
    private lateinit var orderTypeInfoView: TextView
    private lateinit var customerView: TextView
    private lateinit var imageCardView2: MaterialCardView
    private lateinit var imageCardView3: MaterialCardView
    private lateinit var imageView1: ImageView
    private lateinit var imageView2: ImageView
    lateinit var listItemBadge: ImageView
    lateinit var checkbox: AppCompatCheckBox
    private lateinit var dateView: TextView
    private lateinit var abandonedStatusView: TextView

    /**
     * Slot order matches card_image1..3, and loadImages fills the slots in this index order.
     */
    private lateinit var cardPairs: Array<Pair<CardView, ImageView>>

    init {
        // The layout is inflated with attachToRoot false and then added explicitly, so the
        // inflated root becomes this layout's only child.
        val view = LayoutInflater.from(context).inflate(R.layout.v_order_item, this, false)

        addView(view)

        // Each lookup throws if the ID is absent from v_order_item, so the layout must define
        // every one of these IDs.
        abandonedStatusView = findRequiredView(view, R.id.abandoned_status)
        val imageCardView1 = findRequiredView<MaterialCardView>(view, R.id.card_image1)
        imageCardView2 = findRequiredView(view, R.id.card_image2)
        imageCardView3 = findRequiredView(view, R.id.card_image3)
        customerView = findRequiredView(view, R.id.customer)
        dateView = findRequiredView(view, R.id.date)
        val imageView0 = findRequiredView<ImageView>(view, R.id.image1)
        imageView1 = findRequiredView(view, R.id.image2)
        imageView2 = findRequiredView(view, R.id.image3)
        itemsInfoView = findRequiredView(view, R.id.items_info)
        listItemBadge = findRequiredView(view, R.id.list_item_badge)
        // Despite its name, this view shows the order number and date in bindOrder and the email
        // in bindRalreLio.
        emailView = findRequiredView(view, R.id.number)
        orderTypeInfoView = findRequiredView(view, R.id.order_type_info)
        paymentStatusView = findRequiredView(view, R.id.payment_status)
        fulfillmentStatusView = findRequiredView(view, R.id.shipping_status)
        totalView = findRequiredView(view, R.id.total)
        checkbox = findRequiredView(view, R.id.v_order_list_item_checkbox)
        itemContainer = findRequiredView(view, R.id.v_order_list_item_linear_layout)

        cardPairs = arrayOf(
            imageCardView1 to imageView0,
            imageCardView2 to imageView1,
            imageCardView3 to imageView2
        )

        // orderNumber is read when the tap happens, not when the listener is set, so it reflects
        // the latest bind.
        itemContainer.setOnClickListener {
            itemClickListener?.invoke(orderNumber)
        }
    }

    /**
     * T is inferred from the assignment target. A missing ID throws NullPointerException naming
     * the resource, instead of failing later on first use.
     */
    private fun <T : View> findRequiredView(root: View, id: Int): T =
        root.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    /**
     * Shows the status line in place of the fulfillment status. A recovered order takes precedence
     * over the reminder state.
     */
    private fun setAbandonedStatus(ralreLio: RalreLio) {
        setVisibility(View.VISIBLE, abandonedStatusView)
        hide(fulfillmentStatusView)

        val recoveredOrderId = ralreLio.recoveredOrderId
        if (recoveredOrderId != null) {
            abandonedStatusView.setTextColor(ResourceStrings.getColor(GREEN))
            val text = "${ResourceStrings.getStringRes(R.string.abandoned_cart_recovered)} #$recoveredOrderId"
            abandonedStatusView.setText(text)
        } else {
            val date0 = ralreLio.recoveryEmailSentTimestamp
            // A null or empty timestamp counts as "reminder not sent".
            if (date0.isNullOrEmpty()) {
                abandonedStatusView.setTextColor(ResourceStrings.getColor(ORANGE))
                abandonedStatusView.setText(R.string.abandoned_cart_reminder_not_sent)
            } else {
                // If parsing fails, the raw timestamp string is shown unformatted.
                val date = ApiDate.parse(date0)
                val dateString = if (date == null) date0 else AppFormatters.dateFormatter.formatOrderDateShort(date)
                abandonedStatusView.setText(
                    ResourceStrings.formatString(
                        R.string.abandoned_cart_reminder_sent_on,
                        dateString
                    )
                )
                abandonedStatusView.setTextColor(ResourceStrings.getColor(MEDIUM_EMPHASIS))
            }
        }
    }

    /**
     * The billing name is preferred. A null or blank name falls back to the shipping name, then to
     * an empty string.
     */
    private fun setCustomerInfo(ralreLio: RalreLio) {
        var customerInfo: String? = ralreLio.billingPerson?.name
        if (customerInfo.isNullOrBlank()) {
            customerInfo = ralreLio.shippingPerson?.name
            if (customerInfo.isNullOrBlank())
                customerInfo = ""
        }
        customerView.text = customerInfo
    }

    private fun setEmail(email: String) {
        emailView.text = email
    }

    private fun setFulfillmentStatus(fulfillmentStatus: FulfillmentStatus) {
        // A null status text becomes an empty string, so the text from a previous bind does not
        // remain.
        fulfillmentStatusView.text = OrderFormatter.getFulfillmentStatusText(fulfillmentStatus) ?: ""
        val fulfillmentStatusColor = fulfillmentStatusColors[fulfillmentStatus] ?: defaultFulfillmentColor
        fulfillmentStatusView.setTextColor(context.getColor(fulfillmentStatusColor))
    }

    private fun setItemsInfo(items: List<OrderItem>) {
        // Total quantity decides the label. With one item of quantity 1, the label is that item's
        // name, or "" if the name is null. With quantity 3, or two items of quantity 1 each, it is
        // the plural string for 3 or 2. A total of 1 with an empty list also falls to the plural.
        val itemsInfo = OrderFormatter.getTotalQuantity(items)
        val item = if (itemsInfo == 1) items.firstOrNull() else null
        itemsInfoView.text = when (item) {
            null -> ResourceStrings.quantityStringWithArgs(PluralsResourceIds.plurals_item, itemsInfo)
            else -> item.name ?: ""
        }
    }

    /**
     * On the same day (daysBetween 0) the short format is shown; otherwise the description's text
     * is used. If that is null, formatSmartDate is used, which only runs when createDate is
     * non-null.
     */
    private fun setOrderCreationDate(createDate: Date?) {
        setVisibility(
            View.VISIBLE,
            dateView
        )
        val dateFormatter = AppFormatters.dateFormatter
        val description = dateFormatter.formatter.describeDaysSince(createDate)
        val dateString = if (description.daysBetween == 0) dateFormatter.formatter.formatShort(createDate) else description.formattedValue
        dateView.text = dateString ?: createDate?.let(dateFormatter::formatSmartDate)
    }

    private fun setOrderTotal(orderTotal: Double) {
        totalView.text = AppFormatters.euroFormatter.apply(orderTotal)
    }

    /**
     * Builds a label from up to two optional parts. With both present, the result is
     * separator+preorder, a comma, then separator+subscription. With neither, the view is hidden.
     */
    private fun setOrderTypeInfo(order: Order) {

        val items = order.items
        // The pre-order part appears only if the feature flag is on as well as the order being a
        // pre-order.
        val showPreorder = FeatureFlags.isPreordersEnabled() && order.isPreOrder
        val hasPricedItems = Validator.hasPricedItems(items)
        val separator = ResourceStrings.getStringRes(R.string.items_separator)

        val preOrderString = if (showPreorder) ResourceStrings.getStringRes(R.string.orders_preorder) else null
        val pricedItemsString = if (hasPricedItems) ResourceStrings.getStringRes(R.string.orders_subscription) else null

        // Each entry is prefixed with the separator and joined with the default separator
        val orderTypeInfo = listOfNotNull(preOrderString, pricedItemsString).joinToString(
            transform = { item -> "$separator$item" }
        )
        orderTypeInfoView.text = orderTypeInfo

        setVisible(orderTypeInfoView, orderTypeInfo.isNotBlank())
    }

    private fun setPaymentStatus(paymentInfo: PaymentStatus) {
        paymentStatusView.text = OrderFormatter.getPaymentStatusText(paymentInfo) ?: ""
        val paymentStatusColor = paymentStatusColors[paymentInfo] ?: defaultPaymentColor
        paymentStatusView.setTextColor(context.getColor(paymentStatusColor))
    }

    /**
     * orderNumber is stored first so that later clicks report this order. The date, number, total,
     * statuses, items, type label, customer line, thumbnails and status alpha are then rewritten
     * in that order.
     */
    fun bindOrder(order: Order, showSectionInfo: Boolean) {
        orderNumber = order.orderNumber

        val displayDateMode = OrderDateMode.ORDER_CREATION_DATE
        val orderCompletedDate = order.completedDate
        // In creation-date mode this takes createdDate; the elvis falls back to createdDate when
        // the chosen date is null.
        val actualOrderCompletedDate = when (displayDateMode) {
            OrderDateMode.ORDER_CREATION_DATE -> order.createdDate
            OrderDateMode.PICKUP_TIME -> orderCompletedDate
        } ?: order.createdDate
        val formattedDate = when (displayDateMode) {
            OrderDateMode.ORDER_CREATION_DATE -> {
                val dateFormatter = AppFormatters.dateFormatter
                val description = dateFormatter.formatter.describeDaysSince(actualOrderCompletedDate)
                // A date from today shows the short format; other days use the description text.
                // If either is null, formatSmartDate supplies the text.
                when (description.daysBetween) {
                    0 -> dateFormatter.formatter.formatShort(actualOrderCompletedDate)
                    else -> description.formattedValue
                } ?: dateFormatter.formatSmartDate(actualOrderCompletedDate)
            }
            OrderDateMode.PICKUP_TIME -> AppFormatters.dateFormatter.formatDateNoBreak(actualOrderCompletedDate)
        }
        val dateText = SpannableString(formattedDate)
        // For example, order number "1042" becomes "#1042".
        val orderNumberText = SpannableStringBuilder(order.orderNumber).insert(0, "#")
        val mediumSpan = TypefaceSpan("sans-serif-medium")
        val regularSpan = TypefaceSpan("sans-serif-regular")
        // Both spans cover their whole strings, so the number renders in medium weight and the
        // date in regular weight.
        dateText.setSpan(regularSpan, 0, dateText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        orderNumberText.setSpan(mediumSpan, 0, orderNumberText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // An en space plus a six-per-em space separate the two parts, giving for example "#1042",
        // the spaces, then the date.
        val numberAndDate = SpannableStringBuilder(orderNumberText).append("\u2002\u2006").append(dateText)
        emailView.text = numberAndDate // set order number and date to the same View
        setOrderTotal(order.total)
        setPaymentStatus(order.paymentStatus)
        val fulfillmentStatus = order.fulfillmentStatus
        setFulfillmentStatus(fulfillmentStatus)
        val items = order.items
        setItemsInfo(items)
        setOrderTypeInfo(order)

        val isReadyForPickup = fulfillmentStatus == FulfillmentStatus.ReadyForPickup
        // The pickup line exists only when completedDate is non-null. The time alone is shown if
        // the date is today or showSectionInfo is true; otherwise the time and the short date are
        // both shown.
        val formattedOrderPickupDate = orderCompletedDate?.let { date ->
            val daysInBetween = DateUtils2.daysBetween(Date(), date)
            val formattedTime = when {
                daysInBetween == 0 || showSectionInfo -> "${AppFormatters.dateFormatter.formatDateNoBreak(date)}"
                else -> "${AppFormatters.dateFormatter.formatDateNoBreak(date)} ${AppFormatters.dateFormatter.formatShortDate(date)}"
            }
            ResourceStrings.formatWithPairs(StringIds.order_pickup_time, "time" to formattedTime)
        }
        val formattedCustomerName1 = OrderFormatter.getCustomerName(order, null)
        val formattedCustomerEmail = OrderFormatter.getCustomerEmail(order)
        val shippingInfo = order.shippingInfo
        val shippingLocation = shippingInfo?.location
        // The address needs a non-empty city, otherwise it is null. When both country codes give
        // equal d_2.i results (including both null), a state is added if it differs from the city;
        // otherwise the country name is added. For example, city C with state S in the same
        // country gives [C, S].
        val formattedCustomerShippingAddress = (shippingLocation?.city ?: "").let {
            if (it.isEmpty()) {
                null
            } else {
                mutableListOf<String?>(it).also { res ->
                    if (shippingLocation?.countryCode?.let { code -> d_2.i(code) } ==
                        AccountSettingsManager.currentSettings.location.countryCode?.let { code -> d_2.i(code) }
                    ) {
                        // stateOrProvinceName is preferred, and getStateName is used only when it
                        // is null.
                        val stateInQuestion = listOfNotNull(shippingLocation?.stateOrProvinceName, shippingLocation?.getStateName()).firstOrNull()
                        if (stateInQuestion != it && stateInQuestion != null) {
                            res += stateInQuestion
                        }
                    } else {
                        shippingLocation?.getCountryName()?.let { countryName -> res += countryName }
                    }
                }
            }
        }
            .let { if (isReadyForPickup) null else it }
            ?: emptyList()
        // Null parts are dropped and the rest are joined with ", ". For example, no pickup line,
        // name A, email E and address [C, S] give "A, E, C, S".
        customerView.text = arrayOf(
            formattedOrderPickupDate,
            formattedCustomerName1,
            formattedCustomerEmail,
            *(formattedCustomerShippingAddress.toTypedArray())
        ).filterNotNull().joinToString()

        loadImages(items)
        // The badge is hidden on every order bind.
        hide(listItemBadge)

        // A null isArchived counts as not archived. Both branches set alpha so that a reused row
        // does not keep the dimming from a previous order.
        if (order.isArchived == true) {
            fulfillmentStatusView.alpha = 0.5f
            paymentStatusView.alpha = 0.5f
        } else {
            fulfillmentStatusView.alpha = 1f
            paymentStatusView.alpha = 1f
        }
    }

    /**
     * The row is filled from the RalreLio, with the abandoned status line in place of the
     * fulfillment status.
     */
    fun bindRalreLio(ralreLio: RalreLio) {
        setEmail(ralreLio.email ?: "")
        val total = ralreLio.total
        // A null total leaves the total text from the previous bind in place.
        if (total != null) {
            setOrderTotal(total.toDouble())
        }
        setOrderCreationDate(ralreLio.createDate)
        setAbandonedStatus(ralreLio)
        val itemsInfo = ralreLio.items
        setItemsInfo(itemsInfo.items)
        setCustomerInfo(ralreLio)
        loadImages(itemsInfo.items)
    }

    /**
     * All three cards are hidden first, so cards from a previous bind do not linger. Items without
     * a small thumbnail URL are skipped, and at most three are used. For example, with five items
     * where the second has no URL, items 1, 3 and 4 fill slots 0 to 2.
     */
    fun loadImages(items: List<OrderItem>) {
        cardPairs.forEach { pair ->
            hide(pair.first)
        }
        val map = items.filter { orderItem -> orderItem.smallThumbnailUrl != null }
        val subMap = map.take(cardPairs.size)

        subMap.forEachIndexed { i, item ->
            val thumbnailUrl = item.smallThumbnailUrl ?: return@forEachIndexed
            val pair = cardPairs[i]
            val card = pair.first
            val imageView = pair.second
            val requestOptions = ImageRequests.defaultRequestOptions().transform(ThumbnailTransformation())
            // The URL is passed as the key, so the same image is not requested again for an
            // unchanged URL.
            ImageRequests.loadImageIfChanged(Glide.with(context)
                .load(thumbnailUrl)
                .apply(requestOptions), imageView, thumbnailUrl)
            setVisibility(View.VISIBLE, card)
        }

    }

    /**
     * Selection is forwarded to the inner container only; this layout's own selected state is not
     * set, because super is not called.
     */
    override fun setSelected(isSelected: Boolean) {
        itemContainer.setSelected(isSelected)
    }

    companion object {
        const val ZERO = 0
    }

    /**
     * bindOrder chooses between creation date and pickup time for the header date and its
     * fallback.
     */
    enum class OrderDateMode {
        ORDER_CREATION_DATE, PICKUP_TIME
    }
}

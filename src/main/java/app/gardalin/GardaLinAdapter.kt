/*
 * Builds the customer screen list: row 0 shows contact details from content, row 1 is a header
 * with the customer's order count and total, and each further row shows one order from the items
 * pager. Positions, view types and the fixed stable ids all come from GardaLinViewType ordinals,
 * so the enum order defines the layout. The adapter only stores callbacks; holders read the
 * listener properties and content when clicked, so these can be assigned after holders exist. With
 * no orders only the contact row is shown.
 */
package app.gardalin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.account2.ResourceStrings as ResourceHelper
import app.databinding.OrdersListItemBinding
import app.databinding.SectionPairBinding
import app.databinding.ViewCustomerInfoListItemBinding
import views.setVisible
import app.order4.Order
import app.orderformat.AppFormatters
import app.orders.list.OrderViewHolder
import app.search.SearchPager
import com.myeshop.android.R
import product.wizard.MoneyUtils

typealias NavigationClickListener = () -> Unit

typealias OrderClickListener = (Order) -> Unit

typealias ItemClickListener = (value: String) -> Unit

class GardaLinAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read on every bind and long click; null leaves the two header rows unbound, and changing it
     * needs a notify call to redraw.
     */
    var content: OrderGardaLinState? = null
    /**
     * Its size decides the row count, and getItem supplies the order for each order row.
     */
    var items: SearchPager<Order, *>? = null

    /**
     * Read when a button is clicked; the holder's init shows which button fires which callback.
     */
    var onCustomerOrdersTapped: NavigationClickListener? = null
    var onCustomerInfoTapped: NavigationClickListener? = null
    var onCustomerOrderTapped: NavigationClickListener? = null

    /**
     * Each receives the text of the long-pressed cell; a null value in content skips the call.
     */
    var onCustomerNameLongClick: ItemClickListener? = null
    var onPhoneNumberLongClick: ItemClickListener? = null
    var onEmailAddressLongClick: ItemClickListener? = null

    var onOrderClick: OrderClickListener? = null

    /**
     * The contact row at position 0.
     */
    private val headerCount = 1
    /**
     * The orders header row at position 1, shown only when there are orders; despite the name it
     * sits before the orders.
     */
    private val footerCount = 1

    /**
     * Stable ids let RecyclerView keep views across full refreshes, so getItemId must return
     * distinct ids.
     */
    init {
        setHasStableIds(true)
    }

    /**
     * Example: 3 orders give 1 + 1 + 3 = 5 rows; a null or empty pager gives only the contact row.
     */
    override fun getItemCount(): Int {
        val ordersCount = items?.size() ?: 0
        return when {
            ordersCount == 0 -> headerCount
            else -> headerCount + footerCount + ordersCount
        }
    }

    override fun getItemId(position: Int): Long {
        // Row positions equal enum ordinals, so reordering GardaLinViewType moves these
        // rows.
        val headerPosition: Int = GardaLinViewType.CUSTOMER_INFO.ordinal
        val subheaderPosition: Int = GardaLinViewType.CUSTOMER_ORDERS_HEADER.ordinal

        return when (position) {
            // The two header rows get fixed negative ids. Other rows use their position, which
            // is unique even when orders share a version.
            headerPosition -> -1
            subheaderPosition -> -2
            else -> position.toLong()
        }
    }

    /**
     * Only positions 0 and 1 have their own types; every other position is an order row with
     * CUSTOMER_ORDER's ordinal.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            GardaLinViewType.CUSTOMER_INFO.ordinal -> GardaLinViewType.CUSTOMER_INFO.ordinal
            GardaLinViewType.CUSTOMER_ORDERS_HEADER.ordinal -> GardaLinViewType.CUSTOMER_ORDERS_HEADER.ordinal
            else -> GardaLinViewType.CUSTOMER_ORDER.ordinal
        }
    }

    /**
     * Dispatches on holder class rather than position, relying on onCreateViewHolder to have
     * matched each type to its holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CustomerInfoViewHolder -> {
                // Null content skips binding, leaving the cells as they were.
                content?.let { customer ->
                    val orderLabel = customer.orderLabel

                    holder.nameCell.updateValue(orderLabel, null)
                    holder.phoneCell.updateValue(customer.customerName, null)
                    holder.emailCell.updateValue(customer.note, null)

                    holder.nameCell.setVisible(!orderLabel.isNullOrBlank())
                    holder.phoneCell.setVisible(customer.hasCustomerName())
                    holder.emailCell.setVisible(customer.hasNote())

                    holder.callButton.setVisible(customer.hasCustomerName())
                    holder.emailButton.setVisible(customer.hasNote())
                    holder.messageButton.setVisible(customer.hasCustomerName())

                    // The bottom divider shows when at least one of the phone or email rows is
                    // visible.
                    holder.contentContainer.setVisibilityBottomDivider(
                        isVisible = customer.hasCustomerName() || customer.hasNote()
                    )
                }
            }
            is OrdersHeaderViewHolder -> {
                // Without customerOrdersInfo the title is not set, so the section keeps whatever
                // text it had.
                content?.let { customer ->
                    customer.customerOrdersInfo
                        ?.let {
                            // The plural form is chosen by the order count, converted to Int.
                            val header = ResourceHelper.getQuantityStringWithArgs(R.plurals.customer_details_orders_plurals, it.ordersCount.toInt())
                            val total = AppFormatters.euroFormatter.apply(MoneyUtils.toMoneyAmount(it.ordersSum))

                            val formatStringRes = R.string.customer_details_orders_info
                            // Fills the info format with the plural header, the euro total and an
                            // empty third argument.
                            val correctedHeader = ResourceHelper.formatString(formatStringRes, header, total, "")
                            holder.headerSection.setTitle(correctedHeader)
                        }
                }
            }

            is OrderViewHolder -> {
                // Skips the two header rows: position 2 maps to item 0 and position 4 to item 2.
                val index = position - headerCount - footerCount
                items?.getItem(index)
                    ?.let { holder.bind(it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            GardaLinViewType.CUSTOMER_INFO.ordinal -> {
                CustomerInfoViewHolder(
                    ViewCustomerInfoListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            GardaLinViewType.CUSTOMER_ORDERS_HEADER.ordinal -> {
                OrdersHeaderViewHolder(
                    SectionPairBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            else -> {
                // The lambda reads onOrderClick at click time, so a listener set later still
                // receives the order.
                OrderViewHolder(
                    OrdersListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onItemClick = { order ->
                        onOrderClick?.invoke(order)
                    }
                )
            }
        }
    }

    /**
     * Ordinals serve as view type ids and, for the first two, as row positions.
     */
    enum class GardaLinViewType {
        CUSTOMER_INFO,
        CUSTOMER_ORDERS_HEADER,
        CUSTOMER_ORDER
    }

    /**
     * Inner so its listeners can reach the adapter's callbacks and content; they are wired once at
     * creation, not on each bind.
     */
    inner class CustomerInfoViewHolder(binding: ViewCustomerInfoListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val contentContainer = binding.contentContainer
        
        val nameCell = binding.cellName
        val phoneCell = binding.cellPhoneNumber
        val emailCell = binding.cellEmailAddress

        val callButton = binding.callbutton
        val emailButton = binding.emailbutton
        val messageButton = binding.messagebutton

        /**
         * The call button fires onCustomerOrdersTapped, the email button onCustomerInfoTapped and
         * the message button onCustomerOrderTapped.
         */
        init {
            callButton.setOnClickListener {
                onCustomerOrdersTapped?.invoke()
            }
            emailButton.setOnClickListener {
                onCustomerInfoTapped?.invoke()
            }
            messageButton.setOnClickListener {
                onCustomerOrderTapped?.invoke()
            }

            // Each long click returns true to consume the event, even when content or the value is
            // null and no callback runs.
            nameCell.setOnLongClickListener { itemView ->
                content?.orderLabel?.let { onCustomerNameLongClick?.invoke(it) }
                true
            }
            phoneCell.setOnLongClickListener {
                content?.customerName?.let { onPhoneNumberLongClick?.invoke(it) }
                true
            }
            emailCell.setOnLongClickListener {
                content?.note?.let { onEmailAddressLongClick?.invoke(it) }
                true
            }
        }
    }

    /**
     * The root view is the binding's firstSection, while the title is set on secondSection.
     */
    class OrdersHeaderViewHolder(binding: SectionPairBinding) : RecyclerView.ViewHolder(binding.firstSection) {
        val headerSection = binding.secondSection
    }
}

/*
 * Builds one of two order fragments from a private id set by the public constructors: id 0 gives a
 * directions apps list, and any other id gives an order details pager. The same five private
 * fields carry different meanings for each id, so each constructor's argument order decides which
 * value lands where.
 */
package app.order2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.orders.list.OrderListFilterType
import com.ecwid.android.data.orders.objects.PersonInfo
import com.ecwid.android.feature.order.direction.ui.OrderDirectionAppsListFragment
import com.ecwid.android.features.pager.fragment.PagerFragment
import com.ecwid.android.ui.order.MapCoordinates
import com.ecwid.android.ui.order.pager.OrderDetailsPagerFragment
import ui.navigation.FragmentDestination

class OrderFragmentFactory private constructor(
    private val id: Int,
    private val mainArg: Any?,
    private val firstFlag: Boolean,
    private val extraArg: Any?,
    private val secondFlag: Boolean
) : FragmentDestination {

    override fun createFragment(transition: FragmentFactory): Fragment {
        return when (id) {
            0 -> {
                OrderDirectionAppsListFragment().apply {
                    // For id 0, mainArg holds the coordinates and extraArg the person info. The
                    // nullable casts let the no-argument constructor pass nulls.
                    destCoordinates = mainArg as MapCoordinates?
                    isLocalShipping = firstFlag
                    shippingPersonInfo = extraArg as PersonInfo?
                    isDetailsFragmentAnalytic = secondFlag
                }
            }
            else -> {
                (PagerFragment.newInstance(
                    mainArg as String,
                    { OrderDetailsPagerFragment() }
                ) as OrderDetailsPagerFragment).apply {
                    // For the pager, mainArg is the order id handed to PagerFragment.newInstance
                    // and extraArg the list type. Their non-null casts hold only when the order-id
                    // constructor was used.
                    argIsOutstanding = firstFlag
                    argIsFromFilter = secondFlag
                    argOrderListType = extraArg as OrderListFilterType
                }
            }
        }
    }

    override fun getFactoryName(): String {
        // Both kinds of fragment report the same factory name.
        return OrderFragmentFactory::class.java.name
    }

    override fun onPrepared() {

    }

    /**
     * isAccountOrder becomes isLocalShipping, and isCurrentStoreOrder becomes
     * isDetailsFragmentAnalytic, on the built fragment.
     */
    constructor(
        personInfo: PersonInfo, location: MapCoordinates?, isAccountOrder: Boolean,
        isCurrentStoreOrder: Boolean
    ) : this(0, location, isAccountOrder, personInfo, isCurrentStoreOrder)

    constructor(
        orderId: String, listType: OrderListFilterType, outstanding: Boolean,
        fromFilterMode: Boolean
    ) : this(1, orderId, outstanding, listType, fromFilterMode)

    /**
     * Builds the id 0 apps list with no coordinates or person and both flags false.
     */
    constructor() : this(0, null, false, null, false)
}

/*
 * Holds one of two destinations chosen by the constructor: the custom item fragment with a request
 * tag, or the order filter fragment with its filter settings.
 */
package app.navigation2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.data.orders.objects.FilterStoreOrdersSettings
import com.ecwid.android.ui.order.customitem.view.CustomItemFragment
import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersFragment
import ui.navigation.FragmentDestination

/**
 * Private, so kind and payload can only be paired through the secondary constructors, which keeps
 * the casts in createFragment valid.
 */
class CustomItemOrFilterScreen private constructor(
    val kind: Int,
    val payload: Any,
) : FragmentDestination {

    override fun getScreenName() = when (kind) {
        0 -> CustomItemOrFilterScreen::class.java
        else -> CustomItemOrFilterScreen::class.java
    }.name

    /**
     * The no-argument form gives kind 0 with the request tag string product_selection.
     */
    constructor() : this(0, "product_selection")
    /**
     * Passing filter settings gives kind 1 with those settings as the payload.
     */
    constructor(settings: FilterStoreOrdersSettings) : this(1, settings)

    override fun createFragment(factory: FragmentFactory): Fragment = when (kind) {
        0 -> {
            val fragment = CustomItemFragment()
            // The payload is stored as a String under the fragment's own request tag key.
            fragment.arguments = androidx.core.os.bundleOf(CustomItemFragment.ARG_REQUEST_TAG to payload as String)
            fragment
        }
        else -> {
            val fragment = FilterOrdersFragment()
            // Handed over as a property on the fragment instance rather than through arguments.
            fragment.filterStoreSettings = payload as FilterStoreOrdersSettings
            fragment
        }
    }

    override fun onPrepared() = Unit
}

/*
 * Navigation destination that carries a coupon id and an optional list of category ids into a new
 * CategoriesSelectFragment through its arguments Bundle.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.core.os.bundleOf
import com.ecwid.android.ui.selection2.view.category.CategoriesSelectFragment
import ui.navigation.FragmentDestination
import app.async2.FragmentKeys

/**
 * Passes the coupon id and the selected category ids as Bundle arguments.
 */
class CategoriesSelectScreen2(
    val selectedIds: List<Long>?,
    val couponId: Long,
) : FragmentDestination {
    override fun getFactoryName(): String = FragmentKeys.FactoryNames.getFactoryName(this)

    override fun onPrepared() {

    }

    override fun createFragment(factory: FragmentFactory): Fragment = CategoriesSelectFragment().apply {
        arguments = bundleOf(
            "couponIdKey" to couponId,
            "selectedIdsKey" to selectedIds?.toTypedArray(),
        )
    }
}

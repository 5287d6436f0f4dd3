package app.di15

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.order4.SortOrdersSettings
import sort.orders.SortSource
import app.async2.FragmentKeys
import com.ecwid.android.ui.orders.sort.ui.SortOrdersBottomSheetDialog
import ui.navigation.FragmentDestination

class SortOrdersFragmentProvider(

    private val host: SortOrdersSettings,

    private val sortParams: SortSource,
) : FragmentDestination {

    override val tag: String
        get() = FragmentKeys.FactoryNames.get(this)
    /**
     * Nothing needs preparing before the fragment is created.
     */
    override fun onPrepared() {}
    /**
     * Each call builds a new dialog, handing it the host and sort source through its argument
     * properties.
     */
    override fun createFragment(factory: FragmentFactory): Fragment {
        return SortOrdersBottomSheetDialog().apply {
            sortItemArg = this@SortOrdersFragmentProvider.host
            screenSortArg = sortParams
        }
    }
}

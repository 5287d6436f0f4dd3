package filter

import android.view.View
import androidx.core.os.bundleOf
import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersSaveFilterFragment
import com.ecwid.android.ui.orders.filterorders.ui.FilteredOrdersListFragment
import com.ecwid.android.ui.supportchat.PreChatFragment

/**
 * Click listener shared by several screens, the branch chosen by [type]. Only the pre-chat start
 * button's branch (8) is written, from its caller (PreChatFragment). Branch 5 is the filtered
 * orders list's save button: it opens the save-filter dialog on the stored filter as a child, whose
 * result the list listens for under FilterOrdersSaveFilterFragment.REQUEST_TO_GET_FILTER_NAME.
 */
class FilterButtonClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            5 -> {
                val fragment = target as FilteredOrdersListFragment
                val settings = fragment.presenter.settings ?: return
                FilterOrdersSaveFilterFragment().apply {
                    arguments = bundleOf("filter_orders_settings" to settings)
                }.show(fragment.childFragmentManager, null)
            }
            8 -> (target as PreChatFragment).chatPresenter.startChat()
        }
    }
}

package com.ecwid.android.ui.products

import android.view.View
import com.ecwid.android.ui.pager.BasePagerFragment

/**
 * Pager that holds the product list tabs. The tabs show or hide its search bar and its top
 * progress bar; both stay null until a subclass's layout provides them.
 */
abstract class ProductsPagerFragment : BasePagerFragment() {
    var search: View? = null
    var progress_bar_top: View? = null
}

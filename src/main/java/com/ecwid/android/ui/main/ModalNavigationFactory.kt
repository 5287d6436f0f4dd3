/*
 * Supplies a new ModalNavigationFragment each time it is invoked, for use as a creator function.
 */
package com.ecwid.android.ui.main

import com.ecwid.android.ui.main.common.ModalNavigationFragment

internal object ModalNavigationFactory: () -> ModalNavigationFragment {

    override fun invoke(): ModalNavigationFragment {
        return ModalNavigationFragment()
    }

}

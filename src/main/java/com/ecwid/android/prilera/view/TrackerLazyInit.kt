/*
 * Acts as a lazy initializer that, when invoked, resolves ScreenLaunchWatcher from Koin through
 * the given component.
 */
package com.ecwid.android.prilera.view

import android.content.ComponentCallbacks
import org.koin.android.ext.android.get
import screen.ScreenLaunchWatcher

internal class TrackerLazyInit(
        private val component: ComponentCallbacks,
) : () -> ScreenLaunchWatcher {

    override fun invoke(): ScreenLaunchWatcher =
            component.get<ScreenLaunchWatcher>()
}

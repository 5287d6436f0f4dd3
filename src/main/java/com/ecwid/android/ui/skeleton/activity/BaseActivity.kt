/*
 * Base activity that lays content out with system UI flags, picks the navigation bar color by API
 * level and edge-to-edge setting, and attaches a FinishLifecycleObserver to every instance. A
 * static set of LifecycleListener objects, shared by all subclasses, is told of each resume and
 * pause and receives the activity itself.
 */
package com.ecwid.android.ui.skeleton.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import app.resources2.ColorResources
import app.keyboard.KeyboardHelper
import app.account2.ResourceStrings
import app.systemui.IntSelectionListener
import uiflags.SystemUiFlags
import views.UiUtils

abstract class BaseActivity : AppCompatActivity(), IntSelectionListener {
    /**
     * Handler() binds to the looper of the thread that creates the activity. onDestroy drops all
     * of its pending work.
     */
    val handler = Handler()

    open fun isEdgeToEdgeEnabled(): Boolean {
        return true
    }

    /**
     * On API 29 and above, with edge-to-edge enabled, the default bar color is replaced by
     * transparent. Below API 26 a fixed
     * dark color is used whatever was requested.
     */
    final override fun onIntSelected(navigationBarColor: Int) {
        // Worked case: on API 28 the transparent branch is ruled out because it needs 29, and 28
        // is not below 26, so the requested color is used as is. On API 30 with edge-to-edge on,
        // only the default color becomes transparent.
        val edgeToEdgeEnabled = isEdgeToEdgeEnabled() && Build.VERSION.SDK_INT >= 29 &&
            navigationBarColor == ResourceStrings.getColor(ColorResources.color_system_navigation_bar)
        window.navigationBarColor = when {
            edgeToEdgeEnabled -> Color.TRANSPARENT
            Build.VERSION.SDK_INT < 26 -> ResourceStrings.getColor(ColorResources.color_bar_dark)
            else -> navigationBarColor
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUiFlags.setSystemUiFlags(window, 256, 512)
        if (UiUtils.isDarkTheme(this)) {
            SystemUiFlags.clearSystemUiFlag(window, 8192)
            if (Build.VERSION.SDK_INT >= 26) {
                SystemUiFlags.clearSystemUiFlag(window, 16)
            }
        }
        KeyboardHelper.attach(this)
        // Although it is added during onCreate, the observer still receives ON_CREATE when the
        // lifecycle moves to CREATED, so its register() runs for this activity.
        lifecycle.addObserver(FinishLifecycleObserver(this))
        // Applies the default color through the same rules as any later request, so edge-to-edge
        // devices start with a transparent bar.
        onIntSelected(ResourceStrings.getColor(ColorResources.color_system_navigation_bar))
    }

    override fun onPause() {
        // Pause walks the listeners newest-first and resume walks them oldest-first, since the set
        // keeps insertion order. The last listener to resume is therefore the first to pause.
        val iterator = lifecycleListeners.reversed().iterator()

        while (iterator.hasNext()) {
            iterator.next().onActivityPaused(this)
        }

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        for (listener in lifecycleListeners) {
            listener.onActivityResumed(activity = this)
        }
    }

    override fun onDestroy() {
        // A null token removes every pending callback and message, so nothing posted to handler
        // runs after destruction.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        @JvmField
        val lifecycleListeners: MutableSet<LifecycleListener> = mutableSetOf()
    }

    interface LifecycleListener {
        fun onActivityResumed(activity: BaseActivity)

        fun onActivityPaused(activity: BaseActivity)
    }
}

/*
 * Gives subclasses the default EventBus instance as otto. The activity registers after base
 * creation and unregisters before base destruction, so its subscriptions last for the activity's
 * lifetime.
 */
package com.ecwid.android.ui.skeleton.activity

import android.os.Bundle
import org.greenrobot.eventbus.EventBus

@Deprecated(message = "Do not use otto bus")
abstract class BaseOldActivity : BaseActivity() {

    protected lateinit var otto: EventBus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        otto = EventBus.getDefault()
        otto.register(this)
    }

    override fun onDestroy() {
        otto.unregister(this)
        super.onDestroy()
    }
}

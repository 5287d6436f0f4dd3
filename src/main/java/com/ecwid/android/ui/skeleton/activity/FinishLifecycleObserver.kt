/*
 * Lets one local broadcast finish many activities. Each BaseActivity gets an observer that
 * registers a receiver for "finish_all_activities" on create and removes it on destroy. The
 * optional extras finish_except and finish_only, matched against the activity's simple class name,
 * decide whether this activity finishes.
 */
package com.ecwid.android.ui.skeleton.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.account2.ResourceStrings
import app.util2.StringResIds

class FinishLifecycleObserver(private val activity: Activity): LifecycleObserver {
    /**
     * Both values are resolved lazily, once, on the first broadcast that finishes the activity.
     */
    private val taskAffinity by lazy { ResourceStrings.getStringRes(StringResIds.task_affinity) }
    private val taskAffinityBlank by lazy { taskAffinity.isBlank() }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun register() {
        // LocalBroadcastManager delivers only broadcasts sent through it within this process.
        LocalBroadcastManager.getInstance(activity).registerReceiver(finishReceiver, IntentFilter("finish_all_activities"))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun unregister() {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(finishReceiver)
    }

    private fun finishActivity(activity: Activity) {
        // A blank task_affinity string finishes the activity and removes its whole task. Otherwise
        // only this activity finishes.
        if (taskAffinityBlank) {
            activity.finishAndRemoveTask()
        } else {
            activity.finish()
        }
    }

    private val finishReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val finishExcept = intent.getStringExtra("finish_except")
            val finishOnly = intent.getStringExtra("finish_only")
            // Traced cases: with no extras, each registered activity finishes.
            // finish_except=MainActivity spares only that class. finish_only=MainActivity without
            // finish_except finishes only that class. With both extras set, no branch matches, so
            // nothing finishes.
            when {
                finishOnly == null && finishExcept != activity::class.simpleName -> {
                    finishActivity(activity)
                }
                finishExcept == null && finishOnly == activity::class.simpleName -> {
                    finishActivity(activity)
                }
                finishExcept == null && finishOnly == null -> {
                    finishActivity(activity)
                }
            }
        }
    }
}

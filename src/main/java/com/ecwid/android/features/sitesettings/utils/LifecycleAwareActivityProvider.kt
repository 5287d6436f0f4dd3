/*
 * Hands out the fragment's host activity only between lifecycle start and stop, caching it on
 * ON_START and dropping it on ON_STOP. Until the provider is added as an observer to a lifecycle,
 * invoke() returns null.
 */
package com.ecwid.android.features.sitesettings.utils

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import app.listener2.ActivityProvider

class LifecycleAwareActivityProvider(private val fragment: Fragment) : ActivityProvider, LifecycleObserver {

  private var activity: FragmentActivity? = null

  override fun invoke(): Activity? = activity

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun onStart() {
    activity = fragment.activity
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  fun onStop() {
    // Clearing the reference on stop means callers get null while the screen is not visible, and
    // the activity is not held past stop.
    activity = null
  }
}

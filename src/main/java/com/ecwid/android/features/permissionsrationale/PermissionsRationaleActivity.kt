/*
 * Hosts the permission rationale fragment in a single container and registers a back navigation
 * controller. On creation the activity gets or adds the fragment under a fixed tag, building a new
 * one from the permission group named in the launching intent. The back controller is stored in a
 * ResultBatch, which is cleared in onPause and delivered from onResumeFragments.
 */
package com.ecwid.android.features.permissionsrationale

import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.ecwid.android.ui.skeleton.activity.BaseActivity
import fragments.getOrAddFragment
import app.navigation4.NavigationType
import app.navigation4.PushNavigationController
import app.navigation2.ResultBatch
import app.permissions.rationale.PermissionType as PermissionRationale
import app.permissions.rationale.RationaleLayoutIds
import app.permissions.rationale.RationaleViewIds

class PermissionsRationaleActivity : BaseActivity() {
    private val backNavigation = ResultBatch()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(RationaleLayoutIds.activity_container)

        val containerId = RationaleViewIds.activity_container_frame_layout
        // This fixed tag is the key under which getOrAddFragment looks up or adds the fragment in
        // the container.
        val tag = "PermissionsRationaleFragment"

        supportFragmentManager.getOrAddFragment(
            containerId,
            tag
        ) {
            // the permission group extra is only read from Android 12 on
            val permissionRationaleType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Each known group string maps to one rationale type, for example
                // "android.permission-group.CAMERA" gives CAMERA. A missing extra or an unknown
                // group gives null, which the fragment treats as the general page listing every
                // type.
                when (intent?.extras?.getString(Intent.EXTRA_PERMISSION_GROUP_NAME)) {
                    "android.permission-group.CONTACTS" -> PermissionRationale.CONTACTS
                    "android.permission-group.CAMERA" -> PermissionRationale.CAMERA
                    "android.permission-group.LOCATION" -> PermissionRationale.LOCATION
                    "android.permission-group.STORAGE" -> PermissionRationale.STORAGE
                    "android.permission-group.NOTIFICATIONS" -> PermissionRationale.NOTIFICATIONS
                    else -> null
                }
            } else {
                // Below Android 12 the extra is ignored, so the general page is always shown.
                null
            }
            PermissionsRationaleFragment.newInstance(permissionRationaleType)
        }

        val type = NavigationType.BACK.getName()
        // The controller is keyed by the BACK type's name and is bound to the same container that
        // holds the fragment.
        backNavigation.put(type, PushNavigationController(containerId, this, supportFragmentManager))
    }

    override fun onPause() {
        backNavigation.clearAll()
        super.onPause()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        backNavigation.deliverAll()
    }
}

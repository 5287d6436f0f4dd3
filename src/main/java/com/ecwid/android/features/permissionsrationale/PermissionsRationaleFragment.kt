/*
 * Shows a rationale for one permission type, or a general page that lists all types. newInstance
 * writes the chosen type into the arguments through a delegate, and applyContent reads it back to
 * pick the title, show or hide the subtitle and fill the list. createBinding checks for the list,
 * subtitle and title and fails with the missing view's resource name if any is absent.
 */
package com.ecwid.android.features.permissionsrationale

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import arguments.EnumArgumentDelegate as ConvertingArgumentDelegate
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.CardListWidget
import app.navigation4.NavigationHelper
import rationalebinding.PermissionsRationaleBinding
import app.account2.ResourceStrings
import app.resources.StringIds
import views.ViewUtils as ViewLookup
import app.permissions.rationale.PermissionType as PermissionRationale
import app.permissions.rationale.PermissionsRationaleAdapter
import app.permissions.rationale.RationaleLayoutIds
import app.permissions.rationale.RationaleViewIds

/**
 * Instances come from newInstance, which stores the rationale in the arguments; the public
 * no-arg constructor lets the framework recreate the fragment.
 */
class PermissionsRationaleFragment constructor() :
    BaseViewBindingFragmentTemplate<PermissionsRationaleBinding>() {
    override fun initViews() {
        NavigationHelper.instance.navigateBack()
    }

    /**
     * Nothing happens when the fragment becomes visible or hidden.
     */
    override fun onBecomeVisible() = Unit
    override fun onBecomeHidden() = Unit

    /**
     * The type is kept under the "permission_rationale" argument key, and valueOf is passed as the
     * conversion back to the enum. A null value stands for the general page.
     */
    var argPermissionRationale: PermissionRationale? by ConvertingArgumentDelegate(
        "permission_rationale",
        PermissionRationale::valueOf
    )

    /**
     * Nothing is cached here, because the other methods read views straight from the binding.
     */
    override fun bindViews(binding: PermissionsRationaleBinding) = Unit

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PermissionsRationaleBinding {
        val rootView = inflater.inflate(RationaleLayoutIds.fragment_permissions_rationale, container, false)
        // The root card list view is passed as both of the first two binding arguments.
        val rootBinding = rootView as CardListWidget
        // The lookups run list, subtitle, then title, and viewId tracks the last one, so the
        // exception names whichever view is missing first.
        var viewId = RationaleViewIds.fragment_permissions_rationale_permissions_list
        val permissionsList = ViewLookup.findChildViewById(viewId, rootView) as RecyclerView?
        if (permissionsList != null) {
            viewId = RationaleViewIds.fragment_permissions_rationale_subtitle
            val subtitle = ViewLookup.findChildViewById(viewId, rootView) as TextView?
            if (subtitle != null) {
                viewId = RationaleViewIds.fragment_permissions_rationale_title
                val title = ViewLookup.findChildViewById(viewId, rootView) as TextView?
                if (title != null) {
                    return PermissionsRationaleBinding(rootBinding, rootBinding, permissionsList, subtitle, title)
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupListeners(binding: PermissionsRationaleBinding) {
        // The card list's back control leaves the screen.
        val listener = { NavigationHelper.instance.navigateBack() }
        binding.widget.setOnBackClickListener(listener)
    }

    override fun applyContent(savedInstanceState: Bundle?, binding: PermissionsRationaleBinding) {
        val permissionRationale = argPermissionRationale

        // Because this when is an expression over the enum plus null, it must cover every
        // constant, so adding a PermissionRationale constant will not compile until it gets a
        // title here.
        binding.title.text = ResourceStrings.getStringRes(
            when (permissionRationale) {
                null -> StringIds.app_permissions_page_title
                PermissionRationale.CONTACTS -> StringIds.app_permissions_contacts_page_title
                PermissionRationale.CAMERA -> StringIds.app_permissions_camera_page_title
                PermissionRationale.LOCATION -> StringIds.app_permissions_location_page_title
                PermissionRationale.STORAGE -> StringIds.app_permissions_storage_page_title
                PermissionRationale.NOTIFICATIONS -> StringIds.app_permissions_notifications_page_title
            }
        )

        with(binding.subtitle) {
            // Only the general page has a subtitle, and for a single type the view is GONE with
            // null text.
            val subtitleText = if (permissionRationale == null) {
                ResourceStrings.getStringRes(StringIds.app_permissions_page_subtitle)
            } else {
                null
            }
            visibility = if (subtitleText != null) View.VISIBLE else View.GONE
            text = subtitleText
        }

        // A single type gives a one-item list, while the general page lists every constant in
        // declaration order. For example, on API 32 the general page has every constant except
        // NOTIFICATIONS, which is only kept from Android 13 on.
        val list = if (permissionRationale != null) {
            arrayOf(permissionRationale)
        } else {
            PermissionRationale.values().toMutableList().apply {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    remove(PermissionRationale.NOTIFICATIONS)
                }
            }.toTypedArray()
        }
        // A new layout manager and adapter are set each time applyContent runs.
        val layoutManager = LinearLayoutManager(requireContext())
        binding.permissionsList.layoutManager = layoutManager
        binding.permissionsList.adapter = PermissionsRationaleAdapter(list)
    }

    companion object {
        /**
         * Passing null stores no type, which produces the general page.
         */
        fun newInstance(permissionRationale: PermissionRationale?) =
            PermissionsRationaleFragment().apply {
                argPermissionRationale = permissionRationale
            }
    }
}

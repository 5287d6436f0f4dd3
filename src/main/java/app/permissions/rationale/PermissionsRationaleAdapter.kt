/*
 * Shows one list row per PermissionType in the given array, in array order. onCreateViewHolder
 * inflates the row layout, looks up its icon, title and description views and packs them with the
 * root into an ItemViewBinding. onBindViewHolder then fills those views from three parallel
 * when-expressions keyed by the row's PermissionType.
 */
package app.permissions.rationale

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.account2.ResourceStrings
import app.product2.ItemViewBinding
import app.resources.StringIds

class PermissionsRationaleAdapter(
    private val permissions: Array<PermissionType>
) : RecyclerView.Adapter<PermissionsRationaleAdapter.PermissionViewHolder>() {

    /**
     * Holds the binding so that bind calls reuse the views found once at creation instead of
     * looking them up again.
     */
    class PermissionViewHolder(val binding: ItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int =
        permissions.size

    override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) {
        // getOrNull leaves the holder untouched, still showing whatever it showed before, when the
        // position is outside the array.
        permissions.getOrNull(position)?.let {
            holder.binding.apply {
                // Each when is an expression over an enum and must cover every constant, so adding
                // a PermissionType stops compiling until a title, description and icon are mapped
                // in all three.
                titleView.text = ResourceStrings.getStringRes(
                    when (it) {
                        PermissionType.CAMERA -> StringIds.app_permissions_camera_title
                        PermissionType.STORAGE -> StringIds.app_permissions_storage_title
                        PermissionType.CONTACTS -> StringIds.app_permissions_contacts_title
                        PermissionType.LOCATION -> StringIds.app_permissions_location_title
                        PermissionType.NOTIFICATIONS -> StringIds.app_permissions_notifications_title
                    }
                )
                subtitleView.setText(ResourceStrings.getStringRes(
                    when (it) {
                        PermissionType.CAMERA -> StringIds.app_permissions_camera_description
                        PermissionType.STORAGE -> StringIds.app_permissions_storage_description
                        PermissionType.CONTACTS -> StringIds.app_permissions_contacts_description
                        PermissionType.LOCATION -> StringIds.app_permissions_location_description
                        PermissionType.NOTIFICATIONS -> StringIds.app_permissions_notifications_description
                    }
                ))
                imageView.setImageResource(
                    when (it) {
                        PermissionType.CAMERA -> PermissionDrawableIds.vec_permissions_camera
                        PermissionType.STORAGE -> PermissionDrawableIds.vec_permissions_storage
                        PermissionType.CONTACTS -> PermissionDrawableIds.vec_permissions_contacts
                        PermissionType.LOCATION -> PermissionDrawableIds.vec_permissions_location
                        PermissionType.NOTIFICATIONS -> PermissionDrawableIds.vec_permissions_notifications
                    }
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed so
        // the root's layout params are resolved against it.
        val view = LayoutInflater.from(parent.context)
            .inflate(RationaleLayoutIds.item_permission_rationale, parent, false)

        val pagerDescription = view.findViewById<TextView>(RationaleViewIds.item_permissions_rationale_description)
        val pagerImage = view.findViewById<ImageView>(RationaleViewIds.item_permissions_rationale_icon)
        val pagerTitle = view.findViewById<TextView>(RationaleViewIds.item_permissions_rationale_title)

        // All three lookups must succeed; the root is then cast to ConstraintLayout, which throws
        // ClassCastException if the layout's root is another type.
        return if (pagerDescription != null && pagerImage != null && pagerTitle != null) {
            val itemBinding = ItemViewBinding(
                pagerImage,
                pagerTitle,
                pagerDescription,
                view as ConstraintLayout
            )
            PermissionViewHolder(itemBinding)
        } else {
            // The message names only the first missing view, checked in the order description,
            // icon, title; for example, with icon and title both missing, only the icon's resource
            // name appears.
            throw NullPointerException("Missing required view with ID: ${
                when {
                    pagerDescription == null -> view.resources.getResourceName(RationaleViewIds.item_permissions_rationale_description)
                    pagerImage == null -> view.resources.getResourceName(RationaleViewIds.item_permissions_rationale_icon)
                    else -> view.resources.getResourceName(RationaleViewIds.item_permissions_rationale_title)
                }
            }")
        }
    }
}

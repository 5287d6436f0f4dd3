/*
 * Asks for runtime permissions from a Fragment through the Activity Result API. requestPermissions
 * checks each permission with ContextCompat, reduces the results with the request's grantCheck,
 * and either launches the registered dialog or runs the stored callback at once; launch results go
 * to a PermissionHandler built around this requester.
 */
package app.util2

import android.content.pm.PackageManager
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.callbacks2.PermissionHandler
import androidx.core.content.ContextCompat as ContextPermissions
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions as RequestPermissionsContract

class PermissionRequester(
    val fragment: Fragment,
    val permissionRequest: PermissionRequest,
    val actionOnPermission: ActionOnPermission
) {
    data class ActionOnPermission @JvmOverloads constructor(
        @StringRes val permissionText: Int? = null,
        val onGranted: (() -> Unit)? = null,
        val onDenied: (() -> Unit)? = null
    )

    /**
     * Registered in the constructor, so the requester must be built early; Fragment throws
     * IllegalStateException when registration comes after creation.
     */
    val launcher =
        fragment.registerForActivityResult(
            RequestPermissionsContract(),
            PermissionHandler(this)
        )

    /**
     * Starts as onGranted; a callback passed to requestPermissions replaces it only when a dialog
     * is launched.
     */
    var pendingCallback: (() -> Unit)? = actionOnPermission.onGranted

    @JvmOverloads
    fun requestPermissions(callback: (() -> Unit)? = null) {
        // Create BooleanArray of check results
        val checkResults = permissionRequest.permissions.map { permission ->
            ContextPermissions.checkSelfPermission(
                fragment.requireContext(),
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }.toBooleanArray()

        // Launch the request when the request's grant check passes
        val isGranted = permissionRequest.grantCheck.predicate(checkResults)

        // A true check means a request is needed: for SinglePermission, [false] makes NoneGranted
        // true and launches, while [true] goes to the else branch.
        if (isGranted) {
            callback?.let { pendingCallback = it } // User's permission result callback
            launcher.launch(permissionRequest.permissions)
        } else {
            // Runs the stored callback, not the one passed in.
            pendingCallback?.invoke()
        }
    }

    /**
     * On an empty array AllGranted and NoneGranted are true, AnyGranted and AnyDenied false.
     */
    sealed class PermissionCheck(val predicate: (BooleanArray) -> Boolean) {

        object AllGranted : PermissionCheck({ it.all { it_ -> it_ } })

        object AnyGranted : PermissionCheck({ it.any { it_ -> it_ } })

        object NoneGranted : PermissionCheck({ it.none { it_ -> it_ } })

        object AnyDenied : PermissionCheck({ it.any { it_ -> !it_ } })
    }

    sealed class PermissionRequest(
        val permissions: Array<String>,
        val grantCheck: PermissionCheck,
        val denyCheck: PermissionCheck
    ) {
        //request when any permission is denied.
        class MultiplePermissions(permissions: Array<String>) : PermissionRequest(
            permissions = permissions,
            grantCheck = PermissionCheck.AnyDenied,
            denyCheck = PermissionCheck.AnyGranted
        )

        //request when the permission is not granted.
        class SinglePermission(permission: String) : PermissionRequest(
            permissions = arrayOf(permission),
            grantCheck = PermissionCheck.NoneGranted,
            denyCheck = PermissionCheck.AllGranted
        )
    }
}

/*
 * Launches the owner's permissions through its launcher, without checking them first.
 */
package app.util2

class RequestPermissionsAction(val owner: PermissionRequester) : () -> Unit {
    override fun invoke() {
        owner.launcher.launch(owner.permissionRequest.permissions)
    }
}

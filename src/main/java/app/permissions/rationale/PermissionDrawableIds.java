/*
 * Re-exports the drawable resource ids of the permission icons as constants of this package, one
 * each for camera, contacts, location, notifications and storage.
 */
package app.permissions.rationale;

public final class PermissionDrawableIds {
  public static final int vec_permissions_camera = R.drawable.vec_permissions_camera;

  public static final int vec_permissions_contacts = R.drawable.vec_permissions_contacts;

  public static final int vec_permissions_location = R.drawable.vec_permissions_location;

  public static final int vec_permissions_notifications = R.drawable.vec_permissions_notifications;

  public static final int vec_permissions_storage = R.drawable.vec_permissions_storage;
}

/*
 * Re-exports three layout resource ids used by the permission rationale screens as constants of
 * this package.
 */
package app.permissions.rationale;

public final class RationaleLayoutIds {
  public static final int activity_container = R.layout.activity_container;

  public static final int fragment_permissions_rationale = R.layout.fragment_permissions_rationale;

  public static final int item_permission_rationale = R.layout.item_permission_rationale;
}

/*
 * Re-exports the view ids used by the permission rationale screens as constants of this package:
 * the activity container's frame layout, the rationale fragment's card, permissions list, title
 * and subtitle, and the icon, title and description ids of a permission item. Each field holds the
 * same int as its R counterpart.
 */
package app.permissions.rationale;

public final class RationaleViewIds {
  public static final int activity_container_frame_layout = R.id.activity_container_frame_layout;

  public static final int fragment_permissions_rationale_card_widget = R.id.fragment_permissions_rationale_card_widget;

  public static final int fragment_permissions_rationale_permissions_list = R.id.fragment_permissions_rationale_permissions_list;

  public static final int fragment_permissions_rationale_subtitle = R.id.fragment_permissions_rationale_subtitle;

  public static final int fragment_permissions_rationale_title = R.id.fragment_permissions_rationale_title;

  public static final int item_permissions_rationale_description = R.id.item_permissions_rationale_description;

  public static final int item_permissions_rationale_icon = R.id.item_permissions_rationale_icon;

  public static final int item_permissions_rationale_title = R.id.item_permissions_rationale_title;
}

/*
 * Re-exports the view ids of the activity container's frame layout and of the ML Kit surface, its
 * graphic overlay and its preview view.
 */
package ids;

public final class MlKitViewIds {
  public static final int activity_container_frame_layout = R.id.activity_container_frame_layout;

  public static final int ml_kit_surface = R.id.ml_kit_surface;

  public static final int view_ml_kit_surface_graphic_overlay = R.id.view_ml_kit_surface_graphic_overlay;

  public static final int view_ml_kit_surface_preview_view = R.id.view_ml_kit_surface_preview_view;
}

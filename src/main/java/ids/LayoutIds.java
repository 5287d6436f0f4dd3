/*
 * Re-exports three layout resource ids as constants of this package, including the ML Kit surface
 * view layout.
 */
package ids;

public final class LayoutIds {
  public static final int activity_container = R.layout.activity_container;

  public static final int fragment_vision_base = R.layout.fragment_vision_base;

  public static final int view_ml_kit_surface = R.layout.view_ml_kit_surface;
}

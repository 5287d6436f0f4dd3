/*
 * Holds named int constants for drawables; all but one are compile-time constants set in their
 * declarations.
 */
package app.di11;

public final class DrawableIds {
	
	public static final int sel_add_white = 2131231195;
	
	public static final int sel_remove_white = 2131231219;
	
	public static final int sh_gallery_border = 2131231234;
	
	public static final int sh_progress_horizontal = 2131231239;
	
	public static final int vec_add_on_secondary = 2131231303;
	
	public static final int vec_camera_alt_accent_fg = 2131231330;
	
	/**
	 * The only blank final here, set to 2131231393 in the static block, so callers read it at run
	 * time.
	 */
	public static final int vec_ecw_gallery_image_error_transparency;
	
	public static final int vec_remove_white_50_opacitiy = 2131231567;
	
	public static final int vec_ribbon_tail_cut = 2131231575;
	
	static {
		vec_ecw_gallery_image_error_transparency = 2131231393;
	}
}

/*
 * Int identifier constants for the picker background, droplet border and selection indicator, with
 * the ink droplet outside their consecutive run.
 */
package app.editor.state;

public final class RibbonColorPickerIds {
    public static final int ribbon_color_picker_background = 2131231189;
    public static final int ribbon_color_picker_droplet_border = 2131231190;
    public static final int ribbon_color_picker_selection_indicator = 2131231191;
    public static final int vec_ink_droplet = 2131231450;
}

/*
 * Holds int identifier constants for the product display screen and its ribbon color picker, each
 * a public static final field read by name. Fields are grouped by name prefix, no two fields share
 * a value, and inside each group the values run consecutively.
 */
package app.editor.state;

public final class ProductDisplayIds {
    /**
     * From 2131297464 to 2131297488 each field is one greater than the one before: add_ribbon is
     * 2131297464, add_subtitle is 2131297465, and the run ends at view_text_ribbon_name.
     */
    public static final int fragment_product_display_button_add_ribbon = 2131297464;
    public static final int fragment_product_display_button_add_subtitle = 2131297465;
    public static final int fragment_product_display_card_widget = 2131297466;
    public static final int fragment_product_display_content = 2131297467;
    public static final int fragment_product_display_edit_text_product_name = 2131297468;
    public static final int fragment_product_display_edit_text_product_subtitle = 2131297469;
    public static final int fragment_product_display_edit_text_ribbon_name = 2131297470;
    public static final int fragment_product_display_edit_text_sku = 2131297471;
    /**
     * The six ribbon color fields are ordered alphabetically, not by the number in their names, so
     * color_five is 2131297473 while color_one is 2131297475.
     */
    public static final int fragment_product_display_ribbon_color_custom = 2131297472;
    public static final int fragment_product_display_ribbon_color_five = 2131297473;
    public static final int fragment_product_display_ribbon_color_four = 2131297474;
    public static final int fragment_product_display_ribbon_color_one = 2131297475;
    public static final int fragment_product_display_ribbon_color_three = 2131297476;
    public static final int fragment_product_display_ribbon_color_two = 2131297477;
    public static final int fragment_product_display_section_add_buttons = 2131297478;
    public static final int fragment_product_display_section_learn_more = 2131297479;
    public static final int fragment_product_display_section_learn_more_article_ribbon = 2131297480;
    public static final int fragment_product_display_section_learn_more_article_sku = 2131297481;
    public static final int fragment_product_display_section_learn_more_article_subtitle = 2131297482;
    public static final int fragment_product_display_section_product_name_and_subtitle = 2131297483;
    public static final int fragment_product_display_section_ribbons = 2131297484;
    public static final int fragment_product_display_section_sku = 2131297485;
    public static final int fragment_product_display_view_text_product_name = 2131297486;
    public static final int fragment_product_display_view_text_product_subtitle = 2131297487;
    public static final int fragment_product_display_view_text_ribbon_name = 2131297488;
    /**
     * The ribbon color picker fragment fields start a separate run, going from 2131297640 to
     * 2131297644.
     */
    public static final int fragment_ribbon_color_picker_card_widget = 2131297640;
    public static final int fragment_ribbon_color_picker_color_code_edit_text = 2131297641;
    public static final int fragment_ribbon_color_picker_colors_list = 2131297642;
    public static final int fragment_ribbon_color_picker_content = 2131297643;
    public static final int fragment_ribbon_color_picker_section_header = 2131297644;
    /**
     * The single menu entry stands apart from both runs.
     */
    public static final int menu_product_display_preview = 2131298344;
    /**
     * The view_ribbon_color_picker fields run from 2131299180 to 2131299185, covering the droplet
     * border and icon and the element color, preview, root and selection indicator.
     */
    public static final int view_ribbon_color_picker_droplet_border = 2131299180;
    public static final int view_ribbon_color_picker_droplet_icon = 2131299181;
    public static final int view_ribbon_color_picker_element_color = 2131299182;
    public static final int view_ribbon_color_picker_element_color_preview = 2131299183;
    public static final int view_ribbon_color_picker_element_root = 2131299184;
    public static final int view_ribbon_color_picker_element_selection_indicator = 2131299185;
}

/*
 * Holds 45 named int constants for views. Two are compile-time constants set in their
 * declarations; the other 43 are blank finals assigned once in the static block on first use of
 * the class. Across all 45 the values rise in the alphabetical order of the names, with gaps, so
 * no value can be worked out from a neighbour by offset.
 */
package app.di11;

public final class ViewIds {
	
	public static final int add_image;
	
	/**
	 * Set inline, unlike its neighbours, so 2131297331 is compiled into callers and can serve as a
	 * case label. It is one below fragment_out_of_stock_hide_container (2131297332), which the
	 * static block sets.
	 */
	public static final int fragment_out_of_stock_card_widget = 2131297331;
	
	/**
	 * The hide, preorder and show entries take the run 2131297332 to 2131297339 in name order, so
	 * each container sits just below its own description or title.
	 */
	public static final int fragment_out_of_stock_hide_container;
	
	public static final int fragment_out_of_stock_hide_title;
	
	public static final int fragment_out_of_stock_preorder_container;
	
	public static final int fragment_out_of_stock_preorder_description;
	
	public static final int fragment_out_of_stock_preorder_title;
	
	public static final int fragment_out_of_stock_show_container;
	
	public static final int fragment_out_of_stock_show_description;
	
	public static final int fragment_out_of_stock_show_title;
	
	public static final int fragment_product_details_second_line_bottom_barrier;
	
	public static final int fragment_product_details_second_line_ribbon_text;
	
	public static final int fragment_product_details_second_line_subtitle;
	
	public static final int fragment_product_details_text_widget_product_name;
	
	public static final int fragment_product_details_text_widget_product_sku;
	
	public static final int gallery_clear;
	
	public static final int gallery_retry;
	
	public static final int horizontalProgressBar;
	
	public static final int item_container;
	
	/**
	 * The item_product ids run from 2131298081 to 2131298107 but are not contiguous: 2131298086,
	 * 2131298089 to 2131298097 and 2131298104 are skipped.
	 */
	public static final int item_product_horizontal_divider;
	
	public static final int item_product_image_view_add;
	
	public static final int item_product_image_view_icon;
	
	public static final int item_product_info_end_container;
	
	public static final int item_product_info_start_container;
	
	public static final int item_product_linear_layout_container;
	
	public static final int item_product_linear_layout_subproducts_container;
	
	public static final int item_product_text_view_amount;
	
	public static final int item_product_text_view_disabled;
	
	public static final int item_product_text_view_name;
	
	public static final int item_product_text_view_price;
	
	public static final int item_product_text_view_product_quantity;
	
	public static final int item_product_text_view_subproducts;
	
	/**
	 * The three variation image ids are consecutive, 2131298105 to 2131298107, ordered first,
	 * second, third by name alone.
	 */
	public static final int item_product_variation_first_image;
	
	public static final int item_product_variation_second_image;
	
	public static final int item_product_variation_third_image;
	
	public static final int loading_error;
	
	public static final int product_decrease;
	
	/**
	 * Set inline at 2131298581, one above product_decrease (2131298580, from the static block).
	 * This value is inlined into callers, while product_decrease is read at run time.
	 */
	public static final int product_decrease_image_view = 2131298581;
	
	public static final int product_increase;
	
	public static final int progressBar;
	
	public static final int view_item_product_image_view_drag_handle;
	
	public static final int view_item_product_item_checkbox;
	
	public static final int view_ribbon_text_ribbon_tail;
	
	public static final int view_ribbon_text_ribbon_text;
	
	public static final int view_select_image_frame_layout_image_select;
	
	static {
		// Assigned in name order. The first value, 2131296358, is the lowest in the class, and the
		// last, 2131299195, is the highest.
		add_image = 2131296358;
		fragment_out_of_stock_hide_container = 2131297332;
		fragment_out_of_stock_hide_title = 2131297333;
		fragment_out_of_stock_preorder_container = 2131297334;
		fragment_out_of_stock_preorder_description = 2131297335;
		fragment_out_of_stock_preorder_title = 2131297336;
		fragment_out_of_stock_show_container = 2131297337;
		fragment_out_of_stock_show_description = 2131297338;
		fragment_out_of_stock_show_title = 2131297339;
		fragment_product_details_second_line_bottom_barrier = 2131297451;
		fragment_product_details_second_line_ribbon_text = 2131297452;
		fragment_product_details_second_line_subtitle = 2131297453;
		fragment_product_details_text_widget_product_name = 2131297461;
		fragment_product_details_text_widget_product_sku = 2131297462;
		gallery_clear = 2131297835;
		gallery_retry = 2131297842;
		horizontalProgressBar = 2131297883;
		item_container = 2131298038;
		item_product_horizontal_divider = 2131298081;
		item_product_image_view_add = 2131298082;
		item_product_image_view_icon = 2131298083;
		item_product_info_end_container = 2131298084;
		item_product_info_start_container = 2131298085;
		item_product_linear_layout_container = 2131298087;
		item_product_linear_layout_subproducts_container = 2131298088;
		item_product_text_view_amount = 2131298098;
		item_product_text_view_disabled = 2131298099;
		item_product_text_view_name = 2131298100;
		item_product_text_view_price = 2131298101;
		item_product_text_view_product_quantity = 2131298102;
		item_product_text_view_subproducts = 2131298103;
		item_product_variation_first_image = 2131298105;
		item_product_variation_second_image = 2131298106;
		item_product_variation_third_image = 2131298107;
		loading_error = 2131298273;
		product_decrease = 2131298580;
		product_increase = 2131298590;
		progressBar = 2131298609;
		view_item_product_image_view_drag_handle = 2131299042;
		view_item_product_item_checkbox = 2131299043;
		view_ribbon_text_ribbon_tail = 2131299186;
		view_ribbon_text_ribbon_text = 2131299187;
		view_select_image_frame_layout_image_select = 2131299195;
	}
}

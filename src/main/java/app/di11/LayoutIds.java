/*
 * Holds named int constants for layouts: two are set inline as compile-time constants and five in
 * the static block.
 */
package app.di11;

public final class LayoutIds {
	
	public static final int fragment_out_of_stock_settings;
	
	public static final int v_gallery_item_error = 2131493359;
	
	public static final int v_product_gallery_item;
	
	public static final int view_product_details_header_view;
	
	public static final int view_product_item;
	
	public static final int view_quantity_swipe_actions = 2131493481;
	
	public static final int view_ribbon_text;
	
	static {
		// Values rise in name order, for example 2131493050 before 2131493376, but they are not
		// contiguous.
		fragment_out_of_stock_settings = 2131493050;
		v_product_gallery_item = 2131493376;
		view_product_details_header_view = 2131493473;
		view_product_item = 2131493476;
		view_ribbon_text = 2131493485;
	}
}

/*
 * Groups int constants named after views and menu items used by the selectable list and product
 * sorting screens, along with swipe panels and related product menus. Being compile-time
 * constants, they are copied into each class that reads them. Names are alphabetical and values
 * ascend.
 */
package app.product.res;

public final class ProductListViewIds
{
    /**
     * The six selectable list fields hold consecutive values 2131297673 to 2131297678.
     */
    public static final int fragment_selectable_list_buttonwidget_done = 2131297673;
    public static final int fragment_selectable_list_cardlistwidget = 2131297674;
    public static final int fragment_selectable_list_frame_layout = 2131297675;
    public static final int fragment_selectable_list_loading_placeholder = 2131297676;
    public static final int fragment_selectable_list_recycler_view_list = 2131297677;
    public static final int fragment_selectable_list_search_placeholder = 2131297678;
    /**
     * The five sorting fields run from 2131297689 to 2131297693.
     */
    public static final int fragment_sort_products_cardlistwidget = 2131297689;
    public static final int fragment_sort_products_container = 2131297690;
    public static final int fragment_sort_products_loading_placeholder = 2131297691;
    public static final int fragment_sort_products_recycler_view_list = 2131297692;
    public static final int fragment_sort_products_search_placeholder = 2131297693;
    /**
     * Menu item values skip 2131298355, so the related products search entry and the order item
     * scanner entry are not neighbours by value.
     */
    public static final int menu_related_products_change_order = 2131298353;
    public static final int menu_related_products_search = 2131298354;
    public static final int menu_select_order_item_scanner = 2131298356;
    public static final int menu_select_order_item_search = 2131298357;
    public static final int product_view = 2131298600;
    public static final int swipe_layout = 2131298828;
    public static final int swipe_refresh_container = 2131298829;
    /**
     * The three product select view fields end the class at 2131299165 to 2131299167.
     */
    public static final int view_product_select_item_quantity_swipe_panel = 2131299165;
    public static final int view_product_select_item_remove_swipe_panel = 2131299166;
    public static final int view_product_select_text_view_remove = 2131299167;
}

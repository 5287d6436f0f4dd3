/*
 * Holds view and menu-item ids as static final int constants, grouped by the LayoutIds name that
 * prefixes each group, such as fragment_whats_new. Because Java inlines these constants into every
 * class that reads them, a changed value reaches those classes only after they are recompiled.
 * Within each layout group the ids form an unbroken run of consecutive values, and their
 * declaration order need not match the numeric order.
 */
package app.sitebuilder.res;

public final class ViewIds {
    /**
     * The four menu-item ids are not consecutive (2131298310 to 2131298358) and match no LayoutIds
     * prefix; their names start with menu_, like the one MenuIds entry.
     */
    public static final int menu_open_storefront = 2131298337;
    public static final int menu_close_storefront = 2131298310;
    public static final int menu_preview_website = 2131298341;
    public static final int menu_share_link = 2131298358;
    /**
     * The thirteen site-card ids span 2131299216 to 2131299228 with no gaps; besides text and
     * image views they include shimmer placeholders, a shimmer group, a barrier and a guideline.
     */
    public static final int view_site_card_status_text_view = 2131299223;
    public static final int view_site_card_cover_image_view = 2131299219;
    public static final int view_site_card_status_shimmer = 2131299222;
    public static final int view_site_card_cover_image_shimmer = 2131299218;
    public static final int view_site_card_subtitle_shimmer = 2131299225;
    public static final int view_site_card_shimmer_group = 2131299221;
    public static final int view_site_card_title_shimmer = 2131299227;
    public static final int view_site_card_title_text_view = 2131299228;
    public static final int view_site_card_subtitle_text_view = 2131299226;
    public static final int view_site_card_store_url_text_view = 2131299224;
    public static final int view_site_card_action_button = 2131299216;
    public static final int view_site_card_info_text_barrier = 2131299220;
    public static final int view_site_card_center_guideline = 2131299217;
    /**
     * Two cover-image ids, 2131298995 for the thumbnail and 2131298994 for the platform icon,
     * declared in reverse numeric order.
     */
    public static final int view_cover_image_thumb_image_view = 2131298995;
    public static final int view_cover_image_platform_icon_image_view = 2131298994;
    /**
     * Seventeen name-and-address ids run from 2131297137 to 2131297153; the store name, store URL,
     * subdomain and custom domain edit texts each have their own id.
     */
    public static final int fragment_name_and_address_store_name_edit_text = 2131297147;
    public static final int fragment_name_and_address_store_url_edit_text = 2131297150;
    public static final int fragment_name_and_address_subdomain_edit_text = 2131297151;
    public static final int fragment_name_and_address_custom_domain_edit_text = 2131297142;
    public static final int fragment_name_and_address_domain_check_text_view = 2131297143;
    /**
     * Each of the two error text views, store name and website address, has an id separate from
     * its section id further down.
     */
    public static final int fragment_name_and_address_store_name_error_text_view = 2131297148;
    public static final int fragment_name_and_address_website_address_error_text_view = 2131297152;
    public static final int fragment_name_and_address_instant_site_url_section = 2131297145;
    public static final int fragment_name_and_address_free_domain_choice_widget = 2131297144;
    public static final int fragment_name_and_address_custom_domain_choice_widget = 2131297141;
    public static final int fragment_name_and_address_custom_domain_button = 2131297140;
    public static final int fragment_name_and_address_card_widget = 2131297139;
    public static final int fragment_name_and_address_store_name_section = 2131297149;
    public static final int fragment_name_and_address_website_address_section = 2131297153;
    public static final int fragment_name_and_address_address_footnote_container_frame_layout = 2131297137;
    public static final int fragment_name_and_address_learn_more_section = 2131297146;
    public static final int fragment_name_and_address_articles_recycler_view = 2131297138;
    /**
     * Eight platform-description ids fill 2131297364 to 2131297371, covering app bar, toolbar,
     * header views, a scroll view and a recycler view.
     */
    public static final int fragment_platform_description_appbar = 2131297364;
    public static final int fragment_platform_description_toolbar = 2131297371;
    public static final int fragment_platform_description_icon_image_view = 2131297366;
    public static final int fragment_platform_description_title_text_view = 2131297370;
    public static final int fragment_platform_description_horizontal_divider = 2131297365;
    public static final int fragment_platform_description_info_text_view = 2131297367;
    public static final int fragment_platform_description_nested_scroll_view = 2131297368;
    public static final int fragment_platform_description_recycler_view = 2131297369;
    /**
     * Eleven website-and-storefront ids fill 2131297784 to 2131297794; four item ids cover edit
     * content, name and address, language and storefront customisation.
     */
    public static final int fragment_website_and_storefront_cover_image_view = 2131297787;
    public static final int fragment_website_and_storefront_closed_text_view = 2131297786;
    public static final int fragment_website_and_storefront_store_name_text_view = 2131297793;
    public static final int fragment_website_and_storefront_store_url_text_view = 2131297794;
    public static final int fragment_website_and_storefront_card_widget = 2131297785;
    public static final int fragment_website_and_storefront_item_edit_website_content = 2131297789;
    public static final int fragment_website_and_storefront_item_name_and_address = 2131297790;
    public static final int fragment_website_and_storefront_item_store_language = 2131297791;
    public static final int fragment_website_and_storefront_item_customize_storefront = 2131297788;
    public static final int fragment_website_and_storefront_learn_more_section = 2131297792;
    public static final int fragment_website_and_storefront_articles_recycler_view = 2131297784;
    /**
     * Twelve website-platforms ids fill 2131297795 to 2131297806; the instant site item sits in
     * its own section, and the nine item ids, instant site included, match the nine platform
     * description images in DrawableIds one for one.
     */
    public static final int fragment_website_platforms_card_widget = 2131297795;
    public static final int fragment_website_platforms_section_instant_site = 2131297805;
    public static final int fragment_website_platforms_item_instant_site = 2131297796;
    public static final int fragment_website_platforms_section_platforms = 2131297806;
    public static final int fragment_website_platforms_item_wordpress = 2131297804;
    public static final int fragment_website_platforms_item_wix = 2131297803;
    public static final int fragment_website_platforms_item_squarespace = 2131297800;
    public static final int fragment_website_platforms_item_tilda = 2131297801;
    public static final int fragment_website_platforms_item_weebly = 2131297802;
    public static final int fragment_website_platforms_item_joomla = 2131297797;
    public static final int fragment_website_platforms_item_rapidweaver = 2131297799;
    public static final int fragment_website_platforms_item_other = 2131297798;
    /**
     * The three compact-article ids, 2131298052 to 2131298054, are declared out of numeric order:
     * icon, title, then divider.
     */
    public static final int item_learn_more_article_compact_icon_image_view = 2131298053;
    public static final int item_learn_more_article_compact_title_text_view = 2131298054;
    public static final int item_learn_more_article_compact_divider = 2131298052;
    /**
     * The four what's-new fragment ids run from 2131297814 to 2131297817 in declared order.
     */
    public static final int fragment_whats_new_close_image_view = 2131297814;
    public static final int fragment_whats_new_continue_button = 2131297815;
    public static final int fragment_whats_new_recycler_view = 2131297816;
    public static final int fragment_whats_new_title_text_view = 2131297817;
    /**
     * The three what's-new block item ids take 2131298120 to 2131298122, matching the
     * item_whats_new_block layout name.
     */
    public static final int item_whats_new_block_icon_image_view = 2131298120;
    public static final int item_whats_new_block_subtitle_text_view = 2131298121;
    public static final int item_whats_new_block_title_text_view = 2131298122;
}

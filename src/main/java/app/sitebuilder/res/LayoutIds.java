/*
 * Holds layout ids as compile-time int constants; each name is also the prefix of a group of
 * ViewIds entries, such as view_site_card_title_text_view under view_site_card.
 */
package app.sitebuilder.res;

public final class LayoutIds {
    public static final int view_cover_image = 2131493416;
    public static final int view_site_card = 2131493496;
    public static final int fragment_name_and_address = 2131493021;
    public static final int fragment_platform_description = 2131493056;
    public static final int item_whats_new_block = 2131493251;
    public static final int fragment_website_and_storefront = 2131493103;
    public static final int fragment_website_platforms = 2131493104;
    public static final int item_learn_more_article_compact = 2131493232;
    public static final int fragment_whats_new = 2131493106;
}

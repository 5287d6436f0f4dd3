/*
 * Three consecutive int identifier constants, one each for the ribbon, sku and subtitle articles.
 */
package app.editor.state;

public final class ProductDisplayStringIds {
    public static final int product_display_article_ribbon = 2131888657;
    public static final int product_display_article_sku = 2131888658;
    public static final int product_display_article_subtitle = 2131888659;
}

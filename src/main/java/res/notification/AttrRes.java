/*
 * Mirrors attribute ids from the app's R.attr, each field taking the value of the R.attr field
 * with the same name. alpha, lStar and nestedScrollViewStyle are copied in the static initializer
 * and the other fourteen in their declarations; both happen during this class's initialization, in
 * textual order. Since no field has a literal, whether callers inline a value depends on how
 * R.attr declares it, but the three set in the static block are never compile-time constants.
 */
package res.notification;

public final class AttrRes {
    public static final int alpha;
    public static final int font = com.myeshop.android.R.attr.font;
    public static final int fontProviderAuthority = com.myeshop.android.R.attr.fontProviderAuthority;
    public static final int fontProviderCerts = com.myeshop.android.R.attr.fontProviderCerts;
    public static final int fontProviderFetchStrategy = com.myeshop.android.R.attr.fontProviderFetchStrategy;
    public static final int fontProviderFetchTimeout = com.myeshop.android.R.attr.fontProviderFetchTimeout;
    public static final int fontProviderPackage = com.myeshop.android.R.attr.fontProviderPackage;
    public static final int fontProviderQuery = com.myeshop.android.R.attr.fontProviderQuery;
    public static final int fontProviderSystemFontFamily = com.myeshop.android.R.attr.fontProviderSystemFontFamily;
    public static final int fontStyle = com.myeshop.android.R.attr.fontStyle;
    public static final int fontVariationSettings = com.myeshop.android.R.attr.fontVariationSettings;
    public static final int fontWeight = com.myeshop.android.R.attr.fontWeight;
    public static final int lStar;
    public static final int nestedScrollViewStyle;
    public static final int queryPatterns = com.myeshop.android.R.attr.queryPatterns;
    public static final int shortcutMatchRequired = com.myeshop.android.R.attr.shortcutMatchRequired;
    public static final int ttcIndex = com.myeshop.android.R.attr.ttcIndex;

    static {
        alpha = com.myeshop.android.R.attr.alpha;
        lStar = com.myeshop.android.R.attr.lStar;
        nestedScrollViewStyle = com.myeshop.android.R.attr.nestedScrollViewStyle;
    }
}

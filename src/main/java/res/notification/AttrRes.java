package res.notification;

/**
 * Attribute resource ids. Initialized fields are compile-time constants copied into calling
 * classes, so changing one needs those callers rebuilt. alpha, lStar and nestedScrollViewStyle are
 * read at runtime instead.
 */
public final class AttrRes {
    public static final int alpha;
    public static final int font = 2130969110;
    public static final int fontProviderAuthority = 2130969112;
    public static final int fontProviderCerts = 2130969113;
    public static final int fontProviderFetchStrategy = 2130969114;
    public static final int fontProviderFetchTimeout = 2130969115;
    public static final int fontProviderPackage = 2130969116;
    public static final int fontProviderQuery = 2130969117;
    public static final int fontProviderSystemFontFamily = 2130969118;
    public static final int fontStyle = 2130969119;
    public static final int fontVariationSettings = 2130969120;
    public static final int fontWeight = 2130969121;
    public static final int lStar;
    public static final int nestedScrollViewStyle;
    public static final int queryPatterns = 2130969602;
    public static final int shortcutMatchRequired = 2130969696;
    public static final int ttcIndex = 2130969979;

    static {
        alpha = 2130968623;
        lStar = 2130969266;
        nestedScrollViewStyle = 2130969529;
    }
}

/*
 * Holds string ids as compile-time int constants for site domain examples, domain checking and
 * platform names.
 */
package app.sitebuilder.res;

public final class StringIds {
    public static final int site_domain_example = 2131889172;
    public static final int site_domain_with_scheme_example = 2131889173;
    public static final int site_address_footer_error_wrong_domain = 2131889170;
    public static final int site_domain_check_hint = 2131889171;
    /**
     * The seven platform-name ids take consecutive values 2131889174 to 2131889180 in alphabetical
     * order of name; instant site and other have no entry here.
     */
    public static final int site_settings_platform_joomla = 2131889174;
    public static final int site_settings_platform_rapidweaver = 2131889175;
    public static final int site_settings_platform_squarespace = 2131889176;
    public static final int site_settings_platform_tilda = 2131889177;
    public static final int site_settings_platform_weebly = 2131889178;
    public static final int site_settings_platform_wix = 2131889179;
    public static final int site_settings_platform_wordpress = 2131889180;
}

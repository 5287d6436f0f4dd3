package app.resources2;

/**
 * Fixed int identifiers. The values rise strictly with the names in ASCII order, so capitals sort
 * before lowercase and the underscore sorts between them. For example, showTopDivider is
 * 2130969718 and show_actions is 2130969719. Runs are broken by gaps such as 2130968767 to
 * 2130968896. A new name placed between two neighbours needs a value between theirs, and
 * consecutive runs leave no room.
 */
public final class AttrIds {
    public static final int background = 2130968645;
    public static final int bounded_height = 2130968689;
    public static final int bounded_width = 2130968690;
    public static final int button_color = 2130968720;
    public static final int button_icon = 2130968721;
    public static final int button_image = 2130968722;
    public static final int cap = 2130968730;
    public static final int cardBackgroundColor = 2130968731;
    public static final int cardDescription = 2130968733;
    public static final int cardNavigation = 2130968737;
    public static final int cardQuantity = 2130968739;
    public static final int cardTextColor = 2130968740;
    public static final int cardTitle = 2130968741;
    public static final int categoriesZeroText = 2130968754;
    /**
     * The nine cbd_ names form one unbroken run, 2130968755 to 2130968763.
     */
    public static final int cbd_animDuration = 2130968755;
    public static final int cbd_boxSize = 2130968756;
    public static final int cbd_cornerRadius = 2130968757;
    public static final int cbd_disabledTickColor = 2130968758;
    public static final int cbd_height = 2130968759;
    public static final int cbd_strokeColor = 2130968760;
    public static final int cbd_strokeSize = 2130968761;
    public static final int cbd_tickColor = 2130968762;
    public static final int cbd_width = 2130968763;
    public static final int cell_type = 2130968764;
    public static final int changeTitleOrientation = 2130968767;
    public static final int contentBackground = 2130968896;
    public static final int count_text_color = 2130968926;
    public static final int decimalType = 2130968950;
    public static final int description = 2130968957;
    public static final int descriptionColor = 2130968958;
    public static final int disableClickAnimation = 2130968962;
    public static final int editMode = 2130968996;
    public static final int editTextBackground = 2130968997;
    public static final int editTextBackgroundInvalid = 2130968998;
    public static final int ei_can_be_empty = 2130969001;
    public static final int emoji = 2130969006;
    public static final int emptyColor = 2130969008;
    /**
     * The er_ names are consecutive, 2130969019 to 2130969021.
     */
    public static final int er_cursor = 2130969019;
    public static final int er_custom_padding = 2130969020;
    public static final int er_edit_background = 2130969021;
    public static final int errorColor = 2130969023;
    public static final int errorEnabled = 2130969025;
    public static final int errorText = 2130969030;
    public static final int featureImage = 2130969065;
    /**
     * The fi_ names run 2130969066 to 2130969070, and filledColor follows directly at 2130969071.
     */
    public static final int fi_empty_color = 2130969066;
    public static final int fi_error_color = 2130969067;
    public static final int fi_max = 2130969068;
    public static final int fi_unlimited = 2130969069;
    public static final int fi_visible_if_empty = 2130969070;
    public static final int filledColor = 2130969071;
    public static final int first_action = 2130969073;
    public static final int hasDivider = 2130969161;
    public static final int helperText = 2130969164;
    public static final int hint = 2130969172;
    public static final int horizontalSpace = 2130969181;
    public static final int icon = 2130969183;
    public static final int isChildCustom = 2130969223;
    public static final int isExpandable = 2130969225;
    public static final int isExpanded = 2130969226;
    public static final int isSingleSelection = 2130969231;
    public static final int isTransparentOnTop = 2130969232;
    public static final int label = 2130969267;
    public static final int layout = 2130969277;
    /**
     * The lb_ names are consecutive, 2130969360 to 2130969362.
     */
    public static final int lb_all_caps = 2130969360;
    public static final int lb_layout = 2130969361;
    public static final int lb_text = 2130969362;
    public static final int listItemType = 2130969375;
    public static final int longType = 2130969391;
    public static final int marginStartBottomDivider = 2130969397;
    /**
     * max, min and minValue are separate constants with different values.
     */
    public static final int max = 2130969441;
    public static final int maxDescriptionLines = 2130969446;
    public static final int maxLength = 2130969449;
    public static final int menuType = 2130969458;
    public static final int min = 2130969460;
    public static final int minSubtotalTitle = 2130969464;
    public static final int minTextSize = 2130969465;
    public static final int minValue = 2130969467;
    public static final int elleDexList = 2130969572;
    public static final int elleDexTitle = 2130969573;
    public static final int precision = 2130969579;
    public static final int productsZeroText = 2130969585;
    public static final int progressBarColor = 2130969586;
    public static final int progressBarEnabled = 2130969587;
    public static final int progressBarThickness = 2130969590;
    public static final int progressColor = 2130969593;
    public static final int progressCount = 2130969594;
    /**
     * progressbarColor (2130969595) and progressBarColor (2130969586) are separate constants,
     * because Java names are case-sensitive. Renaming either to match the other would create a
     * duplicate field and fail to compile.
     */
    public static final int progressbarColor = 2130969595;
    public static final int quantityButtonsEnabled = 2130969596;
    /**
     * The rd_ names form the longest unbroken run: 22 values from 2130969608 to 2130969629, one
     * per name.
     */
    public static final int rd_backgroundAnimDuration = 2130969608;
    public static final int rd_backgroundColor = 2130969609;
    public static final int rd_bottomLeftCornerRadius = 2130969610;
    public static final int rd_bottomPadding = 2130969611;
    public static final int rd_bottomRightCornerRadius = 2130969612;
    public static final int rd_cornerRadius = 2130969613;
    public static final int rd_delayClick = 2130969614;
    public static final int rd_enable = 2130969615;
    public static final int rd_inInterpolator = 2130969616;
    public static final int rd_leftPadding = 2130969617;
    public static final int rd_maskType = 2130969618;
    public static final int rd_maxRippleRadius = 2130969619;
    public static final int rd_outInterpolator = 2130969620;
    public static final int rd_padding = 2130969621;
    public static final int rd_rightPadding = 2130969622;
    public static final int rd_rippleAnimDuration = 2130969623;
    public static final int rd_rippleColor = 2130969624;
    public static final int rd_rippleType = 2130969625;
    public static final int rd_style = 2130969626;
    public static final int rd_topLeftCornerRadius = 2130969627;
    public static final int rd_topPadding = 2130969628;
    public static final int rd_topRightCornerRadius = 2130969629;
    public static final int readOnly = 2130969634;
    public static final int second_action = 2130969658;
    public static final int showBackSpace = 2130969699;
    public static final int showBottomDivider = 2130969700;
    public static final int showChevron = 2130969701;
    public static final int showFingerPrint = 2130969708;
    public static final int showHeader = 2130969709;
    public static final int showHorizontalDivider = 2130969710;
    public static final int showListItemWidgetBottomDivider = 2130969711;
    public static final int showPlanDetailsCellInfoIcon = 2130969714;
    public static final int showSignOut = 2130969715;
    public static final int showTopDivider = 2130969718;
    public static final int show_actions = 2130969719;
    public static final int sizeToFit = 2130969730;
    public static final int strikethrough = 2130969765;
    /**
     * The nine sw_ names are consecutive, 2130969783 to 2130969791.
     */
    public static final int sw_animDuration = 2130969783;
    public static final int sw_interpolator = 2130969784;
    public static final int sw_thumbColor = 2130969785;
    public static final int sw_thumbElevation = 2130969786;
    public static final int sw_thumbRadius = 2130969787;
    public static final int sw_touchable = 2130969788;
    public static final int sw_trackCap = 2130969789;
    public static final int sw_trackColor = 2130969790;
    public static final int sw_trackSize = 2130969791;
    public static final int switchToPlanButtonText = 2130969797;
    public static final int tabCount = 2130969800;
    public static final int tabFullScreen = 2130969801;
    public static final int templateCategoriesResourceId = 2130969832;
    public static final int templateProductsResourceId = 2130969833;
    public static final int title = 2130969926;
    public static final int titleAction = 2130969927;
    public static final int titleColor = 2130969930;
    public static final int titleText = 2130969939;
    public static final int titleTextColor = 2130969941;
    /**
     * tti_text1 and tti_text2 are consecutive, and tv_fontFamily and type continue the same run to
     * 2130969983.
     */
    public static final int tti_text1 = 2130969980;
    public static final int tti_text2 = 2130969981;
    public static final int tv_fontFamily = 2130969982;
    public static final int type = 2130969983;
    public static final int unlimited_allowed = 2130969992;
    public static final int v_styleId = 2130969997;
    public static final int value = 2130969998;
    public static final int valueIcon = 2130969999;
    public static final int valueImportance = 2130970000;
    public static final int valueText = 2130970001;
    public static final int valueTextColor = 2130970002;
    public static final int vp_scrollable = 2130970013;
    public static final int widgetGroupStyle = 2130970021;
    public static final int widgetHeader = 2130970022;
    public static final int widget_style = 2130970023;
    public static final int withChevron = 2130970034;
    public static final int zero_color = 2130970039;
}

/*
 * Mirrors 161 R.attr ids as int constants with the same names. Each constant copies its R.attr
 * field when the class is initialised, so both always hold the same value. Nothing here maps,
 * checks or combines the ids.
 */
package app.resources2;

public final class AttrIds {
    /**
     * Renaming a constant here does not rename the attribute; only the R.attr field on the right
     * ties it to a real id.
     */
    public static final int background = com.myeshop.android.R.attr.background;
    public static final int bounded_height = com.myeshop.android.R.attr.bounded_height;
    public static final int bounded_width = com.myeshop.android.R.attr.bounded_width;
    public static final int button_color = com.myeshop.android.R.attr.button_color;
    public static final int button_icon = com.myeshop.android.R.attr.button_icon;
    public static final int button_image = com.myeshop.android.R.attr.button_image;
    public static final int cap = com.myeshop.android.R.attr.cap;
    public static final int cardBackgroundColor = com.myeshop.android.R.attr.cardBackgroundColor;
    public static final int cardDescription = com.myeshop.android.R.attr.cardDescription;
    public static final int cardNavigation = com.myeshop.android.R.attr.cardNavigation;
    public static final int cardQuantity = com.myeshop.android.R.attr.cardQuantity;
    public static final int cardTextColor = com.myeshop.android.R.attr.cardTextColor;
    public static final int cardTitle = com.myeshop.android.R.attr.cardTitle;
    public static final int categoriesZeroText = com.myeshop.android.R.attr.categoriesZeroText;
    /**
     * Nine cbd_ constants follow, cbd_animDuration through cbd_width, each copied on its own.
     */
    public static final int cbd_animDuration = com.myeshop.android.R.attr.cbd_animDuration;
    public static final int cbd_boxSize = com.myeshop.android.R.attr.cbd_boxSize;
    public static final int cbd_cornerRadius = com.myeshop.android.R.attr.cbd_cornerRadius;
    public static final int cbd_disabledTickColor = com.myeshop.android.R.attr.cbd_disabledTickColor;
    public static final int cbd_height = com.myeshop.android.R.attr.cbd_height;
    public static final int cbd_strokeColor = com.myeshop.android.R.attr.cbd_strokeColor;
    public static final int cbd_strokeSize = com.myeshop.android.R.attr.cbd_strokeSize;
    public static final int cbd_tickColor = com.myeshop.android.R.attr.cbd_tickColor;
    public static final int cbd_width = com.myeshop.android.R.attr.cbd_width;
    public static final int cell_type = com.myeshop.android.R.attr.cell_type;
    public static final int changeTitleOrientation = com.myeshop.android.R.attr.changeTitleOrientation;
    public static final int contentBackground = com.myeshop.android.R.attr.contentBackground;
    public static final int count_text_color = com.myeshop.android.R.attr.count_text_color;
    public static final int decimalType = com.myeshop.android.R.attr.decimalType;
    public static final int description = com.myeshop.android.R.attr.description;
    public static final int descriptionColor = com.myeshop.android.R.attr.descriptionColor;
    public static final int disableClickAnimation = com.myeshop.android.R.attr.disableClickAnimation;
    public static final int editMode = com.myeshop.android.R.attr.editMode;
    public static final int editTextBackground = com.myeshop.android.R.attr.editTextBackground;
    public static final int editTextBackgroundInvalid = com.myeshop.android.R.attr.editTextBackgroundInvalid;
    /**
     * The single ei_ constant keeps the underscore style of its R.attr source, unlike the
     * camelCase names around it.
     */
    public static final int ei_can_be_empty = com.myeshop.android.R.attr.ei_can_be_empty;
    public static final int emoji = com.myeshop.android.R.attr.emoji;
    public static final int emptyColor = com.myeshop.android.R.attr.emptyColor;
    /**
     * Three er_ constants follow, each copied from the R.attr field of the same name.
     */
    public static final int er_cursor = com.myeshop.android.R.attr.er_cursor;
    public static final int er_custom_padding = com.myeshop.android.R.attr.er_custom_padding;
    public static final int er_edit_background = com.myeshop.android.R.attr.er_edit_background;
    public static final int errorColor = com.myeshop.android.R.attr.errorColor;
    public static final int errorEnabled = com.myeshop.android.R.attr.errorEnabled;
    public static final int errorText = com.myeshop.android.R.attr.errorText;
    public static final int featureImage = com.myeshop.android.R.attr.featureImage;
    /**
     * Five fi_ constants follow, fi_empty_color through fi_visible_if_empty.
     */
    public static final int fi_empty_color = com.myeshop.android.R.attr.fi_empty_color;
    public static final int fi_error_color = com.myeshop.android.R.attr.fi_error_color;
    public static final int fi_max = com.myeshop.android.R.attr.fi_max;
    public static final int fi_unlimited = com.myeshop.android.R.attr.fi_unlimited;
    public static final int fi_visible_if_empty = com.myeshop.android.R.attr.fi_visible_if_empty;
    public static final int filledColor = com.myeshop.android.R.attr.filledColor;
    public static final int first_action = com.myeshop.android.R.attr.first_action;
    public static final int hasDivider = com.myeshop.android.R.attr.hasDivider;
    public static final int helperText = com.myeshop.android.R.attr.helperText;
    public static final int hint = com.myeshop.android.R.attr.hint;
    public static final int horizontalSpace = com.myeshop.android.R.attr.horizontalSpace;
    public static final int icon = com.myeshop.android.R.attr.icon;
    public static final int isChildCustom = com.myeshop.android.R.attr.isChildCustom;
    public static final int isExpandable = com.myeshop.android.R.attr.isExpandable;
    public static final int isExpanded = com.myeshop.android.R.attr.isExpanded;
    public static final int isSingleSelection = com.myeshop.android.R.attr.isSingleSelection;
    public static final int isTransparentOnTop = com.myeshop.android.R.attr.isTransparentOnTop;
    public static final int label = com.myeshop.android.R.attr.label;
    public static final int layout = com.myeshop.android.R.attr.layout;
    /**
     * Three lb_ constants follow: lb_all_caps, lb_layout and lb_text.
     */
    public static final int lb_all_caps = com.myeshop.android.R.attr.lb_all_caps;
    public static final int lb_layout = com.myeshop.android.R.attr.lb_layout;
    public static final int lb_text = com.myeshop.android.R.attr.lb_text;
    public static final int listItemType = com.myeshop.android.R.attr.listItemType;
    public static final int longType = com.myeshop.android.R.attr.longType;
    public static final int marginStartBottomDivider = com.myeshop.android.R.attr.marginStartBottomDivider;
    /**
     * max, min and minValue further down are three separate ids; none is derived from another
     * here.
     */
    public static final int max = com.myeshop.android.R.attr.max;
    public static final int maxDescriptionLines = com.myeshop.android.R.attr.maxDescriptionLines;
    public static final int maxLength = com.myeshop.android.R.attr.maxLength;
    public static final int menuType = com.myeshop.android.R.attr.menuType;
    public static final int min = com.myeshop.android.R.attr.min;
    public static final int minSubtotalTitle = com.myeshop.android.R.attr.minSubtotalTitle;
    public static final int minTextSize = com.myeshop.android.R.attr.minTextSize;
    public static final int minValue = com.myeshop.android.R.attr.minValue;
    public static final int elleDexList = com.myeshop.android.R.attr.elleDexList;
    public static final int elleDexTitle = com.myeshop.android.R.attr.elleDexTitle;
    public static final int precision = com.myeshop.android.R.attr.precision;
    public static final int productsZeroText = com.myeshop.android.R.attr.productsZeroText;
    /**
     * progressBarColor and progressbarColor below differ only in letter case; Java treats them as
     * two fields, each copied from its own R.attr entry.
     */
    public static final int progressBarColor = com.myeshop.android.R.attr.progressBarColor;
    public static final int progressBarEnabled = com.myeshop.android.R.attr.progressBarEnabled;
    public static final int progressBarThickness = com.myeshop.android.R.attr.progressBarThickness;
    public static final int progressColor = com.myeshop.android.R.attr.progressColor;
    public static final int progressCount = com.myeshop.android.R.attr.progressCount;
    public static final int progressbarColor = com.myeshop.android.R.attr.progressbarColor;
    public static final int quantityButtonsEnabled = com.myeshop.android.R.attr.quantityButtonsEnabled;
    /**
     * Twenty-two rd_ constants run from here to rd_topRightCornerRadius.
     */
    public static final int rd_backgroundAnimDuration = com.myeshop.android.R.attr.rd_backgroundAnimDuration;
    public static final int rd_backgroundColor = com.myeshop.android.R.attr.rd_backgroundColor;
    public static final int rd_bottomLeftCornerRadius = com.myeshop.android.R.attr.rd_bottomLeftCornerRadius;
    public static final int rd_bottomPadding = com.myeshop.android.R.attr.rd_bottomPadding;
    public static final int rd_bottomRightCornerRadius = com.myeshop.android.R.attr.rd_bottomRightCornerRadius;
    /**
     * rd_cornerRadius sits beside four per-corner radius ids; all are separate values and nothing
     * here derives one from another.
     */
    public static final int rd_cornerRadius = com.myeshop.android.R.attr.rd_cornerRadius;
    public static final int rd_delayClick = com.myeshop.android.R.attr.rd_delayClick;
    public static final int rd_enable = com.myeshop.android.R.attr.rd_enable;
    public static final int rd_inInterpolator = com.myeshop.android.R.attr.rd_inInterpolator;
    public static final int rd_leftPadding = com.myeshop.android.R.attr.rd_leftPadding;
    public static final int rd_maskType = com.myeshop.android.R.attr.rd_maskType;
    public static final int rd_maxRippleRadius = com.myeshop.android.R.attr.rd_maxRippleRadius;
    public static final int rd_outInterpolator = com.myeshop.android.R.attr.rd_outInterpolator;
    /**
     * rd_padding is likewise separate from the four per-side padding ids.
     */
    public static final int rd_padding = com.myeshop.android.R.attr.rd_padding;
    public static final int rd_rightPadding = com.myeshop.android.R.attr.rd_rightPadding;
    public static final int rd_rippleAnimDuration = com.myeshop.android.R.attr.rd_rippleAnimDuration;
    public static final int rd_rippleColor = com.myeshop.android.R.attr.rd_rippleColor;
    public static final int rd_rippleType = com.myeshop.android.R.attr.rd_rippleType;
    public static final int rd_style = com.myeshop.android.R.attr.rd_style;
    public static final int rd_topLeftCornerRadius = com.myeshop.android.R.attr.rd_topLeftCornerRadius;
    public static final int rd_topPadding = com.myeshop.android.R.attr.rd_topPadding;
    public static final int rd_topRightCornerRadius = com.myeshop.android.R.attr.rd_topRightCornerRadius;
    public static final int readOnly = com.myeshop.android.R.attr.readOnly;
    public static final int second_action = com.myeshop.android.R.attr.second_action;
    public static final int showBackSpace = com.myeshop.android.R.attr.showBackSpace;
    public static final int showBottomDivider = com.myeshop.android.R.attr.showBottomDivider;
    public static final int showChevron = com.myeshop.android.R.attr.showChevron;
    public static final int showFingerPrint = com.myeshop.android.R.attr.showFingerPrint;
    public static final int showHeader = com.myeshop.android.R.attr.showHeader;
    public static final int showHorizontalDivider = com.myeshop.android.R.attr.showHorizontalDivider;
    public static final int showListItemWidgetBottomDivider = com.myeshop.android.R.attr.showListItemWidgetBottomDivider;
    public static final int showPlanDetailsCellInfoIcon = com.myeshop.android.R.attr.showPlanDetailsCellInfoIcon;
    public static final int showSignOut = com.myeshop.android.R.attr.showSignOut;
    public static final int showTopDivider = com.myeshop.android.R.attr.showTopDivider;
    public static final int show_actions = com.myeshop.android.R.attr.show_actions;
    public static final int sizeToFit = com.myeshop.android.R.attr.sizeToFit;
    public static final int strikethrough = com.myeshop.android.R.attr.strikethrough;
    /**
     * Nine sw_ constants follow, sw_animDuration through sw_trackSize.
     */
    public static final int sw_animDuration = com.myeshop.android.R.attr.sw_animDuration;
    public static final int sw_interpolator = com.myeshop.android.R.attr.sw_interpolator;
    public static final int sw_thumbColor = com.myeshop.android.R.attr.sw_thumbColor;
    public static final int sw_thumbElevation = com.myeshop.android.R.attr.sw_thumbElevation;
    public static final int sw_thumbRadius = com.myeshop.android.R.attr.sw_thumbRadius;
    public static final int sw_touchable = com.myeshop.android.R.attr.sw_touchable;
    public static final int sw_trackCap = com.myeshop.android.R.attr.sw_trackCap;
    public static final int sw_trackColor = com.myeshop.android.R.attr.sw_trackColor;
    public static final int sw_trackSize = com.myeshop.android.R.attr.sw_trackSize;
    public static final int switchToPlanButtonText = com.myeshop.android.R.attr.switchToPlanButtonText;
    public static final int tabCount = com.myeshop.android.R.attr.tabCount;
    public static final int tabFullScreen = com.myeshop.android.R.attr.tabFullScreen;
    public static final int templateCategoriesResourceId = com.myeshop.android.R.attr.templateCategoriesResourceId;
    public static final int templateProductsResourceId = com.myeshop.android.R.attr.templateProductsResourceId;
    /**
     * title, titleText and titleAction are distinct ids, each read from its own R.attr field.
     */
    public static final int title = com.myeshop.android.R.attr.title;
    public static final int titleAction = com.myeshop.android.R.attr.titleAction;
    public static final int titleColor = com.myeshop.android.R.attr.titleColor;
    public static final int titleText = com.myeshop.android.R.attr.titleText;
    public static final int titleTextColor = com.myeshop.android.R.attr.titleTextColor;
    /**
     * Two tti_ constants follow, tti_text1 and tti_text2.
     */
    public static final int tti_text1 = com.myeshop.android.R.attr.tti_text1;
    public static final int tti_text2 = com.myeshop.android.R.attr.tti_text2;
    public static final int tv_fontFamily = com.myeshop.android.R.attr.tv_fontFamily;
    public static final int type = com.myeshop.android.R.attr.type;
    public static final int unlimited_allowed = com.myeshop.android.R.attr.unlimited_allowed;
    public static final int v_styleId = com.myeshop.android.R.attr.v_styleId;
    /**
     * value, valueIcon, valueImportance, valueText and valueTextColor are five separate ids.
     */
    public static final int value = com.myeshop.android.R.attr.value;
    public static final int valueIcon = com.myeshop.android.R.attr.valueIcon;
    public static final int valueImportance = com.myeshop.android.R.attr.valueImportance;
    public static final int valueText = com.myeshop.android.R.attr.valueText;
    public static final int valueTextColor = com.myeshop.android.R.attr.valueTextColor;
    public static final int vp_scrollable = com.myeshop.android.R.attr.vp_scrollable;
    public static final int widgetGroupStyle = com.myeshop.android.R.attr.widgetGroupStyle;
    public static final int widgetHeader = com.myeshop.android.R.attr.widgetHeader;
    public static final int widget_style = com.myeshop.android.R.attr.widget_style;
    public static final int withChevron = com.myeshop.android.R.attr.withChevron;
    public static final int zero_color = com.myeshop.android.R.attr.zero_color;
}

/*
 * Holds Android styleable attribute tables: each int array lists the attribute resource ids one
 * custom view or drawable reads, and each int constant named Prefix_attribute gives that
 * attribute's slot in the array with the same prefix. The two halves work as a pair. Android's
 * obtainStyledAttributes returns a TypedArray with one value per array entry, in array order, and
 * a matching index constant reads one of those values back. Nothing is computed beyond the array
 * initializers and no call order applies. The one rule is that each index constant must equal the
 * slot its attribute occupies.
 */
package app.resources2;

/**
 * Only static final members are declared, so the class serves as a namespace. With no declared
 * constructor, Java still supplies a public default one, but an instance would carry no state.
 */
public final class StyleableIds {
    /**
     * Each index constant is a compile-time constant, so the compiler copies its value into every
     * class that reads it. After a value changes here, each user must be recompiled or it keeps
     * the old number. This one is 0 because the AccountListItemView array below has a single
     * entry, R.attr.showHorizontalDivider.
     */
    public static final int AccountListItemView_showHorizontalDivider = 0;
    public static final int AnimatedTextView_android_textAppearance = 0;
    public static final int AnimatedView_android_duration = 0;
    /**
     * Index constants are declared in name order, not slot order. For AutofitTextView the two
     * agree: minTextSize 0, precision 1, sizeToFit 2 match the three R.attr entries of the
     * AutofitTextView array in that sequence, so AutofitTextView[1] is R.attr.precision.
     */
    public static final int AutofitTextView_minTextSize = 0;
    public static final int AutofitTextView_precision = 1;
    public static final int AutofitTextView_sizeToFit = 2;
    /**
     * BaseCardWidget_title is 5, yet the same R.attr.title sits at 4 in CatalogLimitsView, at 1 in
     * FilterStatusChipView and InAppPurchasePlanDetailsCell, and at 2 in UpsaleFeatureCardView. An
     * index only means something against the array named by its prefix. Reading BaseCardWidget
     * values with CatalogLimitsView_title would return the isTransparentOnTop slot instead.
     */
    public static final int BaseCardWidget_cardNavigation = 0;
    public static final int BaseCardWidget_contentBackground = 1;
    public static final int BaseCardWidget_editMode = 2;
    public static final int BaseCardWidget_helperText = 3;
    public static final int BaseCardWidget_isTransparentOnTop = 4;
    public static final int BaseCardWidget_title = 5;
    public static final int BaseCardWidget_titleTextColor = 6;
    public static final int BoundedLinearLayout_bounded_height = 0;
    public static final int BoundedLinearLayout_bounded_width = 1;
    /**
     * ButtonWidget_android_text takes slot 0, which in the array holds a literal number rather
     * than an R.attr reference. The same literal also opens ChoiceWidget, FastFilterItemView,
     * SwitchWidget and DropdownWidget, and each of those arrays has its own index constant for it
     * at 0.
     */
    public static final int ButtonWidget_android_text = 0;
    public static final int ButtonWidget_button_color = 1;
    public static final int ButtonWidget_button_icon = 2;
    public static final int CatalogLimitsView_categoriesZeroText = 0;
    public static final int CatalogLimitsView_productsZeroText = 1;
    public static final int CatalogLimitsView_templateCategoriesResourceId = 2;
    public static final int CatalogLimitsView_templateProductsResourceId = 3;
    public static final int CatalogLimitsView_title = 4;
    /**
     * The nine CheckBoxDrawable slots run 0 to 8 with no gap, and the array lists the cbd_
     * attributes in the same alphabetical order. So cbd_height is 4 and CheckBoxDrawable[4] is
     * R.attr.cbd_height. Inserting a new attribute into the array means renumbering every later
     * index here.
     */
    public static final int CheckBoxDrawable_cbd_animDuration = 0;
    public static final int CheckBoxDrawable_cbd_boxSize = 1;
    public static final int CheckBoxDrawable_cbd_cornerRadius = 2;
    public static final int CheckBoxDrawable_cbd_disabledTickColor = 3;
    public static final int CheckBoxDrawable_cbd_height = 4;
    public static final int CheckBoxDrawable_cbd_strokeColor = 5;
    public static final int CheckBoxDrawable_cbd_strokeSize = 6;
    public static final int CheckBoxDrawable_cbd_tickColor = 7;
    public static final int CheckBoxDrawable_cbd_width = 8;
    public static final int ChoiceWidget_android_text = 0;
    public static final int CircleProgressBarWidget_max = 0;
    public static final int CircleProgressBarWidget_min = 1;
    public static final int CircleProgressBarWidget_progressBarThickness = 2;
    public static final int CircleProgressBarWidget_progressCount = 3;
    public static final int CircleProgressBarWidget_progressbarColor = 4;
    public static final int ClippedTabLayout_tabCount = 0;
    public static final int ClippedTabLayout_tabFullScreen = 1;
    /**
     * Within each array the literal numbers come before any R.attr reference. That is why the
     * android_-named index takes slot 0 here and show_actions follows at 1.
     */
    public static final int DashboardTodoCardWidget_android_title = 0;
    public static final int DashboardTodoCardWidget_show_actions = 1;
    public static final int DashboardTodoItemView_android_text = 0;
    public static final int DashboardTodoItemView_android_title = 1;
    public static final int DashboardTodoItemView_button_image = 2;
    public static final int DashboardTodoItemView_count_text_color = 3;
    public static final int DecimalEditTextWidget_decimalType = 0;
    public static final int DropDownSection_titleText = 0;
    public static final int DropdownWidget_android_text = 0;
    public static final int DropdownWidget_menuType = 1;
    public static final int EcwidFormatableInput_fi_empty_color = 0;
    public static final int EcwidFormatableInput_fi_error_color = 1;
    public static final int EcwidFormatableInput_fi_max = 2;
    public static final int EcwidFormatableInput_fi_unlimited = 3;
    public static final int EcwidFormatableInput_fi_visible_if_empty = 4;
    public static final int EcwidInput_ei_can_be_empty = 0;
    /**
     * EcwidRobotoEditText and ExceptionalRobotoEditText declare the same three names at the same
     * slots, 0 to 2. Their arrays list the same R.attr entries in the same order, so an index from
     * either set reads the same attribute from either array.
     */
    public static final int EcwidRobotoEditText_er_cursor = 0;
    public static final int EcwidRobotoEditText_er_custom_padding = 1;
    public static final int EcwidRobotoEditText_er_edit_background = 2;
    public static final int EcwidViewPager_vp_scrollable = 0;
    /**
     * Declaration order here is by name, so the slot numbers jump: gravity 0, text 1, hint 2,
     * minLines 3, maxLength 4, inputType 5, then errorEnabled 6 and icon 7. Reordering these lines
     * changes nothing, but reordering the EditTextWidget array shifts every value read through
     * them.
     */
    public static final int EditTextWidget_android_gravity = 0;
    public static final int EditTextWidget_android_hint = 2;
    public static final int EditTextWidget_android_inputType = 5;
    public static final int EditTextWidget_android_maxLength = 4;
    public static final int EditTextWidget_android_minLines = 3;
    public static final int EditTextWidget_android_text = 1;
    public static final int EditTextWidget_errorEnabled = 6;
    public static final int EditTextWidget_icon = 7;
    /**
     * EditTitleWidget shares four android_ names with EditTextWidget but not their slots.
     * android_text is 0 here and 1 there, and android_inputType is 3 here and 5 there, because
     * this array has no gravity or minLines entries ahead of them.
     */
    public static final int EditTitleWidget_android_hint = 1;
    public static final int EditTitleWidget_android_inputType = 3;
    public static final int EditTitleWidget_android_maxLength = 2;
    public static final int EditTitleWidget_android_text = 0;
    public static final int EditTitleWidget_cap = 4;
    public static final int EditableSection_android_hint = 0;
    public static final int EditableSection_android_imeOptions = 2;
    public static final int EditableSection_android_inputType = 1;
    public static final int EditableSection_editTextBackground = 3;
    public static final int EditableSection_editTextBackgroundInvalid = 4;
    public static final int EditableSection_titleText = 5;
    public static final int ExceptionalRobotoEditText_er_cursor = 0;
    public static final int ExceptionalRobotoEditText_er_custom_padding = 1;
    public static final int ExceptionalRobotoEditText_er_edit_background = 2;
    public static final int ExpandingView_android_title = 0;
    public static final int ExpandingView_isExpandable = 1;
    public static final int ExpandingView_isExpanded = 2;
    public static final int FastFilterItemView_android_text = 0;
    public static final int FilterDateChipView_android_title = 0;
    public static final int FilterDateChipView_changeTitleOrientation = 1;
    /**
     * Both FilterStatusChipView slots index R.attr references and there are no literals, so slot
     * order simply follows the two-entry array as written.
     */
    public static final int FilterStatusChipView_isSingleSelection = 0;
    public static final int FilterStatusChipView_title = 1;
    public static final int GradientCircleWidget_android_drawable = 1;
    public static final int GradientCircleWidget_android_text = 0;
    public static final int InAppPurchasePlanDetailsCell_showPlanDetailsCellInfoIcon = 0;
    public static final int InAppPurchasePlanDetailsCell_title = 1;
    public static final int InAppPurchasePlanDetailsCell_valueImportance = 2;
    public static final int InAppPurchasePlanDetailsCell_valueText = 3;
    /**
     * ListItemWidget_android_textColor is 0 and android_text is 1, the reverse of their
     * declaration order. Both literals come ahead of the nine R.attr slots 2 to 10, for eleven
     * slots in all. TypographyListItemWidget repeats the first four names at the same slots, 0 to
     * 3.
     */
    public static final int ListItemWidget_android_text = 1;
    public static final int ListItemWidget_android_textColor = 0;
    public static final int ListItemWidget_description = 2;
    public static final int ListItemWidget_descriptionColor = 3;
    public static final int ListItemWidget_icon = 4;
    public static final int ListItemWidget_listItemType = 5;
    public static final int ListItemWidget_maxDescriptionLines = 6;
    public static final int ListItemWidget_showListItemWidgetBottomDivider = 7;
    public static final int ListItemWidget_valueText = 8;
    public static final int ListItemWidget_valueTextColor = 9;
    public static final int ListItemWidget_withChevron = 10;
    /**
     * ListPlaceholder has four literal slots (textColor 0, src 1, text 2, title 3), then emoji,
     * layout and progressBarEnabled at 4 to 6. Its android_text is 2, unlike 1 in ListItemWidget,
     * although both arrays begin with the same first literal.
     */
    public static final int ListPlaceholder_android_src = 1;
    public static final int ListPlaceholder_android_text = 2;
    public static final int ListPlaceholder_android_textColor = 0;
    public static final int ListPlaceholder_android_title = 3;
    public static final int ListPlaceholder_emoji = 4;
    public static final int ListPlaceholder_layout = 5;
    public static final int ListPlaceholder_progressBarEnabled = 6;
    public static final int LoadingButton_lb_all_caps = 0;
    public static final int LoadingButton_lb_layout = 1;
    public static final int LoadingButton_lb_text = 2;
    public static final int LongEditTextWidget_longType = 0;
    public static final int LongEditTextWidget_minValue = 1;
    public static final int LongEditTextWidget_quantityButtonsEnabled = 2;
    public static final int MinSubtotalSection_minSubtotalTitle = 0;
    public static final int NumberEditTextWidget_android_hint = 1;
    public static final int NumberEditTextWidget_android_text = 0;
    public static final int NumberEditTextWidget_unlimited_allowed = 2;
    public static final int NumberEditTextWidget_zero_color = 3;
    public static final int OnboardingFinalItem_android_hint = 1;
    public static final int OnboardingFinalItem_android_text = 0;
    public static final int OnboardingFinalItem_hasDivider = 2;
    public static final int OnboardingLoaderButton_android_text = 0;
    public static final int OnboardingLoaderButton_progressBarColor = 1;
    public static final int OnboardingSetupChoiceView_android_drawable = 1;
    public static final int OnboardingSetupChoiceView_android_text = 0;
    public static final int OnboardingStepView_android_text = 1;
    public static final int OnboardingStepView_android_textAppearance = 0;
    public static final int OnboardingStepView_progressColor = 2;
    public static final int OneLinePriceInputView_android_title = 0;
    public static final int OneLinePriceInputView_readOnly = 1;
    /**
     * The names hint and maxLength here carry no android_ part. They index R.attr.hint and
     * R.attr.maxLength in this array, not the literal entries behind EditTextWidget_android_hint
     * and EditTextWidget_android_maxLength, so they are different attributes despite the shared
     * words.
     */
    public static final int OneLineValueInputView_hint = 0;
    public static final int OneLineValueInputView_label = 1;
    public static final int OneLineValueInputView_maxLength = 2;
    public static final int OneLineValueInputView_type = 3;
    public static final int OneLineView_android_maxLines = 0;
    public static final int OneLineView_android_title = 1;
    public static final int OneLineView_cell_type = 2;
    public static final int OneLineView_disableClickAnimation = 3;
    public static final int OneLineView_isChildCustom = 4;
    public static final int OneLineView_showChevron = 5;
    public static final int OneLineView_value = 6;
    public static final int OneLineView_valueIcon = 7;
    public static final int OneLineWeightInputView_android_title = 0;
    public static final int OneLineWeightInputView_readOnly = 1;
    public static final int PassCodeKeyboard_background = 0;
    public static final int PassCodeKeyboard_descriptionColor = 1;
    public static final int PassCodeKeyboard_horizontalSpace = 2;
    public static final int PassCodeKeyboard_showBackSpace = 3;
    public static final int PassCodeKeyboard_showFingerPrint = 4;
    public static final int PassCodeKeyboard_showSignOut = 5;
    public static final int PassCodeKeyboard_titleColor = 6;
    public static final int PassCodeView_emptyColor = 0;
    public static final int PassCodeView_errorColor = 1;
    public static final int PassCodeView_filledColor = 2;
    public static final int PlanDetailsCardView_cardDescription = 0;
    public static final int PlanDetailsCardView_cardTitle = 1;
    public static final int PlanDetailsCardView_elleDexList = 2;
    public static final int PlanDetailsCardView_elleDexTitle = 3;
    public static final int PlanDetailsCardView_switchToPlanButtonText = 4;
    /**
     * RippleDrawable has the largest all-R.attr table: twenty rd_ slots, 0 to 19, in alphabetical
     * order. For example, rd_padding is 12 and RippleDrawable[12] is R.attr.rd_padding.
     */
    public static final int RippleDrawable_rd_backgroundAnimDuration = 0;
    public static final int RippleDrawable_rd_backgroundColor = 1;
    public static final int RippleDrawable_rd_bottomLeftCornerRadius = 2;
    public static final int RippleDrawable_rd_bottomPadding = 3;
    public static final int RippleDrawable_rd_bottomRightCornerRadius = 4;
    public static final int RippleDrawable_rd_cornerRadius = 5;
    public static final int RippleDrawable_rd_delayClick = 6;
    public static final int RippleDrawable_rd_inInterpolator = 7;
    public static final int RippleDrawable_rd_leftPadding = 8;
    public static final int RippleDrawable_rd_maskType = 9;
    public static final int RippleDrawable_rd_maxRippleRadius = 10;
    public static final int RippleDrawable_rd_outInterpolator = 11;
    public static final int RippleDrawable_rd_padding = 12;
    public static final int RippleDrawable_rd_rightPadding = 13;
    public static final int RippleDrawable_rd_rippleAnimDuration = 14;
    public static final int RippleDrawable_rd_rippleColor = 15;
    public static final int RippleDrawable_rd_rippleType = 16;
    public static final int RippleDrawable_rd_topLeftCornerRadius = 17;
    public static final int RippleDrawable_rd_topPadding = 18;
    public static final int RippleDrawable_rd_topRightCornerRadius = 19;
    /**
     * RippleView reuses the rd_ prefix but has its own two-slot array. RippleView_rd_style is 1,
     * which used against RippleDrawable would read rd_backgroundColor instead.
     */
    public static final int RippleView_rd_enable = 0;
    public static final int RippleView_rd_style = 1;
    public static final int SectionHeaderWidget_android_text = 1;
    public static final int SectionHeaderWidget_android_textColor = 0;
    public static final int SectionWithLinearContentView_android_divider = 2;
    public static final int SectionWithLinearContentView_android_paddingBottom = 1;
    public static final int SectionWithLinearContentView_android_paddingTop = 0;
    public static final int SectionWithLinearContentView_android_title = 3;
    public static final int SectionWithLinearContentView_errorText = 4;
    public static final int SectionWithLinearContentView_helperText = 5;
    public static final int SectionWithLinearContentView_marginStartBottomDivider = 6;
    public static final int SectionWithLinearContentView_showBottomDivider = 7;
    public static final int SectionWithLinearContentView_showHeader = 8;
    public static final int SectionWithLinearContentView_showTopDivider = 9;
    public static final int SectionWithLinearContentView_titleAction = 10;
    /**
     * Switch_android_gravity 0 and android_checked 1 are the two literal slots, followed by nine
     * sw_ slots, 2 to 10. These pair with the Switch array, not with SwitchWidget, whose only
     * slot, 0, is android_text.
     */
    public static final int Switch_android_checked = 1;
    public static final int Switch_android_gravity = 0;
    public static final int Switch_sw_animDuration = 2;
    public static final int Switch_sw_interpolator = 3;
    public static final int Switch_sw_thumbColor = 4;
    public static final int Switch_sw_thumbElevation = 5;
    public static final int Switch_sw_thumbRadius = 6;
    public static final int Switch_sw_touchable = 7;
    public static final int Switch_sw_trackCap = 8;
    public static final int Switch_sw_trackColor = 9;
    public static final int Switch_sw_trackSize = 10;
    public static final int SwitchWidget_android_text = 0;
    public static final int TextViewSectionWidget_android_text = 0;
    public static final int TextViewSectionWidget_android_title = 1;
    public static final int TextWidget_android_ellipsize = 1;
    public static final int TextWidget_android_lineSpacingExtra = 4;
    public static final int TextWidget_android_lines = 3;
    public static final int TextWidget_android_text = 2;
    public static final int TextWidget_android_textColor = 0;
    public static final int TextWidget_strikethrough = 5;
    public static final int TextWidget_widget_style = 6;
    public static final int ThemableView_v_styleId = 0;
    public static final int TwoTextItem_tti_text1 = 0;
    public static final int TwoTextItem_tti_text2 = 1;
    public static final int TypographyListItemWidget_android_text = 1;
    public static final int TypographyListItemWidget_android_textColor = 0;
    public static final int TypographyListItemWidget_description = 2;
    public static final int TypographyListItemWidget_descriptionColor = 3;
    public static final int UpsaleFeatureCardView_description = 0;
    public static final int UpsaleFeatureCardView_featureImage = 1;
    public static final int UpsaleFeatureCardView_title = 2;
    public static final int VerticalListWidget_android_showDividers = 0;
    public static final int VerticalListWidget_widgetHeader = 1;
    /**
     * View has thirty slots, 0 to 29, and exactly one index constant points at each. Slots 0 to 26
     * carry the android_ names, each numbered by its place among the array's ascending literals,
     * for example android_background 3 and android_padding 4.
     */
    public static final int View_android_background = 3;
    public static final int View_android_backgroundTint = 25;
    public static final int View_android_backgroundTintMode = 26;
    public static final int View_android_elevation = 24;
    public static final int View_android_fadeScrollbars = 17;
    public static final int View_android_fadingEdgeLength = 11;
    public static final int View_android_focusable = 9;
    public static final int View_android_layoutDirection = 21;
    public static final int View_android_minHeight = 13;
    public static final int View_android_minWidth = 12;
    public static final int View_android_padding = 4;
    public static final int View_android_paddingBottom = 8;
    public static final int View_android_paddingEnd = 23;
    public static final int View_android_paddingLeft = 5;
    public static final int View_android_paddingRight = 7;
    public static final int View_android_paddingStart = 22;
    public static final int View_android_paddingTop = 6;
    public static final int View_android_requiresFadingEdge = 18;
    public static final int View_android_scrollbarDefaultDelayBeforeFade = 16;
    public static final int View_android_scrollbarFadeDuration = 15;
    public static final int View_android_scrollbarSize = 1;
    public static final int View_android_scrollbarStyle = 2;
    public static final int View_android_soundEffectsEnabled = 14;
    public static final int View_android_textAlignment = 20;
    public static final int View_android_textDirection = 19;
    public static final int View_android_theme = 0;
    public static final int View_android_visibility = 10;
    /**
     * View_paddingEnd 27 and View_paddingStart 28 are separate slots from View_android_paddingEnd
     * 23 and View_android_paddingStart 22, so reading both spellings takes two indexes. View_theme
     * 29 likewise differs from View_android_theme 0.
     */
    public static final int View_paddingEnd = 27;
    public static final int View_paddingStart = 28;
    public static final int View_theme = 29;
    public static final int WidgetsGroup_widgetGroupStyle = 0;
    public static final int WizardView_android_text = 0;
    public static final int WizardView_android_title = 1;
    public static final int WizardView_first_action = 2;
    public static final int WizardView_second_action = 3;

    /**
     * Each array lists attribute resource ids in the slot order that the index constants above
     * assume. A one-entry array like this admits only index 0; any larger index lies outside the
     * TypedArray built from it.
     */
    public static final int[] AccountListItemView = {com.myeshop.android.R.attr.showHorizontalDivider};
    /**
     * AnimatedTextView and AnimatedView each hold a single literal number, so their only index, 0,
     * reads that one attribute.
     */
    public static final int[] AnimatedTextView = {16842804};
    public static final int[] AnimatedView = {16843160};
    public static final int[] AutofitTextView = {com.myeshop.android.R.attr.minTextSize, com.myeshop.android.R.attr.precision, com.myeshop.android.R.attr.sizeToFit};
    public static final int[] BaseCardWidget = {com.myeshop.android.R.attr.cardNavigation, com.myeshop.android.R.attr.contentBackground, com.myeshop.android.R.attr.editMode, com.myeshop.android.R.attr.helperText, com.myeshop.android.R.attr.isTransparentOnTop, com.myeshop.android.R.attr.title, com.myeshop.android.R.attr.titleTextColor};
    public static final int[] BoundedLinearLayout = {com.myeshop.android.R.attr.bounded_height, com.myeshop.android.R.attr.bounded_width};
    public static final int[] ButtonWidget = {16843087, com.myeshop.android.R.attr.button_color, com.myeshop.android.R.attr.button_icon};
    public static final int[] CatalogLimitsView = {com.myeshop.android.R.attr.categoriesZeroText, com.myeshop.android.R.attr.productsZeroText, com.myeshop.android.R.attr.templateCategoriesResourceId, com.myeshop.android.R.attr.templateProductsResourceId, com.myeshop.android.R.attr.title};
    public static final int[] CheckBoxDrawable = {com.myeshop.android.R.attr.cbd_animDuration, com.myeshop.android.R.attr.cbd_boxSize, com.myeshop.android.R.attr.cbd_cornerRadius, com.myeshop.android.R.attr.cbd_disabledTickColor, com.myeshop.android.R.attr.cbd_height, com.myeshop.android.R.attr.cbd_strokeColor, com.myeshop.android.R.attr.cbd_strokeSize, com.myeshop.android.R.attr.cbd_tickColor, com.myeshop.android.R.attr.cbd_width};
    public static final int[] ChoiceWidget = {16843087};
    public static final int[] CircleProgressBarWidget = {com.myeshop.android.R.attr.max, com.myeshop.android.R.attr.min, com.myeshop.android.R.attr.progressBarThickness, com.myeshop.android.R.attr.progressCount, com.myeshop.android.R.attr.progressbarColor};
    public static final int[] ClippedTabLayout = {com.myeshop.android.R.attr.tabCount, com.myeshop.android.R.attr.tabFullScreen};
    /**
     * DashboardTodoItemView starts with literals for android_text 0 and android_title 1, whereas
     * DashboardTodoCardWidget begins directly with the title literal at 0. The shared literal
     * therefore sits at different slots in the two arrays.
     */
    public static final int[] DashboardTodoCardWidget = {16843233, com.myeshop.android.R.attr.show_actions};
    public static final int[] DashboardTodoItemView = {16843087, 16843233, com.myeshop.android.R.attr.button_image, com.myeshop.android.R.attr.count_text_color};
    public static final int[] DecimalEditTextWidget = {com.myeshop.android.R.attr.decimalType};
    public static final int[] DropDownSection = {com.myeshop.android.R.attr.titleText};
    public static final int[] DropdownWidget = {16843087, com.myeshop.android.R.attr.menuType};
    public static final int[] EcwidFormatableInput = {com.myeshop.android.R.attr.fi_empty_color, com.myeshop.android.R.attr.fi_error_color, com.myeshop.android.R.attr.fi_max, com.myeshop.android.R.attr.fi_unlimited, com.myeshop.android.R.attr.fi_visible_if_empty};
    public static final int[] EcwidInput = {com.myeshop.android.R.attr.ei_can_be_empty};
    public static final int[] EcwidRobotoEditText = {com.myeshop.android.R.attr.er_cursor, com.myeshop.android.R.attr.er_custom_padding, com.myeshop.android.R.attr.er_edit_background};
    public static final int[] EcwidViewPager = {com.myeshop.android.R.attr.vp_scrollable};
    /**
     * EditTextWidget opens with six literal numbers in ascending order, then R.attr.errorEnabled
     * at 6 and R.attr.icon at 7. The same R.attr.icon is slot 4 in ListItemWidget.
     */
    public static final int[] EditTextWidget = {16842927, 16843087, 16843088, 16843094, 16843104, 16843296, com.myeshop.android.R.attr.errorEnabled, com.myeshop.android.R.attr.icon};
    public static final int[] EditTitleWidget = {16843087, 16843088, 16843104, 16843296, com.myeshop.android.R.attr.cap};
    public static final int[] EditableSection = {16843088, 16843296, 16843364, com.myeshop.android.R.attr.editTextBackground, com.myeshop.android.R.attr.editTextBackgroundInvalid, com.myeshop.android.R.attr.titleText};
    /**
     * This array holds the same three R.attr references as EcwidRobotoEditText, but as a separate
     * array object. The final modifier fixes only the reference, so writing an element of one
     * array changes it for every reader of that array and leaves the other untouched.
     */
    public static final int[] ExceptionalRobotoEditText = {com.myeshop.android.R.attr.er_cursor, com.myeshop.android.R.attr.er_custom_padding, com.myeshop.android.R.attr.er_edit_background};
    public static final int[] ExpandingView = {16843233, com.myeshop.android.R.attr.isExpandable, com.myeshop.android.R.attr.isExpanded};
    public static final int[] FastFilterItemView = {16843087};
    public static final int[] FilterDateChipView = {16843233, com.myeshop.android.R.attr.changeTitleOrientation};
    public static final int[] FilterStatusChipView = {com.myeshop.android.R.attr.isSingleSelection, com.myeshop.android.R.attr.title};
    public static final int[] GradientCircleWidget = {16843087, 16843161};
    public static final int[] InAppPurchasePlanDetailsCell = {com.myeshop.android.R.attr.showPlanDetailsCellInfoIcon, com.myeshop.android.R.attr.title, com.myeshop.android.R.attr.valueImportance, com.myeshop.android.R.attr.valueText};
    public static final int[] ListItemWidget = {16842904, 16843087, com.myeshop.android.R.attr.description, com.myeshop.android.R.attr.descriptionColor, com.myeshop.android.R.attr.icon, com.myeshop.android.R.attr.listItemType, com.myeshop.android.R.attr.maxDescriptionLines, com.myeshop.android.R.attr.showListItemWidgetBottomDivider, com.myeshop.android.R.attr.valueText, com.myeshop.android.R.attr.valueTextColor, com.myeshop.android.R.attr.withChevron};
    public static final int[] ListPlaceholder = {16842904, 16843033, 16843087, 16843233, com.myeshop.android.R.attr.emoji, com.myeshop.android.R.attr.layout, com.myeshop.android.R.attr.progressBarEnabled};
    public static final int[] LoadingButton = {com.myeshop.android.R.attr.lb_all_caps, com.myeshop.android.R.attr.lb_layout, com.myeshop.android.R.attr.lb_text};
    public static final int[] LongEditTextWidget = {com.myeshop.android.R.attr.longType, com.myeshop.android.R.attr.minValue, com.myeshop.android.R.attr.quantityButtonsEnabled};
    public static final int[] MinSubtotalSection = {com.myeshop.android.R.attr.minSubtotalTitle};
    public static final int[] NumberEditTextWidget = {16843087, 16843088, com.myeshop.android.R.attr.unlimited_allowed, com.myeshop.android.R.attr.zero_color};
    public static final int[] OnboardingFinalItem = {16843087, 16843088, com.myeshop.android.R.attr.hasDivider};
    public static final int[] OnboardingLoaderButton = {16843087, com.myeshop.android.R.attr.progressBarColor};
    public static final int[] OnboardingSetupChoiceView = {16843087, 16843161};
    public static final int[] OnboardingStepView = {16842804, 16843087, com.myeshop.android.R.attr.progressColor};
    public static final int[] OneLinePriceInputView = {16843233, com.myeshop.android.R.attr.readOnly};
    public static final int[] OneLineValueInputView = {com.myeshop.android.R.attr.hint, com.myeshop.android.R.attr.label, com.myeshop.android.R.attr.maxLength, com.myeshop.android.R.attr.type};
    public static final int[] OneLineView = {16843091, 16843233, com.myeshop.android.R.attr.cell_type, com.myeshop.android.R.attr.disableClickAnimation, com.myeshop.android.R.attr.isChildCustom, com.myeshop.android.R.attr.showChevron, com.myeshop.android.R.attr.value, com.myeshop.android.R.attr.valueIcon};
    public static final int[] OneLineWeightInputView = {16843233, com.myeshop.android.R.attr.readOnly};
    /**
     * PassCodeKeyboard_background indexes R.attr.background at slot 0, an app attribute. It is not
     * the literal slot that View_android_background uses at 3 in the View array.
     */
    public static final int[] PassCodeKeyboard = {com.myeshop.android.R.attr.background, com.myeshop.android.R.attr.descriptionColor, com.myeshop.android.R.attr.horizontalSpace, com.myeshop.android.R.attr.showBackSpace, com.myeshop.android.R.attr.showFingerPrint, com.myeshop.android.R.attr.showSignOut, com.myeshop.android.R.attr.titleColor};
    public static final int[] PassCodeView = {com.myeshop.android.R.attr.emptyColor, com.myeshop.android.R.attr.errorColor, com.myeshop.android.R.attr.filledColor};
    public static final int[] PlanDetailsCardView = {com.myeshop.android.R.attr.cardDescription, com.myeshop.android.R.attr.cardTitle, com.myeshop.android.R.attr.elleDexList, com.myeshop.android.R.attr.elleDexTitle, com.myeshop.android.R.attr.switchToPlanButtonText};
    public static final int[] RippleDrawable = {com.myeshop.android.R.attr.rd_backgroundAnimDuration, com.myeshop.android.R.attr.rd_backgroundColor, com.myeshop.android.R.attr.rd_bottomLeftCornerRadius, com.myeshop.android.R.attr.rd_bottomPadding, com.myeshop.android.R.attr.rd_bottomRightCornerRadius, com.myeshop.android.R.attr.rd_cornerRadius, com.myeshop.android.R.attr.rd_delayClick, com.myeshop.android.R.attr.rd_inInterpolator, com.myeshop.android.R.attr.rd_leftPadding, com.myeshop.android.R.attr.rd_maskType, com.myeshop.android.R.attr.rd_maxRippleRadius, com.myeshop.android.R.attr.rd_outInterpolator, com.myeshop.android.R.attr.rd_padding, com.myeshop.android.R.attr.rd_rightPadding, com.myeshop.android.R.attr.rd_rippleAnimDuration, com.myeshop.android.R.attr.rd_rippleColor, com.myeshop.android.R.attr.rd_rippleType, com.myeshop.android.R.attr.rd_topLeftCornerRadius, com.myeshop.android.R.attr.rd_topPadding, com.myeshop.android.R.attr.rd_topRightCornerRadius};
    public static final int[] RippleView = {com.myeshop.android.R.attr.rd_enable, com.myeshop.android.R.attr.rd_style};
    public static final int[] SectionHeaderWidget = {16842904, 16843087};
    /**
     * Four literal slots (paddingTop 0, paddingBottom 1, divider 2, title 3) precede seven R.attr
     * slots, 4 to 10. R.attr.helperText lands at 5 here but at 3 in BaseCardWidget.
     */
    public static final int[] SectionWithLinearContentView = {16842967, 16842969, 16843049, 16843233, com.myeshop.android.R.attr.errorText, com.myeshop.android.R.attr.helperText, com.myeshop.android.R.attr.marginStartBottomDivider, com.myeshop.android.R.attr.showBottomDivider, com.myeshop.android.R.attr.showHeader, com.myeshop.android.R.attr.showTopDivider, com.myeshop.android.R.attr.titleAction};
    /**
     * Two literals come first, then the nine sw_ references. The first literal also starts
     * EditTextWidget, where its index is EditTextWidget_android_gravity, matching
     * Switch_android_gravity at 0 here.
     */
    public static final int[] Switch = {16842927, 16843014, com.myeshop.android.R.attr.sw_animDuration, com.myeshop.android.R.attr.sw_interpolator, com.myeshop.android.R.attr.sw_thumbColor, com.myeshop.android.R.attr.sw_thumbElevation, com.myeshop.android.R.attr.sw_thumbRadius, com.myeshop.android.R.attr.sw_touchable, com.myeshop.android.R.attr.sw_trackCap, com.myeshop.android.R.attr.sw_trackColor, com.myeshop.android.R.attr.sw_trackSize};
    public static final int[] SwitchWidget = {16843087};
    public static final int[] TextViewSectionWidget = {16843087, 16843233};
    public static final int[] TextWidget = {16842904, 16842923, 16843087, 16843092, 16843287, com.myeshop.android.R.attr.strikethrough, com.myeshop.android.R.attr.widget_style};
    public static final int[] ThemableView = {com.myeshop.android.R.attr.v_styleId};
    public static final int[] TwoTextItem = {com.myeshop.android.R.attr.tti_text1, com.myeshop.android.R.attr.tti_text2};
    public static final int[] TypographyListItemWidget = {16842904, 16843087, com.myeshop.android.R.attr.description, com.myeshop.android.R.attr.descriptionColor};
    public static final int[] UpsaleFeatureCardView = {com.myeshop.android.R.attr.description, com.myeshop.android.R.attr.featureImage, com.myeshop.android.R.attr.title};
    public static final int[] VerticalListWidget = {16843561, com.myeshop.android.R.attr.widgetHeader};
    /**
     * View is written entirely as literal numbers, all thirty in ascending order. The three last
     * slots belong to View_paddingEnd, View_paddingStart and View_theme, whose names lack the
     * android_ part.
     */
    public static final int[] View = {16842752, 16842851, 16842879, 16842964, 16842965, 16842966, 16842967, 16842968, 16842969, 16842970, 16842972, 16842976, 16843071, 16843072, 16843285, 16843432, 16843433, 16843434, 16843685, 16843696, 16843697, 16843698, 16843699, 16843700, 16843840, 16843883, 16843884, 2130969546, 2130969549, 2130969904};
    public static final int[] WidgetsGroup = {com.myeshop.android.R.attr.widgetGroupStyle};
    /**
     * WizardView's android_text 0 and android_title 1 literals come before first_action 2 and
     * second_action 3. As with every pair here, the index constants and the array must change
     * together.
     */
    public static final int[] WizardView = {16843087, 16843233, com.myeshop.android.R.attr.first_action, com.myeshop.android.R.attr.second_action};
}

package app.resources2;

/**
 * Attribute-id arrays and the index constants that go with them. Each index constant is named
 * after its array, then an underscore, then the attribute, and its value is that attribute's
 * position in the array of the same name. When an array is passed to obtainStyledAttributes, the
 * TypedArray it returns uses these same positions, so an index is only meaningful with its own
 * array.
 */
public final class StyleableIds {
    /**
     * All fields are compile-time constants, so callers copy the values in when they are compiled.
     * Changing a value here does not reach an already compiled caller until that caller is
     * rebuilt.
     */
    public static final int AccountListItemView_showHorizontalDivider = 0;
    public static final int AnimatedTextView_android_textAppearance = 0;
    public static final int AnimatedView_android_duration = 0;
    public static final int AutofitTextView_minTextSize = 0;
    public static final int AutofitTextView_precision = 1;
    public static final int AutofitTextView_sizeToFit = 2;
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
     * The same attribute can sit at a different position in each array. android_text is 0 here, 1
     * in ListItemWidget and 2 in TextWidget. Reading one view's attributes with another view's
     * index returns the wrong slot.
     */
    public static final int ButtonWidget_android_text = 0;
    public static final int ButtonWidget_button_color = 1;
    public static final int ButtonWidget_button_icon = 2;
    public static final int CatalogLimitsView_categoriesZeroText = 0;
    public static final int CatalogLimitsView_productsZeroText = 1;
    public static final int CatalogLimitsView_templateCategoriesResourceId = 2;
    public static final int CatalogLimitsView_templateProductsResourceId = 3;
    public static final int CatalogLimitsView_title = 4;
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
    public static final int EcwidRobotoEditText_er_cursor = 0;
    public static final int EcwidRobotoEditText_er_custom_padding = 1;
    public static final int EcwidRobotoEditText_er_edit_background = 2;
    public static final int EcwidViewPager_vp_scrollable = 0;
    /**
     * Index order follows the numeric order of the ids in the array, not the order of the names.
     * gravity is 0 for 16842927, text is 1 for 16843087 and hint is 2 for 16843088, although the
     * names are listed alphabetically.
     */
    public static final int EditTextWidget_android_gravity = 0;
    public static final int EditTextWidget_android_hint = 2;
    public static final int EditTextWidget_android_inputType = 5;
    public static final int EditTextWidget_android_maxLength = 4;
    public static final int EditTextWidget_android_minLines = 3;
    public static final int EditTextWidget_android_text = 1;
    public static final int EditTextWidget_errorEnabled = 6;
    public static final int EditTextWidget_icon = 7;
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
    /**
     * The values and array contents here are the same as EcwidRobotoEditText's. A change to one
     * set is not carried over to the other.
     */
    public static final int ExceptionalRobotoEditText_er_cursor = 0;
    public static final int ExceptionalRobotoEditText_er_custom_padding = 1;
    public static final int ExceptionalRobotoEditText_er_edit_background = 2;
    public static final int ExpandingView_android_title = 0;
    public static final int ExpandingView_isExpandable = 1;
    public static final int ExpandingView_isExpanded = 2;
    public static final int FastFilterItemView_android_text = 0;
    public static final int FilterDateChipView_android_title = 0;
    public static final int FilterDateChipView_changeTitleOrientation = 1;
    public static final int FilterStatusChipView_isSingleSelection = 0;
    public static final int FilterStatusChipView_title = 1;
    public static final int GradientCircleWidget_android_drawable = 1;
    public static final int GradientCircleWidget_android_text = 0;
    public static final int InAppPurchasePlanDetailsCell_showPlanDetailsCellInfoIcon = 0;
    public static final int InAppPurchasePlanDetailsCell_title = 1;
    public static final int InAppPurchasePlanDetailsCell_valueImportance = 2;
    public static final int InAppPurchasePlanDetailsCell_valueText = 3;
    /**
     * textColor is 0 and text is 1 because the array starts 16842904, 16843087.
     * TypographyListItemWidget, SectionHeaderWidget and TextWidget also put textColor before text.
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
     * The twenty indices 0 to 19 match the twenty elements of the RippleDrawable array. The two
     * RippleView ids, 2130969615 and 2130969626, fall inside this numeric range but are left out
     * of the array. That is why rd_delayClick is 6 while rd_inInterpolator is 7, and rd_rippleType
     * is 16 while rd_topLeftCornerRadius is 17.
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
     * These are positions in the two-element RippleView array, not in RippleDrawable, even though
     * both sets share the rd_ prefix.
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
     * android_paddingEnd (23) and paddingEnd (27) are separate entries in the View array, and so
     * are android_paddingStart (22) and paddingStart (28). Each index reads only its own slot.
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
    public static final int View_paddingEnd = 27;
    public static final int View_paddingStart = 28;
    public static final int View_theme = 29;
    public static final int WidgetsGroup_widgetGroupStyle = 0;
    public static final int WizardView_android_text = 0;
    public static final int WizardView_android_title = 1;
    public static final int WizardView_first_action = 2;
    public static final int WizardView_second_action = 3;

    /**
     * Each array lists attribute ids in ascending numeric order, and the index constants above are
     * positions in that order. Inserting, removing or reordering an id shifts every later index of
     * that array, so the matching constants must change with it. Array sizes must also stay in
     * step with the constants. For example, RippleDrawable has 20 elements for indices 0 to 19,
     * and View has 30 for 0 to 29.
     */
    public static final int[] AccountListItemView = {2130969710};
    /**
     * 16842804 is also the first element of OnboardingStepView, so index 0 reads the same
     * attribute in both arrays.
     */
    public static final int[] AnimatedTextView = {16842804};
    public static final int[] AnimatedView = {16843160};
    public static final int[] AutofitTextView = {2130969465, 2130969579, 2130969730};
    public static final int[] BaseCardWidget = {2130968737, 2130968896, 2130968996, 2130969164, 2130969232, 2130969926, 2130969941};
    public static final int[] BoundedLinearLayout = {2130968689, 2130968690};
    public static final int[] ButtonWidget = {16843087, 2130968720, 2130968721};
    public static final int[] CatalogLimitsView = {2130968754, 2130969585, 2130969832, 2130969833, 2130969926};
    public static final int[] CheckBoxDrawable = {2130968755, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761, 2130968762, 2130968763};
    /**
     * 16843087 is the only element here but appears in many arrays at different positions. It is
     * index 1 in EditTextWidget, 0 in EditTitleWidget and 2 in TextWidget, so the single shared id
     * does not give a single shared index.
     */
    public static final int[] ChoiceWidget = {16843087};
    public static final int[] CircleProgressBarWidget = {2130969441, 2130969460, 2130969590, 2130969594, 2130969595};
    public static final int[] ClippedTabLayout = {2130969800, 2130969801};
    public static final int[] DashboardTodoCardWidget = {16843233, 2130969719};
    public static final int[] DashboardTodoItemView = {16843087, 16843233, 2130968722, 2130968926};
    public static final int[] DecimalEditTextWidget = {2130968950};
    public static final int[] DropDownSection = {2130969939};
    public static final int[] DropdownWidget = {16843087, 2130969458};
    public static final int[] EcwidFormatableInput = {2130969066, 2130969067, 2130969068, 2130969069, 2130969070};
    public static final int[] EcwidInput = {2130969001};
    public static final int[] EcwidRobotoEditText = {2130969019, 2130969020, 2130969021};
    public static final int[] EcwidViewPager = {2130970013};
    /**
     * Worked example: EditTextWidget_android_hint is 2, which selects 16843088, the third element.
     * EditTextWidget_icon is 7, which selects 2130969183, the last element.
     */
    public static final int[] EditTextWidget = {16842927, 16843087, 16843088, 16843094, 16843104, 16843296, 2130969025, 2130969183};
    /**
     * The same ids as in EditTextWidget give different positions here, because this array has no
     * gravity entry. text is 0 rather than 1, and hint is 1 rather than 2.
     */
    public static final int[] EditTitleWidget = {16843087, 16843088, 16843104, 16843296, 2130968730};
    public static final int[] EditableSection = {16843088, 16843296, 16843364, 2130968997, 2130968998, 2130969939};
    /**
     * This array has the same three elements, in the same order, as EcwidRobotoEditText.
     */
    public static final int[] ExceptionalRobotoEditText = {2130969019, 2130969020, 2130969021};
    public static final int[] ExpandingView = {16843233, 2130969225, 2130969226};
    public static final int[] FastFilterItemView = {16843087};
    public static final int[] FilterDateChipView = {16843233, 2130968767};
    public static final int[] FilterStatusChipView = {2130969231, 2130969926};
    public static final int[] GradientCircleWidget = {16843087, 16843161};
    /**
     * 2130970001 is valueText at index 3 here, and the same id is valueText at index 8 in
     * ListItemWidget.
     */
    public static final int[] InAppPurchasePlanDetailsCell = {2130969714, 2130969926, 2130970000, 2130970001};
    public static final int[] ListItemWidget = {16842904, 16843087, 2130968957, 2130968958, 2130969183, 2130969375, 2130969446, 2130969711, 2130970001, 2130970002, 2130970034};
    public static final int[] ListPlaceholder = {16842904, 16843033, 16843087, 16843233, 2130969006, 2130969277, 2130969587};
    public static final int[] LoadingButton = {2130969360, 2130969361, 2130969362};
    public static final int[] LongEditTextWidget = {2130969391, 2130969467, 2130969596};
    public static final int[] MinSubtotalSection = {2130969464};
    public static final int[] NumberEditTextWidget = {16843087, 16843088, 2130969992, 2130970039};
    public static final int[] OnboardingFinalItem = {16843087, 16843088, 2130969161};
    public static final int[] OnboardingLoaderButton = {16843087, 2130969586};
    public static final int[] OnboardingSetupChoiceView = {16843087, 16843161};
    public static final int[] OnboardingStepView = {16842804, 16843087, 2130969593};
    public static final int[] OneLinePriceInputView = {16843233, 2130969634};
    public static final int[] OneLineValueInputView = {2130969172, 2130969267, 2130969449, 2130969983};
    public static final int[] OneLineView = {16843091, 16843233, 2130968764, 2130968962, 2130969223, 2130969701, 2130969998, 2130969999};
    public static final int[] OneLineWeightInputView = {16843233, 2130969634};
    public static final int[] PassCodeKeyboard = {2130968645, 2130968958, 2130969181, 2130969699, 2130969708, 2130969715, 2130969930};
    public static final int[] PassCodeView = {2130969008, 2130969023, 2130969071};
    public static final int[] PlanDetailsCardView = {2130968733, 2130968741, 2130969572, 2130969573, 2130969797};
    /**
     * The gaps at 2130969615 and 2130969626 are the RippleView ids. They are kept out of this
     * array, so this array's positions differ from a plain count through the numeric range.
     */
    public static final int[] RippleDrawable = {2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622, 2130969623, 2130969624, 2130969625, 2130969627, 2130969628, 2130969629};
    public static final int[] RippleView = {2130969615, 2130969626};
    public static final int[] SectionHeaderWidget = {16842904, 16843087};
    public static final int[] SectionWithLinearContentView = {16842967, 16842969, 16843049, 16843233, 2130969030, 2130969164, 2130969397, 2130969700, 2130969709, 2130969718, 2130969927};
    public static final int[] Switch = {16842927, 16843014, 2130969783, 2130969784, 2130969785, 2130969786, 2130969787, 2130969788, 2130969789, 2130969790, 2130969791};
    public static final int[] SwitchWidget = {16843087};
    public static final int[] TextViewSectionWidget = {16843087, 16843233};
    public static final int[] TextWidget = {16842904, 16842923, 16843087, 16843092, 16843287, 2130969765, 2130970023};
    public static final int[] ThemableView = {2130969997};
    public static final int[] TwoTextItem = {2130969980, 2130969981};
    public static final int[] TypographyListItemWidget = {16842904, 16843087, 2130968957, 2130968958};
    public static final int[] UpsaleFeatureCardView = {2130968957, 2130969065, 2130969926};
    public static final int[] VerticalListWidget = {16843561, 2130970022};
    /**
     * Worked example: View_android_theme is 0, which selects 16842752, the first element.
     * View_theme is 29, which selects 2130969904, the last element. The thirty elements match the
     * index range 0 to 29.
     */
    public static final int[] View = {16842752, 16842851, 16842879, 16842964, 16842965, 16842966, 16842967, 16842968, 16842969, 16842970, 16842972, 16842976, 16843071, 16843072, 16843285, 16843432, 16843433, 16843434, 16843685, 16843696, 16843697, 16843698, 16843699, 16843700, 16843840, 16843883, 16843884, 2130969546, 2130969549, 2130969904};
    public static final int[] WidgetsGroup = {2130970021};
    public static final int[] WizardView = {16843087, 16843233, 2130969073, 2130969658};
}

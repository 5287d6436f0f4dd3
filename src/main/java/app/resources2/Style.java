/*
 * Lists int constants named after themes, text appearances, text styles, and button, dialog,
 * placeholder and widget styles, all fixed at compile time and copied into whichever classes read
 * them. Names with a shared prefix form families, and within a family a variant usually takes the
 * next number after its base, such as a style and its _SingleLine form. Values rise in declaration
 * order, with capitalised names first and lowercase ones last, except at one spot. Code should
 * therefore look constants up by name, not by position or by arithmetic.
 */
package app.resources2;

public final class Style {
    /**
     * PrileRaPlaceholder holds the lowest value in the class, 2131951616. The highest,
     * toolbar_spinner_item, is 2131953021, about 15.5 million below Integer.MAX_VALUE, so a small
     * offset added to any constant here cannot overflow.
     */
    public static final int PrileRaPlaceholder = 2131951616;

    public static final int PrileRaPlaceholder_Empty = 2131951617;

    /**
     * ActionMenuTextAppearance is 2131951618 and AppBottomSheetDialogTheme jumps to 2131951626.
     * The seven numbers in between are not declared here, which is one of many such gaps.
     */
    public static final int ActionMenuTextAppearance = 2131951618;

    public static final int AppBottomSheetDialogTheme = 2131951626;

    public static final int AppModalStyle = 2131951627;

    /**
     * AppTheme_Base, AppTheme_PaintedAsSplash and AppTheme_Splash follow AppTheme at +1, +2 and +3
     * (2131951629 to 2131951631).
     */
    public static final int AppTheme = 2131951628;

    public static final int AppTheme_Base = 2131951629;

    public static final int AppTheme_PaintedAsSplash = 2131951630;

    public static final int AppTheme_Splash = 2131951631;

    public static final int BusinessScreenStyle = 2131951899;

    /**
     * ButtonStyle is followed by its BorderedBlue, BorderedRed and BorderedWhite variants at +1 to
     * +3. ButtonWidgetStyle at 2131951904 is a separate constant, not a fourth variant.
     */
    public static final int ButtonStyle = 2131951900;

    public static final int ButtonStyle_BorderedBlue = 2131951901;

    public static final int ButtonStyle_BorderedRed = 2131951902;

    public static final int ButtonStyle_BorderedWhite = 2131951903;

    public static final int ButtonWidgetStyle = 2131951904;

    /**
     * The five CardWidget constants run consecutively from 2131951908 to 2131951912; the Ripple
     * toolbar entry is the editor toolbar value plus one.
     */
    public static final int CardWidgetCardContainerStyle = 2131951908;

    public static final int CardWidgetDetails = 2131951909;

    public static final int CardWidgetDetailsViewStyle = 2131951910;

    public static final int CardWidgetEditorToolbar = 2131951911;

    public static final int CardWidgetEditorToolbarRipple = 2131951912;

    /**
     * CategoriesPlaceholder has no _Empty partner. The PrileRa, Customers, Orders, Products
     * and Promotions placeholders each have one, always at the base value plus 1, e.g. 2131951916
     * and 2131951917 for Customers.
     */
    public static final int CategoriesPlaceholder = 2131951913;

    public static final int CheckBox = 2131951914;

    public static final int ContainerStyle = 2131951915;

    public static final int CustomersPlaceholder = 2131951916;

    public static final int CustomersPlaceholder_Empty = 2131951917;

    public static final int DashboardWidgetMargins = 2131951918;

    public static final int DateDialogTheme = 2131951919;

    public static final int DescriptionEditorActionImageView = 2131951920;

    public static final int EcwidButton = 2131951922;

    public static final int EcwidEditText = 2131951923;

    public static final int EcwidSwitchStyle = 2131951924;

    public static final int FlatButtonWidgetStyle = 2131951925;

    public static final int FloatingActionButton = 2131951926;

    public static final int FloatingActionButton_Add = 2131951927;

    public static final int GrayOverflowMenuTheme = 2131951928;

    public static final int HorizontalDivider = 2131951929;

    public static final int ItemImageCardView = 2131951949;

    public static final int ListItem = 2131951950;

    public static final int ListStyle = 2131951951;

    public static final int ListWidgetHeaderStyle = 2131951952;

    /**
     * Marketing_TextAppearance_ covers Body0 to Body4, Caption, Headline1 and Subtitle1 at
     * 2131951954 to 2131951961. Marketing_TextStyle_ repeats the same names except Body0, so Body0
     * has no text-style counterpart.
     */
    public static final int Marketing = 2131951953;

    public static final int Marketing_TextAppearance_Body0 = 2131951954;

    public static final int Marketing_TextAppearance_Body1 = 2131951955;

    public static final int Marketing_TextAppearance_Body2 = 2131951956;

    public static final int Marketing_TextAppearance_Body3 = 2131951957;

    public static final int Marketing_TextAppearance_Body4 = 2131951958;

    public static final int Marketing_TextAppearance_Caption = 2131951959;

    public static final int Marketing_TextAppearance_Headline1 = 2131951960;

    public static final int Marketing_TextAppearance_Subtitle1 = 2131951961;

    public static final int Marketing_TextStyle = 2131951962;

    public static final int Marketing_TextStyle_Body1 = 2131951963;

    public static final int Marketing_TextStyle_Body2 = 2131951964;

    public static final int Marketing_TextStyle_Body3 = 2131951965;

    public static final int Marketing_TextStyle_Body4 = 2131951966;

    public static final int Marketing_TextStyle_Caption = 2131951967;

    public static final int Marketing_TextStyle_Headline1 = 2131951968;

    public static final int Marketing_TextStyle_Subtitle1 = 2131951969;

    /**
     * MaterialAlertDialog is 2131951970, but MaterialAlertDialogBody is 2131951990, a gap of 20.
     * The Body, Button, RoundedShape and Title values (2131951990 to 2131951993) therefore cannot
     * be reached from the base by a small offset.
     */
    public static final int MaterialAlertDialog = 2131951970;

    public static final int MaterialAlertDialogBody = 2131951990;

    public static final int MaterialAlertDialogButton = 2131951991;

    public static final int MaterialAlertDialogRoundedShape = 2131951992;

    public static final int MaterialAlertDialogTitle = 2131951993;

    /**
     * The MaterialButton_ set runs from Outlined at 2131951994 to Unelevated_Accent at 2131951998,
     * and each _Accent is its parent plus one. MaterialProgress and its two Indeterminate forms
     * continue directly at 2131951999 to 2131952001.
     */
    public static final int MaterialButton_Outlined = 2131951994;

    public static final int MaterialButton_Rounded = 2131951995;

    public static final int MaterialButton_Rounded_Accent = 2131951996;

    public static final int MaterialButton_Unelevated = 2131951997;

    public static final int MaterialButton_Unelevated_Accent = 2131951998;

    public static final int MaterialProgress = 2131951999;

    public static final int MaterialProgress_Indeterminate = 2131952000;

    public static final int MaterialProgress_Indeterminate_OnAccent = 2131952001;

    public static final int MaterialTabLayout = 2131952002;

    public static final int MenuStyle = 2131952003;

    /**
     * NewCouponCaption and NewCouponDescription (2131952005, 2131952006) are distinct from the
     * lowercase new_coupon_caption and new_coupon_description near the end (2131953006,
     * 2131953007). The names differ only in case and underscores, so a mix-up compiles silently.
     */
    public static final int NewCouponCaption = 2131952005;

    public static final int NewCouponDescription = 2131952006;

    public static final int NoteTextStyle = 2131952007;

    public static final int NoteTextWidgetStyle = 2131952008;

    public static final int NoteTextWidgetStyle_Compact = 2131952009;

    public static final int NotificationSoundCheckBox = 2131952010;

    public static final int NotificationSoundContainer = 2131952011;

    public static final int NotificationSoundText = 2131952012;

    /**
     * NumericKeyboardButton_percent is the base plus one. PassCodeKeyboard_lock and
     * PassCodeKeyboard_settings further down have no shared base constant.
     */
    public static final int NumericKeyboardButton = 2131952013;

    public static final int NumericKeyboardButton_percent = 2131952014;

    /**
     * OnboardingButton's five variants take 2131952016 to 2131952020.
     * OnboardingStepProgressTextAppearance at 2131952021 sits between them and OnboardingText, so
     * OnboardingText is the button base plus seven, not plus six.
     */
    public static final int OnboardingButton = 2131952015;

    public static final int OnboardingButton_Accent = 2131952016;

    public static final int OnboardingButton_Blue = 2131952017;

    public static final int OnboardingButton_Main = 2131952018;

    public static final int OnboardingButton_Minor = 2131952019;

    public static final int OnboardingButton_Text = 2131952020;

    public static final int OnboardingStepProgressTextAppearance = 2131952021;

    public static final int OnboardingText = 2131952022;

    public static final int OnboardingText_Body = 2131952023;

    public static final int OnboardingText_CreateAccount_Subtitle = 2131952024;

    public static final int OnboardingText_Hint = 2131952025;

    public static final int OnboardingText_Hint_Privacy = 2131952026;

    public static final int OnboardingText_Title = 2131952027;

    /**
     * OneLineEditText_NoBackground is the base plus one. The next two numbers, 2131952030 and
     * 2131952031, are not declared before OrdersPlaceholder.
     */
    public static final int OneLineEditText = 2131952028;

    public static final int OneLineEditText_NoBackground = 2131952029;

    public static final int OrdersPlaceholder = 2131952032;

    public static final int OrdersPlaceholder_Empty = 2131952033;

    public static final int PagedDetailsNestedScrollView = 2131952034;

    public static final int PassCodeKeyboard_lock = 2131952035;

    public static final int PassCodeKeyboard_settings = 2131952036;

    public static final int PrimaryButton = 2131952051;

    public static final int ProductsPlaceholder = 2131952052;

    public static final int ProductsPlaceholder_Empty = 2131952053;

    public static final int PromoBannerActionButtonStyle = 2131952054;

    public static final int PromoBannerTextDescriptionStyle = 2131952055;

    public static final int PromotionsPlaceholder = 2131952056;

    public static final int PromotionsPlaceholder_Empty = 2131952057;

    public static final int ScreenStyle = 2131952080;

    public static final int ScrollableDialogStyle = 2131952081;

    /**
     * SearchPlaceholder has no _Empty partner either; the following value, 2131952083, belongs to
     * SectionHeaderStyle.
     */
    public static final int SearchPlaceholder = 2131952082;

    public static final int SectionHeaderStyle = 2131952083;

    public static final int SectionHeaderWidgetStyle = 2131952084;

    public static final int SelectionListItemStyle = 2131952085;

    public static final int SubtitleTextStyle = 2131952131;

    public static final int SwitchCompat = 2131952132;

    public static final int SwitchStyle = 2131952133;

    public static final int SwitchWidget = 2131952134;

    public static final int TemporaryTextStyleBody2 = 2131952135;

    public static final int TemporaryTextStyleBody3 = 2131952136;

    public static final int TemporaryTextStyleLabel2 = 2131952137;

    public static final int TextMediumLargeStyle = 2131952261;

    public static final int TextMediumLargeStyle_Grey = 2131952262;

    public static final int TextSectionHeader = 2131952263;

    public static final int TextStyle = 2131952264;

    /**
     * TextStyleBody_Grey is declared before TextStyle_Bluish, TextStyle_Grey and TextStyle_White
     * but holds the highest of the five numbers. TextStyle is 2131952264, its three underscore
     * variants take 2131952265 to 2131952267, and this one is 2131952268. This is the only place
     * in the class where declaration order does not follow value order.
     */
    public static final int TextStyleBody_Grey = 2131952268;

    public static final int TextStyle_Bluish = 2131952265;

    public static final int TextStyle_Grey = 2131952266;

    public static final int TextStyle_White = 2131952267;

    public static final int TextWidgetSpaces = 2131952270;

    public static final int TextWidgetStyle = 2131952271;

    public static final int TextWidgetVerticalMarginsHorizontalPadding = 2131952272;

    public static final int TitleStyle = 2131952480;

    public static final int TitleWidgetStyle = 2131952481;

    public static final int ToolbarPadding = 2131952482;

    public static final int ToolbarRipplePadding = 2131952483;

    /**
     * Typography_MaterialComponents_ nests deeper names under Button and EditText, and each nested
     * name still takes the next number. For example, _Button is 2131952486, its
     * ExtendedFloatingActionButton child is 2131952487, and that child's FlatButton and Icon forms
     * are 2131952488 and 2131952489.
     */
    public static final int Typography = 2131952484;

    public static final int Typography_MaterialComponents = 2131952485;

    public static final int Typography_MaterialComponents_Button = 2131952486;

    public static final int Typography_MaterialComponents_Button_ExtendedFloatingActionButton = 2131952487;

    public static final int Typography_MaterialComponents_Button_ExtendedFloatingActionButton_FlatButton = 2131952488;

    public static final int Typography_MaterialComponents_Button_ExtendedFloatingActionButton_Icon = 2131952489;

    public static final int Typography_MaterialComponents_Button_FlatButton = 2131952490;

    public static final int Typography_MaterialComponents_Button_FlatCellButton = 2131952491;

    public static final int Typography_MaterialComponents_EditText = 2131952492;

    public static final int Typography_MaterialComponents_EditText_NotEditable = 2131952493;

    public static final int Typography_MaterialComponents_TextInputLayout = 2131952494;

    /**
     * Typography_TextAppearance_ has 13 names, Body1 through Subtitle2, at 2131952495 to
     * 2131952507. The Typography_TextStyle_ set below uses the same 13 names.
     */
    public static final int Typography_TextAppearance_Body1 = 2131952495;

    public static final int Typography_TextAppearance_Body2 = 2131952496;

    public static final int Typography_TextAppearance_Button = 2131952497;

    public static final int Typography_TextAppearance_Caption = 2131952498;

    public static final int Typography_TextAppearance_Headline1 = 2131952499;

    public static final int Typography_TextAppearance_Headline2 = 2131952500;

    public static final int Typography_TextAppearance_Headline3 = 2131952501;

    public static final int Typography_TextAppearance_Headline4 = 2131952502;

    public static final int Typography_TextAppearance_Headline5 = 2131952503;

    public static final int Typography_TextAppearance_Headline6 = 2131952504;

    public static final int Typography_TextAppearance_Overline = 2131952505;

    public static final int Typography_TextAppearance_Subtitle1 = 2131952506;

    public static final int Typography_TextAppearance_Subtitle2 = 2131952507;

    public static final int Typography_TextStyle = 2131952508;

    /**
     * From here on, each Typography text style is immediately followed by its _SingleLine form at
     * +1. For example, Headline3 is 2131952522 and Headline3_SingleLine is 2131952523.
     */
    public static final int Typography_TextStyle_Body1 = 2131952509;

    public static final int Typography_TextStyle_Body1_SingleLine = 2131952510;

    public static final int Typography_TextStyle_Body2 = 2131952511;

    public static final int Typography_TextStyle_Body2_SingleLine = 2131952512;

    public static final int Typography_TextStyle_Button = 2131952513;

    public static final int Typography_TextStyle_Button_SingleLine = 2131952514;

    /**
     * Caption breaks that pairing: Caption_Error takes the +1 slot at 2131952516, which pushes
     * Caption_SingleLine to +2 at 2131952517. Adding one to the Caption value gives the error
     * style, not the single-line one.
     */
    public static final int Typography_TextStyle_Caption = 2131952515;

    public static final int Typography_TextStyle_Caption_Error = 2131952516;

    public static final int Typography_TextStyle_Caption_SingleLine = 2131952517;

    public static final int Typography_TextStyle_Headline1 = 2131952518;

    public static final int Typography_TextStyle_Headline1_SingleLine = 2131952519;

    public static final int Typography_TextStyle_Headline2 = 2131952520;

    public static final int Typography_TextStyle_Headline2_SingleLine = 2131952521;

    public static final int Typography_TextStyle_Headline3 = 2131952522;

    public static final int Typography_TextStyle_Headline3_SingleLine = 2131952523;

    public static final int Typography_TextStyle_Headline4 = 2131952524;

    public static final int Typography_TextStyle_Headline4_SingleLine = 2131952525;

    public static final int Typography_TextStyle_Headline5 = 2131952526;

    public static final int Typography_TextStyle_Headline5_SingleLine = 2131952527;

    public static final int Typography_TextStyle_Headline6 = 2131952528;

    public static final int Typography_TextStyle_Headline6_SingleLine = 2131952529;

    public static final int Typography_TextStyle_Overline = 2131952530;

    public static final int Typography_TextStyle_Overline_SingleLine = 2131952531;

    public static final int Typography_TextStyle_Subtitle1 = 2131952532;

    public static final int Typography_TextStyle_Subtitle1_SingleLine = 2131952533;

    public static final int Typography_TextStyle_Subtitle2 = 2131952534;

    public static final int Typography_TextStyle_Subtitle2_SingleLine = 2131952535;

    /**
     * U2_TextAppearance_ has twelve names, Body1 to Title2, at 2131952538 to 2131952549, including
     * Medium and Regular. U2_TextStyle_ has only the other ten, so Medium and Regular have no
     * text-style or _SingleLine counterpart.
     */
    public static final int U2 = 2131952536;

    public static final int U2_TextAppearance = 2131952537;

    public static final int U2_TextAppearance_Body1 = 2131952538;

    public static final int U2_TextAppearance_Body2 = 2131952539;

    public static final int U2_TextAppearance_Body3 = 2131952540;

    public static final int U2_TextAppearance_Headline1 = 2131952541;

    public static final int U2_TextAppearance_Headline2 = 2131952542;

    public static final int U2_TextAppearance_Label1 = 2131952543;

    public static final int U2_TextAppearance_Label2 = 2131952544;

    public static final int U2_TextAppearance_Label3 = 2131952545;

    public static final int U2_TextAppearance_Medium = 2131952546;

    public static final int U2_TextAppearance_Regular = 2131952547;

    public static final int U2_TextAppearance_Title1 = 2131952548;

    public static final int U2_TextAppearance_Title2 = 2131952549;

    public static final int U2_TextStyle = 2131952550;

    /**
     * Every U2_TextStyle_ name is followed by its _SingleLine form at +1, from Body1 (2131952551,
     * 2131952552) to Title2 (2131952569, 2131952570), with no exception like the Typography
     * Caption one.
     */
    public static final int U2_TextStyle_Body1 = 2131952551;

    public static final int U2_TextStyle_Body1_SingleLine = 2131952552;

    public static final int U2_TextStyle_Body2 = 2131952553;

    public static final int U2_TextStyle_Body2_SingleLine = 2131952554;

    public static final int U2_TextStyle_Body3 = 2131952555;

    public static final int U2_TextStyle_Body3_SingleLine = 2131952556;

    public static final int U2_TextStyle_Headline1 = 2131952557;

    public static final int U2_TextStyle_Headline1_SingleLine = 2131952558;

    public static final int U2_TextStyle_Headline2 = 2131952559;

    public static final int U2_TextStyle_Headline2_SingleLine = 2131952560;

    public static final int U2_TextStyle_Label1 = 2131952561;

    public static final int U2_TextStyle_Label1_SingleLine = 2131952562;

    public static final int U2_TextStyle_Label2 = 2131952563;

    public static final int U2_TextStyle_Label2_SingleLine = 2131952564;

    public static final int U2_TextStyle_Label3 = 2131952565;

    public static final int U2_TextStyle_Label3_SingleLine = 2131952566;

    public static final int U2_TextStyle_Title1 = 2131952567;

    public static final int U2_TextStyle_Title1_SingleLine = 2131952568;

    public static final int U2_TextStyle_Title2 = 2131952569;

    public static final int U2_TextStyle_Title2_SingleLine = 2131952570;

    public static final int VerticalListWidgetStyle = 2131952571;

    /**
     * WhiteOverflowMenu has a plain and a Theme constant (2131952573, 2131952574), while
     * GrayOverflowMenuTheme above has no plain partner. The number 2131952572 after
     * VerticalListWidgetStyle is not declared.
     */
    public static final int WhiteOverflowMenu = 2131952573;

    public static final int WhiteOverflowMenuTheme = 2131952574;

    /**
     * The two Widget_ProgressBar_ constants end in an underscore and take 2131952933 and
     * 2131952934. WidgetHorizontalMargins follows at 2131952936, leaving 2131952935 undeclared.
     */
    public static final int Widget_ProgressBar_Circular_EcwidStyle_ = 2131952933;

    public static final int Widget_ProgressBar_Horizontal_EcwidStyle_ = 2131952934;

    public static final int WidgetHorizontalMargins = 2131952936;

    public static final int WidgetSpaces = 2131952937;

    public static final int WidgetVerticalMargins = 2131952938;

    public static final int WidgetsGroupStyle = 2131952939;

    /**
     * WidgetsGroupStyle_Compact and WidgetsGroupStyle_Widget are the base plus one and plus two
     * (2131952940, 2131952941).
     */
    public static final int WidgetsGroupStyle_Compact = 2131952940;

    public static final int WidgetsGroupStyle_Widget = 2131952941;

    /**
     * From here to the end, names start in lowercase and values keep rising, from 2131952960 to
     * 2131953021.
     */
    public static final int clickable_frame = 2131952960;

    public static final int coupon_details_section_margin = 2131952968;

    public static final int coupon_details_text = 2131952969;

    public static final int coupon_details_text_title = 2131952970;

    public static final int coupon_icon = 2131952971;

    /**
     * coupon_pause_icon, coupon_run_icon and coupon_share_icon follow coupon_icon at +1 to +3
     * (2131952972 to 2131952974).
     */
    public static final int coupon_pause_icon = 2131952972;

    public static final int coupon_run_icon = 2131952973;

    public static final int coupon_share_icon = 2131952974;

    public static final int disabled_cover = 2131952975;

    public static final int edit_text_hint_style = 2131952976;

    /**
     * After edit_text_hint_style at 2131952976 the values jump by 26 to reach this one.
     */
    public static final int list_item_content_regular = 2131953002;

    public static final int list_item_header = 2131953003;

    public static final int list_item_meta_text = 2131953004;

    public static final int list_item_subtitle = 2131953005;

    public static final int new_coupon_caption = 2131953006;

    public static final int new_coupon_description = 2131953007;

    /**
     * passcode_key_caption and passcode_key_description (2131953008, 2131953009) are unrelated by
     * value to the PassCodeKeyboard_ constants above.
     */
    public static final int passcode_key_caption = 2131953008;

    public static final int passcode_key_description = 2131953009;

    public static final int passcode_view = 2131953010;

    /**
     * placeholder_emoji, placeholder_emoji_item, placeholder_primary and placeholder_title take
     * 2131953011 to 2131953014. They are separate from the capitalised placeholder styles such as
     * OrdersPlaceholder.
     */
    public static final int placeholder_emoji = 2131953011;

    public static final int placeholder_emoji_item = 2131953012;

    public static final int placeholder_primary = 2131953013;

    public static final int placeholder_title = 2131953014;

    public static final int popup_menu_style = 2131953015;

    public static final int popup_menu_text_style = 2131953016;

    public static final int primary_h1 = 2131953017;

    public static final int share_menu_item_style = 2131953018;

    public static final int sign_out_key_button = 2131953019;

    /**
     * toolbarContainerCard is the only camel-case name among the lowercase ones, yet its value
     * 2131953020 still sits in order.
     */
    public static final int toolbarContainerCard = 2131953020;

    /**
     * toolbar_spinner_item closes the class with its largest value, 2131953021.
     */
    public static final int toolbar_spinner_item = 2131953021;
}

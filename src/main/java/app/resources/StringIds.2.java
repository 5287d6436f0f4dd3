package app.resources;

/**
 * Holds one int constant per string name. Each field with an initializer is a compile-time
 * constant, so javac copies its value into every class that reads it. Changing a number here has
 * no effect on callers until they are compiled again. Names sort in case-sensitive ASCII order,
 * and the values rise by one in that same order, so two neighbouring entries leave no free number
 * for a name inserted between them.
 */
public final class StringIds {
    /**
     * This is the lowest value in the table, 2131886580. The last entry holds 2131886868, which is
     * 288 higher. Both are well below Integer.MAX_VALUE (2147483647), leaving 15596779 steps
     * before an int would wrap to a negative number.
     */
    public static final int Onboarding_CheckSelected_Platform_NotSelected = 2131886580;

    public static final int Onboarding_CheckSelected_SalesExperience_NotSelected = 2131886581;

    public static final int Onboarding_CheckSelected_Start_Button = 2131886582;

    public static final int Onboarding_CheckSelected_Subtitle = 2131886583;

    public static final int Onboarding_CheckSelected_Title = 2131886584;

    public static final int Onboarding_CheckSelected_Website_NotSelected = 2131886585;

    public static final int Onboarding_CreateAccount_Email = 2131886586;

    public static final int Onboarding_CreateAccount_Google = 2131886587;

    public static final int Onboarding_CreateAccount_TOS_Info_Format = 2131886588;

    public static final int Onboarding_CurrentPlatfrom_Subtitle = 2131886589;

    public static final int Onboarding_CurrentPlatfrom_Title = 2131886590;

    public static final int Onboarding_NewWebsite_Subtitle = 2131886591;

    public static final int Onboarding_NewWebsite_Title = 2131886592;

    public static final int Onboarding_Next_Button = 2131886593;

    public static final int Onboarding_NoWebsite_Subtitle = 2131886594;

    public static final int Onboarding_NoWebsite_Title = 2131886595;

    public static final int Onboarding_OwnWebsite_No_Button = 2131886596;

    public static final int Onboarding_OwnWebsite_Subtitle = 2131886597;

    public static final int Onboarding_OwnWebsite_Title = 2131886598;

    public static final int Onboarding_OwnWebsite_Yes_Button = 2131886599;

    /**
     * Lowercase names sort after uppercase ones ('Y' is 0x59, 's' is 0x73). That puts this entry
     * after Onboarding_OwnWebsite_Yes_Button (2131886599), so it takes 2131886600.
     */
    public static final int Onboarding_OwnWebsite_squarespace_accessibility_label = 2131886600;

    public static final int Onboarding_OwnWebsite_weebly_accessibility_label = 2131886601;

    public static final int Onboarding_OwnWebsite_wix_accessibility_label = 2131886602;

    public static final int Onboarding_OwnWebsite_wordpress_accessibility_label = 2131886603;

    public static final int Onboarding_Platform_Option1;

    public static final int Onboarding_Platform_Option2;

    public static final int Onboarding_Platform_Option3;

    public static final int Onboarding_Platform_Option4 = 2131886607;

    public static final int Onboarding_Platform_Option5;

    public static final int Onboarding_Platform_Option6;

    public static final int Onboarding_Platform_Option7 = 2131886610;

    public static final int Onboarding_Platform_Option8;

    public static final int Onboarding_Platform_Subtitle;

    public static final int Onboarding_Platform_Title;

    public static final int Onboarding_ProgressBar_Title = 2131886614;

    public static final int Onboarding_SignIn;

    public static final int Onboarding_SignIn_ExistingAccount = 2131886616;

    public static final int Onboarding_SignIn_PageTitle = 2131886617;

    public static final int Onboarding_SignIn_QR = 2131886618;

    public static final int Onboarding_SignIn_WithApple = 2131886619;

    public static final int Onboarding_SignIn_WithEmail = 2131886620;

    public static final int Onboarding_SignIn_WithGoogle = 2131886621;

    /**
     * A name that is a prefix of another sorts first, so Onboarding_SignUp (2131886622) comes
     * before Onboarding_SignUp2_Description (2131886623). Digits (0x32, 0x33) sort ahead of the
     * underscore (0x5F). That places SignUp2 and SignUp3 before every Onboarding_SignUp_ entry,
     * and those start at 2131886627.
     */
    public static final int Onboarding_SignUp = 2131886622;

    public static final int Onboarding_SignUp2_Description = 2131886623;

    public static final int Onboarding_SignUp2_Title = 2131886624;

    public static final int Onboarding_SignUp3_Description = 2131886625;

    public static final int Onboarding_SignUp3_Title = 2131886626;

    public static final int Onboarding_SignUp_AccountNotFound_Message = 2131886627;

    public static final int Onboarding_SignUp_AccountNotFound_Title = 2131886628;

    public static final int Onboarding_SignUp_Description = 2131886629;

    public static final int Onboarding_SignUp_Google = 2131886630;

    public static final int Onboarding_SignUp_Other = 2131886631;

    public static final int Onboarding_SignUp_Other_Subtitle = 2131886632;

    public static final int Onboarding_SignUp_PageTitle = 2131886633;

    public static final int Onboarding_SignUp_Title = 2131886634;

    public static final int Onboarding_SignUp_WithApple = 2131886635;

    public static final int Onboarding_SignUp_WithEmail = 2131886636;

    public static final int Onboarding_SignUp_WithGoogle = 2131886637;

    /**
     * Callers reference the spelling Onboarding_SingIn. Because 'n' sorts after 'g', it lands at
     * 2131886638, after all the SignUp entries and not beside Onboarding_SignIn. Renaming it
     * breaks every caller that uses the name and also changes its place in the order.
     */
    public static final int Onboarding_SingIn_NewAccount = 2131886638;

    public static final int Onboarding_SingUp_Apple = 2131886639;

    public static final int Onboarding_Skip_Button = 2131886640;

    public static final int Onboarding_Solutions_Subtitle = 2131886641;

    public static final int Onboarding_Solutions_Title = 2131886642;

    /**
     * The OrderDetails entries begin here at 2131886643, one above Onboarding_Solutions_Title
     * (2131886642). "OrderD" sorts before "OrderL", "OrderN" and "OrderS", so the Order groups
     * follow in that sequence.
     */
    public static final int OrderDetails_AddReminder_Action = 2131886643;

    public static final int OrderDetails_AddReminder_Selection_Button = 2131886644;

    public static final int OrderDetails_AddReminder_Selection_ShortRange_Error = 2131886645;

    public static final int OrderDetails_AddReminder_Selection_Title;

    public static final int OrderDetails_AddReminder_Values_1Hour = 2131886647;

    public static final int OrderDetails_AddReminder_Values_Custom = 2131886648;

    public static final int OrderDetails_AddReminder_Values_Tomorrow = 2131886649;

    public static final int OrderDetails_ReminderActive_Other = 2131886650;

    public static final int OrderDetails_ReminderActive_Today = 2131886651;

    public static final int OrderDetails_ReminderActive_Tomorrow = 2131886652;

    /**
     * Lowercase 's' again places this entry after the ReminderActive ones, at 2131886653.
     * OrderList begins directly after it at 2131886654.
     */
    public static final int OrderDetails_saleSource = 2131886653;

    public static final int OrderList_FilterOrders_Action = 2131886654;

    public static final int OrderList_FilterOrders_ActiveFilters_Header = 2131886655;

    public static final int OrderList_FilterOrders_ActiveFilters_Title = 2131886656;

    public static final int OrderList_FilterOrders_DataSync_Description = 2131886657;

    public static final int OrderList_FilterOrders_DataSync_Title = 2131886658;

    public static final int OrderList_FilterOrders_DateRange_From = 2131886659;

    public static final int OrderList_FilterOrders_DateRange_Title = 2131886660;

    public static final int OrderList_FilterOrders_DateRange_To = 2131886661;

    public static final int OrderList_FilterOrders_EmptyState_Action = 2131886662;

    public static final int OrderList_FilterOrders_EmptyState_Description = 2131886663;

    public static final int OrderList_FilterOrders_FilterName_CustomDates = 2131886664;

    public static final int OrderList_FilterOrders_FilterName_Last30Days = 2131886665;

    public static final int OrderList_FilterOrders_FilterName_Last7Days = 2131886666;

    public static final int OrderList_FilterOrders_FilterName_Lifetime = 2131886667;

    public static final int OrderList_FilterOrders_FilterName_More = 2131886668;

    public static final int OrderList_FilterOrders_FilterName_Next3Days = 2131886669;

    public static final int OrderList_FilterOrders_FilterName_Next7Days = 2131886670;

    public static final int OrderList_FilterOrders_FilterName_ThisMonth = 2131886671;

    public static final int OrderList_FilterOrders_FilterName_Today = 2131886672;

    public static final int OrderList_FilterOrders_FilterName_Tomorrow = 2131886673;

    public static final int OrderList_FilterOrders_FilterName_Yesterday = 2131886674;

    public static final int OrderList_FilterOrders_OrderDate_Title = 2131886675;

    public static final int OrderList_FilterOrders_PickupDeliveryDate_Title = 2131886676;

    public static final int OrderList_FilterOrders_PopOver_Carriers_Title = 2131886677;

    public static final int OrderList_FilterOrders_PopOver_Categories_Title = 2131886678;

    public static final int OrderList_FilterOrders_PopOver_DiscountCoupons_Title = 2131886679;

    public static final int OrderList_FilterOrders_PopOver_NamelessCarrier = 2131886680;

    public static final int OrderList_FilterOrders_PopOver_NamelessPaymentMethod = 2131886681;

    public static final int OrderList_FilterOrders_PopOver_NamelessShippingMethod = 2131886682;

    public static final int OrderList_FilterOrders_PopOver_NoCarriers = 2131886683;

    public static final int OrderList_FilterOrders_PopOver_NoCoupons = 2131886684;

    public static final int OrderList_FilterOrders_PopOver_NoPaymentMethods = 2131886685;

    public static final int OrderList_FilterOrders_PopOver_NoShippingMethods = 2131886686;

    public static final int OrderList_FilterOrders_PopOver_Options_AdvancedFilters = 2131886687;

    public static final int OrderList_FilterOrders_PopOver_Options_Carrier = 2131886688;

    public static final int OrderList_FilterOrders_PopOver_Options_Categories = 2131886689;

    public static final int OrderList_FilterOrders_PopOver_Options_CommentsOnly = 2131886690;

    public static final int OrderList_FilterOrders_PopOver_Options_CreationDate = 2131886691;

    public static final int OrderList_FilterOrders_PopOver_Options_Delivery = 2131886692;

    public static final int OrderList_FilterOrders_PopOver_Options_DeliveryDate = 2131886693;

    public static final int OrderList_FilterOrders_PopOver_Options_DiscountCoupon = 2131886694;

    public static final int OrderList_FilterOrders_PopOver_Options_DiscountsOnly = 2131886695;

    public static final int OrderList_FilterOrders_PopOver_Options_EgoodsOnly = 2131886696;

    public static final int OrderList_FilterOrders_PopOver_Options_FulfillmentType = 2131886697;

    public static final int OrderList_FilterOrders_PopOver_Options_GiftCardsOnly = 2131886698;

    public static final int OrderList_FilterOrders_PopOver_Options_PaymentMethod = 2131886699;

    public static final int OrderList_FilterOrders_PopOver_Options_Pickup = 2131886700;

    public static final int OrderList_FilterOrders_PopOver_Options_Shipping = 2131886701;

    public static final int OrderList_FilterOrders_PopOver_Options_ShippingMethod = 2131886702;

    public static final int OrderList_FilterOrders_PopOver_Options_StaffNotesOnly = 2131886703;

    public static final int OrderList_FilterOrders_PopOver_Options_TipsOnly = 2131886704;

    public static final int OrderList_FilterOrders_PopOver_Options_Total = 2131886705;

    public static final int OrderList_FilterOrders_PopOver_Options_TrackingNumber = 2131886706;

    public static final int OrderList_FilterOrders_PopOver_Payment_Title = 2131886707;

    public static final int OrderList_FilterOrders_PopOver_SaveFilter_Description = 2131886708;

    public static final int OrderList_FilterOrders_PopOver_SaveFilter_ExistingName_InputError = 2131886709;

    public static final int OrderList_FilterOrders_PopOver_SaveFilter_Title = 2131886710;

    public static final int OrderList_FilterOrders_PopOver_Search_NoMatches = 2131886711;

    public static final int OrderList_FilterOrders_PopOver_Shipping_Title = 2131886712;

    public static final int OrderList_FilterOrders_PopOver_Subcategories = 2131886713;

    public static final int OrderList_FilterOrders_PopOver_Subcategories_NoProducts = 2131886714;

    public static final int OrderList_FilterOrders_PopOver_Title = 2131886715;

    public static final int OrderList_FilterOrders_Title = 2131886716;

    public static final int OrderList_TotalCounter_SyncInProgress = 2131886717;

    public static final int OrderNotificationSound_RepeatSound_Description = 2131886718;

    public static final int OrderNotificationSound_RepeatSound_Title = 2131886719;

    public static final int OrderStatus_Fulfillment_CustomFulfillmentStatus_1;

    public static final int OrderStatus_Fulfillment_CustomFulfillmentStatus_2;

    public static final int OrderStatus_Fulfillment_CustomFulfillmentStatus_3;

    public static final int OrderStatus_Payment_CustomPaymentStatus_1;

    public static final int OrderStatus_Payment_CustomPaymentStatus_2;

    public static final int OrderStatus_Payment_CustomPaymentStatus_3;

    public static final int Paywall_Button = 2131886726;

    public static final int Paywall_Description = 2131886727;

    public static final int Paywall_Title = 2131886728;

    /**
     * In this block, several names come in pairs that differ only by a trailing _wl. The suffixed
     * name sits directly after its base name, for example
     * PlatformDescriptions_Joomla_GettingStarted (2131886737) and
     * PlatformDescriptions_Joomla_GettingStarted_wl (2131886738). Renaming either one changes
     * where it sorts.
     */
    public static final int PlatformDescriptions_Help_AccessibilityLabel = 2131886729;

    public static final int PlatformDescriptions_IS_Description;

    public static final int PlatformDescriptions_IS_Help_Design_Title = 2131886731;

    public static final int PlatformDescriptions_IS_Help_GettingStarted_Subtitle = 2131886732;

    public static final int PlatformDescriptions_IS_Help_GettingStarted_Title = 2131886733;

    public static final int PlatformDescriptions_IS_Help_SEO_Title = 2131886734;

    public static final int PlatformDescriptions_IS_Title;

    public static final int PlatformDescriptions_Joomla_Description;

    public static final int PlatformDescriptions_Joomla_GettingStarted = 2131886737;

    public static final int PlatformDescriptions_Joomla_GettingStarted_wl = 2131886738;

    public static final int PlatformDescriptions_Joomla_Title;

    public static final int PlatformDescriptions_Joomla_Widgets = 2131886740;

    public static final int PlatformDescriptions_OtherPlatforms_CustomSite = 2131886741;

    public static final int PlatformDescriptions_OtherPlatforms_CustomSite_wl = 2131886742;

    public static final int PlatformDescriptions_OtherPlatforms_Description;

    public static final int PlatformDescriptions_OtherPlatforms_HowTo = 2131886744;

    public static final int PlatformDescriptions_OtherPlatforms_HowTo_wl = 2131886745;

    public static final int PlatformDescriptions_OtherPlatforms_Title;

    public static final int PlatformDescriptions_OtherPlatforms_Widgets = 2131886747;

    public static final int PlatformDescriptions_OtherPlatforms_Widgets_wl = 2131886748;

    public static final int PlatformDescriptions_RapidWeaver_Appearance = 2131886749;

    public static final int PlatformDescriptions_RapidWeaver_Description;

    public static final int PlatformDescriptions_RapidWeaver_GettingStarted = 2131886751;

    public static final int PlatformDescriptions_RapidWeaver_Reconnecting = 2131886752;

    public static final int PlatformDescriptions_RapidWeaver_StoreManagement = 2131886753;

    public static final int PlatformDescriptions_RapidWeaver_Title;

    public static final int PlatformDescriptions_Squarespace_Description;

    public static final int PlatformDescriptions_Squarespace_GettingStarted = 2131886756;

    public static final int PlatformDescriptions_Squarespace_GettingStarted_wl = 2131886757;

    public static final int PlatformDescriptions_Squarespace_Title;

    public static final int PlatformDescriptions_Tilda_Description;

    public static final int PlatformDescriptions_Tilda_FAQ = 2131886760;

    public static final int PlatformDescriptions_Tilda_FAQ_wl = 2131886761;

    public static final int PlatformDescriptions_Tilda_GettingStarted = 2131886762;

    public static final int PlatformDescriptions_Tilda_GettingStarted_wl = 2131886763;

    public static final int PlatformDescriptions_Tilda_Title;

    public static final int PlatformDescriptions_Weebly_DefaultCategory = 2131886765;

    public static final int PlatformDescriptions_Weebly_Description;

    public static final int PlatformDescriptions_Weebly_GettingStarted = 2131886767;

    public static final int PlatformDescriptions_Weebly_GettingStarted_wl = 2131886768;

    public static final int PlatformDescriptions_Weebly_Title;

    public static final int PlatformDescriptions_Weebly_Widgets = 2131886770;

    public static final int PlatformDescriptions_Wix_Description;

    public static final int PlatformDescriptions_Wix_Design = 2131886772;

    public static final int PlatformDescriptions_Wix_GettingStarted = 2131886773;

    public static final int PlatformDescriptions_Wix_GettingStarted_wl = 2131886774;

    public static final int PlatformDescriptions_Wix_Pricing = 2131886775;

    public static final int PlatformDescriptions_Wix_Title;

    public static final int PlatformDescriptions_Wordpress_Description;

    public static final int PlatformDescriptions_Wordpress_Design = 2131886778;

    public static final int PlatformDescriptions_Wordpress_Design_wl = 2131886779;

    public static final int PlatformDescriptions_Wordpress_GettingStarted = 2131886780;

    public static final int PlatformDescriptions_Wordpress_GettingStarted_wl = 2131886781;

    public static final int PlatformDescriptions_Wordpress_Plugin = 2131886782;

    public static final int PlatformDescriptions_Wordpress_Plugin_wl = 2131886783;

    public static final int PlatformDescriptions_Wordpress_Title;

    public static final int ProductDetailsOptions_Variations_Delete_Button = 2131886785;

    public static final int ProductImages_FileUpload_MaxSize_Error_Toast;

    public static final int ProductVariation_Error_NeedAddSKU;

    public static final int PushNotification_LorroVo_Title;

    public static final int QuickActions_CloseStorefront;

    public static final int QuickActions_PreviewSite = 2131886790;

    public static final int QuickActions_ShareSite = 2131886791;

    public static final int QuickActions_SiteSettings;

    public static final int RibbonColor_Selection_Input_Error = 2131886793;

    public static final int RibbonColor_Selection_Title = 2131886794;

    public static final int ScheduledOrdersList_Filter_NotFulfilled_Title = 2131886795;

    /**
     * Callers reference the spelling Settings_WebsitePlatofrms_AccessibilityLabel. "WebsiteP"
     * sorts before "WebsiteS" and "Websites", so this entry opens the Settings group at
     * 2131886796. Uppercase 'S' (0x53) sorts before lowercase 's' (0x73), which puts
     * Settings_ElsaRen (2131886797) ahead of Settings_Websites (2131886799).
     */
    public static final int Settings_WebsitePlatofrms_AccessibilityLabel = 2131886796;

    public static final int Settings_ElsaRen = 2131886797;

    public static final int Settings_ElsaRen_AccessibilityLabel = 2131886798;

    public static final int Settings_Websites = 2131886799;

    public static final int Settings_Websites_Address_AccessibilityLabel = 2131886800;

    public static final int Settings_Websites_ContentDesign = 2131886801;

    public static final int Settings_Websites_Domain_Help_AccessibilityLabel = 2131886802;

    public static final int Settings_Websites_Help_IS_Design;

    public static final int Settings_Websites_Help_IS_GettingStarted;

    public static final int Settings_Websites_Help_IS_SEO;

    public static final int Settings_Websites_Help_Joomla_GettingStarted = 2131886806;

    public static final int Settings_Websites_Help_Joomla_GettingStarted_wl;

    public static final int Settings_Websites_Help_Joomla_Widgets;

    public static final int Settings_Websites_Help_OtherPlatforms_CustomSite = 2131886809;

    public static final int Settings_Websites_Help_OtherPlatforms_CustomSite_wl;

    public static final int Settings_Websites_Help_OtherPlatforms_HowTo = 2131886811;

    public static final int Settings_Websites_Help_OtherPlatforms_HowTo_wl;

    public static final int Settings_Websites_Help_OtherPlatforms_Widgets = 2131886813;

    public static final int Settings_Websites_Help_OtherPlatforms_Widgets_wl;

    public static final int Settings_Websites_Help_RapidWeaver_Appearance;

    public static final int Settings_Websites_Help_RapidWeaver_GettingStarted;

    public static final int Settings_Websites_Help_RapidWeaver_Reconnecting;

    public static final int Settings_Websites_Help_RapidWeaver_StoreManagement;

    public static final int Settings_Websites_Help_SectionHeader = 2131886819;

    public static final int Settings_Websites_Help_Squarespace_GettingStarted = 2131886820;

    public static final int Settings_Websites_Help_Squarespace_GettingStarted_wl;

    public static final int Settings_Websites_Help_Tilda_FAQ = 2131886822;

    public static final int Settings_Websites_Help_Tilda_FAQ_wl;

    public static final int Settings_Websites_Help_Tilda_GettingStarted = 2131886824;

    public static final int Settings_Websites_Help_Tilda_GettingStarted_wl;

    public static final int Settings_Websites_Help_Weebly_DefaultCategory;

    public static final int Settings_Websites_Help_Weebly_GettingStarted = 2131886827;

    public static final int Settings_Websites_Help_Weebly_GettingStarted_wl;

    public static final int Settings_Websites_Help_Weebly_Widgets;

    public static final int Settings_Websites_Help_Wix_Design;

    public static final int Settings_Websites_Help_Wix_GettingStarted = 2131886831;

    public static final int Settings_Websites_Help_Wix_GettingStarted_wl;

    public static final int Settings_Websites_Help_Wix_Pricing;

    public static final int Settings_Websites_Help_Wordpress_Design = 2131886834;

    public static final int Settings_Websites_Help_Wordpress_Design_wl;

    public static final int Settings_Websites_Help_Wordpress_GettingStarted = 2131886836;

    public static final int Settings_Websites_Help_Wordpress_GettingStarted_wl;

    public static final int Settings_Websites_Help_Wordpress_Plugin = 2131886838;

    public static final int Settings_Websites_Help_Wordpress_Plugin_wl;

    public static final int Settings_Websites_IS = 2131886840;

    public static final int Settings_Websites_IS_SectionFooter = 2131886841;

    public static final int Settings_Websites_IS_SectionFooter_wl;

    public static final int Settings_Websites_IS_SectionHeader = 2131886843;

    public static final int Settings_Websites_NameAddress = 2131886844;

    public static final int Settings_Websites_NameAddress_Address_AcceptableCharacters_SectionFooter;

    public static final int Settings_Websites_NameAddress_Address_ConnectDomain = 2131886846;

    public static final int Settings_Websites_NameAddress_Address_ConnectDomain_Available_SectionFooter;

    public static final int Settings_Websites_NameAddress_Address_ConnectDomain_SectionFooter;

    public static final int Settings_Websites_NameAddress_Address_ConnectDomain_Status_Connected;

    public static final int Settings_Websites_NameAddress_Address_ConnectDomain_Status_NotConfigured;

    public static final int Settings_Websites_NameAddress_Address_ConnectDomain_Status_NotConfigured_Description = 2131886851;

    public static final int Settings_Websites_NameAddress_Address_Empty_InputError;

    public static final int Settings_Websites_NameAddress_Address_IS_IncorrectSymbols_InputError;

    public static final int Settings_Websites_NameAddress_Address_IS_SectionFooter;

    public static final int Settings_Websites_NameAddress_Address_IS_TooShort_InputError;

    public static final int Settings_Websites_NameAddress_Address_IncorrectSymbols_InputError;

    public static final int Settings_Websites_NameAddress_Address_KnownPlatform_SectionFooter;

    public static final int Settings_Websites_NameAddress_Address_PremiumOnly = 2131886858;

    public static final int Settings_Websites_NameAddress_Address_SectionHeader = 2131886859;

    public static final int Settings_Websites_NameAddress_Address_UnknownPlatform_SectionFooter = 2131886860;

    public static final int Settings_Websites_NameAddress_Domain_AlreadyTaken_InputError = 2131886861;

    public static final int Settings_Websites_NameAddress_Domain_Custom = 2131886862;

    public static final int Settings_Websites_NameAddress_Domain_Custom_IncorrectSymbols_InputError;

    public static final int Settings_Websites_NameAddress_Domain_Custom_NotACustomDomain_InputError = 2131886864;

    public static final int Settings_Websites_NameAddress_Domain_Custom_TooShort_InputError;

    public static final int Settings_Websites_NameAddress_Domain_HelpArticle;

    public static final int Settings_Websites_NameAddress_Domain_IS;

    /**
     * This is the highest value, 2131886868. No entry sorts after this one, so a new name added at
     * the end can take 2131886869 without renumbering any existing constant.
     */
    public static final int Settings_Websites_NameAddress_Domain_SectionHeader = 2131886868;
}

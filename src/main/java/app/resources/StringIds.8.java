package app.resources;

// String resource IDs. The constants assigned in the static block are declared elsewhere in
// this class.
public final class StringIds {
    /**
     * Each field declared with a constant initializer like this one is a compile-time constant.
     * javac copies the number into every class that reads it, and that read never initializes this
     * class. After changing such a value, every class that uses it must be recompiled, or it keeps
     * the old number. These fields, unlike those assigned in the static block, can be switch case
     * labels.
     */
    public static final int Billing_Plans_Business_Description = 2131886087;
    public static final int Billing_Plans_Business_Features_CartRecovery = 2131886088;
    public static final int Billing_Plans_Business_Features_Free = 2131886089;
    public static final int Billing_Plans_Business_Features_MarketingEmails = 2131886090;
    public static final int Billing_Plans_Business_Features_Marketplaces = 2131886091;
    public static final int Billing_Plans_Business_Features_PhoneSupport = 2131886092;
    public static final int Billing_Plans_Business_Features_SellOnTheGo = 2131886093;
    public static final int Billing_Plans_Business_Features_StaffAccounts = 2131886094;
    public static final int Billing_Plans_Business_Features_Wholesale = 2131886095;
    /**
     * Values rise in the ASCII order of the names, with uppercase before lowercase and digits
     * before '_'. Numbers with no field are skipped: Wholesale is 2131886095 and Annual is
     * 2131886097, so 2131886096 belongs to no field here. A value cannot be inferred from its
     * neighbours, and a name placed between two consecutive values has no free number.
     */
    public static final int Billing_Plans_ChoosePeriod_Annual = 2131886097;
    public static final int Billing_Plans_ChoosePeriod_AnnualPrice = 2131886098;
    public static final int Billing_Plans_ChoosePeriod_Discount = 2131886099;
    /**
     * Monthly is 2131886102, three above Discount at 2131886099. 2131886100 and 2131886101 belong
     * to no field here.
     */
    public static final int Billing_Plans_ChoosePeriod_Monthly = 2131886102;
    public static final int Billing_Plans_Details_Cost = 2131886106;
    public static final int Billing_Plans_Downgrade_Button = 2131886113;
    public static final int Billing_Plans_Downgrade_UnavailableFeatures = 2131886114;
    public static final int Billing_Plans_ManageSubscription_Button = 2131886117;
    public static final int Billing_Plans_Subscribe_Button = 2131886118;
    public static final int Billing_Plans_Unlimited_Description = 2131886119;
    public static final int Billing_Plans_Unlimited_Features_CustomDevelopment = 2131886120;
    public static final int Billing_Plans_Unlimited_Features_CustomDevelopment_Subtitle = 2131886121;
    public static final int Billing_Plans_Unlimited_Features_Free = 2131886122;
    public static final int Billing_Plans_Unlimited_Features_Free_Subtitle = 2131886123;
    public static final int Billing_Plans_Unlimited_Features_POS = 2131886124;
    public static final int Billing_Plans_Unlimited_Features_POS_Subtitle = 2131886125;
    public static final int Billing_Plans_Unlimited_Features_ShopApp = 2131886126;
    public static final int Billing_Plans_Unlimited_Features_ShopApp_Subtitle = 2131886127;
    public static final int Billing_Plans_Unlimited_Features_Support = 2131886128;
    public static final int Billing_Plans_Unlimited_Features_Support_Subtitle = 2131886129;
    public static final int Billing_Plans_Upgrade_Button = 2131886130;
    public static final int Billing_Plans_Venture_Description = 2131886131;
    public static final int Billing_Plans_Venture_Features_Channels = 2131886132;
    public static final int Billing_Plans_Venture_Features_Discounts = 2131886133;
    public static final int Billing_Plans_Venture_Features_Free = 2131886134;
    public static final int Billing_Plans_Venture_Features_Inventory = 2131886135;
    public static final int Billing_Plans_Venture_Features_Traffic = 2131886136;
    /**
     * Each scale level has Placeholder, Prompt and Thanks on three consecutive numbers, but the
     * levels are not a fixed stride apart. Detractor starts at 2131886139, Passive at 2131886145
     * and Promoter at 2131886148, so the steps are six and then three.
     */
    public static final int CSAT_Scoreboard_Scale_Detractor_Placeholder = 2131886139;
    public static final int CSAT_Scoreboard_Scale_Detractor_Prompt = 2131886140;
    public static final int CSAT_Scoreboard_Scale_Detractor_Thanks = 2131886141;
    public static final int CSAT_Scoreboard_Scale_Passive_Placeholder = 2131886145;
    public static final int CSAT_Scoreboard_Scale_Passive_Prompt = 2131886146;
    public static final int CSAT_Scoreboard_Scale_Passive_Thanks = 2131886147;
    public static final int CSAT_Scoreboard_Scale_Promoter_Placeholder = 2131886148;
    public static final int CSAT_Scoreboard_Scale_Promoter_Prompt = 2131886149;
    public static final int CSAT_Scoreboard_Scale_Promoter_Thanks = 2131886150;
    public static final int DD_MM_YYYY = 2131886322;
    public static final int DD_MM_YYYY_DOT = 2131886323;
    public static final int DD_MM_YYYY_SLASH = 2131886324;
    public static final int Dialog_Billing_AlreadySubscribed_Description = 2131886325;
    public static final int Dialog_Billing_AlreadySubscribed_Title = 2131886326;
    public static final int Dialog_Billing_ContactSupport_Button = 2131886327;
    public static final int Dialog_Billing_GoToCP_Button = 2131886328;
    public static final int Dialog_Billing_GoogleAccountInUse_Description = 2131886329;
    public static final int Dialog_Billing_GoogleAccountInUse_Title = 2131886330;
    public static final int Dialog_Billing_GoogleAccountNotAvailable_Description = 2131886331;
    public static final int Dialog_Billing_GoogleAccountNotAvailable_Title = 2131886332;
    public static final int Dialog_Billing_InvalidSubscription_Description = 2131886333;
    public static final int Dialog_Billing_InvalidSubscription_Title = 2131886334;
    public static final int Dialog_Billing_NetworkFailureOrUnknownError_Description = 2131886335;
    public static final int Dialog_Billing_NetworkFailureOrUnknownError_Title = 2131886336;
    public static final int Dialog_Billing_SubscribedWithAnotherMethod_Description = 2131886337;
    public static final int Dialog_Billing_SubscribedWithAnotherMethod_Title = 2131886338;
    public static final int Dialog_Billing_SuccessfulUpgradeError_Description = 2131886339;
    public static final int Dialog_Billing_SuccessfulUpgradeError_Title = 2131886340;
    public static final int Dialog_Billing_UpgradeFlowFaiure_Description = 2131886341;
    public static final int Dialog_Billing_UpgradeFlowFaiure_Title = 2131886342;
    public static final int Dialog_ProductDetailsOptions_Variations_Delete_Title = 2131886343;
    public static final int EEE_MMMM_D_YYYY = 2131886354;
    public static final int EEE_MMM_D_YY = 2131886355;
    public static final int General_MigrationFailure_Error_Toast = 2131886398;
    public static final int HH12MM_SS_COLON = 2131886400;
    public static final int HH12_MM_COLON = 2131886401;

    static {
        // Fields given their value in this block are not constant variables under Java's rules,
        // because a constant variable must be final and initialized in its own declaration with a
        // constant expression. Callers therefore read these at run time, the first such read
        // initializes this class, and none of them can serve as a switch case label. The numbering
        // still runs on from the fields above: HH12_MM_COLON is 2131886401 and HH_MM_COLON here is
        // 2131886402.
        HH_MM_COLON = 2131886402;
        HH_MM_SS_COLON = 2131886403;
        LSPaymentsPromo_Amount_Description = 2131886404;
        LSPaymentsPromo_Button = 2131886405;
        LSPaymentsPromo_Description = 2131886406;
        LSPaymentsPromo_Title = 2131886407;
        // MMMM_D_YYYY (2131886463) gets a lower number than MMM_D_YYYY (2131886464) because 'M'
        // sorts before '_'. HH12MM_SS_COLON and HH12_MM_COLON follow the same rule. Look up a
        // pattern ID by its name, not by its place in a run.
        MMMM_D_YYYY = 2131886463;
        MMM_D_YYYY = 2131886464;
        MM_DD_YYYY = 2131886465;
        MM_DD_YYYY_SLASH = 2131886466;
        // Option1 through Option9 are consecutive, so OptionN equals Option1 plus N minus 1. For
        // example, Option9 is 2131886487 + 8 = 2131886495. Subtitle and Title follow directly
        // after.
        OnboardingV2_BusinessArea_Option1 = 2131886487;
        OnboardingV2_BusinessArea_Option2 = 2131886488;
        OnboardingV2_BusinessArea_Option3 = 2131886489;
        OnboardingV2_BusinessArea_Option4 = 2131886490;
        OnboardingV2_BusinessArea_Option5 = 2131886491;
        OnboardingV2_BusinessArea_Option6 = 2131886492;
        OnboardingV2_BusinessArea_Option7 = 2131886493;
        OnboardingV2_BusinessArea_Option8 = 2131886494;
        OnboardingV2_BusinessArea_Option9 = 2131886495;
        OnboardingV2_BusinessArea_Subtitle = 2131886496;
        OnboardingV2_BusinessArea_Title = 2131886497;
        // Option1 through Option6 run from 2131886498 to 2131886503 with no gap.
        OnboardingV2_BusinessStory_Option1 = 2131886498;
        OnboardingV2_BusinessStory_Option2 = 2131886499;
        OnboardingV2_BusinessStory_Option3 = 2131886500;
        OnboardingV2_BusinessStory_Option4 = 2131886501;
        OnboardingV2_BusinessStory_Option5 = 2131886502;
        OnboardingV2_BusinessStory_Option6 = 2131886503;
        OnboardingV2_BusinessStory_Subtitle = 2131886504;
        OnboardingV2_BusinessStory_Title = 2131886505;
        OnboardingV2_CheckSelected_BusinessArea_Title = 2131886507;
        OnboardingV2_CheckSelected_Platform_Title = 2131886508;
        OnboardingV2_CheckSelected_SalesExperience_Title = 2131886510;
        OnboardingV2_CheckSelected_Start_Button = 2131886511;
        OnboardingV2_CheckSelected_Subtitle = 2131886512;
        OnboardingV2_CheckSelected_Title = 2131886513;
        OnboardingV2_CheckSelected_Website_Title = 2131886515;
        OnboardingV2_CreateAccount_TOS_Info_Format = 2131886517;
        OnboardingV2_CreateAccount_TOS_PrivacyPolicy_Label = 2131886518;
        OnboardingV2_CreateAccount_TOS_Terms_Label = 2131886519;
        OnboardingV2_Done_Button = 2131886520;
        OnboardingV2_NewWebsite_Subtitle = 2131886521;
        OnboardingV2_NewWebsite_Title = 2131886522;
        OnboardingV2_Next_Button = 2131886523;
        OnboardingV2_OwnWebsite_No_Button = 2131886524;
        OnboardingV2_OwnWebsite_Subtitle = 2131886525;
        OnboardingV2_OwnWebsite_Title = 2131886526;
        OnboardingV2_OwnWebsite_Yes_Button = 2131886527;
        OnboardingV2_SignIn_PageTitle = 2131886529;
        OnboardingV2_SignIn_WithGoogle = 2131886531;
        OnboardingV2_SignUp2_Description = 2131886533;
        OnboardingV2_SignUp2_Title = 2131886534;
        OnboardingV2_SignUp3_Description = 2131886535;
        OnboardingV2_SignUp3_Title = 2131886536;
        OnboardingV2_SignUp_Description = 2131886537;
        OnboardingV2_SignUp_Email_Error = 2131886538;
        OnboardingV2_SignUp_NoEmail_Error = 2131886542;
        OnboardingV2_SignUp_PageTitle = 2131886543;
        OnboardingV2_SignUp_Password_Error = 2131886544;
        OnboardingV2_SignUp_Title = 2131886547;
        OnboardingV2_SignUp_WithGoogle = 2131886549;
        OnboardingV2_Solutions_Subtitle = 2131886551;
        OnboardingV2_Solutions_Title = 2131886552;
        // Option4 and Option7 have no field here, and their numbers 2131886607 and 2131886610 are
        // skipped. Option8 is 2131886611, seven above Option1, yet it is only the sixth option
        // shown. Adding an offset to Option1 does not step through the shown options.
        Onboarding_Platform_Option1 = 2131886604;
        Onboarding_Platform_Option2 = 2131886605;
        Onboarding_Platform_Option3 = 2131886606;
        Onboarding_Platform_Option5 = 2131886608;
        Onboarding_Platform_Option6 = 2131886609;
        Onboarding_Platform_Option8 = 2131886611;
        Onboarding_Platform_Subtitle = 2131886612;
        Onboarding_Platform_Title = 2131886613;
        Onboarding_SignIn = 2131886615;
        OrderDetails_AddReminder_Selection_Title = 2131886646;
        OrderStatus_Fulfillment_CustomFulfillmentStatus_1 = 2131886720;
        OrderStatus_Fulfillment_CustomFulfillmentStatus_2 = 2131886721;
        OrderStatus_Fulfillment_CustomFulfillmentStatus_3 = 2131886722;
        OrderStatus_Payment_CustomPaymentStatus_1 = 2131886723;
        OrderStatus_Payment_CustomPaymentStatus_2 = 2131886724;
        OrderStatus_Payment_CustomPaymentStatus_3 = 2131886725;
        // The distance from a platform's Description to its Title varies. IS goes from 2131886730
        // to 2131886735, five apart. Joomla goes from 2131886736 to 2131886739, three apart.
        // Wordpress goes from 2131886777 to 2131886784, seven apart. A Title cannot be derived
        // from its Description.
        PlatformDescriptions_IS_Description = 2131886730;
        PlatformDescriptions_IS_Title = 2131886735;
        PlatformDescriptions_Joomla_Description = 2131886736;
        PlatformDescriptions_Joomla_Title = 2131886739;
        PlatformDescriptions_OtherPlatforms_Description = 2131886743;
        PlatformDescriptions_OtherPlatforms_Title = 2131886746;
        PlatformDescriptions_RapidWeaver_Description = 2131886750;
        PlatformDescriptions_RapidWeaver_Title = 2131886754;
        PlatformDescriptions_Squarespace_Description = 2131886755;
        PlatformDescriptions_Squarespace_Title = 2131886758;
        PlatformDescriptions_Tilda_Description = 2131886759;
        PlatformDescriptions_Tilda_Title = 2131886764;
        PlatformDescriptions_Weebly_Description = 2131886766;
        PlatformDescriptions_Weebly_Title = 2131886769;
        PlatformDescriptions_Wix_Description = 2131886771;
        PlatformDescriptions_Wix_Title = 2131886776;
        PlatformDescriptions_Wordpress_Description = 2131886777;
        PlatformDescriptions_Wordpress_Title = 2131886784;
        ProductImages_FileUpload_MaxSize_Error_Toast = 2131886786;
        ProductVariation_Error_NeedAddSKU = 2131886787;
        PushNotification_LorroVo_Title = 2131886788;
        QuickActions_CloseStorefront = 2131886789;
        QuickActions_SiteSettings = 2131886792;
        Settings_Websites_Help_IS_Design = 2131886803;
        Settings_Websites_Help_IS_GettingStarted = 2131886804;
        Settings_Websites_Help_IS_SEO = 2131886805;
        Settings_Websites_Help_Joomla_GettingStarted_wl = 2131886807;
        Settings_Websites_Help_Joomla_Widgets = 2131886808;
        Settings_Websites_Help_OtherPlatforms_CustomSite_wl = 2131886810;
        Settings_Websites_Help_OtherPlatforms_HowTo_wl = 2131886812;
        Settings_Websites_Help_OtherPlatforms_Widgets_wl = 2131886814;
        Settings_Websites_Help_RapidWeaver_Appearance = 2131886815;
        Settings_Websites_Help_RapidWeaver_GettingStarted = 2131886816;
        Settings_Websites_Help_RapidWeaver_Reconnecting = 2131886817;
        Settings_Websites_Help_RapidWeaver_StoreManagement = 2131886818;
        Settings_Websites_Help_Squarespace_GettingStarted_wl = 2131886821;
        Settings_Websites_Help_Tilda_FAQ_wl = 2131886823;
        Settings_Websites_Help_Tilda_GettingStarted_wl = 2131886825;
        Settings_Websites_Help_Weebly_DefaultCategory = 2131886826;
        Settings_Websites_Help_Weebly_GettingStarted_wl = 2131886828;
        Settings_Websites_Help_Weebly_Widgets = 2131886829;
        Settings_Websites_Help_Wix_Design = 2131886830;
        Settings_Websites_Help_Wix_GettingStarted_wl = 2131886832;
        Settings_Websites_Help_Wix_Pricing = 2131886833;
        Settings_Websites_Help_Wordpress_Design_wl = 2131886835;
        Settings_Websites_Help_Wordpress_GettingStarted_wl = 2131886837;
        Settings_Websites_Help_Wordpress_Plugin_wl = 2131886839;
        Settings_Websites_IS_SectionFooter_wl = 2131886842;
        Settings_Websites_NameAddress_Address_AcceptableCharacters_SectionFooter = 2131886845;
        Settings_Websites_NameAddress_Address_ConnectDomain_Available_SectionFooter = 2131886847;
        Settings_Websites_NameAddress_Address_ConnectDomain_SectionFooter = 2131886848;
        Settings_Websites_NameAddress_Address_ConnectDomain_Status_Connected = 2131886849;
        Settings_Websites_NameAddress_Address_ConnectDomain_Status_NotConfigured = 2131886850;
        Settings_Websites_NameAddress_Address_Empty_InputError = 2131886852;
        Settings_Websites_NameAddress_Address_IS_IncorrectSymbols_InputError = 2131886853;
        Settings_Websites_NameAddress_Address_IS_SectionFooter = 2131886854;
        Settings_Websites_NameAddress_Address_IS_TooShort_InputError = 2131886855;
        Settings_Websites_NameAddress_Address_IncorrectSymbols_InputError = 2131886856;
        Settings_Websites_NameAddress_Address_KnownPlatform_SectionFooter = 2131886857;
        Settings_Websites_NameAddress_Domain_Custom_IncorrectSymbols_InputError = 2131886863;
        Settings_Websites_NameAddress_Domain_Custom_TooShort_InputError = 2131886865;
        Settings_Websites_NameAddress_Domain_HelpArticle = 2131886866;
        Settings_Websites_NameAddress_Domain_IS = 2131886867;
        Settings_Websites_NameAddress_Name_Empty_InputError = 2131886869;
        Widgets_AnyPlatform_Add_Action = 2131886917;
        Widgets_AnyPlatform_Add_Description = 2131886918;
        Widgets_AnyPlatform_Add_Title = 2131886919;
        Widgets_KnownPlatform_Add_Action = 2131886920;
        Widgets_KnownPlatform_Add_Description = 2131886921;
        Widgets_KnownPlatform_Add_Title = 2131886922;
        Widgets_Storefront_Offline_Status = 2131886923;
        Widgets_Storefront_Online_Status = 2131886924;
        YYYY_MM_DD_SLASH = 2131886926;
        account_settings_country = 2131886974;
        account_settings_currency = 2131886975;
        account_settings_domain_already_taken = 2131886980;
        account_settings_state = 2131886989;
        account_settings_updating_undefined_error = 2131886993;
        alert_permission_denied = 2131887009;
        alert_permission_denied_go_to_settings_button = 2131887011;
        alert_permission_needed_camera_add_files = 2131887012;
        alert_permission_needed_camera_barcode = 2131887014;
        alert_permission_needed_camera_photos = 2131887018;
        alert_permission_needed_camera_qr_code = 2131887020;
        alert_registration_country_block_description = 2131887027;
        alert_registration_country_block_title = 2131887028;
        // For each permission, page_title is two above description and title is three above it.
        // Camera is 2131887047, 2131887049 and 2131887050, and contacts, location, notifications
        // and storage repeat the pattern. page_subtitle and page_title without a permission prefix
        // sit at 2131887063 and 2131887064, between notifications and storage.
        app_permissions_camera_description = 2131887047;
        app_permissions_camera_page_title = 2131887049;
        app_permissions_camera_title = 2131887050;
        app_permissions_contacts_description = 2131887051;
        app_permissions_contacts_page_title = 2131887053;
        app_permissions_contacts_title = 2131887054;
        app_permissions_location_description = 2131887055;
        app_permissions_location_page_title = 2131887057;
        app_permissions_location_title = 2131887058;
        app_permissions_notifications_description = 2131887059;
        app_permissions_notifications_page_title = 2131887061;
        app_permissions_notifications_title = 2131887062;
        app_permissions_page_subtitle = 2131887063;
        app_permissions_page_title = 2131887064;
        app_permissions_storage_description = 2131887065;
        app_permissions_storage_page_title = 2131887067;
        app_permissions_storage_title = 2131887068;
        application_name = 2131887086;
        barcode_mail_address = 2131887089;
        barcode_mail_subject = 2131887090;
        barcode_mail_text = 2131887091;
        barcode_scanner_flash_off_accessibility_label = 2131887094;
        barcode_scanner_flash_on_accessibility_label = 2131887095;
        barcode_scanner_flashlight_off = 2131887096;
        barcode_scanner_flashlight_on = 2131887097;
        branch_connection_error = 2131887151;
        branch_expired_branch_code = 2131887153;
        branch_expired_branch_link = 2131887154;
        branch_wrong_branch_code = 2131887162;
        // button_cancel (2131887175), common_labels_cancel_button (2131887287) and menu_cancel
        // (2131888095) are distinct IDs. A check against one of them never matches the others.
        button_cancel = 2131887175;
        carat = 2131887205;
        category_details_multilingual_category_description_page_title = 2131887228;
        centimeter = 2131887235;
        common_labels_cancel_button = 2131887287;
        common_labels_close_button = 2131887288;
        common_labels_delete_button = 2131887290;
        common_labels_help_button = 2131887292;
        common_labels_ok_button = 2131887294;
        coupon_uses_once_per_customer = 2131887329;
        coupon_uses_single = 2131887330;
        coupon_uses_unlimited = 2131887331;
        custom_item = 2131887343;
        customer_details_general_group = 2131887358;
        customer_mail_greeting = 2131887364;
        customer_mail_subject = 2131887365;
        customer_no_name_mail_greeting = 2131887366;
        customer_share_title = 2131887368;
        dashboard_billing_error_description = 2131887380;
        dashboard_period_custom = 2131887390;
        dashboard_share_store_link = 2131887395;
        // Because '0' sorts before '_', date_format_10 takes the lowest number in this group. _10
        // is 2131887441, _1 is 2131887442 and _9 is 2131887450. Counting up from _1 reaches _2
        // through _9 in order, but _10 lies one below _1, not nine above it.
        date_format_10_accessibility_label = 2131887441;
        date_format_1_accessibility_label = 2131887442;
        date_format_2_accessibility_label = 2131887443;
        date_format_3_accessibility_label = 2131887444;
        date_format_4_accessibility_label = 2131887445;
        date_format_5_accessibility_label = 2131887446;
        date_format_6_accessibility_label = 2131887447;
        date_format_7_accessibility_label = 2131887448;
        date_format_8_accessibility_label = 2131887449;
        date_format_9_accessibility_label = 2131887450;
        // The order follows the names, not time: 2_days_ago is 2131887451, 3_days_ago 2131887452,
        // today 2131887453 and yesterday 2131887454.
        days_interval_2_days_ago = 2131887451;
        days_interval_3_days_ago = 2131887452;
        days_interval_today = 2131887453;
        days_interval_yesterday = 2131887454;
        directions_browser = 2131887494;
        directions_google_maps = 2131887497;
        directions_moovit = 2131887498;
        directions_waze = 2131887499;
        discount_coupon_discount_free_shipping_type_compact = 2131887508;
        discount_coupon_discount_type_compact = 2131887510;
        discount_coupon_free_shipping_type = 2131887513;
        empty_customer_contacts = 2131887536;
        empty_string = 2131887538;
        error_api_product_sku_already_exists = 2131887540;
        error_api_product_wholesale_prices_too_big = 2131887541;
        error_custom_item_name_is_empty = 2131887542;
        error_gallery_image_disable = 2131887544;
        error_network_absent = 2131887546;
        error_order_couldnt_save_changes = 2131887547;
        error_product_name_is_empty = 2131887551;
        error_product_name_is_sku = 2131887552;
        feedback_chooser_title = 2131887559;
        file_open_with = 2131887564;
        file_share = 2131887566;
        file_share_via = 2131887567;
        // Every fulfillment status here has its description exactly one above it, as with
        // awaiting_processing at 2131887590 and its description at 2131887591. The statuses
        // themselves are not evenly spaced: 2131887596 and 2131887597, between the
        // out_for_delivery description and processing, belong to no field here.
        fulfillment_status_awaiting_processing = 2131887590;
        fulfillment_status_awaiting_processing_description = 2131887591;
        fulfillment_status_delivered = 2131887592;
        fulfillment_status_delivered_description = 2131887593;
        fulfillment_status_out_for_delivery = 2131887594;
        fulfillment_status_out_for_delivery_description = 2131887595;
        fulfillment_status_processing = 2131887598;
        fulfillment_status_processing_description = 2131887599;
        fulfillment_status_ready_for_pickup = 2131887600;
        fulfillment_status_ready_for_pickup_description = 2131887601;
        fulfillment_status_returned = 2131887602;
        fulfillment_status_returned_description = 2131887603;
        fulfillment_status_shipped = 2131887604;
        fulfillment_status_shipped_description = 2131887605;
        fulfillment_status_will_not_deliver = 2131887606;
        fulfillment_status_will_not_deliver_description = 2131887607;
        gram = 2131887622;
        in_app_purchase_annual_billing_period = 2131887728;
        in_app_purchase_business_plan_name = 2131887732;
        in_app_purchase_current_plan_info = 2131887740;
        in_app_purchase_monthly_billing_period = 2131887742;
        in_app_purchase_three_month_billing_period = 2131887744;
        in_app_purchase_unlimited_plan_name = 2131887748;
        in_app_purchase_venture_plan_name = 2131887752;
        inch = 2131887755;
        incompleteAction_description = 2131887757;
        incompleteAction_title = 2131887758;
        incorrect_ribbon_color_code = 2131887759;
        kilogram = 2131888035;
        language = 2131888036;
        // The four length units are consecutive from 2131888037 to 2131888040 and ordered by name
        // (cm, inch, mm, yard), not by size.
        length_unit_cm_accessibility_label = 2131888037;
        length_unit_inch_accessibility_label = 2131888038;
        length_unit_mm_accessibility_label = 2131888039;
        length_unit_yard_accessibility_label = 2131888040;
        menu_cancel = 2131888095;
        menu_delete = 2131888098;
        menu_done = 2131888099;
        menu_save = 2131888105;
        millimeter = 2131888112;
        multilingual_error_no_text_in_main_language = 2131888169;
        multilingual_hint_text_in_main_language = 2131888170;
        multilingual_main_language_label = 2131888171;
        no_browser_text = 2131888177;
        no_browser_title = 2131888178;
        notification_blog_action_read = 2131888183;
        notification_blog_action_share = 2131888184;
        notification_blog_title = 2131888185;
        notification_channel_blog = 2131888186;
        notification_channel_chat = 2131888187;
        notification_channel_systemUpdates = 2131888188;
        notification_new_order_message = 2131888198;
        notification_sound_arrival = 2131888210;
        notification_sound_bluebells = 2131888211;
        notification_sound_cash_register = 2131888212;
        notification_sound_hotel_bell = 2131888214;
        notification_sound_satelite = 2131888215;
        notification_sound_system = 2131888216;
        notification_subscriptionOrder_title = 2131888217;
        notification_view_order_button = 2131888220;
        notifications_order_quantity_pattern = 2131888225;
        number_format_1_accessibility_label = 2131888226;
        number_format_2_accessibility_label = 2131888227;
        number_format_3_accessibility_label = 2131888228;
        number_format_4_accessibility_label = 2131888229;
        online_store_company_site_domain = 2131888245;
        online_store_default_domain = 2131888246;
        orderEditorV2_accessToken_error = 2131888260;
        orderEditorV2_addProduct_title = 2131888263;
        orderEditorV2_billingAddress = 2131888265;
        orderEditorV2_create_button = 2131888267;
        orderEditorV2_customerNotFound_error = 2131888270;
        orderEditorV2_discardChanges = 2131888273;
        orderEditorV2_discardChanges_button = 2131888274;
        orderEditorV2_editOrder_title = 2131888277;
        orderEditorV2_handlingFee = 2131888278;
        orderEditorV2_invalidParameters_error_description = 2131888279;
        orderEditorV2_invalidParameters_error_title = 2131888280;
        orderEditorV2_noProducts = 2131888283;
        orderEditorV2_recalculation_notice = 2131888286;
        orderEditorV2_repeat = 2131888287;
        orderEditorV2_saveWithNoProducts = 2131888288;
        orderEditorV2_serverConnection_error_description = 2131888289;
        orderEditorV2_serverConnection_error_title = 2131888290;
        orderEditorV2_shippingAddress = 2131888291;
        orderEditorV2_taxInclusivePrice_notice = 2131888295;
        orderEditorV2_tips = 2131888299;
        order_address = 2131888313;
        order_address_dialog_delete_message = 2131888314;
        order_billing_address = 2131888316;
        order_city = 2131888317;
        order_country = 2131888322;
        order_date = 2131888325;
        order_details_customer_notifications_disabled = 2131888332;
        order_details_track_number_scanner_title = 2131888355;
        order_details_vendor_number = 2131888359;
        order_dialog_delete_confirmation = 2131888361;
        order_discount = 2131888362;
        order_download_name = 2131888363;
        order_editor_error_taxes_message = 2131888379;
        order_editor_error_taxes_title = 2131888380;
        order_editor_section_collapse_accessibility_label = 2131888382;
        order_editor_section_expand_accessibility_label = 2131888383;
        order_editor_subtitle_total = 2131888384;
        order_editor_title_new_order = 2131888385;
        order_filter_from_date = 2131888393;
        order_filter_to_date = 2131888398;
        order_full_name = 2131888400;
        order_item_count_pattern = 2131888404;
        order_item_option_not_specified = 2131888405;
        order_item_option_quantity_should_be_greater_than_zero = 2131888406;
        order_item_required_option = 2131888408;
        order_items = 2131888409;
        order_items_coupon = 2131888410;
        order_items_last_item_removing_error = 2131888411;
        order_pickup_hint_day_today = 2131888424;
        order_pickup_hint_day_tomorrow = 2131888425;
        order_pickup_hint_next_week_template = 2131888426;
        order_pickup_hint_template = 2131888427;
        order_pickup_time = 2131888428;
        order_product_sku_pattern = 2131888432;
        order_receipt_action_response_error = 2131888434;
        order_receipt_action_response_uploaded = 2131888435;
        order_shipping = 2131888454;
        order_shipping_address = 2131888455;
        order_state = 2131888459;
        order_total = 2131888465;
        order_weight = 2131888472;
        order_zip = 2131888473;
        orders = 2131888474;
        orders_preorder = 2131888501;
        ounce = 2131888509;
        out_of_stock_preorder_update_stock_warning_description = 2131888510;
        out_of_stock_preorder_update_stock_warning_update_button = 2131888511;
        pattern_two_string_with_colon = 2131888522;
        // Each of the five payment statuses has its description one above it. They run without a
        // gap from awaiting_payment at 2131888525 to the refunded description at 2131888534.
        payment_status_awaiting_payment = 2131888525;
        payment_status_awaiting_payment_description = 2131888526;
        payment_status_cancelled = 2131888527;
        payment_status_cancelled_description = 2131888528;
        payment_status_paid = 2131888529;
        payment_status_paid_description = 2131888530;
        payment_status_partially_refunded = 2131888531;
        payment_status_partially_refunded_description = 2131888532;
        payment_status_refunded = 2131888533;
        payment_status_refunded_description = 2131888534;
        percent_pattern = 2131888535;
        period_lifetime = 2131888536;
        period_seven_days = 2131888538;
        period_thirty_days = 2131888539;
        period_this_month = 2131888540;
        period_this_year = 2131888541;
        period_today = 2131888542;
        period_week = 2131888543;
        postal_code_pattern_jp = 2131888552;
        postal_code_pattern_other = 2131888553;
        postal_code_pattern_sg = 2131888554;
        pound = 2131888555;
        product_action_response_info = 2131888570;
        product_attribute_brand = 2131888573;
        product_availability_in_stock = 2131888580;
        product_availability_low_stock = 2131888581;
        product_availability_out = 2131888582;
        product_availability_unlimited = 2131888583;
        product_details_multilingual_product_description_page_title = 2131888616;
        product_details_multilingual_product_name_page_title = 2131888617;
        product_details_price_range = 2131888626;
        // The six periods are numbered in name order (annually, biweekly, daily, monthly,
        // quarterly, weekly), not by length. A lower number says nothing about a shorter or longer
        // period. The same six suffixes recur under product_pricing_subscription_billing_ and
        // products_subscription_period_ with other numbers, so an ID from one family never equals
        // one from another.
        product_details_subscription_period_annually = 2131888646;
        product_details_subscription_period_biweekly = 2131888647;
        product_details_subscription_period_daily = 2131888648;
        product_details_subscription_period_monthly = 2131888649;
        product_details_subscription_period_quarterly = 2131888650;
        product_details_subscription_period_weekly = 2131888651;
        product_display_discard_changes = 2131888660;
        product_display_discard_changes_discard_button = 2131888661;
        product_display_discard_changes_keep_button = 2131888662;
        product_display_multilingual_ribbon_page_title = 2131888667;
        product_display_multilingual_subtitle_page_title = 2131888668;
        product_display_name_subtitle_section_description = 2131888669;
        product_display_name_subtitle_section_title = 2131888671;
        product_link_title = 2131888709;
        product_menu_edit_related_products = 2131888725;
        product_name = 2131888731;
        product_name_and_sku_info_sku = 2131888733;
        product_name_naming_info = 2131888734;
        product_option_checkboxes = 2131888735;
        product_option_date = 2131888736;
        product_option_files = 2131888739;
        product_option_price_modifier_minus = 2131888740;
        product_option_price_modifier_plus = 2131888742;
        product_option_radio_buttons = 2131888743;
        product_option_text_area = 2131888744;
        product_option_text_input = 2131888745;
        product_options_create_option_details_drop_down_list = 2131888779;
        product_options_create_option_details_size = 2131888785;
        product_price = 2131888791;
        product_pricing_bulk_prices_accessibility_label = 2131888794;
        // 2131888802, between biweekly and daily, belongs to no field here. daily is therefore two
        // above biweekly in this family. In the two other period families the two are adjacent,
        // for example 2131888926 and 2131888927.
        product_pricing_subscription_billing_annually = 2131888800;
        product_pricing_subscription_billing_biweekly = 2131888801;
        product_pricing_subscription_billing_daily = 2131888803;
        product_pricing_subscription_billing_monthly = 2131888804;
        product_pricing_subscription_billing_quarterly = 2131888805;
        product_pricing_subscription_billing_weekly = 2131888806;
        product_pricing_subscription_price = 2131888812;
        product_share_instagram_paste = 2131888845;
        product_share_null_image = 2131888849;
        product_share_send_to = 2131888853;
        product_variation_out_of_stock_option_preorder_description = 2131888880;
        product_variation_out_of_stock_option_preorder_title = 2131888881;
        product_variation_out_of_stock_option_show_description = 2131888882;
        product_variation_out_of_stock_option_show_title = 2131888883;
        products = 2131888893;
        products_filter_any = 2131888904;
        products_filter_availability_disabled = 2131888907;
        products_filter_availability_enabled = 2131888908;
        products_filter_sort_by_date_added = 2131888911;
        products_filter_sort_by_date_modified = 2131888912;
        products_filter_sort_by_name_a_to_z = 2131888913;
        products_filter_sort_by_name_z_to_a = 2131888914;
        products_filter_sort_by_sku_ascending = 2131888915;
        products_filter_sort_by_sku_descending = 2131888916;
        products_filter_stock_status_in_stock = 2131888918;
        products_filter_stock_status_out_of_stock = 2131888919;
        products_subscription_period_annually = 2131888925;
        products_subscription_period_biweekly = 2131888926;
        products_subscription_period_daily = 2131888927;
        products_subscription_period_monthly = 2131888928;
        products_subscription_period_quarterly = 2131888929;
        products_subscription_period_weekly = 2131888930;
        qr_code_scanner_hint = 2131888949;
        reports_carts_pattern = 2131888970;
        reports_loading = 2131888971;
        reports_percent_down_accessibility_label = 2131888974;
        reports_percent_up_accessibility_label = 2131888975;
        reports_percent_zero_accessibility_label = 2131888976;
        reports_percents_pattern = 2131888977;
        reports_placed_orders_pattern = 2131888979;
        reports_product_view_pattern = 2131888982;
        reports_statistics_partially_available = 2131888992;
        reports_title = 2131888993;
        search_barcode_accessibility_label = 2131889016;
        search_empty_list = 2131889018;
        search_empty_list_country = 2131889019;
        search_empty_list_currency = 2131889020;
        search_empty_list_state = 2131889021;
        search_empty_list_title = 2131889022;
        search_empty_list_title_country = 2131889023;
        search_empty_list_title_currency = 2131889024;
        search_empty_list_title_state = 2131889025;
        search_hint_products = 2131889029;
        share_category_title = 2131889080;
        share_coupon_title = 2131889081;
        shopping_cart_quantity_accessibility_label = 2131889151;
        sign_in_authorization_failed = 2131889155;
        sign_up_email_account_already_exists_message = 2131889160;
        sign_up_email_account_already_exists_title = 2131889161;
        sign_up_invalid_email = 2131889167;
        sign_up_invalid_password = 2131889168;
        sign_up_registration_failed = 2131889169;
        store_is_suspended_error_toast_text = 2131889224;
        store_is_suspended_error_toast_text_suffix = 2131889225;
        subscription_label_template = 2131889248;
        support_mail_address = 2131889271;
        support_mail_subject = 2131889272;
        support_mail_text = 2131889274;
        // time_format_1 to _4 run from 2131889306 to 2131889309, and number_format_1 to _4 run
        // from 2131888226 to 2131888229. Both groups stop at 4, so the ordering problem of
        // date_format_10 does not arise.
        time_format_1_accessibility_label = 2131889306;
        time_format_2_accessibility_label = 2131889307;
        time_format_3_accessibility_label = 2131889308;
        time_format_4_accessibility_label = 2131889309;
        // The three promo cases each take three consecutive numbers in the order button,
        // description, title. The next case starts right after, so new_merchant title is
        // 2131889316 and old_merchant button is 2131889317.
        today_promo_lspayments_no_account_new_merchant_button = 2131889314;
        today_promo_lspayments_no_account_new_merchant_description = 2131889315;
        today_promo_lspayments_no_account_new_merchant_title = 2131889316;
        today_promo_lspayments_no_account_old_merchant_button = 2131889317;
        today_promo_lspayments_no_account_old_merchant_description = 2131889318;
        today_promo_lspayments_no_account_old_merchant_title = 2131889319;
        today_promo_lspayments_not_configured_button = 2131889320;
        today_promo_lspayments_not_configured_description = 2131889321;
        today_promo_lspayments_not_configured_title = 2131889322;
        unlimited = 2131889348;
        variations_attribute_upc = 2131889439;
        voice_search_chooser_title = 2131889446;
        // 2131889453, between kg and pound, belongs to no field here, so pound is two above kg
        // while carat, gram and kg are consecutive.
        weigth_unit_carat_accessibility_label = 2131889450;
        weigth_unit_gram_accessibility_label = 2131889451;
        weigth_unit_kg_accessibility_label = 2131889452;
        weigth_unit_pound_accessibility_label = 2131889454;
        // This is the largest value here, 2131889481, and the smallest is 2131886087. Both are
        // below Integer.MAX_VALUE of 2147483647, so every ID is a positive int, and signed
        // comparison keeps the declared order.
        yard = 2131889481;
    }

}

package app.resources;

/**
 * Resource identifier constants for the user-facing strings used across billing, onboarding,
 * surveys, feature cards and languages.
 */
public final class StringIds {
  /**
   * Every value shares the upper half 0x7f12. The lower 16 bits grow by one per name, and names
   * are ordered by plain character code, so 0x7f120000 is the first entry. Fields that have an
   * initializer are compile-time constants, and javac copies them into the classes that read them.
   * A changed value reaches only code that is recompiled against this class.
   */
  public static final int Alert_FeatureUnavailable_General = 0x7f120000;
  public static final int Alert_GeneralServerError_Description = 0x7f120001;
  public static final int Alert_GeneralServerError_Title = 0x7f120002;
  public static final int Alert_LorroVo_DisabledPushes_Action = 0x7f120003;
  public static final int Alert_LorroVo_DisabledPushes_Description = 0x7f120004;
  public static final int Alert_LorroVo_DisabledPushes_Title = 0x7f120005;
  public static final int Billing_Plans_AutoRenewTerms = 0x7f120006;
  /**
   * The numbers on either side leave exactly one value per name for the nine names that follow.
   * AutoRenewTerms is 0x7f120006 and Business_Ribbon is 0x7f120010, which leaves 0x7f120007 to
   * 0x7f12000f. Adding or removing a name in this run changes that count.
   */
  public static final int Billing_Plans_Business_Description;
  public static final int Billing_Plans_Business_Features_CartRecovery;
  public static final int Billing_Plans_Business_Features_Free;
  public static final int Billing_Plans_Business_Features_MarketingEmails;
  public static final int Billing_Plans_Business_Features_Marketplaces;
  public static final int Billing_Plans_Business_Features_PhoneSupport;
  public static final int Billing_Plans_Business_Features_SellOnTheGo;
  public static final int Billing_Plans_Business_Features_StaffAccounts;
  public static final int Billing_Plans_Business_Features_Wholesale;
  public static final int Billing_Plans_Business_Ribbon = 0x7f120010;
  /**
   * These three names sit between Business_Ribbon at 0x7f120010 and Duration_Annual at 0x7f120014,
   * so 0x7f120011 to 0x7f120013 cover them.
   */
  public static final int Billing_Plans_ChoosePeriod_Annual;
  public static final int Billing_Plans_ChoosePeriod_AnnualPrice;
  public static final int Billing_Plans_ChoosePeriod_Discount;
  public static final int Billing_Plans_ChoosePeriod_Duration_Annual = 0x7f120014;
  public static final int Billing_Plans_ChoosePeriod_Duration_Monthly = 0x7f120015;
  public static final int Billing_Plans_ChoosePeriod_Monthly;
  public static final int Billing_Plans_ChoosePeriod_Terms = 0x7f120017;
  public static final int Billing_Plans_ChoosePeriod_Title = 0x7f120018;
  public static final int Billing_Plans_Details_Amount = 0x7f120019;
  public static final int Billing_Plans_Details_Cost;
  public static final int Billing_Plans_Details_Current = 0x7f12001b;
  public static final int Billing_Plans_Details_Expiration = 0x7f12001c;
  public static final int Billing_Plans_Details_FreeTrial = 0x7f12001d;
  public static final int Billing_Plans_Details_NextCharge = 0x7f12001e;
  public static final int Billing_Plans_Details_PaymentStatus = 0x7f12001f;
  public static final int Billing_Plans_Details_Title = 0x7f120020;
  public static final int Billing_Plans_Downgrade_Button;
  public static final int Billing_Plans_Downgrade_UnavailableFeatures;
  public static final int Billing_Plans_GetHelp_Button = 0x7f120023;
  public static final int Billing_Plans_LoaderText = 0x7f120024;
  public static final int Billing_Plans_ManageSubscription_Button;
  public static final int Billing_Plans_Subscribe_Button;
  public static final int Billing_Plans_Unlimited_Description;
  public static final int Billing_Plans_Unlimited_Features_CustomDevelopment;
  public static final int Billing_Plans_Unlimited_Features_CustomDevelopment_Subtitle;
  public static final int Billing_Plans_Unlimited_Features_Free;
  public static final int Billing_Plans_Unlimited_Features_Free_Subtitle;
  public static final int Billing_Plans_Unlimited_Features_POS;
  public static final int Billing_Plans_Unlimited_Features_POS_Subtitle;
  public static final int Billing_Plans_Unlimited_Features_ShopApp;
  public static final int Billing_Plans_Unlimited_Features_ShopApp_Subtitle;
  public static final int Billing_Plans_Unlimited_Features_Support;
  public static final int Billing_Plans_Unlimited_Features_Support_Subtitle;
  public static final int Billing_Plans_Upgrade_Button;
  public static final int Billing_Plans_Venture_Description;
  public static final int Billing_Plans_Venture_Features_Channels;
  public static final int Billing_Plans_Venture_Features_Discounts;
  public static final int Billing_Plans_Venture_Features_Free;
  public static final int Billing_Plans_Venture_Features_Inventory;
  public static final int Billing_Plans_Venture_Features_Traffic;
  /**
   * CSAT sorts before CartPage because the order is by character code, and 'S' (0x53) comes before
   * 'a' (0x61). For the same reason CommonLabels precedes Common_, since 'L' (0x4C) comes before
   * '_' (0x5F).
   */
  public static final int CSAT_Prompt = 0x7f120039;
  public static final int CSAT_Scoreboard_Scale_Continue_Button = 0x7f12003a;
  /**
   * Four values separate Continue_Button at 0x7f12003a from Done_Button at 0x7f12003e, which
   * leaves three for the Detractor entries.
   */
  public static final int CSAT_Scoreboard_Scale_Detractor_Placeholder;
  public static final int CSAT_Scoreboard_Scale_Detractor_Prompt;
  public static final int CSAT_Scoreboard_Scale_Detractor_Thanks;
  public static final int CSAT_Scoreboard_Scale_Done_Button = 0x7f12003e;
  public static final int CSAT_Scoreboard_Scale_Label_High = 0x7f12003f;
  public static final int CSAT_Scoreboard_Scale_Label_Low = 0x7f120040;
  /**
   * The six Passive and Promoter names fill 0x7f120041 to 0x7f120046, between Label_Low at
   * 0x7f120040 and SendFeedback_Button at 0x7f120047.
   */
  public static final int CSAT_Scoreboard_Scale_Passive_Placeholder;
  public static final int CSAT_Scoreboard_Scale_Passive_Prompt;
  public static final int CSAT_Scoreboard_Scale_Passive_Thanks;
  public static final int CSAT_Scoreboard_Scale_Promoter_Placeholder;
  public static final int CSAT_Scoreboard_Scale_Promoter_Prompt;
  public static final int CSAT_Scoreboard_Scale_Promoter_Thanks;
  public static final int CSAT_Scoreboard_Scale_SendFeedback_Button = 0x7f120047;
  public static final int CartPage_Summary_Tip = 0x7f120048;
  public static final int CommonLabels_ClearSelection_Action = 0x7f120049;
  public static final int CommonLabels_SelectAll_Action = 0x7f12004a;
  public static final int Common_ElleLia_Other = 0x7f12004b;
  public static final int DD_MM_YYYY;
  public static final int DD_MM_YYYY_DOT;
  public static final int DD_MM_YYYY_SLASH;
  public static final int Dialog_Billing_AlreadySubscribed_Description;
  public static final int Dialog_Billing_AlreadySubscribed_Title;
  public static final int Dialog_Billing_ContactSupport_Button;
  public static final int Dialog_Billing_GoToCP_Button;
  public static final int Dialog_Billing_GoogleAccountInUse_Description;
  public static final int Dialog_Billing_GoogleAccountInUse_Title;
  public static final int Dialog_Billing_GoogleAccountNotAvailable_Description;
  public static final int Dialog_Billing_GoogleAccountNotAvailable_Title;
  public static final int Dialog_Billing_InvalidSubscription_Description;
  public static final int Dialog_Billing_InvalidSubscription_Title;
  public static final int Dialog_Billing_NetworkFailureOrUnknownError_Description;
  public static final int Dialog_Billing_NetworkFailureOrUnknownError_Title;
  public static final int Dialog_Billing_SubscribedWithAnotherMethod_Description;
  public static final int Dialog_Billing_SubscribedWithAnotherMethod_Title;
  public static final int Dialog_Billing_SuccessfulUpgradeError_Description;
  public static final int Dialog_Billing_SuccessfulUpgradeError_Title;
  public static final int Dialog_Billing_UpgradeFlowFaiure_Description;
  public static final int Dialog_Billing_UpgradeFlowFaiure_Title;
  public static final int Dialog_ProductDetailsOptions_Variations_Delete_Title;
  /**
   * The numbering jumps here. The run before ends at 0x7f12004b and is followed by 22 names, yet
   * this entry is 0x7f120108. Values cannot be counted across this point.
   */
  public static final int Dialog_Upgade_ConnectDomain_Description = 0x7f120108;
  public static final int Dialog_Upgade_ConnectDomain_Description_wl = 0x7f120109;
  public static final int Dialog_Upgade_ConnectDomain_Title = 0x7f12010a;
  public static final int Dialog_Upgade_ConnectDomain_ViewPricing_Button = 0x7f12010b;
  /**
   * There are three numbered custom slots for fulfillment status and three for payment status.
   * Their values are consecutive, 0x7f12010c to 0x7f120111.
   */
  public static final int ECWID_NEW_ORDER_FULFILLMENT_STATUS_CUSTOM_FULFILLMENT_STATUS_1 = 0x7f12010c;
  public static final int ECWID_NEW_ORDER_FULFILLMENT_STATUS_CUSTOM_FULFILLMENT_STATUS_2 = 0x7f12010d;
  public static final int ECWID_NEW_ORDER_FULFILLMENT_STATUS_CUSTOM_FULFILLMENT_STATUS_3 = 0x7f12010e;
  public static final int ECWID_NEW_ORDER_PAYMENT_STATUS_CUSTOM_PAYMENT_STATUS_1 = 0x7f12010f;
  public static final int ECWID_NEW_ORDER_PAYMENT_STATUS_CUSTOM_PAYMENT_STATUS_2 = 0x7f120110;
  public static final int ECWID_NEW_ORDER_PAYMENT_STATUS_CUSTOM_PAYMENT_STATUS_3 = 0x7f120111;
  public static final int EEE_MMMM_D_YYYY;
  public static final int EEE_MMM_D_YY;
  public static final int FeatureFlag_Card_PrileRa_Description = 0x7f120114;
  public static final int FeatureFlag_Card_PrileRa_Title = 0x7f120115;
  public static final int FeatureFlag_Card_Catalog_Description = 0x7f120116;
  public static final int FeatureFlag_Card_Catalog_Title = 0x7f120117;
  public static final int FeatureFlag_Card_Categories_Description = 0x7f120118;
  public static final int FeatureFlag_Card_Categories_Title = 0x7f120119;
  public static final int FeatureFlag_Card_ChatSupport_Description = 0x7f12011a;
  public static final int FeatureFlag_Card_ChatSupport_Title = 0x7f12011b;
  public static final int FeatureFlag_Card_CompareToPrice_Description = 0x7f12011c;
  public static final int FeatureFlag_Card_CompareToPrice_Title = 0x7f12011d;
  public static final int FeatureFlag_Card_Coupons_Description = 0x7f12011e;
  public static final int FeatureFlag_Card_Coupons_Title = 0x7f12011f;
  public static final int FeatureFlag_Card_DigitalGoods_Description = 0x7f120120;
  public static final int FeatureFlag_Card_DigitalGoods_Title = 0x7f120121;
  public static final int FeatureFlag_Card_Facebook_Description = 0x7f120122;
  public static final int FeatureFlag_Card_Facebook_Title = 0x7f120123;
  public static final int FeatureFlag_Card_Instagram_Description = 0x7f120124;
  public static final int FeatureFlag_Card_Instagram_Title = 0x7f120125;
  public static final int FeatureFlag_Card_OrderEditor_Description = 0x7f120126;
  public static final int FeatureFlag_Card_OrderEditor_Title = 0x7f120127;
  public static final int FeatureFlag_Card_ProductDimensions_Description = 0x7f120128;
  public static final int FeatureFlag_Card_ProductDimensions_Title = 0x7f120129;
  public static final int FeatureFlag_Card_RibbonAndSubtitle_Description = 0x7f12012a;
  public static final int FeatureFlag_Card_RibbonAndSubtitle_Title = 0x7f12012b;
  public static final int FeatureFlag_Card_SEO_Description = 0x7f12012c;
  public static final int FeatureFlag_Card_SEO_Title = 0x7f12012d;
  public static final int FeatureFlag_Card_SpecificShipping_Description = 0x7f12012e;
  public static final int FeatureFlag_Card_SpecificShipping_Title = 0x7f12012f;
  public static final int FeatureFlag_Card_StaffOrderNotes_Description = 0x7f120130;
  public static final int FeatureFlag_Card_StaffOrderNotes_Title = 0x7f120131;
  public static final int FeatureFlag_Card_StockControl_Description = 0x7f120132;
  public static final int FeatureFlag_Card_StockControl_Title = 0x7f120133;
  public static final int FeatureFlag_Card_Subscription_Description = 0x7f120134;
  public static final int FeatureFlag_Card_Subscription_Title = 0x7f120135;
  public static final int FeatureFlag_Card_WholesalePrices_Description = 0x7f120136;
  public static final int FeatureFlag_Card_WholesalePrices_Title = 0x7f120137;
  public static final int FeatureFlag_Main_Title = 0x7f120138;
  public static final int FeatureFlag_UpgradeBusinessNoPrice_Description = 0x7f120139;
  public static final int FeatureFlag_UpgradeBusiness_Description = 0x7f12013a;
  public static final int FeatureFlag_UpgradeVentureNoPrice_Description = 0x7f12013b;
  public static final int FeatureFlag_UpgradeVenture_Description = 0x7f12013c;
  /**
   * This name sorts after every FeatureFlag_U... entry because lowercase letters come after
   * uppercase ones in character-code order.
   */
  public static final int FeatureFlag_info_accessibility_label = 0x7f12013d;
  public static final int General_MigrationFailure_Error_Toast;
  /**
   * General_MigrationFailure_Error_Toast lies between 0x7f12013d and this value, 0x7f12013f. The
   * four colon variants and the four LSPaymentsPromo names then fill 0x7f120140 to 0x7f120147.
   */
  public static final int HH12MM_SS = 0x7f12013f;
  public static final int HH12MM_SS_COLON;
  public static final int HH12_MM_COLON;
  public static final int HH_MM_COLON;
  public static final int HH_MM_SS_COLON;
  public static final int LSPaymentsPromo_Amount_Description;
  public static final int LSPaymentsPromo_Button;
  public static final int LSPaymentsPromo_Description;
  public static final int LSPaymentsPromo_Title;
  public static final int LSPayments_RefundOrder_Button = 0x7f120148;
  /**
   * Each key is a language code, optionally followed by an underscore and a region. The region can
   * be a country, as in de_CH, pt_BR and zh_TW, or the numeric BCP 47 region 419 (Latin America),
   * as in es_419. Language_zh, Language_zh_CN and Language_zh_TW are three separate entries,
   * 0x7f12017c to 0x7f12017e. One code, fil, has three letters.
   */
  public static final int Language_ar = 0x7f120149;
  public static final int Language_be = 0x7f12014a;
  public static final int Language_bg = 0x7f12014b;
  public static final int Language_ca = 0x7f12014c;
  public static final int Language_cs = 0x7f12014d;
  public static final int Language_cy = 0x7f12014e;
  public static final int Language_da = 0x7f12014f;
  public static final int Language_de = 0x7f120150;
  public static final int Language_de_CH = 0x7f120151;
  public static final int Language_el = 0x7f120152;
  public static final int Language_en = 0x7f120153;
  public static final int Language_es = 0x7f120154;
  public static final int Language_es_419 = 0x7f120155;
  public static final int Language_et = 0x7f120156;
  public static final int Language_eu = 0x7f120157;
  public static final int Language_fa = 0x7f120158;
  public static final int Language_fi = 0x7f120159;
  public static final int Language_fil = 0x7f12015a;
  public static final int Language_fr = 0x7f12015b;
  public static final int Language_he = 0x7f12015c;
  public static final int Language_hr = 0x7f12015d;
  public static final int Language_hu = 0x7f12015e;
  public static final int Language_hy = 0x7f12015f;
  public static final int Language_id = 0x7f120160;
  public static final int Language_is = 0x7f120161;
  public static final int Language_it = 0x7f120162;
  public static final int Language_ja = 0x7f120163;
  public static final int Language_ka = 0x7f120164;
  public static final int Language_ko = 0x7f120165;
  public static final int Language_lt = 0x7f120166;
  public static final int Language_lv = 0x7f120167;
  public static final int Language_mk = 0x7f120168;
  public static final int Language_mn = 0x7f120169;
  public static final int Language_mr = 0x7f12016a;
  public static final int Language_ms = 0x7f12016b;
  public static final int Language_nl = 0x7f12016c;
  public static final int Language_no = 0x7f12016d;
  public static final int Language_pl = 0x7f12016e;
  public static final int Language_pt = 0x7f12016f;
  public static final int Language_pt_BR = 0x7f120170;
  public static final int Language_ro = 0x7f120171;
  public static final int Language_ru = 0x7f120172;
  public static final int Language_sk = 0x7f120173;
  public static final int Language_sl = 0x7f120174;
  public static final int Language_sq = 0x7f120175;
  public static final int Language_sr = 0x7f120176;
  public static final int Language_sv = 0x7f120177;
  public static final int Language_th = 0x7f120178;
  public static final int Language_tr = 0x7f120179;
  public static final int Language_uk = 0x7f12017a;
  public static final int Language_vi = 0x7f12017b;
  public static final int Language_zh = 0x7f12017c;
  public static final int Language_zh_CN = 0x7f12017d;
  public static final int Language_zh_TW = 0x7f12017e;
  /**
   * These four names fill 0x7f12017f to 0x7f120182, between Language_zh_TW and
   * Mail_ShopAppRequest_Body.
   */
  public static final int MMMM_D_YYYY;
  public static final int MMM_D_YYYY;
  public static final int MM_DD_YYYY;
  public static final int MM_DD_YYYY_SLASH;
  /**
   * The free-plan and paid-plan bodies are separate ids next to the plain body. Choosing between
   * them is not encoded in the values.
   */
  public static final int Mail_ShopAppRequest_Body = 0x7f120183;
  public static final int Mail_ShopAppRequest_Body_FreePlan = 0x7f120184;
  public static final int Mail_ShopAppRequest_Body_PaidPlan = 0x7f120185;
  public static final int Mail_ShopAppRequest_Subject = 0x7f120186;
  /**
   * Singular and plural are two independent ids, 0x7f120188 and 0x7f120187, rather than one entry
   * with quantity forms.
   */
  public static final int MissedReminder_Plural = 0x7f120187;
  public static final int MissedReminder_Singular = 0x7f120188;
  /**
   * The NPS scale uses Low, Average and High where CSAT uses Detractor, Passive and Promoter. The
   * two surveys share no ids, not even for Continue, SendFeedback or the Label_High and Label_Low
   * ends.
   */
  public static final int NPS_Prompt = 0x7f120189;
  public static final int NPS_Scoreboard_Scale_Average_Placeholder = 0x7f12018a;
  public static final int NPS_Scoreboard_Scale_Average_Prompt = 0x7f12018b;
  public static final int NPS_Scoreboard_Scale_Average_Thanks = 0x7f12018c;
  public static final int NPS_Scoreboard_Scale_Continue_Button = 0x7f12018d;
  public static final int NPS_Scoreboard_Scale_High_Placeholder = 0x7f12018e;
  public static final int NPS_Scoreboard_Scale_High_Prompt = 0x7f12018f;
  public static final int NPS_Scoreboard_Scale_High_Thanks = 0x7f120190;
  public static final int NPS_Scoreboard_Scale_Label_High = 0x7f120191;
  public static final int NPS_Scoreboard_Scale_Label_Low = 0x7f120192;
  public static final int NPS_Scoreboard_Scale_Low_Placeholder = 0x7f120193;
  public static final int NPS_Scoreboard_Scale_Low_Prompt = 0x7f120194;
  public static final int NPS_Scoreboard_Scale_Low_Thanks = 0x7f120195;
  public static final int NPS_Scoreboard_Scale_SendFeedback_Button = 0x7f120196;
  /**
   * The OnboardingV2 business-area list has nine options and the older Onboarding list has twelve.
   * The two families are distinct ids, so an option number does not map one to one between them.
   */
  public static final int OnboardingV2_BusinessArea_Option1;
  public static final int OnboardingV2_BusinessArea_Option2;
  public static final int OnboardingV2_BusinessArea_Option3;
  public static final int OnboardingV2_BusinessArea_Option4;
  public static final int OnboardingV2_BusinessArea_Option5;
  public static final int OnboardingV2_BusinessArea_Option6;
  public static final int OnboardingV2_BusinessArea_Option7;
  public static final int OnboardingV2_BusinessArea_Option8;
  public static final int OnboardingV2_BusinessArea_Option9;
  public static final int OnboardingV2_BusinessArea_Subtitle;
  public static final int OnboardingV2_BusinessArea_Title;
  public static final int OnboardingV2_BusinessStory_Option1;
  public static final int OnboardingV2_BusinessStory_Option2;
  public static final int OnboardingV2_BusinessStory_Option3;
  public static final int OnboardingV2_BusinessStory_Option4;
  public static final int OnboardingV2_BusinessStory_Option5;
  public static final int OnboardingV2_BusinessStory_Option6;
  public static final int OnboardingV2_BusinessStory_Subtitle;
  public static final int OnboardingV2_BusinessStory_Title;
  /**
   * NotSelected entries exist only for BusinessArea, SalesExperience and Website. Platform has a
   * Title only.
   */
  public static final int OnboardingV2_CheckSelected_BusinessArea_NotSelected = 0x7f1201aa;
  public static final int OnboardingV2_CheckSelected_BusinessArea_Title;
  public static final int OnboardingV2_CheckSelected_Platform_Title;
  public static final int OnboardingV2_CheckSelected_SalesExperience_NotSelected = 0x7f1201ad;
  public static final int OnboardingV2_CheckSelected_SalesExperience_Title;
  public static final int OnboardingV2_CheckSelected_Start_Button;
  public static final int OnboardingV2_CheckSelected_Subtitle;
  public static final int OnboardingV2_CheckSelected_Title;
  public static final int OnboardingV2_CheckSelected_Website_NotSelected = 0x7f1201b2;
  public static final int OnboardingV2_CheckSelected_Website_Title;
  public static final int OnboardingV2_CreateAccount_Button = 0x7f1201b4;
  /**
   * The eleven names from here to OwnWebsite_Yes_Button fill 0x7f1201b5 to 0x7f1201bf, between
   * CreateAccount_Button and OnboardingV2_SignIn.
   */
  public static final int OnboardingV2_CreateAccount_TOS_Info_Format;
  public static final int OnboardingV2_CreateAccount_TOS_PrivacyPolicy_Label;
  public static final int OnboardingV2_CreateAccount_TOS_Terms_Label;
  public static final int OnboardingV2_Done_Button;
  public static final int OnboardingV2_NewWebsite_Subtitle;
  public static final int OnboardingV2_NewWebsite_Title;
  public static final int OnboardingV2_Next_Button;
  public static final int OnboardingV2_OwnWebsite_No_Button;
  public static final int OnboardingV2_OwnWebsite_Subtitle;
  public static final int OnboardingV2_OwnWebsite_Title;
  public static final int OnboardingV2_OwnWebsite_Yes_Button;
  public static final int OnboardingV2_SignIn = 0x7f1201c0;
  public static final int OnboardingV2_SignIn_PageTitle;
  public static final int OnboardingV2_SignIn_WithEmail = 0x7f1201c2;
  public static final int OnboardingV2_SignIn_WithGoogle;
  public static final int OnboardingV2_SignUp = 0x7f1201c4;
  /**
   * The six names down to SignUp_Email_Error fill 0x7f1201c5 to 0x7f1201ca, between
   * OnboardingV2_SignUp at 0x7f1201c4 and Email_Placeholder at 0x7f1201cb.
   */
  public static final int OnboardingV2_SignUp2_Description;
  public static final int OnboardingV2_SignUp2_Title;
  public static final int OnboardingV2_SignUp3_Description;
  public static final int OnboardingV2_SignUp3_Title;
  public static final int OnboardingV2_SignUp_Description;
  public static final int OnboardingV2_SignUp_Email_Error;
  public static final int OnboardingV2_SignUp_Email_Placeholder = 0x7f1201cb;
  public static final int OnboardingV2_SignUp_Email_Subtitle = 0x7f1201cc;
  public static final int OnboardingV2_SignUp_Email_Title = 0x7f1201cd;
  public static final int OnboardingV2_SignUp_NoEmail_Error;
  public static final int OnboardingV2_SignUp_PageTitle;
  public static final int OnboardingV2_SignUp_Password_Error;
  public static final int OnboardingV2_SignUp_Password_Subtitle = 0x7f1201d1;
  public static final int OnboardingV2_SignUp_Password_Title = 0x7f1201d2;
  public static final int OnboardingV2_SignUp_Title;
  public static final int OnboardingV2_SignUp_WithEmail = 0x7f1201d4;
  public static final int OnboardingV2_SignUp_WithGoogle;
  public static final int OnboardingV2_Skip_Button = 0x7f1201d6;
  public static final int OnboardingV2_Solutions_Subtitle;
  public static final int OnboardingV2_Solutions_Title;
  public static final int OnboardingV2_StoreLaunching_Message = 0x7f1201d9;
  /**
   * Options sort as text, so Option10 to Option12 come between Option1 and Option2. For example,
   * Option1 is 0x7f1201da, Option10 is 0x7f1201db and Option2 is 0x7f1201de. The id for option n
   * cannot be computed as Option1 plus n minus one.
   */
  public static final int Onboarding_BusinessArea_Option1 = 0x7f1201da;
  public static final int Onboarding_BusinessArea_Option10 = 0x7f1201db;
  public static final int Onboarding_BusinessArea_Option11 = 0x7f1201dc;
  public static final int Onboarding_BusinessArea_Option12 = 0x7f1201dd;
  public static final int Onboarding_BusinessArea_Option2 = 0x7f1201de;
  public static final int Onboarding_BusinessArea_Option3 = 0x7f1201df;
  public static final int Onboarding_BusinessArea_Option4 = 0x7f1201e0;
  public static final int Onboarding_BusinessArea_Option5 = 0x7f1201e1;
  public static final int Onboarding_BusinessArea_Option6 = 0x7f1201e2;
  public static final int Onboarding_BusinessArea_Option7 = 0x7f1201e3;
  public static final int Onboarding_BusinessArea_Option8 = 0x7f1201e4;
  public static final int Onboarding_BusinessArea_Option9 = 0x7f1201e5;
  public static final int Onboarding_BusinessArea_Subtitle = 0x7f1201e6;
  public static final int Onboarding_BusinessArea_Title = 0x7f1201e7;
  /**
   * BusinessStory has six options, so no two-digit names disturb the order. Option1 to Option6 run
   * straight from 0x7f1201e8 to 0x7f1201ed.
   */
  public static final int Onboarding_BusinessStory_Option1 = 0x7f1201e8;
  public static final int Onboarding_BusinessStory_Option2 = 0x7f1201e9;
  public static final int Onboarding_BusinessStory_Option3 = 0x7f1201ea;
  public static final int Onboarding_BusinessStory_Option4 = 0x7f1201eb;
  public static final int Onboarding_BusinessStory_Option5 = 0x7f1201ec;
  public static final int Onboarding_BusinessStory_Option6 = 0x7f1201ed;
  public static final int Onboarding_BusinessStory_Subtitle = 0x7f1201ee;
  public static final int Onboarding_BusinessStory_Title = 0x7f1201ef;
  public static final int Onboarding_CheckSelected_BusinessArea_NotSelected = 0x7f1201f0;
  public static final int Onboarding_CheckSelected_CountryAndCurrency_subtitle = 0x7f1201f1;
  public static final int Onboarding_CheckSelected_HaveWebsite = 0x7f1201f2;
  public static final int Onboarding_CheckSelected_NoWebsite = 0x7f1201f3;
}

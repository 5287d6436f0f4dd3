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
  public static final int Billing_Plans_Business_Ribbon = 0x7f120010;
  /**
   * These three names sit between Business_Ribbon at 0x7f120010 and Duration_Annual at 0x7f120014,
   * so 0x7f120011 to 0x7f120013 cover them.
   */
  public static final int Billing_Plans_ChoosePeriod_Duration_Annual = 0x7f120014;
  public static final int Billing_Plans_ChoosePeriod_Duration_Monthly = 0x7f120015;
  public static final int Billing_Plans_ChoosePeriod_Terms = 0x7f120017;
  public static final int Billing_Plans_ChoosePeriod_Title = 0x7f120018;
  public static final int Billing_Plans_Details_Amount = 0x7f120019;
  public static final int Billing_Plans_Details_Current = 0x7f12001b;
  public static final int Billing_Plans_Details_Expiration = 0x7f12001c;
  public static final int Billing_Plans_Details_FreeTrial = 0x7f12001d;
  public static final int Billing_Plans_Details_NextCharge = 0x7f12001e;
  public static final int Billing_Plans_Details_PaymentStatus = 0x7f12001f;
  public static final int Billing_Plans_Details_Title = 0x7f120020;
  public static final int Billing_Plans_GetHelp_Button = 0x7f120023;
  public static final int Billing_Plans_LoaderText = 0x7f120024;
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
  public static final int CSAT_Scoreboard_Scale_Done_Button = 0x7f12003e;
  public static final int CSAT_Scoreboard_Scale_Label_High = 0x7f12003f;
  public static final int CSAT_Scoreboard_Scale_Label_Low = 0x7f120040;
  /**
   * The six Passive and Promoter names fill 0x7f120041 to 0x7f120046, between Label_Low at
   * 0x7f120040 and SendFeedback_Button at 0x7f120047.
   */
  public static final int CSAT_Scoreboard_Scale_SendFeedback_Button = 0x7f120047;
  public static final int CartPage_Summary_Tip = 0x7f120048;
  public static final int CommonLabels_ClearSelection_Action = 0x7f120049;
  public static final int CommonLabels_SelectAll_Action = 0x7f12004a;
  public static final int Common_ElleLia_Other = 0x7f12004b;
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
  /**
   * General_MigrationFailure_Error_Toast lies between 0x7f12013d and this value, 0x7f12013f. The
   * four colon variants and the four LSPaymentsPromo names then fill 0x7f120140 to 0x7f120147.
   */
  public static final int HH12MM_SS = 0x7f12013f;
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

    /**
     * Holds one int constant per string name. Each field with an initializer is a compile-time
     * constant, so javac copies its value into every class that reads it. Changing a number here has
     * no effect on callers until they are compiled again. Names sort in case-sensitive ASCII order,
     * and the values rise by one in that same order, so two neighbouring entries leave no free number
     * for a name inserted between them.
     */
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

    /**
     * Holds one int per string entry, keyed by name. Names keep their odd spellings and casing because
     * callers refer to them by exact name, so renaming a field breaks every reference to it. The
     * suppression stops the inspection that would suggest narrower access, leaving every member public
     * for readers outside this package.
     */

    // A field with no initializer here is not a constant variable. Callers read its value at run
    // time, and that read initializes this class. It cannot be used as a switch case label, and
    // its value is not copied into other classes when they compile.
    public static final int Settings_Websites_NameAddress_Name_Empty_InputError;

    // A static final int with a literal initializer is a compile-time constant, so javac copies
    // the number into every class that reads it. Changing the value only takes effect in a caller
    // after that caller is recompiled. Values rise with the names in order, for example
    // 2131886870, 2131886871, 2131886872, and no two fields share a value. A repeated value would
    // make two names indistinguishable wherever ids are compared.
    public static final int Settings_Websites_NameAddress_Name_SectionFooter = 2131886870;

    public static final int Settings_Websites_NameAddress_Name_SectionHeader = 2131886871;

    public static final int Settings_Websites_Name_AccessibilityLabel = 2131886872;

    public static final int Settings_Websites_OptionSelected_AccessibilityLabel = 2131886873;

    public static final int Settings_Websites_StoreLanguages = 2131886874;

    public static final int Settings_Websites_StorefrontDesign = 2131886875;

    public static final int Settings_Websites_ElleLia_SectionFooter = 2131886876;

    public static final int Settings_Websites_ElleLia_SectionHeader = 2131886877;

    // The sort puts every name starting with an uppercase letter before every lowercase one, as in
    // plain character-code order. That is why WhatsNew_ and Widgets_ come before abandoned_. A new
    // entry belongs at its sorted position.
    public static final int ShippingDetails_delivery_date_time = 2131886878;

    public static final int ShippingDetails_pickup_date_time = 2131886879;

    public static final int StaffAccount_AccessRevoked_Button = 2131886880;

    public static final int StaffAccount_AccessRevoked_Description = 2131886881;

    public static final int StaffAccount_AccessRevoked_Title = 2131886882;

    public static final int StaffAccount_NoAccess_Button = 2131886883;

    public static final int StaffAccount_NoAccess_Description = 2131886884;

    public static final int StaffAccount_NoAccess_Title = 2131886885;

    public static final int Today_Promo_Instagram_Button = 2131886886;

    public static final int Today_Promo_Instagram_Description = 2131886887;

    public static final int Today_Promo_Instagram_Title = 2131886888;

    public static final int Upsell_ConnectDomain_Description = 2131886889;

    public static final int Upsell_ConnectDomain_Title = 2131886890;

    // WhatsNew_Android6_4 has no underscore between "Android" and "6", unlike the entries after
    // it. Callers must use the spelling as written.
    public static final int WhatsNew_Android6_4 = 2131886891;

    public static final int WhatsNew_Android_6_5 = 2131886892;

    public static final int WhatsNew_Android_6_6 = 2131886893;

    public static final int WhatsNew_Android_6_7 = 2131886894;

    public static final int WhatsNew_Android_6_8 = 2131886895;

    public static final int WhatsNew_Android_GoogleBilling = 2131886896;

    public static final int WhatsNew_ColoredOrderStatuses = 2131886897;

    public static final int WhatsNew_DarkMode = 2131886898;

    public static final int WhatsNew_LorroVo = 2131886899;

    public static final int WhatsNew_Website_Continue_Button = 2131886900;

    public static final int WhatsNew_Website_IS_Description1 = 2131886901;

    public static final int WhatsNew_Website_IS_Description2 = 2131886902;

    public static final int WhatsNew_Website_IS_Description3 = 2131886903;

    public static final int WhatsNew_Website_IS_Headline = 2131886904;

    public static final int WhatsNew_Website_IS_Title1 = 2131886905;

    public static final int WhatsNew_Website_IS_Title2 = 2131886906;

    public static final int WhatsNew_Website_IS_Title3 = 2131886907;

    public static final int WhatsNew_Website_NotIS_Description1 = 2131886908;

    public static final int WhatsNew_Website_NotIS_Description1_wl = 2131886909;

    public static final int WhatsNew_Website_NotIS_Description2 = 2131886910;

    public static final int WhatsNew_Website_NotIS_Description3 = 2131886911;

    public static final int WhatsNew_Website_NotIS_Headline = 2131886912;

    public static final int WhatsNew_Website_NotIS_Title1 = 2131886913;

    public static final int WhatsNew_Website_NotIS_Title2 = 2131886914;

    public static final int WhatsNew_Website_NotIS_Title3 = 2131886915;

    public static final int WhatsnewOrderFilters = 2131886916;

    // This run mixes fields with and without initializers. Only the initialized ones, such as
    // Widgets_Storefront_OpenStore_Action, can be used in switch labels or other constant
    // expressions.
    public static final int Widgets_AnyPlatform_Add_Action;

    public static final int Widgets_AnyPlatform_Add_Description;

    public static final int Widgets_AnyPlatform_Add_Title;

    public static final int Widgets_KnownPlatform_Add_Action;

    public static final int Widgets_KnownPlatform_Add_Description;

    public static final int Widgets_KnownPlatform_Add_Title;

    public static final int Widgets_Storefront_Offline_Status;

    public static final int Widgets_Storefront_Online_Status;

    public static final int Widgets_Storefront_OpenStore_Action = 2131886925;

    public static final int YYYY_MM_DD_SLASH;

    // From here on, names start lowercase and values keep rising from 2131886927.
    public static final int abandoned_cart_recovered = 2131886927;

    public static final int abandoned_cart_reminder_not_sent = 2131886928;

    public static final int abandoned_cart_reminder_not_sent_no_consent = 2131886929;

    public static final int abandoned_cart_reminder_sent_on = 2131886930;

    public static final int abandoned_carts_auto_recover_description = 2131886931;

    public static final int abandoned_carts_loading = 2131886932;

    public static final int abandoned_carts_not_available_body = 2131886933;

    public static final int abandoned_carts_not_available_title = 2131886934;

    public static final int abandoned_carts_recover_automatically = 2131886935;

    public static final int abandoned_carts_recover_description = 2131886936;

    public static final int abandoned_carts_stub_upgrade_dialog_title = 2131886937;

    public static final int abandoned_carts_title = 2131886938;

    public static final int abandoned_carts_total_carts = 2131886939;

    public static final int abandoned_carts_total_redeem_sales = 2131886940;

    // Consecutive fields do not always have consecutive values: 2131886940 is followed by
    // 2131886968. Deriving one id from another by adding an offset is therefore not supported by
    // this table. Each id has to be taken from its own field.
    public static final int account_settings_abandoned_carts = 2131886968;

    public static final int account_settings_abandoned_carts_and_customers_section_name = 2131886969;

    public static final int account_settings_billing_and_plans = 2131886970;

    public static final int account_settings_city = 2131886971;

    public static final int account_settings_company_name = 2131886972;

    public static final int account_settings_connected_store_id = 2131886973;

    public static final int account_settings_country;

    public static final int account_settings_currency;

    public static final int account_settings_customers = 2131886976;

    public static final int account_settings_date_format = 2131886977;

    public static final int account_settings_dimension_unit = 2131886978;

    public static final int account_settings_display_format = 2131886979;

    public static final int account_settings_domain_already_taken;

    public static final int account_settings_email = 2131886981;

    public static final int account_settings_loading_undefined_error = 2131886982;

    public static final int account_settings_location_message = 2131886983;

    public static final int account_settings_notifications = 2131886984;

    public static final int account_settings_payments_setup = 2131886985;

    public static final int account_settings_phone = 2131886986;

    public static final int account_settings_postal_code = 2131886987;

    public static final int account_settings_shipping_setup = 2131886988;

    public static final int account_settings_state;

    public static final int account_settings_store_name = 2131886990;

    public static final int account_settings_street = 2131886991;

    public static final int account_settings_time_format = 2131886992;

    public static final int account_settings_updating_undefined_error;

    public static final int account_settings_weight_unit = 2131886994;

    public static final int add_product_dummy_products_deleted_description = 2131886995;

    public static final int add_product_dummy_products_deleted_description_has_products = 2131886996;

    public static final int add_product_dummy_products_deleted_title = 2131886997;

    public static final int add_product_wizard_add_one_more_button = 2131886998;

    public static final int add_product_wizard_dumy_products_description = 2131886999;

    public static final int add_product_wizard_dumy_products_first_action = 2131887000;

    public static final int add_product_wizard_dumy_products_title = 2131887001;

    public static final int add_product_wizard_first_step_add_product = 2131887002;

    public static final int add_product_wizard_next_button = 2131887003;

    public static final int add_product_wizard_product_created_description = 2131887004;

    public static final int add_product_wizard_product_created_title = 2131887005;

    public static final int add_product_wizard_step_later = 2131887006;

    public static final int add_product_wizard_steps_description = 2131887007;

    public static final int add_product_wizard_steps_title = 2131887008;

    public static final int alert_permission_denied;

    public static final int alert_permission_denied_ask_again_later_button = 2131887010;

    public static final int alert_permission_denied_go_to_settings_button;

    public static final int alert_permission_needed_camera_add_files;

    // Each _duplicate entry is a separate field with its own value, 2131887013 here. Code that
    // tells entries apart by id treats it as different from
    // alert_permission_needed_camera_add_files, even where the two show the same text. The same
    // holds for the other _duplicate pairs below.
    public static final int alert_permission_needed_camera_add_files_duplicate = 2131887013;

    public static final int alert_permission_needed_camera_barcode;

    public static final int alert_permission_needed_camera_barcode_duplicate = 2131887015;

    public static final int alert_permission_needed_camera_download_files = 2131887016;

    public static final int alert_permission_needed_camera_download_files_duplicate = 2131887017;

    public static final int alert_permission_needed_camera_photos;

    public static final int alert_permission_needed_camera_photos_duplicate = 2131887019;

    public static final int alert_permission_needed_camera_qr_code;

    public static final int alert_permission_needed_camera_qr_code_duplicate = 2131887021;

    // The contacts and location pairs both have initializers on both members:
    // 2131887022/2131887023 and 2131887024/2131887025. Each base id is exactly one less than its
    // duplicate within these pairs. Nothing requires that, so callers should not rely on it.
    public static final int alert_permission_needed_contacts = 2131887022;

    public static final int alert_permission_needed_contacts_duplicate = 2131887023;

    public static final int alert_permission_needed_location = 2131887024;

    public static final int alert_permission_needed_location_duplicate = 2131887025;

    public static final int alert_permission_needed_notifications = 2131887026;

    public static final int alert_registration_country_block_description;

    public static final int alert_registration_country_block_title;

    public static final int alert_subscription_reloginRequired_button = 2131887029;

    public static final int alert_subscription_reloginRequired_message = 2131887030;

    public static final int alert_subscription_reloginRequired_title = 2131887031;

    public static final int alert_web_to_app_switch_account_cancel = 2131887032;

    public static final int alert_web_to_app_switch_account_description = 2131887033;

    public static final int alert_web_to_app_switch_account_switch = 2131887034;

    public static final int alert_web_to_app_switch_account_title = 2131887035;

    public static final int all_categories = 2131887036;

    public static final int all_products = 2131887037;

    public static final int amazon_order_url = 2131887040;

    // In the app_permissions_ groups, only the *_page_description entries have literal values, for
    // example 2131887048 and 2131887052. Their sibling title and description fields are read at
    // run time instead.
    public static final int app_permissions_camera_description;

    public static final int app_permissions_camera_page_description = 2131887048;

    public static final int app_permissions_camera_page_title;

    public static final int app_permissions_camera_title;

    public static final int app_permissions_contacts_description;

    public static final int app_permissions_contacts_page_description = 2131887052;

    public static final int app_permissions_contacts_page_title;

    public static final int app_permissions_contacts_title;

    public static final int app_permissions_location_description;

    public static final int app_permissions_location_page_description = 2131887056;

    public static final int app_permissions_location_page_title;

    public static final int app_permissions_location_title;

    public static final int app_permissions_notifications_description;

    public static final int app_permissions_notifications_page_description = 2131887060;

    public static final int app_permissions_notifications_page_title;

    public static final int app_permissions_notifications_title;

    public static final int app_permissions_page_subtitle;

    public static final int app_permissions_page_title;

    public static final int app_permissions_storage_description;

    public static final int app_permissions_storage_page_description = 2131887066;

    public static final int app_permissions_storage_page_title;

    public static final int app_permissions_storage_title;

    // Values jump from 2131887066 to 2131887069 between the storage group and
    // app_settings_app_version.
    public static final int app_settings_app_version = 2131887069;

    public static final int app_settings_app_welcome = 2131887070;

    public static final int app_settings_callerID = 2131887071;

    public static final int app_settings_callerID_description = 2131887072;

    public static final int app_settings_privacy_policy = 2131887073;

    public static final int app_settings_terms = 2131887074;

    public static final int app_updates_release_note = 2131887075;

    public static final int app_version_empty_state = 2131887076;

    public static final int app_version_google_play_button = 2131887077;

    public static final int app_version_new_version_installed_description = 2131887078;

    public static final int app_version_new_version_subtitle = 2131887079;

    public static final int app_version_page_title = 2131887080;

    public static final int app_version_release_notes_section_title = 2131887081;

    public static final int app_version_version_history_button = 2131887082;

    // Two values after the app_version_ block, the numbering resumes at 2131887084.
    public static final int application_feedback_email_subject = 2131887084;

    public static final int application_feedback_rate_dialog_subject = 2131887085;

    public static final int application_name;

    public static final int back_accessibility_label = 2131887087;

    public static final int badge_exclamation = 2131887088;

    public static final int barcode_mail_address;

    public static final int barcode_mail_subject;

    public static final int barcode_mail_text;

    public static final int barcode_scanner_camera_denied_message = 2131887092;

    public static final int barcode_scanner_camera_denied_title = 2131887093;

    public static final int barcode_scanner_flash_off_accessibility_label;

    public static final int barcode_scanner_flash_on_accessibility_label;

    public static final int barcode_scanner_flashlight_off;

    public static final int barcode_scanner_flashlight_on;

    public static final int barcode_scanner_hint = 2131887098;

    public static final int barcode_scanner_product = 2131887099;

    public static final int barcode_scanner_title = 2131887100;

    public static final int barcode_scanner_tracking_number = 2131887101;

    public static final int barcode_selection_choose_number = 2131887102;

    public static final int barcode_selection_description = 2131887103;

    // Values jump from 2131887103 to 2131887125 here, so the blog_ block does not continue the
    // barcode_ numbering.
    public static final int blog_no_feedback = 2131887125;

    public static final int blog_no_main = 2131887126;

    public static final int blog_no_subscribe = 2131887127;

    public static final int blog_share_title = 2131887128;

    public static final int blog_title_feedback = 2131887129;

    // Names ending in _wl sit directly after the entry they share a prefix with and take the next
    // value. blog_title_feedback is 2131887129 and blog_title_feedback_wl is 2131887130.
    public static final int blog_title_feedback_wl = 2131887130;

    public static final int blog_title_main = 2131887131;

    public static final int blog_title_subscribe = 2131887132;

    public static final int blog_yes_feedback = 2131887133;

    public static final int blog_yes_main = 2131887134;

    public static final int blog_yes_subscribe = 2131887135;

    public static final int bottom_bar_coupons = 2131887136;

    public static final int bottom_bar_orders = 2131887137;

    public static final int bottom_bar_products = 2131887138;

    public static final int bottom_bar_sales = 2131887139;

    public static final int bottom_bar_store = 2131887140;

    public static final int bottom_bar_today = 2131887141;

    public static final int branch_connection_error;

    public static final int branch_expired_auth_code = 2131887152;

    public static final int branch_expired_branch_code;

    public static final int branch_expired_branch_link;

    public static final int branch_login_error_already_logged = 2131887157;

    public static final int branch_used_branch_code = 2131887160;

    public static final int branch_used_branch_link = 2131887161;

    public static final int branch_wrong_branch_code;

    public static final int brand_name = 2131887163;

    public static final int bulk_prices_add_accessibility_label = 2131887164;

    public static final int bulk_prices_from_to = 2131887165;

    public static final int bulk_prices_per_item = 2131887166;

    public static final int bulk_prices_price = 2131887167;

    public static final int bulk_prices_price_in_range_pattern = 2131887168;

    public static final int bulk_prices_price_per_item_pattern = 2131887169;

    public static final int bulk_prices_quantity = 2131887170;

    public static final int bulk_prices_quantity_already_exists = 2131887171;

    public static final int bulk_prices_quantity_should_be_greater_than_one = 2131887172;

    public static final int bulk_prices_too_big = 2131887173;

    public static final int business_info_invalid_email = 2131887174;

    // button_cancel and common_labels_cancel_button are distinct fields. Choosing one over the
    // other changes which id a caller passes, even if the shown text is alike.
    public static final int button_cancel;

    public static final int button_retry = 2131887176;

    public static final int callerID_googleplay_description = 2131887177;

    public static final int callerID_preview_permissions_callPhone = 2131887178;

    public static final int callerID_preview_permissions_callWidget = 2131887179;

    public static final int callerID_preview_permissions_enable_button = 2131887180;

    public static final int callerID_preview_permissions_readCallLog = 2131887181;

    public static final int callerID_preview_permissions_settings_button = 2131887182;

    public static final int callerID_preview_title = 2131887183;

    public static final int callerID_widget_addNote_action = 2131887184;

    // The plural and singular order-count entries are two separate ids, 2131887185 and 2131887186.
    // The caller picks one by count; this table does no plural selection itself.
    public static final int callerID_widget_orderCount_plural = 2131887185;

    public static final int callerID_widget_orderCount_singular = 2131887186;

    public static final int callerID_widget_paidOrderDelivery = 2131887187;

    public static final int callerID_widget_paidOrderPickup = 2131887188;

    public static final int callerID_widget_paidOrderShipping = 2131887189;

    public static final int callerID_widget_route_action = 2131887190;

    public static final int callerID_widget_shippingAddress_action = 2131887191;

    public static final int callerID_widget_trackingNumber_action = 2131887192;

    public static final int callerID_widget_unpaidOrderDelivery = 2131887193;

    public static final int callerID_widget_unpaidOrderPickup = 2131887194;

    public static final int callerID_widget_unpaidOrderShipping = 2131887195;

    public static final int callerID_widget_viewOrder_action = 2131887196;

    public static final int callerID_widget_viewOrders_action = 2131887197;

    public static final int callerID_widget_viewRecentOrder_action = 2131887198;

    public static final int caller_id_customer_name_stub = 2131887199;

    public static final int caller_id_settings_promo_call_from = 2131887200;

    public static final int caller_id_settings_promo_customer_name = 2131887201;

    public static final int caller_id_settings_promo_phone_number = 2131887202;

    public static final int caller_id_settings_promo_price_count = 2131887203;

    public static final int caller_id_settings_promo_region = 2131887204;

    public static final int carat;

    public static final int card_list_widget_content_description_back_item = 2131887206;

    public static final int card_widget_content_description_back_item = 2131887208;

    public static final int card_widget_content_description_cancel_item = 2131887209;

    public static final int card_widget_content_description_done_item = 2131887210;

    public static final int categories_add_menu_existing_products = 2131887211;

    public static final int categories_add_menu_new_product = 2131887212;

    public static final int categories_add_menu_new_subcategory = 2131887213;

    public static final int categories_empty_list_title = 2131887214;

    public static final int categories_list_featured_on_homepage_products_title = 2131887215;

    public static final int categories_list_featured_products_title = 2131887216;

    public static final int categories_loading = 2131887217;

    public static final int category_action_disable = 2131887218;

    public static final int category_action_enable = 2131887219;

    public static final int category_action_rename = 2131887220;

    public static final int category_creation_blank_name_error = 2131887221;

    public static final int category_details_add_accessibility_label = 2131887222;

    public static final int category_details_add_description = 2131887223;

    public static final int category_details_add_image_accessibility_label = 2131887224;

    public static final int category_details_delete_category = 2131887225;

    public static final int category_details_delete_request = 2131887226;

    public static final int category_details_edit = 2131887227;

    public static final int category_details_multilingual_category_description_page_title;

    public static final int category_details_multilingual_category_name_page_title = 2131887229;

    public static final int category_details_multilingual_no_description_in_main_language = 2131887230;

    public static final int category_details_share_accessibility_label = 2131887231;

    public static final int category_details_status = 2131887232;

    public static final int category_image = 2131887233;

    public static final int category_store_front_page = 2131887234;

    // Values jump from 2131887234 to 2131887240 across this entry, and after
    // close_accessibility_label (2131887242) the next shown value is 2131887284.
    public static final int centimeter;

    public static final int client_info_device = 2131887240;

    public static final int client_info_store_id = 2131887241;

    public static final int close_accessibility_label = 2131887242;

    public static final int common_labels_addProduct_button = 2131887284;

    public static final int common_labels_any_selector = 2131887285;

    public static final int common_labels_apply_button = 2131887286;

    // Within common_labels_, the cancel, close, delete, help and ok entries are read at run time.
    // Their neighbours are compile-time constants.
    public static final int common_labels_cancel_button;

    public static final int common_labels_close_button;

    public static final int common_labels_date = 2131887289;

    public static final int common_labels_delete_button;

    public static final int common_labels_got_it_button = 2131887291;

    public static final int common_labels_help_button;

    public static final int common_labels_log_out_button = 2131887293;

    public static final int common_labels_ok_button;

    public static final int common_labels_retry_button = 2131887295;

    public static final int common_labels_state_off = 2131887296;

    public static final int common_labels_state_on = 2131887297;

    public static final int common_labels_storeID = 2131887298;

    public static final int common_labels_time = 2131887299;

    // The coupon_ block starts at 2131887306, seven above common_labels_time at 2131887299.
    public static final int coupon_code = 2131887306;

    public static final int coupon_code_already_exists_error = 2131887307;

    public static final int coupon_creation_details = 2131887308;

    public static final int coupon_creation_error = 2131887309;

    public static final int coupon_creation_type = 2131887310;

    public static final int coupon_customers_all = 2131887311;

    public static final int coupon_customers_new = 2131887312;

    public static final int coupon_customers_repeated = 2131887313;

    public static final int coupon_deactivated = 2131887314;

    public static final int coupon_details_end_date_title = 2131887315;

    public static final int coupon_details_never_used = 2131887316;

    public static final int coupon_details_start_date_title = 2131887317;

    public static final int coupon_dialog_delete_confirmation = 2131887318;

    public static final int coupon_disable = 2131887319;

    public static final int coupon_enable = 2131887320;

    public static final int coupon_limits_customers = 2131887321;

    public static final int coupon_limits_min_subtotal = 2131887322;

    public static final int coupon_limits_number_of_uses = 2131887323;

    public static final int coupon_status = 2131887324;

    public static final int coupon_status_active = 2131887325;

    public static final int coupon_status_expired = 2131887326;

    public static final int coupon_status_paused = 2131887327;

    public static final int coupon_status_used_up = 2131887328;

    // These three coupon_uses_ fields have no initializers, so a switch over coupon usage ids
    // cannot name them in case labels.
    public static final int coupon_uses_once_per_customer;

    public static final int coupon_uses_single;

    public static final int coupon_uses_unlimited;

    public static final int coupons_stub_create_coupon_button_text = 2131887332;

    public static final int coupons_stub_text = 2131887333;

    public static final int coupons_stub_title = 2131887334;

    public static final int coupons_stub_upgrade_account_button_text = 2131887335;

    public static final int coupons_stub_upgrade_dialog_message = 2131887336;

    public static final int coupons_stub_upgrade_dialog_title = 2131887337;

    public static final int critical_update_alert_description = 2131887338;

    public static final int critical_update_alert_postpone_button = 2131887339;

    public static final int critical_update_alert_title = 2131887340;

    public static final int critical_update_alert_update_button = 2131887341;

    public static final int crowdin_sdk_test_string = 2131887342;

    public static final int custom_item;

    public static final int custom_item_add = 2131887344;

    public static final int customer_creation_add = 2131887345;

    public static final int customer_creation_email_already_used = 2131887346;

    public static final int customer_creation_email_hint = 2131887347;

    public static final int customer_creation_invalid_email = 2131887348;

    public static final int customer_creation_name_hint = 2131887349;

    public static final int customer_creation_phone_hint = 2131887350;

    // Values jump from 2131887350 to 2131887353 between the customer_creation_ and
    // customer_details_ entries.
    public static final int customer_details_action_call = 2131887353;

    public static final int customer_details_action_mail = 2131887354;

    public static final int customer_details_action_text = 2131887355;

    public static final int customer_details_customer_group = 2131887356;

    public static final int customer_details_email_already_used = 2131887357;

    public static final int customer_details_general_group;

    public static final int customer_details_invalid_email = 2131887359;

    public static final int customer_details_orders_info = 2131887360;

    public static final int customer_details_share_accessibility_label = 2131887361;

    public static final int customer_details_shipping_address = 2131887362;

    public static final int customer_dialog_delete_confirmation = 2131887363;

    // The greeting, subject and no-name greeting entries are read at run time, while
    // customer_orders_open right after them is a constant, 2131887367.
    public static final int customer_mail_greeting;

    public static final int customer_mail_subject;

    public static final int customer_no_name_mail_greeting;

    public static final int customer_orders_open = 2131887367;

    public static final int customer_share_title;

    public static final int customers_empty_list = 2131887369;

    public static final int customers_empty_list_title = 2131887370;

    public static final int customers_list_new_accessibility_label = 2131887371;

    public static final int customers_list_no_customer_name = 2131887372;

    public static final int customers_list_title = 2131887373;

    public static final int customers_loading = 2131887374;

    public static final int customers_search_hint = 2131887375;

    public static final int dashboard_add_accessibility_label = 2131887376;

    public static final int dashboard_article_boost_title = 2131887377;

    public static final int dashboard_article_section_launch_title = 2131887378;

    public static final int dashboard_article_start_title = 2131887379;

    // dashboard_billing_error_description is read at run time, while its title and button
    // neighbours are constants, 2131887381 and 2131887382.
    public static final int dashboard_billing_error_description;

    public static final int dashboard_billing_error_title = 2131887381;

    public static final int dashboard_billing_error_update_button = 2131887382;

    public static final int dashboard_blog_section_title = 2131887383;

    /**
     * String resource identifiers.
     */
    /**
     * The assigned values are all distinct and increase in the same order as the field names. A
     * new field needs a number no other field uses, because two names sharing one value would
     * resolve to the same resource.
     */
    public static final int dashboard_card_view_store_site_is_ready = 2131887384;
    public static final int dashboard_cards_today_title = 2131887385;
    public static final int dashboard_creating_coupon = 2131887386;
    public static final int dashboard_creating_order = 2131887387;
    public static final int dashboard_creating_product = 2131887388;
    public static final int dashboard_orders = 2131887389;
    /**
     * dashboard_period_custom is the first of several fields declared with no value. A field like
     * this is not a constant expression, so it cannot serve as a switch case label or an
     * annotation argument, and every read loads it from this class at run time rather than using a
     * copied number.
     */
    public static final int dashboard_period_custom;
    public static final int dashboard_period_lifetime = 2131887391;
    public static final int dashboard_period_seven_days = 2131887392;
    public static final int dashboard_period_thirty_days = 2131887393;
    public static final int dashboard_period_today = 2131887394;
    public static final int dashboard_share_store_link;
    public static final int dashboard_statistics_awaiting_payment_and_shipment = 2131887396;
    public static final int dashboard_statistics_for_pickup = 2131887397;
    public static final int dashboard_statistics_paid_awaiting_shipment = 2131887398;
    public static final int dashboard_statistics_processing = 2131887399;
    public static final int dashboard_statistics_shipped_awaiting_payment = 2131887400;
    public static final int dashboard_support_card_get_help = 2131887401;
    public static final int dashboard_support_card_greeting = 2131887402;
    public static final int dashboard_support_card_live_chat = 2131887403;
    public static final int dashboard_support_card_title = 2131887404;
    public static final int dashboard_support_offline_card_get_help = 2131887405;
    public static final int dashboard_support_offline_card_live_chat = 2131887406;
    public static final int dashboard_support_offline_card_title = 2131887407;
    public static final int dashboard_title_welcome = 2131887408;
    public static final int dashboard_todo_card_view_mark_as_done = 2131887409;
    public static final int dashboard_todo_card_widget_add_product_description = 2131887410;
    public static final int dashboard_todo_card_widget_add_product_title = 2131887411;
    public static final int dashboard_todo_card_widget_check_accessibility_label = 2131887412;
    public static final int dashboard_todo_card_widget_edit_site_description = 2131887413;
    public static final int dashboard_todo_card_widget_edit_site_title = 2131887414;
    public static final int dashboard_todo_card_widget_place_order_description = 2131887415;
    public static final int dashboard_todo_card_widget_place_order_title = 2131887416;
    public static final int dashboard_todo_card_widget_represent_business_card_title = 2131887417;
    public static final int dashboard_todo_card_widget_set_payment_description = 2131887418;
    public static final int dashboard_todo_card_widget_set_payment_title = 2131887419;
    public static final int dashboard_todo_card_widget_set_shipping_description = 2131887420;
    public static final int dashboard_todo_card_widget_set_shipping_title = 2131887421;
    public static final int dashboard_todo_card_widget_store_setup_card_title = 2131887422;
    public static final int dashboard_todo_card_widget_uncheck_accessibility_label = 2131887423;
    public static final int dashboard_todo_list = 2131887424;
    public static final int dashboard_todo_list_abandoned_carts_subtitle = 2131887425;
    public static final int dashboard_todo_list_abandoned_carts_subtitle_autorecovery_off = 2131887426;
    public static final int dashboard_todo_list_abandoned_carts_title = 2131887427;
    public static final int dashboard_todo_list_low_stock_subtitle = 2131887428;
    public static final int dashboard_todo_list_low_stock_title = 2131887429;
    public static final int dashboard_todo_list_not_paid_not_shipped_subtitle = 2131887430;
    public static final int dashboard_todo_list_not_paid_not_shipped_title = 2131887431;
    public static final int dashboard_todo_list_not_paid_shipped_subtitle = 2131887432;
    public static final int dashboard_todo_list_not_paid_shipped_title = 2131887433;
    public static final int dashboard_todo_list_orders_in_process_subtitle = 2131887434;
    public static final int dashboard_todo_list_orders_in_process_title = 2131887435;
    public static final int dashboard_todo_list_orders_pickup_subtitle = 2131887436;
    public static final int dashboard_todo_list_orders_pickup_title = 2131887437;
    public static final int dashboard_todo_list_orders_prepare_pickup_title = 2131887438;
    public static final int dashboard_todo_list_paid_not_shipped_subtitle = 2131887439;
    public static final int dashboard_todo_list_paid_not_shipped_title = 2131887440;
    public static final int date_format_10_accessibility_label;
    public static final int date_format_1_accessibility_label;
    public static final int date_format_2_accessibility_label;
    public static final int date_format_3_accessibility_label;
    public static final int date_format_4_accessibility_label;
    public static final int date_format_5_accessibility_label;
    public static final int date_format_6_accessibility_label;
    public static final int date_format_7_accessibility_label;
    public static final int date_format_8_accessibility_label;
    public static final int date_format_9_accessibility_label;
    public static final int days_interval_2_days_ago;
    public static final int days_interval_3_days_ago;
    public static final int days_interval_today;
    public static final int days_interval_yesterday;
    public static final int description_editor_category_title = 2131887459;
    public static final int description_editor_images_upload_failed = 2131887460;
    public static final int description_editor_insert_link = 2131887461;
    public static final int description_editor_insert_link_text = 2131887462;
    public static final int description_editor_insert_link_url = 2131887463;
    public static final int description_editor_insert_table = 2131887464;
    public static final int description_editor_insert_table_columns = 2131887465;
    public static final int description_editor_insert_table_rows = 2131887466;
    public static final int description_editor_product_title = 2131887467;
    public static final int dialog_biometric_accept = 2131887483;
    public static final int dialog_biometric_too_many_attempts = 2131887484;
    public static final int dialog_biometric_too_many_attempts_duplicate = 2131887485;
    public static final int dialog_callerID_insufficientPermissions_settings_button = 2131887486;
    public static final int dialog_callerID_insufficientPermissions_title = 2131887487;
    public static final int dialog_lightspeed_deleteproduct_description = 2131887488;
    public static final int dialog_lightspeed_deleteproduct_title = 2131887489;
    public static final int dialog_logOutAll_title = 2131887490;
    public static final int dialog_logOutOne_title = 2131887491;
    public static final int dimensions = 2131887492;
    public static final int directions_apple_maps = 2131887493;
    public static final int directions_browser;
    public static final int directions_delivery_address_title = 2131887495;
    public static final int directions_get_directions_button = 2131887496;
    public static final int directions_google_maps;
    public static final int directions_moovit;
    public static final int directions_waze;
    public static final int directions_yandex_maps = 2131887500;
    public static final int discount = 2131887503;
    public static final int discount_coupon_add_private_note = 2131887504;
    public static final int discount_coupon_applies_to = 2131887505;
    public static final int discount_coupon_dates = 2131887506;
    public static final int discount_coupon_discount_free_shipping_type = 2131887507;
    public static final int discount_coupon_discount_free_shipping_type_compact;
    public static final int discount_coupon_discount_type = 2131887509;
    public static final int discount_coupon_discount_type_compact;
    public static final int discount_coupon_edit_accessibility_label = 2131887511;
    public static final int discount_coupon_expires_date = 2131887512;
    public static final int discount_coupon_free_shipping_type;
    public static final int discount_coupon_open_orders = 2131887514;
    public static final int discount_coupon_private_note = 2131887515;
    public static final int discount_coupon_share_accessibility_label = 2131887516;
    public static final int discount_coupon_sharing_disabled = 2131887517;
    public static final int discount_coupon_usage_limits = 2131887518;
    public static final int discount_coupon_valid_period_dates = 2131887519;
    public static final int discount_coupons_activate_accessibility_label = 2131887520;
    public static final int discount_coupons_list_title = 2131887521;
    public static final int discount_coupons_new_accessibility_label = 2131887522;
    public static final int discount_coupons_pause_accessibility_label = 2131887523;
    public static final int discount_coupons_share_accessibility_label = 2131887524;
    public static final int discount_description = 2131887525;
    public static final int discount_free_shipping = 2131887526;
    public static final int discount_free_shipping_description = 2131887527;
    public static final int discount_size_error_empty = 2131887528;
    public static final int discount_type = 2131887529;
    public static final int empty_coupon_code_error = 2131887535;
    public static final int empty_customer_contacts;
    public static final int empty_orders_abandoned = 2131887537;
    public static final int empty_string;
    public static final int error_api_product_sku_already_exists;
    public static final int error_api_product_wholesale_prices_too_big;
    public static final int error_custom_item_name_is_empty;
    public static final int error_gallery_image_disable;
    public static final int error_network_absent;
    public static final int error_order_couldnt_save_changes;
    public static final int error_order_creation = 2131887548;
    public static final int error_order_receipt_server_error = 2131887549;
    public static final int error_passcode_dont_match = 2131887550;
    public static final int error_product_name_is_empty;
    public static final int error_product_name_is_sku;
    public static final int feedback_additional_info = 2131887558;
    public static final int feedback_chooser_title;
    public static final int feedback_subject = 2131887561;
    public static final int feedback_subject_from_rate = 2131887562;
    public static final int file_loading = 2131887563;
    public static final int file_open_with;
    public static final int file_preview_disabled = 2131887565;
    public static final int file_share;
    public static final int file_share_via;
    public static final int file_uploading_failed_error = 2131887568;
    public static final int file_uploading_start_process = 2131887569;
    public static final int fingerprint_dialog_caption = 2131887570;
    public static final int fingerprint_dialog_fingerprint_not_recognized = 2131887571;
    public static final int fingerprint_dialog_fingerprint_recognized = 2131887572;
    public static final int fingerprint_dialog_touch_sensor_hint = 2131887574;
    public static final int fingerprint_dialog_use_pass_code = 2131887575;
    public static final int free_account_title = 2131887583;
    public static final int free_account_upgrade_account_description = 2131887584;
    public static final int free_account_upgrade_account_description_wl = 2131887585;
    public static final int free_shipping = 2131887586;
    public static final int free_shipping_description = 2131887587;
    public static final int fulfillment_status = 2131887588;
    public static final int fulfillment_status_any = 2131887589;
    public static final int fulfillment_status_awaiting_processing;
    public static final int fulfillment_status_awaiting_processing_description;
    public static final int fulfillment_status_delivered;
    public static final int fulfillment_status_delivered_description;
    public static final int fulfillment_status_out_for_delivery;
    public static final int fulfillment_status_out_for_delivery_description;
    public static final int fulfillment_status_picked_up = 2131887596;
    public static final int fulfillment_status_pickup_canceled = 2131887597;
    public static final int fulfillment_status_processing;
    public static final int fulfillment_status_processing_description;
    public static final int fulfillment_status_ready_for_pickup;
    public static final int fulfillment_status_ready_for_pickup_description;
    public static final int fulfillment_status_returned;
    public static final int fulfillment_status_returned_description;
    public static final int fulfillment_status_shipped;
    public static final int fulfillment_status_shipped_description;
    public static final int fulfillment_status_will_not_deliver;
    public static final int fulfillment_status_will_not_deliver_description;
    public static final int gallery_action_request = 2131887608;
    public static final int get_paid_wizard_description = 2131887613;
    public static final int get_paid_wizard_done_button = 2131887614;
    public static final int get_paid_wizard_place_test_order_button = 2131887615;
    public static final int get_paid_wizard_title = 2131887616;
    public static final int gram;
    public static final int greeting_dialog_dashboard_text = 2131887623;
    public static final int greeting_dialog_dashboard_title = 2131887624;
    public static final int guided_sign_up_business_address_address_hint = 2131887625;
    public static final int guided_sign_up_business_address_city_hint = 2131887626;
    public static final int guided_sign_up_business_address_no_shipping_description = 2131887627;
    public static final int guided_sign_up_business_address_shipping_description = 2131887628;
    public static final int guided_sign_up_business_address_state_hint = 2131887629;
    public static final int guided_sign_up_business_address_title = 2131887630;
    public static final int guided_sign_up_business_address_use_current_location_button = 2131887631;
    public static final int guided_sign_up_business_address_zip_code_hint = 2131887632;
    public static final int guided_sign_up_button_next = 2131887633;
    public static final int guided_sign_up_region_country_hint = 2131887634;
    public static final int guided_sign_up_region_currency_hint = 2131887635;
    public static final int guided_sign_up_region_description = 2131887636;
    public static final int guided_sign_up_region_title = 2131887637;
    public static final int guided_sign_up_selling_description = 2131887638;
    public static final int guided_sign_up_selling_digital_description = 2131887639;
    public static final int guided_sign_up_selling_digital_title = 2131887640;
    public static final int guided_sign_up_selling_dunno_description = 2131887641;
    public static final int guided_sign_up_selling_dunno_description_wl = 2131887642;
    public static final int guided_sign_up_selling_dunno_title = 2131887643;
    public static final int guided_sign_up_selling_food_delivery_description = 2131887644;
    public static final int guided_sign_up_selling_food_delivery_title = 2131887645;
    public static final int guided_sign_up_selling_services_description = 2131887646;
    public static final int guided_sign_up_selling_services_title = 2131887647;
    public static final int guided_sign_up_selling_shipping_description = 2131887648;
    public static final int guided_sign_up_selling_shipping_title = 2131887649;
    public static final int guided_sign_up_selling_title = 2131887650;
    public static final int guided_sign_up_social_description = 2131887651;
    public static final int guided_sign_up_social_description_wl = 2131887652;
    public static final int guided_sign_up_social_facebook_button = 2131887653;
    public static final int guided_sign_up_social_google_button = 2131887654;
    public static final int guided_sign_up_social_google_only_sign_up_with_email = 2131887655;
    public static final int guided_sign_up_social_privacy_policy = 2131887656;
    public static final int guided_sign_up_social_sign_up_with_email = 2131887657;
    public static final int guided_sign_up_social_title = 2131887658;
    public static final int guided_sign_up_with_email_description = 2131887659;
    public static final int guided_sign_up_with_email_email_hint = 2131887660;
    public static final int guided_sign_up_with_email_password_hint = 2131887661;
    public static final int guided_sign_up_with_email_sign_up_button = 2131887662;
    public static final int guided_sign_up_with_email_title = 2131887663;
    public static final int help_center_availability_few_minutes = 2131887664;
    public static final int help_center_availability_in_date_pattern = 2131887665;
    public static final int help_center_availability_later = 2131887666;
    public static final int help_center_availability_less_one_hour = 2131887667;
    public static final int help_center_cell_description_billing_cycle = 2131887668;
    public static final int help_center_cell_description_change_plan = 2131887669;
    public static final int help_center_cell_description_freeze_subscription = 2131887670;
    public static final int help_center_cell_description_plans_and_features = 2131887671;
    public static final int help_center_cell_description_purchase_plan = 2131887672;
    public static final int help_center_cell_description_resolve_payment_errors = 2131887673;
    public static final int help_center_cell_description_update_payment_details = 2131887674;
    public static final int help_center_cell_description_view_receipts = 2131887675;
    public static final int help_center_cell_title_billing_cycle = 2131887676;
    public static final int help_center_cell_title_change_plan = 2131887677;
    public static final int help_center_cell_title_freeze_subscription = 2131887678;
    public static final int help_center_cell_title_plans_and_features = 2131887679;
    public static final int help_center_cell_title_purchase_plan = 2131887680;
    public static final int help_center_cell_title_resolve_payment_errors = 2131887681;
    public static final int help_center_cell_title_update_payment_details = 2131887682;
    public static final int help_center_cell_title_view_receipts = 2131887683;
    public static final int help_center_header = 2131887684;
    public static final int help_center_hint_email = 2131887685;
    public static final int help_center_hint_online_chat = 2131887686;
    public static final int help_center_hint_online_chat_schedule = 2131887687;
    public static final int help_center_online_chat_hint_premium_only = 2131887710;
    public static final int help_center_section_find_description = 2131887711;
    public static final int help_center_section_find_title = 2131887712;
    public static final int help_center_section_manage_subscription = 2131887713;
    public static final int help_center_section_online_chat = 2131887714;
    public static final int help_center_section_online_chat_upsale = 2131887715;
    public static final int help_center_section_search_title = 2131887716;
    public static final int help_center_section_send_email = 2131887717;
    public static final int help_center_section_subscription_info = 2131887718;
    public static final int help_center_section_top_articles_description = 2131887719;
    public static final int help_center_section_top_articles_title = 2131887720;
    public static final int help_center_section_video_guides_description = 2131887721;
    public static final int help_center_section_video_guides_title = 2131887722;
    public static final int help_center_title = 2131887723;
    public static final int image_content_description = 2131887726;
    public static final int image_viewer_delete_accessibility_label = 2131887727;
    public static final int in_app_purchase_annual_billing_period;
    public static final int in_app_purchase_billing_error_payment_update_button = 2131887729;
    public static final int in_app_purchase_business_plan_description = 2131887730;
    public static final int in_app_purchase_business_plan_features_title = 2131887731;
    public static final int in_app_purchase_business_plan_name;
    public static final int in_app_purchase_cell_title_amount = 2131887733;
    public static final int in_app_purchase_cell_title_billing_date = 2131887734;
    public static final int in_app_purchase_cell_title_grace_period = 2131887735;
    public static final int in_app_purchase_cell_title_payment_status = 2131887736;
    public static final int in_app_purchase_cell_title_payment_status_failed = 2131887737;
    public static final int in_app_purchase_cell_title_plan = 2131887738;
    public static final int in_app_purchase_cell_title_trial = 2131887739;
    public static final int in_app_purchase_current_plan_info;
    public static final int in_app_purchase_downgrade_to_plan = 2131887741;
    public static final int in_app_purchase_monthly_billing_period;
    public static final int in_app_purchase_plan_details = 2131887743;
    public static final int in_app_purchase_three_month_billing_period;
    public static final int in_app_purchase_toolbar_text = 2131887745;
    public static final int in_app_purchase_unlimited_plan_description = 2131887746;
    public static final int in_app_purchase_unlimited_plan_features_title = 2131887747;
    public static final int in_app_purchase_unlimited_plan_name;
    public static final int in_app_purchase_upgrade_to_plan = 2131887749;
    public static final int in_app_purchase_venture_plan_description = 2131887750;
    public static final int in_app_purchase_venture_plan_features_title = 2131887751;
    public static final int in_app_purchase_venture_plan_name;
    public static final int in_app_purchase_your_plan = 2131887753;
    public static final int inch;
    public static final int includes_free_shipping = 2131887756;
    public static final int incompleteAction_description;
    public static final int incompleteAction_title;
    public static final int incorrect_ribbon_color_code;
    public static final int input_locked_accessibility_label = 2131887761;
    public static final int items_separator = 2131888002;
    public static final int key_0 = 2131888003;
    public static final int key_0_desc = 2131888004;
    public static final int key_1 = 2131888005;
    public static final int key_2 = 2131888006;
    public static final int key_2_desc = 2131888007;
    public static final int key_3 = 2131888008;
    public static final int key_3_desc = 2131888009;
    public static final int key_4 = 2131888010;
    public static final int key_4_desc = 2131888011;
    public static final int key_5 = 2131888012;
    public static final int key_5_desc = 2131888013;
    public static final int key_6 = 2131888014;
    public static final int key_6_desc = 2131888015;
    public static final int key_7 = 2131888016;
    public static final int key_7_desc = 2131888017;
    public static final int key_8 = 2131888018;
    public static final int key_8_desc = 2131888019;
    public static final int key_9 = 2131888020;
    public static final int key_9_desc = 2131888021;
    public static final int kilogram;
    public static final int language;
    public static final int length_unit_cm_accessibility_label;
    public static final int length_unit_inch_accessibility_label;
    public static final int length_unit_mm_accessibility_label;
    public static final int length_unit_yard_accessibility_label;
    public static final int lock_screen_delete_accessibility_label = 2131888045;
    public static final int lock_screen_enter_passcode = 2131888046;
    public static final int lock_screen_fingerprint_accessibility_label = 2131888047;
    public static final int login_title = 2131888048;
    public static final int made_with_love = 2131888060;
    public static final int made_with_love_accessibility_label = 2131888061;
    public static final int made_with_love_main = 2131888062;
    public static final int made_with_love_main_wl = 2131888063;
    public static final int made_with_love_white_label = 2131888064;
    public static final int menu_acknowledgments = 2131888088;
    public static final int menu_action_call = 2131888089;
    public static final int menu_action_contact = 2131888090;
    public static final int menu_action_copy = 2131888091;
    public static final int menu_action_gallery_choose_photos = 2131888092;
    public static final int menu_action_gallery_new = 2131888093;
    public static final int menu_action_map = 2131888094;
    public static final int menu_cancel;
    public static final int menu_change_lang_store = 2131888096;
    public static final int menu_clear = 2131888097;
    public static final int menu_delete;
    public static final int menu_done;
    public static final int menu_edit_started_site = 2131888100;
    public static final int menu_leave_feedback = 2131888101;
    public static final int menu_log_in = 2131888102;
    public static final int menu_no = 2131888103;
    public static final int menu_ok = 2131888104;
    public static final int menu_save;
    public static final int menu_search = 2131888106;
    public static final int menu_sign_out = 2131888107;
    public static final int menu_sign_out_message = 2131888108;
    public static final int menu_synchronization = 2131888109;
    public static final int menu_yes = 2131888110;
    public static final int message_database_in_processing = 2131888111;
    public static final int millimeter;
    public static final int multilingual_error_no_text_in_main_language;
    public static final int multilingual_hint_text_in_main_language;
    public static final int multilingual_main_language_label;
    public static final int name_bottom_navigation_welcome = 2131888172;
    public static final int new_order_notification_title = 2131888174;
    public static final int no_agents_message = 2131888175;
    public static final int no_agents_title = 2131888176;
    public static final int no_browser_text;
    public static final int no_browser_title;
    public static final int no_categories = 2131888179;
    public static final int no_subcategories = 2131888180;
    public static final int no_subcategories_and_products = 2131888181;
    public static final int notification_blog_action_read;
    public static final int notification_blog_action_share;
    public static final int notification_blog_title;
    public static final int notification_channel_blog;
    public static final int notification_channel_chat;
    public static final int notification_channel_systemUpdates;
    public static final int notification_dataMigration_description = 2131888189;
    public static final int notification_dataMigration_title = 2131888190;
    public static final int notification_newSubscription_customer = 2131888191;
    public static final int notification_newSubscription_price_annually = 2131888192;
    public static final int notification_newSubscription_price_biweekly = 2131888193;
    public static final int notification_newSubscription_price_daily = 2131888194;
    public static final int notification_newSubscription_price_monthly = 2131888195;
    public static final int notification_newSubscription_price_quarterly = 2131888196;
    public static final int notification_newSubscription_price_weekly = 2131888197;
    public static final int notification_new_order_message;
    public static final int notification_new_order_vendor_order_number = 2131888199;
    public static final int notification_preorder_message = 2131888200;
    public static final int notification_settings_articles_section_description = 2131888201;
    public static final int notification_settings_articles_section_title = 2131888202;

    /**
     * Holds only int constants, one per named string. The constants never change at run time, so this
     * class has no instances or state. Each value is an identifier, not the text. Callers must look
     * the value up to get the displayed string.
     */
    /**
     * A static final int with a constant initializer is a compile-time constant, so javac copies
     * the number into every class that reads it. After changing a value here, recompile every
     * user, or some will keep the old number.
     */
    public static final int notification_settings_articles_section_title_wl = 2131888203;

    public static final int notification_settings_order_section_description = 2131888204;

    /**
     * part1 is 2131888205 and part2 is 2131888206, so the two halves are separate entries, and
     * each must be looked up on its own. The whole description stays available under its own
     * value, 2131888204.
     */
    public static final int notification_settings_order_section_description_part1 = 2131888205;

    public static final int notification_settings_order_section_description_part2 = 2131888206;

    public static final int notification_settings_order_section_title = 2131888207;

    public static final int notification_settings_sound_screen_title = 2131888208;

    public static final int notification_settings_sound_title = 2131888209;

    /**
     * With no initializer in its declaration, this field is not a compile-time constant. It cannot
     * serve as a case label in a switch, and readers fetch its value when it runs instead of
     * having it inlined.
     */
    public static final int notification_sound_arrival;

    public static final int notification_sound_bluebells;

    public static final int notification_sound_cash_register;

    public static final int notification_sound_choose_sound = 2131888213;

    public static final int notification_sound_hotel_bell;

    public static final int notification_sound_satelite;

    public static final int notification_sound_system;

    public static final int notification_subscriptionOrder_title;

    /**
     * notification_title and notification_title_wl are adjacent, 2131888218 and 2131888219. Each
     * explicit value here appears only once, so picking the wrong name yields different text,
     * never an error.
     */
    public static final int notification_title = 2131888218;

    public static final int notification_title_wl = 2131888219;

    public static final int notification_view_order_button;

    public static final int notifications_card_content = 2131888221;

    public static final int notifications_card_dismiss_button = 2131888222;

    public static final int notifications_card_enable_now_button = 2131888223;

    public static final int notifications_card_title = 2131888224;

    public static final int notifications_order_quantity_pattern;

    public static final int number_format_1_accessibility_label;

    public static final int number_format_2_accessibility_label;

    public static final int number_format_3_accessibility_label;

    public static final int number_format_4_accessibility_label;

    public static final int number_input_add_accessibility_label = 2131888230;

    public static final int number_input_subtract_accessibility_label = 2131888231;

    /**
     * Values ascend but are not contiguous. number_input_subtract_accessibility_label is
     * 2131888231 and this one is 2131888233, not 2131888232. Never compute an identifier by adding
     * an offset to another one. Always refer to the named field.
     */
    public static final int offline_message_button = 2131888233;

    public static final int onboarding_button_later = 2131888235;

    public static final int onboarding_create_product_description = 2131888236;

    public static final int onboarding_create_product_title = 2131888237;

    public static final int onboarding_create_product_toolbar_title = 2131888238;

    /**
     * The int is an identifier for the URL text, not a URL. Pass the string it resolves to, never
     * this number, to anything expecting an address.
     */
    public static final int onboarding_privacy_policy_url = 2131888239;

    public static final int onboarding_section_title_store_url = 2131888240;

    public static final int onboarding_signup_bottombar_privacy_policy = 2131888241;

    public static final int onboarding_signup_bottombar_terms = 2131888242;

    public static final int onboarding_store_name_store_url_domain = 2131888243;

    /**
     * Like the privacy policy entry above, this is an identifier and must be resolved before use
     * as a link.
     */
    public static final int onboarding_terms_of_service_url = 2131888244;

    public static final int online_store_company_site_domain;

    public static final int online_store_default_domain;

    public static final int online_store_settings_change_look = 2131888247;

    public static final int online_store_settings_close_storefront = 2131888248;

    public static final int online_store_settings_close_storefront_description = 2131888249;

    public static final int online_store_settings_edit_store = 2131888250;

    public static final int online_store_settings_open_change_lang_storefront = 2131888251;

    public static final int online_store_settings_open_storefront = 2131888252;

    public static final int online_store_settings_open_storefront_description = 2131888253;

    public static final int online_store_settings_store_name = 2131888254;

    public static final int online_store_settings_store_name_description = 2131888255;

    public static final int online_store_settings_store_url = 2131888256;

    public static final int online_store_settongs_ecwid_domain = 2131888257;

    public static final int online_store_url_pattern = 2131888258;

    public static final int orderEditorV2_accessToken_error;

    public static final int orderEditorV2_addCustomer_action = 2131888261;

    public static final int orderEditorV2_addProduct_action = 2131888262;

    public static final int orderEditorV2_addProduct_title;

    public static final int orderEditorV2_askSupport = 2131888264;

    public static final int orderEditorV2_billingAddress;

    public static final int orderEditorV2_createOrder_title = 2131888266;

    public static final int orderEditorV2_create_button;

    public static final int orderEditorV2_customTips = 2131888268;

    public static final int orderEditorV2_customer = 2131888269;

    public static final int orderEditorV2_customerNotFound_error;

    public static final int orderEditorV2_deleteOrderMessage = 2131888271;

    public static final int orderEditorV2_deleteOrder_button = 2131888272;

    public static final int orderEditorV2_discardChanges;

    public static final int orderEditorV2_discardChanges_button;

    public static final int orderEditorV2_discard_button = 2131888275;

    public static final int orderEditorV2_discount = 2131888276;

    public static final int orderEditorV2_editOrder_title;

    public static final int orderEditorV2_handlingFee;

    public static final int orderEditorV2_invalidParameters_error_description;

    public static final int orderEditorV2_invalidParameters_error_title;

    public static final int orderEditorV2_itemName = 2131888281;

    public static final int orderEditorV2_items = 2131888282;

    public static final int orderEditorV2_noProducts;

    public static final int orderEditorV2_paymentAndBilling = 2131888284;

    public static final int orderEditorV2_paymentMethod = 2131888285;

    public static final int orderEditorV2_recalculation_notice;

    public static final int orderEditorV2_repeat;

    public static final int orderEditorV2_saveWithNoProducts;

    public static final int orderEditorV2_serverConnection_error_description;

    public static final int orderEditorV2_serverConnection_error_title;

    public static final int orderEditorV2_shippingAddress;

    public static final int orderEditorV2_shippingAndPickup = 2131888292;

    public static final int orderEditorV2_shippingCost = 2131888293;

    public static final int orderEditorV2_shippingMethod = 2131888294;

    public static final int orderEditorV2_taxInclusivePrice_notice;

    public static final int orderEditorV2_taxRecalculation_error_description = 2131888296;

    public static final int orderEditorV2_taxRecalculation_error_title = 2131888297;

    public static final int orderEditorV2_taxes = 2131888298;

    public static final int orderEditorV2_tips;

    public static final int orderEditorV2_total = 2131888300;

    public static final int orderEditorV2_trackingNumber = 2131888301;

    public static final int orderEditorV2_unsavedChanges = 2131888302;

    public static final int orderEditorV2_unsavedChanges_discard = 2131888303;

    public static final int orderEditorV2_unsavedChanges_keepEditing = 2131888304;

    public static final int order_abandoned_title = 2131888305;

    public static final int order_action_delete = 2131888306;

    public static final int order_action_delete_address = 2131888307;

    public static final int order_action_place = 2131888308;

    public static final int order_action_request = 2131888309;

    public static final int order_action_view = 2131888310;

    public static final int order_add_products_accessibility_label = 2131888311;

    public static final int order_additional_information = 2131888312;

    public static final int order_address;

    public static final int order_address_dialog_delete_message;

    public static final int order_affiliate_id = 2131888315;

    public static final int order_billing_address;

    public static final int order_city;

    public static final int order_comments = 2131888318;

    public static final int order_contact_customer_menu_button_call = 2131888319;

    public static final int order_contact_customer_menu_button_send_email = 2131888320;

    public static final int order_contact_customer_menu_button_send_message = 2131888321;

    public static final int order_country;

    public static final int order_customer = 2131888323;

    public static final int order_customer_email = 2131888324;

    public static final int order_date;

    public static final int order_details_add_staff_note_button = 2131888326;

    public static final int order_details_amazon_external_order_section_title = 2131888327;

    public static final int order_details_billing_info = 2131888328;

    public static final int order_details_billing_person_information = 2131888329;

    public static final int order_details_contact_customer_button = 2131888330;

    public static final int order_details_customer_note_section_title = 2131888331;

    public static final int order_details_customer_notifications_disabled;

    public static final int order_details_customer_preview_customer_email_title = 2131888333;

    public static final int order_details_customer_preview_customer_name_title = 2131888334;

    public static final int order_details_customer_preview_customer_phone_title = 2131888335;

    public static final int order_details_customer_preview_title = 2131888336;

    public static final int order_details_external_fulfillment_amazon_messaging_service = 2131888337;

    public static final int order_details_external_order_id = 2131888338;

    public static final int order_details_external_order_section_title = 2131888339;

    public static final int order_details_external_transaction_details = 2131888340;

    public static final int order_details_external_transaction_id = 2131888341;

    public static final int order_details_get_directions_button = 2131888342;

    public static final int order_details_ip_address = 2131888343;

    public static final int order_details_item_preordered = 2131888344;

    public static final int order_details_latest_delivery_date = 2131888345;

    public static final int order_details_latest_ship_date = 2131888346;

    public static final int order_details_order_not_found = 2131888347;

    public static final int order_details_order_status_external_fulfillment_status_disable = 2131888348;

    public static final int order_details_pickup_section_title = 2131888349;

    public static final int order_details_placed_date = 2131888350;

    public static final int order_details_private_note_title = 2131888351;

    public static final int order_details_ready_for_pickup_button = 2131888352;

    public static final int order_details_shipping_label_buy_action = 2131888353;

    public static final int order_details_shipping_label_open_action = 2131888354;

    public static final int order_details_track_number_scanner_title;

    public static final int order_details_track_order_button = 2131888356;

    public static final int order_details_tracking_number_amazon_info = 2131888357;

    public static final int order_details_tracking_number_cell_title = 2131888358;

    public static final int order_details_vendor_number;

    public static final int order_details_weight_cell_title = 2131888360;

    public static final int order_dialog_delete_confirmation;

    public static final int order_discount;

    public static final int order_download_name;

    public static final int order_edit_accessibility_label = 2131888364;

    public static final int order_edit_address = 2131888365;

    public static final int order_edit_custom_item_empty_name = 2131888366;

    public static final int order_edit_customer_email = 2131888367;

    public static final int order_edit_discount = 2131888368;

    public static final int order_edit_order_item = 2131888369;

    public static final int order_edit_order_items = 2131888370;

    public static final int order_edit_payment = 2131888371;

    public static final int order_edit_pickup = 2131888372;

    public static final int order_edit_private_note = 2131888373;

    public static final int order_edit_shipping = 2131888374;

    public static final int order_edit_tax = 2131888375;

    public static final int order_edit_tracking_number = 2131888376;

    public static final int order_editor_customer_details_open_accessibility_label = 2131888377;

    public static final int order_editor_error_revert_changes = 2131888378;

    public static final int order_editor_error_taxes_message;

    public static final int order_editor_error_taxes_title;

    public static final int order_editor_product_details_open_accessibility_label = 2131888381;

    public static final int order_editor_section_collapse_accessibility_label;

    public static final int order_editor_section_expand_accessibility_label;

    public static final int order_editor_subtitle_total;

    public static final int order_editor_title_new_order;

    public static final int order_editor_upgrade_dialog_message = 2131888386;

    public static final int order_editor_upgrade_dialog_negative = 2131888387;

    public static final int order_editor_upgrade_dialog_positive = 2131888388;

    public static final int order_editor_upgrade_dialog_title = 2131888389;

    public static final int order_files = 2131888390;

    public static final int order_filter = 2131888391;

    public static final int order_filter_apply = 2131888392;

    public static final int order_filter_from_date;

    public static final int order_filter_reset_accessibility_label = 2131888394;

    public static final int order_filter_sort_by = 2131888395;

    public static final int order_filter_sort_by_pickup_date = 2131888396;

    public static final int order_filter_sort_by_placed_date = 2131888397;

    public static final int order_filter_to_date;

    public static final int order_filtered = 2131888399;

    public static final int order_full_name;

    public static final int order_gift_card = 2131888401;

    public static final int order_gift_card_masked = 2131888402;

    public static final int order_handling_fee = 2131888403;

    public static final int order_item_count_pattern;

    public static final int order_item_option_not_specified;

    public static final int order_item_option_quantity_should_be_greater_than_zero;

    public static final int order_item_remove = 2131888407;

    public static final int order_item_required_option;

    public static final int order_items;

    public static final int order_items_coupon;

    public static final int order_items_last_item_removing_error;

    public static final int order_items_subtotal = 2131888412;

    public static final int order_items_without_tax = 2131888413;

    public static final int order_list_count_and_date_pattern = 2131888414;

    public static final int order_mark_as_paid = 2131888415;

    public static final int order_open_map_accessibility_label = 2131888416;

    public static final int order_option_delete = 2131888417;

    public static final int order_payment = 2131888418;

    public static final int order_payment_method = 2131888419;

    public static final int order_period = 2131888420;

    public static final int order_phone = 2131888421;

    public static final int order_pickup_date_title = 2131888422;

    public static final int order_pickup_details = 2131888423;

    public static final int order_pickup_hint_day_today;

    public static final int order_pickup_hint_day_tomorrow;

    public static final int order_pickup_hint_next_week_template;

    public static final int order_pickup_hint_template;

    public static final int order_pickup_time;

    public static final int order_pickup_time_title = 2131888429;

    public static final int order_print_invoice_accessibility_label = 2131888430;

    public static final int order_private_note = 2131888431;

    public static final int order_product_sku_pattern;

    public static final int order_receipt_action_response_apps_not_found = 2131888433;

    public static final int order_receipt_action_response_error;

    public static final int order_receipt_action_response_uploaded;

    public static final int order_receipt_copy = 2131888436;

    public static final int order_receipt_link = 2131888437;

    public static final int order_receipt_mail = 2131888438;

    public static final int order_receipt_open = 2131888439;

    public static final int order_receipt_print = 2131888440;

    public static final int order_receipt_share_title = 2131888441;

    public static final int order_scanner_add_product = 2131888442;

    public static final int order_scanner_copy = 2131888443;

    public static final int order_scanner_link_product = 2131888444;

    public static final int order_scanner_more_options = 2131888445;

    public static final int order_scanner_no_option = 2131888446;

    public static final int order_scanner_order_option_ship = 2131888447;

    public static final int order_scanner_product_not_found = 2131888448;

    public static final int order_scanner_success_message = 2131888449;

    public static final int order_scanner_tracking = 2131888450;

    public static final int order_select_title = 2131888451;

    public static final int order_share_accessibility_label = 2131888452;

    public static final int order_ship_order = 2131888453;

    public static final int order_shipping;

    public static final int order_shipping_address;

    public static final int order_shipping_cost = 2131888456;

    public static final int order_shipping_details = 2131888457;

    public static final int order_shipping_method = 2131888458;

    public static final int order_state;

    public static final int order_subscription = 2131888460;

    public static final int order_subscription_order_view_details_button = 2131888461;

    public static final int order_tax = 2131888462;

    public static final int order_tips_default_title = 2131888463;

    public static final int order_tips_default_title_pattern = 2131888464;

    public static final int order_total;

    public static final int order_tracking_number = 2131888466;

    public static final int order_tracking_number_assign = 2131888467;

    public static final int order_tracking_number_info = 2131888468;

    public static final int order_tracking_number_scan = 2131888469;

    public static final int order_tracking_number_track = 2131888470;

    public static final int order_transaction_id = 2131888471;

    public static final int order_weight;

    public static final int order_zip;

    public static final int orders;

    /**
     * orders_all starts the run of list-state strings, 2131888475 up to 2131888508, whose values
     * all rise in step with the names' alphabetical order. A new entry placed out of that order
     * would break the ascending sequence that the gaps above rely on to be noticed.
     */
    public static final int orders_all = 2131888475;

    public static final int orders_create_order_accessibility_label = 2131888476;

    public static final int orders_empty_button = 2131888477;

    public static final int orders_empty_description = 2131888478;

    public static final int orders_empty_list_for_pickup = 2131888479;

    public static final int orders_empty_list_fulfillment_in_process = 2131888480;

    public static final int orders_empty_list_fulfillment_in_process_title = 2131888481;

    public static final int orders_empty_list_not_paid_to_be_shipped = 2131888482;

    public static final int orders_empty_list_not_paid_to_be_shipped_title = 2131888483;

    public static final int orders_empty_list_paid_to_be_shipped = 2131888484;

    public static final int orders_empty_list_paid_to_be_shipped_title = 2131888485;

    public static final int orders_empty_list_scheduled_for_pickup = 2131888486;

    public static final int orders_empty_list_scheduled_pending_pickup = 2131888487;

    public static final int orders_empty_list_shipped_to_be_paid = 2131888488;

    public static final int orders_empty_list_shipped_to_be_paid_title = 2131888489;

    public static final int orders_empty_list_title = 2131888490;

    public static final int orders_for_pickup = 2131888491;

    public static final int orders_fulfillment_in_process = 2131888492;

    public static final int orders_loading = 2131888493;

    public static final int orders_not_paid_to_be_shipped = 2131888494;

    public static final int orders_not_picked_up_as_scheduled = 2131888495;

    public static final int orders_not_picked_up_as_scheduled_title = 2131888496;

    public static final int orders_paid_to_be_shipped = 2131888497;

    public static final int orders_placeholder_description = 2131888498;

    public static final int orders_placeholder_description_main = 2131888499;

    public static final int orders_placeholder_description_white_label = 2131888500;

    public static final int orders_preorder;

    public static final int orders_scheduled_for_pickup = 2131888502;

    public static final int orders_scheduled_for_pickup_title = 2131888503;

    public static final int orders_scheduled_mark_as_picked_up_button = 2131888504;

    public static final int orders_scheduled_pickup_date_today = 2131888505;

    public static final int orders_scheduled_pickup_date_tomorrow = 2131888506;

    public static final int orders_shipped_to_be_paid_for = 2131888507;

    public static final int orders_subscription = 2131888508;

    public static final int ounce;

    public static final int out_of_stock_preorder_update_stock_warning_description;

    public static final int out_of_stock_preorder_update_stock_warning_update_button;

    /**
     * Another gap: this is 2131888515 and the next initialised value is 2131888521. Code that
     * walks a range of identifiers by incrementing would land on numbers no field here names.
     */
    public static final int passcode_keyboard_sign_out = 2131888515;

    public static final int pattern_product_option_choice_description = 2131888521;

    public static final int pattern_two_string_with_colon;

    public static final int payment_status = 2131888523;

    public static final int payment_status_any = 2131888524;

    public static final int payment_status_awaiting_payment;

    public static final int payment_status_awaiting_payment_description;

    public static final int payment_status_cancelled;

    public static final int payment_status_cancelled_description;

    public static final int payment_status_paid;

    public static final int payment_status_paid_description;

    public static final int payment_status_partially_refunded;

    public static final int payment_status_partially_refunded_description;

    public static final int payment_status_refunded;

    public static final int payment_status_refunded_description;

    public static final int percent_pattern;

    public static final int period_lifetime;

    public static final int period_other = 2131888537;

    public static final int period_seven_days;

    public static final int period_thirty_days;

    public static final int period_this_month;

    public static final int period_this_year;

    public static final int period_today;

    public static final int period_week;

    public static final int place_order_wizard_description = 2131888544;

    public static final int place_order_wizard_done_button = 2131888545;

    public static final int place_order_wizard_place_test_order_button = 2131888546;

    public static final int place_order_wizard_title = 2131888547;

    public static final int popup_cancel_subscription_cancel_button = 2131888548;

    public static final int popup_cancel_subscription_confirm_button = 2131888549;

    public static final int popup_cancel_subscription_message = 2131888550;

    public static final int popup_cancel_subscription_title = 2131888551;

    public static final int postal_code_pattern_jp;

    public static final int postal_code_pattern_other;

    public static final int postal_code_pattern_sg;

    public static final int pound;

    public static final int prechat_description = 2131888556;

    public static final int prechat_message_input_empty_text = 2131888557;

    public static final int prechat_message_input_hint = 2131888558;

    public static final int prechat_offline_description = 2131888559;

    public static final int prechat_offline_send_email_button = 2131888560;

    public static final int prechat_offline_title = 2131888561;

    public static final int prechat_start_chat_button = 2131888562;

    public static final int prechat_title = 2131888563;

    public static final int product_action_delete = 2131888565;

    public static final int product_action_request = 2131888566;

    public static final int product_action_response_contact_create_fail = 2131888567;

    public static final int product_action_response_contact_create_success = 2131888568;

    public static final int product_action_response_contact_success = 2131888569;

    public static final int product_action_response_info;

    public static final int product_add_description = 2131888571;

    public static final int product_add_image_accessibility_label = 2131888572;

    public static final int product_attribute_brand;

    public static final int product_attributes = 2131888574;

    public static final int product_attributes_brand_info = 2131888575;

    public static final int product_attributes_scan_barcode = 2131888576;

    public static final int product_availability = 2131888577;

    public static final int product_availability_disabled = 2131888578;

    public static final int product_availability_enabled = 2131888579;

    public static final int product_availability_in_stock;

    public static final int product_availability_low_stock;

    public static final int product_availability_out;

    public static final int product_availability_unlimited;

    public static final int product_available_options = 2131888584;

    public static final int product_available_options_add_accessibility_label = 2131888585;

    public static final int product_available_options_move_accessibility_label = 2131888586;

    public static final int product_available_options_move_value_accessibility_label = 2131888587;

    public static final int product_available_options_reorganize_accessibility_label = 2131888588;

    public static final int product_available_options_user_input = 2131888589;

    public static final int product_categories = 2131888590;

    public static final int product_combination_image = 2131888591;

    public static final int product_combinations = 2131888592;

    public static final int product_compare_to_price_accessibility_label = 2131888593;

    public static final int product_creating_add = 2131888594;

    public static final int product_creating_upc = 2131888595;

    public static final int product_decreasse_stock_accessibility_label = 2131888596;

    public static final int product_description = 2131888597;

    public static final int product_details_add_image = 2131888598;

    public static final int product_details_any_category = 2131888599;

    public static final int product_details_assign_products = 2131888600;

    public static final int product_details_button_more_features = 2131888601;

    public static final int product_details_categories_assign_category = 2131888602;

    public static final int product_details_categories_features_on_store_front = 2131888603;

    public static final int product_details_compare_to_price_with_price = 2131888604;

    public static final int product_details_display_random_products = 2131888605;

    public static final int product_details_e_goods = 2131888606;

    public static final int product_details_e_goods_edit__accessibility_label = 2131888607;

    public static final int product_details_e_goods_share__accessibility_label = 2131888608;

    public static final int product_details_e_goods_upload__accessibility_label = 2131888609;

    public static final int product_details_edit_description = 2131888610;

    public static final int product_details_image_cancel_accessibility_label = 2131888611;

    public static final int product_details_image_retry_accessibility_label = 2131888612;

    public static final int product_details_inventory = 2131888613;

    public static final int product_details_inventory_ligthspeed_notice = 2131888614;

    public static final int product_details_multilingual_no_description_in_main_language = 2131888615;

    public static final int product_details_multilingual_product_description_page_title;

    public static final int product_details_multilingual_product_name_page_title;

    public static final int product_details_out_of_stock_option_hide_description = 2131888618;

    public static final int product_details_out_of_stock_option_hide_title = 2131888619;

    public static final int product_details_out_of_stock_option_preorder_description = 2131888620;

    public static final int product_details_out_of_stock_option_preorder_title = 2131888621;

    public static final int product_details_out_of_stock_option_show_description = 2131888622;

    public static final int product_details_out_of_stock_option_show_title = 2131888623;

    public static final int product_details_out_of_stock_page_title = 2131888624;

    public static final int product_details_out_of_stock_subtitle = 2131888625;

    public static final int product_details_price_range;

    public static final int product_details_pricing = 2131888627;

    public static final int product_details_promote = 2131888628;

    public static final int product_details_promote_enable_free_shipping = 2131888629;

    public static final int product_details_promote_ribbons_subtitles = 2131888630;

    public static final int product_details_promote_set_compare_to_price = 2131888631;

    public static final int product_details_promote_share = 2131888632;


    // String resource IDs.
    /**
     * Each field given a number here is a compile-time constant, so the compiler copies its value
     * into every class that reads it. Changing a number has no effect on those classes until they
     * are recompiled too.
     */
    public static final int product_details_promote_visit_storefront = 2131888633;

    public static final int product_details_requires_shipping_or_pickup = 2131888634;

    public static final int product_details_shipping_and_pickup_fixed_rate_info = 2131888635;

    public static final int product_details_shipping_and_pickup_free_shipping_info = 2131888636;

    public static final int product_details_shipping_and_pickup_global_rates_info = 2131888637;

    public static final int product_details_shipping_and_pickup_title = 2131888638;

    public static final int product_details_shipping_option_fixed_rate_per_item_info = 2131888639;

    public static final int product_details_shipping_option_free_shipping_info = 2131888640;

    public static final int product_details_shipping_option_global_rates_info = 2131888641;

    public static final int product_details_shipping_option_title = 2131888642;

    public static final int product_details_snackbar_action = 2131888643;

    public static final int product_details_snackbar_content = 2131888644;

    public static final int product_details_specify_description = 2131888645;

    public static final int product_details_subscription_period_annually;

    public static final int product_details_subscription_period_biweekly;

    public static final int product_details_subscription_period_daily;

    public static final int product_details_subscription_period_monthly;

    public static final int product_details_subscription_period_quarterly;

    public static final int product_details_subscription_period_weekly;

    public static final int product_details_subscription_product = 2131888652;

    public static final int product_details_upload_product_files = 2131888653;

    public static final int product_disabled = 2131888654;

    public static final int product_display_add_ribbon = 2131888655;

    public static final int product_display_add_subtitle = 2131888656;

    public static final int product_display_discard_changes;

    public static final int product_display_discard_changes_discard_button;

    public static final int product_display_discard_changes_keep_button;

    public static final int product_display_info_section_ribbons = 2131888663;

    public static final int product_display_info_section_sku = 2131888664;

    public static final int product_display_info_section_subtitles = 2131888665;

    public static final int product_display_info_section_title = 2131888666;

    public static final int product_display_multilingual_ribbon_page_title;

    public static final int product_display_multilingual_subtitle_page_title;

    public static final int product_display_name_subtitle_section_description;

    public static final int product_display_name_subtitle_section_subtitle_placeholder = 2131888670;

    public static final int product_display_name_subtitle_section_title;

    public static final int product_display_page_title = 2131888672;

    public static final int product_display_ribbon_section_description = 2131888673;

    public static final int product_display_ribbon_section_remove_button = 2131888674;

    public static final int product_display_ribbon_section_ribbon_placeholder = 2131888675;

    public static final int product_display_ribbon_section_title = 2131888676;

    public static final int product_duplication_error = 2131888677;

    public static final int product_duplication_without_files_request = 2131888678;

    public static final int product_duplication_without_variations_and_files_request = 2131888679;

    public static final int product_duplication_without_variations_request = 2131888680;

    public static final int product_edit_accessibility_label = 2131888681;

    public static final int product_file_uploading_file_name = 2131888682;

    public static final int product_files_description = 2131888683;

    public static final int product_files_menu_delete_file = 2131888684;

    public static final int product_gallery_add_accessibility_label = 2131888685;

    public static final int product_gallery_all_images = 2131888686;

    public static final int product_gallery_checkmark_accessibility_label = 2131888687;

    public static final int product_gallery_delete_accessibility_label = 2131888688;

    public static final int product_gallery_deselect_accessibility_label = 2131888689;

    public static final int product_gallery_download_accessibility_label = 2131888690;

    public static final int product_gallery_image_sharing_select_image = 2131888691;

    public static final int product_gallery_manage_accessibility_label = 2131888692;

    public static final int product_gallery_save_accessibility_label = 2131888693;

    public static final int product_gallery_select_accessibility_label = 2131888694;

    public static final int product_gallery_title = 2131888695;

    public static final int product_gallery_view_accessibility_label = 2131888696;

    public static final int product_gallery_view_all_accessibility_label = 2131888697;

    public static final int product_height = 2131888698;

    public static final int product_image_gallery_bulk_delete_request = 2131888699;

    public static final int product_image_gallery_empty_selection = 2131888700;

    public static final int product_image_gallery_images_downloaded = 2131888701;

    public static final int product_image_gallery_menu_delete = 2131888702;

    public static final int product_image_gallery_menu_save = 2131888703;

    public static final int product_image_gallery_menu_set_as_cover = 2131888704;

    public static final int product_image_gallery_new_functionality = 2131888705;

    public static final int product_image_gallery_new_functionality_button = 2131888706;

    public static final int product_increase_stock_accessibility_label = 2131888707;

    public static final int product_length = 2131888708;

    public static final int product_link_title;

    public static final int product_list_product_categories_create_accessibility_label = 2131888710;

    /**
     * Callers reference this field by its exact spelling, so renaming it breaks every place that
     * reads it.
     */
    public static final int product_list_product_categories_titlte = 2131888711;

    public static final int product_menu_add = 2131888712;

    public static final int product_menu_add_bulk_prices = 2131888713;

    public static final int product_menu_add_option_input = 2131888714;

    public static final int product_menu_add_option_selection = 2131888715;

    public static final int product_menu_add_ribbons_subtitles = 2131888716;

    public static final int product_menu_edit_attributes = 2131888717;

    public static final int product_menu_edit_bulk_prices = 2131888718;

    public static final int product_menu_edit_categories = 2131888719;

    public static final int product_menu_edit_description = 2131888720;

    public static final int product_menu_edit_duplicate = 2131888721;

    public static final int product_menu_edit_duplicate_variations_error = 2131888722;

    public static final int product_menu_edit_files = 2131888723;

    public static final int product_menu_edit_related_category = 2131888724;

    public static final int product_menu_edit_related_products;

    public static final int product_menu_edit_seo = 2131888726;

    public static final int product_menu_edit_shipping_and_pickup = 2131888727;

    public static final int product_menu_name_and_display = 2131888728;

    public static final int product_menu_name_and_sku = 2131888729;

    public static final int product_menu_variations = 2131888730;

    public static final int product_name;

    public static final int product_name_and_sku = 2131888732;

    public static final int product_name_and_sku_info_sku;

    public static final int product_name_naming_info;

    public static final int product_option_checkboxes;

    public static final int product_option_date;

    public static final int product_option_default_choice = 2131888737;

    public static final int product_option_details_input_type = 2131888738;

    public static final int product_option_files;

    public static final int product_option_price_modifier_minus;

    public static final int product_option_price_modifier_percent = 2131888741;

    public static final int product_option_price_modifier_plus;

    public static final int product_option_radio_buttons;

    public static final int product_option_text_area;

    public static final int product_option_text_input;

    public static final int product_options_create_option_customer_selection_color = 2131888746;

    public static final int product_options_create_option_customer_selection_color_description = 2131888747;

    public static final int product_options_create_option_customer_selection_custom = 2131888748;

    public static final int product_options_create_option_customer_selection_custom_description = 2131888749;

    public static final int product_options_create_option_customer_selection_new_option_multiple_selection = 2131888750;

    public static final int product_options_create_option_customer_selection_new_option_multiple_selection_description = 2131888751;

    public static final int product_options_create_option_customer_selection_new_option_single_selection = 2131888752;

    public static final int product_options_create_option_customer_selection_new_option_single_selection_description = 2131888753;

    public static final int product_options_create_option_customer_selection_new_option_title = 2131888754;

    public static final int product_options_create_option_customer_selection_size = 2131888755;

    public static final int product_options_create_option_customer_selection_size_description = 2131888756;

    public static final int product_options_create_option_customer_selection_style = 2131888757;

    public static final int product_options_create_option_customer_selection_style_description = 2131888758;

    public static final int product_options_create_option_customer_selection_title = 2131888759;

    public static final int product_options_create_option_details_button_add_value = 2131888760;

    public static final int product_options_create_option_details_button_delete_option = 2131888761;

    public static final int product_options_create_option_details_create_value_button_delete = 2131888762;

    public static final int product_options_create_option_details_create_value_button_set_as_default = 2131888763;

    public static final int product_options_create_option_details_create_value_edit_name = 2131888764;

    public static final int product_options_create_option_details_create_value_error_empty_name = 2131888765;

    public static final int product_options_create_option_details_create_value_error_incorrect_price = 2131888766;

    public static final int product_options_create_option_details_create_value_error_name_duplicate = 2131888767;

    public static final int product_options_create_option_details_create_value_percent_sign = 2131888768;

    public static final int product_options_create_option_details_create_value_price_modifier = 2131888769;

    public static final int product_options_create_option_details_create_value_text_default_value = 2131888770;

    public static final int product_options_create_option_details_create_value_toast_set_as_default = 2131888771;

    public static final int product_options_create_option_details_customer_input_date = 2131888772;

    public static final int product_options_create_option_details_customer_input_date_description = 2131888773;

    public static final int product_options_create_option_details_customer_input_file_upload = 2131888774;

    public static final int product_options_create_option_details_customer_input_file_upload_description = 2131888775;

    public static final int product_options_create_option_details_customer_input_text = 2131888776;

    public static final int product_options_create_option_details_customer_input_text_description = 2131888777;

    public static final int product_options_create_option_details_delete_option_request = 2131888778;

    public static final int product_options_create_option_details_drop_down_list;

    public static final int product_options_create_option_details_error_delete_last_value = 2131888780;

    public static final int product_options_create_option_details_other = 2131888781;

    public static final int product_options_create_option_details_require_selection = 2131888782;

    public static final int product_options_create_option_details_save_name_error_duplicate_name = 2131888783;

    public static final int product_options_create_option_details_save_name_error_empty_name = 2131888784;

    public static final int product_options_create_option_details_size;

    public static final int product_options_create_option_details_switch_required_input = 2131888786;

    public static final int product_options_create_option_details_title_customer_input = 2131888787;

    public static final int product_options_create_option_details_title_product_options = 2131888788;

    public static final int product_options_error_with_variation = 2131888789;

    public static final int product_options_options_details_default_value = 2131888790;

    public static final int product_price;

    public static final int product_price_range_accessibility_label = 2131888792;

    public static final int product_pricing_bulk_price_info = 2131888793;

    public static final int product_pricing_bulk_prices_accessibility_label;

    public static final int product_pricing_bulk_pricing = 2131888795;

    public static final int product_pricing_compare_at = 2131888796;

    public static final int product_pricing_compare_to_price_empty_info = 2131888797;

    public static final int product_pricing_set_bulk_prices = 2131888798;

    public static final int product_pricing_subscription_billing = 2131888799;

    public static final int product_pricing_subscription_billing_annually;

    public static final int product_pricing_subscription_billing_biweekly;

    public static final int product_pricing_subscription_billing_checkmark_accessibility_label = 2131888802;

    public static final int product_pricing_subscription_billing_daily;

    public static final int product_pricing_subscription_billing_monthly;

    public static final int product_pricing_subscription_billing_quarterly;

    public static final int product_pricing_subscription_billing_weekly;

    public static final int product_pricing_subscription_disable = 2131888807;

    public static final int product_pricing_subscription_disable_info = 2131888808;

    public static final int product_pricing_subscription_enable = 2131888809;

    public static final int product_pricing_subscription_enable_info = 2131888810;

    public static final int product_pricing_subscription_one_time_purchase = 2131888811;

    public static final int product_pricing_subscription_price;

    public static final int product_pricing_subscription_upgrade_info = 2131888813;

    public static final int product_pricing_tax_exclusive = 2131888814;

    public static final int product_pricing_tax_inclusive = 2131888815;

    public static final int product_quantity = 2131888816;

    public static final int product_related_category = 2131888817;

    public static final int product_related_category_delete = 2131888818;

    public static final int product_related_category_display_random_products = 2131888819;

    public static final int product_related_category_number_of_products = 2131888820;

    public static final int product_related_category_random_products_from_catalog = 2131888821;

    public static final int product_related_products = 2131888822;

    public static final int product_related_products_move_accessibility_label = 2131888823;

    public static final int product_related_products_reorganize_accessibility_label = 2131888824;

    public static final int product_seo = 2131888825;

    public static final int product_seo_feature_description = 2131888826;

    public static final int product_seo_look_description = 2131888827;

    public static final int product_seo_meta_description = 2131888828;

    public static final int product_seo_multilingual_meta_description_page_title = 2131888829;

    public static final int product_seo_multilingual_no_meta_description_in_main_language = 2131888830;

    public static final int product_seo_multilingual_title_page_title = 2131888831;

    public static final int product_seo_page_title = 2131888832;

    public static final int product_seo_specify_seo_description = 2131888833;

    public static final int product_share_accessibility_label = 2131888834;

    public static final int product_share_add_image = 2131888835;

    public static final int product_share_browser = 2131888836;

    public static final int product_share_copy_link = 2131888837;

    public static final int product_share_disabled = 2131888838;

    public static final int product_share_facebook = 2131888839;

    public static final int product_share_google_plus = 2131888840;

    public static final int product_share_impossible = 2131888841;

    public static final int product_share_instagram = 2131888842;

    public static final int product_share_instagram_begin = 2131888843;

    public static final int product_share_instagram_end = 2131888844;

    public static final int product_share_instagram_paste;

    public static final int product_share_link_copied = 2131888846;

    public static final int product_share_mail_pattern = 2131888847;

    public static final int product_share_more = 2131888848;

    public static final int product_share_null_image;

    public static final int product_share_pinterest = 2131888850;

    public static final int product_share_send_email = 2131888851;

    public static final int product_share_send_message = 2131888852;

    public static final int product_share_send_to;

    public static final int product_share_title = 2131888854;

    public static final int product_share_twitter = 2131888855;

    public static final int product_share_wait_download = 2131888856;

    public static final int product_share_wait_upload = 2131888857;

    public static final int product_shipping_and_pickup = 2131888858;

    public static final int product_shipping_dimensions_info = 2131888859;

    public static final int product_shipping_global_rates = 2131888860;

    public static final int product_shipping_product_requires_shipping = 2131888861;

    public static final int product_shipping_rate_per_item = 2131888862;

    public static final int product_shipping_rates = 2131888863;

    public static final int product_shipping_rates_options_fixed_rate_per_item_title = 2131888864;

    public static final int product_shipping_rates_options_free_shipping_title = 2131888865;

    public static final int product_shipping_rates_options_global_rates_title = 2131888866;

    public static final int product_shipping_title = 2131888867;

    public static final int product_shipping_weight_info = 2131888868;

    public static final int product_sku = 2131888869;

    public static final int product_stock_control = 2131888870;

    public static final int product_stock_control_info_disable = 2131888871;

    public static final int product_stock_control_info_enable = 2131888872;

    public static final int product_stock_control_info_enable_duplicate = 2131888873;

    public static final int product_stock_control_warning_limit_hint = 2131888874;

    public static final int product_subtitle_stub_upgrade_dialog_message = 2131888875;

    public static final int product_subtitle_stub_upgrade_dialog_title = 2131888876;

    public static final int product_subtitle_stub_upgrade_dialog_view_plans_button = 2131888877;

    public static final int product_unlimited_stock_accessibility_label = 2131888878;

    public static final int product_upc_barcode_info = 2131888879;

    public static final int product_variation_out_of_stock_option_preorder_description;

    public static final int product_variation_out_of_stock_option_preorder_title;

    public static final int product_variation_out_of_stock_option_show_description;

    public static final int product_variation_out_of_stock_option_show_title;

    public static final int product_variation_out_of_stock_page_title = 2131888884;

    public static final int product_variation_shipping_pickup_title = 2131888885;

    public static final int product_variation_stock_title = 2131888886;

    public static final int product_view_image_accessibility_label = 2131888887;

    public static final int product_weight = 2131888888;

    public static final int product_wholesale_price = 2131888889;

    public static final int product_wholesale_price_more_items = 2131888890;

    public static final int product_wholesale_price_quantity = 2131888891;

    public static final int product_width = 2131888892;

    public static final int products;

    public static final int products_all = 2131888894;

    public static final int products_empty_list = 2131888895;

    public static final int products_empty_list_in_stock = 2131888896;

    public static final int products_empty_list_in_stock_title = 2131888897;

    public static final int products_empty_list_low_stock = 2131888898;

    public static final int products_empty_list_low_stock_title = 2131888899;

    public static final int products_empty_list_never_created = 2131888900;

    public static final int products_empty_list_never_created_title = 2131888901;

    public static final int products_empty_list_title = 2131888902;

    public static final int products_filter = 2131888903;

    public static final int products_filter_any;

    public static final int products_filter_apply = 2131888905;

    public static final int products_filter_availability = 2131888906;

    public static final int products_filter_availability_disabled;

    public static final int products_filter_availability_enabled;

    public static final int products_filter_category = 2131888909;

    public static final int products_filter_sort_by = 2131888910;

    public static final int products_filter_sort_by_date_added;

    public static final int products_filter_sort_by_date_modified;

    public static final int products_filter_sort_by_name_a_to_z;

    public static final int products_filter_sort_by_name_z_to_a;

    public static final int products_filter_sort_by_sku_ascending;

    public static final int products_filter_sort_by_sku_descending;

    public static final int products_filter_stock_status = 2131888917;

    public static final int products_filter_stock_status_in_stock;

    public static final int products_filter_stock_status_out_of_stock;

    public static final int products_filtered = 2131888920;

    public static final int products_in_stock = 2131888921;

    public static final int products_loading = 2131888922;

    public static final int products_low_stock = 2131888923;

    public static final int products_new_accessibility_label = 2131888924;

    public static final int products_subscription_period_annually;

    public static final int products_subscription_period_biweekly;

    public static final int products_subscription_period_daily;

    public static final int products_subscription_period_monthly;

    public static final int products_subscription_period_quarterly;

    public static final int products_subscription_period_weekly;

    public static final int profile_settings_address = 2131888931;

    public static final int profile_settings_city = 2131888932;

    public static final int profile_settings_company_address_header = 2131888933;

    public static final int profile_settings_company_email = 2131888934;

    public static final int profile_settings_company_name = 2131888935;

    public static final int profile_settings_country = 2131888936;

    public static final int profile_settings_description = 2131888937;

    public static final int profile_settings_phone = 2131888938;

    public static final int profile_settings_region = 2131888939;

    public static final int profile_settings_zip_postal_code = 2131888940;

    /**
     * Here the numbering skips a value. It goes from 2131888940 to 2131888942, and no initializer
     * in this class uses 2131888941.
     */
    public static final int promo_page_shopapp_button = 2131888942;

    public static final int promo_page_shopapp_description = 2131888943;

    public static final int promo_page_shopapp_page_title = 2131888944;

    public static final int promo_page_shopapp_title = 2131888945;

    public static final int promotions_empty_list = 2131888946;

    public static final int promotions_empty_list_title = 2131888947;

    public static final int promotions_loading = 2131888948;

    public static final int qr_code_scanner_hint;

    public static final int qr_code_scanner_hint_main = 2131888950;

    public static final int qr_code_scanner_hint_main_wl = 2131888951;

    public static final int qr_code_scanner_hint_white_label = 2131888952;

    public static final int rate_no_feedback = 2131888953;

    public static final int rate_no_google_play = 2131888954;

    public static final int rate_no_main = 2131888955;

    public static final int rate_title_feedback = 2131888956;

    public static final int rate_title_feedback_wl = 2131888957;

    public static final int rate_title_google_play = 2131888958;

    public static final int rate_title_main = 2131888959;

    public static final int rate_title_main_wl = 2131888960;

    public static final int rate_yes_feedback = 2131888961;

    public static final int rate_yes_google_play = 2131888962;

    public static final int rate_yes_main = 2131888963;

    public static final int regional_settings_address_countries_do_not_match = 2131888964;

    /**
     * These release-note IDs sit in the same ascending run as the screen strings. Adding one in
     * the middle of the names means picking a number that fits between its neighbours, which are
     * 2131888964 and 2131888966 here.
     */
    public static final int release_note_lightspeed_and_onboarding = 2131888965;

    public static final int release_note_preorders = 2131888966;

    public static final int release_notes_callerID = 2131888967;

    public static final int remove_reminder_accessibility_label = 2131888968;

    public static final int reports_added_to_cart_title = 2131888969;

    public static final int reports_carts_pattern;

    public static final int reports_loading;

    public static final int reports_next_period_accessibility_label = 2131888972;

    public static final int reports_order_placed_title = 2131888973;

    public static final int reports_percent_down_accessibility_label;

    public static final int reports_percent_up_accessibility_label;

    public static final int reports_percent_zero_accessibility_label;

    public static final int reports_percents_pattern;

    public static final int reports_period_accessibility_label = 2131888978;

    public static final int reports_placed_orders_pattern;

    public static final int reports_placed_orders_title = 2131888980;

    public static final int reports_previous_period_accessibility_label = 2131888981;

    public static final int reports_product_view_pattern;

    public static final int reports_product_views_title = 2131888983;

    public static final int reports_revenue_title = 2131888984;

    public static final int reports_sales_funnel_title = 2131888985;

    public static final int reports_sales_title = 2131888986;

    public static final int reports_select_period_accessibility_label = 2131888987;

    public static final int reports_site_visitors_title = 2131888988;

    public static final int reports_started_checkouts_title = 2131888989;

    public static final int reports_statistics_not_available_subtitle = 2131888990;

    public static final int reports_statistics_not_available_title = 2131888991;

    public static final int reports_statistics_partially_available;

    public static final int reports_title;

    public static final int reports_unique_product_view_pattern = 2131888994;

    public static final int reports_visitors_title = 2131888995;

    public static final int reports_visitors_with_product_views_title = 2131888996;

    public static final int ribbon_color_code_edit_text_hint = 2131888997;

    public static final int ribbon_color_picker_title = 2131888998;

    public static final int ribbon_default_preview_text = 2131888999;

    public static final int ribbons_stub_upgrade_dialog_message = 2131889000;

    public static final int ribbons_stub_upgrade_dialog_title = 2131889001;

    public static final int ribbons_stub_upgrade_dialog_view_plans_button = 2131889002;

    public static final int sales_channels_facebook_title = 2131889003;

    public static final int sales_channels_fb_messenger_title = 2131889004;

    public static final int sales_channels_instagram_title = 2131889005;

    public static final int sales_channels_shopapp_title = 2131889006;

    public static final int sales_channels_sog_title = 2131889007;

    public static final int sales_channels_title = 2131889008;

    public static final int sales_channels_vk_title = 2131889009;

    public static final int sales_subscriptions_title = 2131889010;

    public static final int sales_title = 2131889011;

    public static final int sample_products = 2131889012;

    public static final int sample_products_delete_message = 2131889013;

    /**
     * The numbering skips a value here too. It goes from 2131889013 to 2131889015, and no
     * initializer in this class uses 2131889014.
     */
    public static final int scanner_camera_permission_denied_message = 2131889015;

    public static final int search_barcode_accessibility_label;

    public static final int search_clear_accessibility_label = 2131889017;

    public static final int search_empty_list;

    public static final int search_empty_list_country;

    public static final int search_empty_list_currency;

    public static final int search_empty_list_state;

    public static final int search_empty_list_title;

    public static final int search_empty_list_title_country;

    public static final int search_empty_list_title_currency;

    public static final int search_empty_list_title_state;

    public static final int search_hint_categories = 2131889026;

    public static final int search_hint_coupons = 2131889027;

    public static final int search_hint_orders = 2131889028;

    public static final int search_hint_products;

    public static final int search_voice_input_accessibility_label = 2131889031;


    /*
     * String resource identifiers, mostly for settings, shipping, shopping cart,
     * sign-in, site wizard, subscriptions, text editor, trial and upgrade dialogs.
     * Fields declared without a value are assigned elsewhere in the class.
     */

    /**
     * Each initialized field here is a compile-time constant, so Java copies its value into every
     * class that reads it when that class is compiled. Changing a value here reaches those readers
     * only after they are recompiled as well, or they keep the old number.
     */
    public static final int selectable_list_select_confirm = 2131889032;

    /**
     * The sequence skips 2131889033 between this field and the one above. Runs of consecutive
     * values break in several places, so neighbouring fields don't always differ by one.
     */
    public static final int set_address_dialog_message = 2131889034;

    public static final int set_address_dialog_positive = 2131889035;

    public static final int settings_addStore_action = 2131889036;

    public static final int settings_application_lock_change_password = 2131889037;

    public static final int settings_application_lock_description = 2131889038;

    public static final int settings_application_lock_enter_new_passcode = 2131889039;

    public static final int settings_application_lock_enter_passcode = 2131889040;

    public static final int settings_application_lock_enter_password_hint = 2131889041;

    public static final int settings_application_lock_enter_password_info = 2131889042;

    public static final int settings_application_lock_fingerprint = 2131889043;

    public static final int settings_application_lock_none = 2131889044;

    public static final int settings_application_lock_passcode = 2131889045;

    public static final int settings_application_lock_passcode_only = 2131889046;

    public static final int settings_application_lock_re_enter_passcode = 2131889047;

    public static final int settings_articles = 2131889048;

    public static final int settings_business_info_and_regional = 2131889049;

    public static final int settings_edit_address = 2131889050;

    public static final int settings_finance = 2131889051;

    public static final int settings_footer = 2131889052;

    public static final int settings_off_accessibility_label = 2131889053;

    public static final int settings_on_accessibility_label = 2131889054;

    public static final int settings_online_store = 2131889055;

    public static final int settings_orders = 2131889056;

    public static final int settings_regional_section_header_currency = 2131889057;

    public static final int settings_regional_section_header_date_time = 2131889058;

    public static final int settings_regional_section_header_units = 2131889059;

    public static final int settings_regional_title = 2131889060;

    public static final int settings_screen_app_settings = 2131889061;

    public static final int settings_screen_business_info_address_set_up = 2131889062;

    public static final int settings_screen_made_in_accessibility_label = 2131889063;

    public static final int settings_screen_made_in_accessibility_label_wl = 2131889064;

    public static final int settings_screen_made_in_wl_accessibility_label = 2131889065;

    public static final int settings_screen_notifications_off = 2131889066;

    public static final int settings_screen_notifications_on = 2131889067;

    public static final int settings_screen_payments_description_set_up = 2131889068;

    public static final int settings_screen_profile = 2131889069;

    public static final int settings_screen_shipping_description_no_need = 2131889070;

    public static final int settings_screen_shipping_description_set_up = 2131889071;

    public static final int settings_screen_store_id_format = 2131889072;

    public static final int settings_screen_store_setup = 2131889073;

    public static final int settings_screen_storefront_closed = 2131889074;

    public static final int settings_screen_storefront_open = 2131889075;

    public static final int settings_security_section_fingerprint = 2131889076;

    public static final int settings_security_section_passcode = 2131889077;

    public static final int settings_switchStore_action = 2131889078;

    public static final int settings_switchStore_notice = 2131889079;

    /**
     * This and the next field are blank finals. Each must be assigned exactly once in this class's
     * static initialization, or the class does not compile. Because they are not constant
     * expressions, readers fetch the value at run time rather than copying it. They also cannot be
     * used as switch case labels, unlike the initialized fields.
     */
    public static final int share_category_title;

    public static final int share_coupon_title;

    /**
     * The shipping_wizard fields run from 2131889082 to 2131889125 with a step of one. Any value
     * inserted inside that run would have to be unique across the whole class, not just this
     * group.
     */
    public static final int shipping_wizard_choose_more_browse_options_button = 2131889082;

    public static final int shipping_wizard_choose_more_description = 2131889083;

    public static final int shipping_wizard_choose_more_done_button = 2131889084;

    public static final int shipping_wizard_choose_more_title = 2131889085;

    public static final int shipping_wizard_choose_pickup_add_pickup_button = 2131889086;

    public static final int shipping_wizard_choose_pickup_description = 2131889087;

    public static final int shipping_wizard_choose_pickup_edit_pickup_button = 2131889088;

    public static final int shipping_wizard_choose_pickup_next_button = 2131889089;

    public static final int shipping_wizard_choose_pickup_sso_title = 2131889090;

    public static final int shipping_wizard_choose_pickup_title = 2131889091;

    public static final int shipping_wizard_choose_shipping_add_button = 2131889092;

    public static final int shipping_wizard_choose_shipping_description = 2131889093;

    public static final int shipping_wizard_choose_shipping_edit_button = 2131889094;

    public static final int shipping_wizard_choose_shipping_next_button = 2131889095;

    public static final int shipping_wizard_choose_shipping_sso_title = 2131889096;

    public static final int shipping_wizard_choose_shipping_title = 2131889097;

    public static final int shipping_wizard_manage_usps_add_company_address_button = 2131889098;

    public static final int shipping_wizard_manage_usps_add_company_address_note = 2131889099;

    public static final int shipping_wizard_manage_usps_add_shipping_method_button = 2131889100;

    public static final int shipping_wizard_manage_usps_availability_switch_note = 2131889101;

    public static final int shipping_wizard_manage_usps_availability_switch_text = 2131889102;

    public static final int shipping_wizard_manage_usps_company_address_note = 2131889103;

    public static final int shipping_wizard_manage_usps_company_address_section_header = 2131889104;

    public static final int shipping_wizard_manage_usps_default_shipping_method_name = 2131889105;

    public static final int shipping_wizard_manage_usps_manage_advanced_settings_button = 2131889106;

    public static final int shipping_wizard_manage_usps_manage_advanced_settings_note = 2131889107;

    public static final int shipping_wizard_manage_usps_set_address_address_field = 2131889108;

    public static final int shipping_wizard_manage_usps_set_address_city_field = 2131889109;

    public static final int shipping_wizard_manage_usps_set_address_one_field = 2131889110;

    public static final int shipping_wizard_manage_usps_set_address_postal_code_field = 2131889111;

    public static final int shipping_wizard_manage_usps_set_address_region_field = 2131889112;

    public static final int shipping_wizard_manage_usps_set_address_three_fields = 2131889113;

    public static final int shipping_wizard_manage_usps_set_address_two_fields = 2131889114;

    public static final int shipping_wizard_manage_usps_shipping_method_name_already_exists = 2131889115;

    public static final int shipping_wizard_manage_usps_shipping_method_name_hint = 2131889116;

    public static final int shipping_wizard_manage_usps_shipping_method_name_note = 2131889117;

    public static final int shipping_wizard_set_up_usps_add_button = 2131889118;

    public static final int shipping_wizard_set_up_usps_description = 2131889119;

    public static final int shipping_wizard_set_up_usps_edit_button = 2131889120;

    public static final int shipping_wizard_set_up_usps_edit_description = 2131889121;

    public static final int shipping_wizard_set_up_usps_edit_next_button = 2131889122;

    public static final int shipping_wizard_set_up_usps_edit_title = 2131889123;

    public static final int shipping_wizard_set_up_usps_next_button = 2131889124;

    public static final int shipping_wizard_set_up_usps_title = 2131889125;

    /**
     * No shown field holds 2131889126 to 2131889130. These may belong to assignments made
     * elsewhere, so do not assume they are free.
     */
    public static final int shopping_cart_add_items_from_catalog = 2131889131;

    public static final int shopping_cart_charge = 2131889132;

    public static final int shopping_cart_clear_items = 2131889133;

    public static final int shopping_cart_edit_accessibility_label = 2131889134;

    public static final int shopping_cart_empty_add_products = 2131889135;

    public static final int shopping_cart_empty_message = 2131889136;

    public static final int shopping_cart_empty_scan_barcode = 2131889137;

    public static final int shopping_cart_empty_title = 2131889138;

    public static final int shopping_cart_item_amount = 2131889139;

    public static final int shopping_cart_item_change = 2131889140;

    public static final int shopping_cart_item_change_duplicate = 2131889141;

    public static final int shopping_cart_item_remove = 2131889142;

    public static final int shopping_cart_items_subtotal = 2131889143;

    public static final int shopping_cart_items_total = 2131889144;

    public static final int shopping_cart_options_available_accessibility_label = 2131889145;

    public static final int shopping_cart_order_placed = 2131889146;

    public static final int shopping_cart_order_preview = 2131889147;

    public static final int shopping_cart_place_as_unpaid = 2131889148;

    public static final int shopping_cart_preview_items = 2131889149;

    public static final int shopping_cart_products = 2131889150;

    /**
     * This is a blank final sitting between 2131889150 and 2131889152. Its value comes from the
     * static assignment, not from its position in the list.
     */
    public static final int shopping_cart_quantity_accessibility_label;

    public static final int shopping_cart_select_order_items = 2131889152;

    public static final int shopping_cart_take_cash = 2131889153;

    public static final int shopping_cart_take_cash_amount_error = 2131889154;

    /**
     * This is a blank final and is read at run time. A reader that needs a constant expression,
     * such as a case label or an annotation element, cannot use it.
     */
    public static final int sign_in_authorization_failed;

    public static final int sign_in_failed_error_description = 2131889156;

    public static final int sign_in_failed_error_title = 2131889157;

    public static final int sign_in_no_accounts_found_message = 2131889158;

    public static final int sign_in_no_accounts_found_title = 2131889159;

    /**
     * Both sign_up_email fields here are blank finals. The google and facebook fields around them
     * are constants, so the two kinds cannot be mixed in one switch.
     */
    public static final int sign_up_email_account_already_exists_message;

    public static final int sign_up_email_account_already_exists_title;

    public static final int sign_up_facebook_account_already_exists_message = 2131889162;

    public static final int sign_up_facebook_account_already_exists_title = 2131889163;

    public static final int sign_up_google_account_already_exists_message = 2131889164;

    public static final int sign_up_google_account_already_exists_message_wl = 2131889165;

    public static final int sign_up_google_account_already_exists_title = 2131889166;

    /**
     * These three blank finals are followed by a jump from 2131889166 to 2131889181. No shown
     * field holds 2131889167 to 2131889180.
     */
    public static final int sign_up_invalid_email;

    public static final int sign_up_invalid_password;

    public static final int sign_up_registration_failed;

    public static final int site_wizard_cover_step_button_change_cover = 2131889181;

    public static final int site_wizard_cover_step_button_choose_cover = 2131889182;

    public static final int site_wizard_cover_step_cover_added_desription = 2131889183;

    public static final int site_wizard_cover_step_cover_added_title = 2131889184;

    public static final int site_wizard_cover_step_desription = 2131889185;

    public static final int site_wizard_cover_step_title = 2131889186;

    public static final int site_wizard_more_possibilities_step_button_choose_cover = 2131889187;

    public static final int site_wizard_more_possibilities_step_desription = 2131889188;

    public static final int site_wizard_more_possibilities_step_title = 2131889189;

    public static final int site_wizard_name_and_web_address_step_button_change = 2131889190;

    public static final int site_wizard_name_and_web_address_step_button_set = 2131889191;

    public static final int site_wizard_name_and_web_address_step_description_changed = 2131889192;

    public static final int site_wizard_name_and_web_address_step_desription = 2131889193;

    public static final int site_wizard_name_and_web_address_step_title = 2131889194;

    public static final int site_wizard_name_and_web_address_step_title_change = 2131889195;

    public static final int site_wizard_set_store_name_and_web_hint_website = 2131889196;

    public static final int site_wizard_set_store_name_and_web_title = 2131889197;

    public static final int site_wizard_step_button_later = 2131889198;

    public static final int site_wizard_step_button_next = 2131889199;

    public static final int splash_action_login = 2131889200;

    public static final int splash_action_scan = 2131889201;

    public static final int splash_log_in_options_log_in_with = 2131889202;

    public static final int splash_log_in_options_log_in_with_credentials = 2131889203;

    public static final int splash_log_in_options_log_in_with_credentials_2 = 2131889204;

    public static final int splash_log_in_options_log_in_with_qr_code = 2131889205;

    public static final int start_promotion = 2131889206;

    public static final int starter_site_button_edit = 2131889207;

    public static final int starter_site_button_preview = 2131889208;

    public static final int starter_site_button_share = 2131889209;

    public static final int starter_site_message_changes_saved = 2131889210;

    /**
     * No shown field holds 2131889211 or 2131889212.
     */
    public static final int status_checkmark_accessibility_label = 2131889213;

    public static final int storeAccounts_addStore_action = 2131889214;

    public static final int storeAccounts_addStore_notice = 2131889215;

    public static final int storeAccounts_availableStores_heading = 2131889216;

    public static final int storeAccounts_contextMenu_logOut_action = 2131889217;

    public static final int storeAccounts_contextMenu_switch_action = 2131889218;

    public static final int storeAccounts_currentStore_checkmark_accessibility_label = 2131889219;

    public static final int storeAccounts_currentStore_heading = 2131889220;

    public static final int storeAccounts_logOutAll_action = 2131889221;

    public static final int storeAccounts_options_accessibility_label = 2131889222;

    public static final int storeAccounts_title = 2131889223;

    /**
     * The first two store_is_suspended fields are blank finals, while the _wl variant is a
     * constant. Code that picks between them reads the first two at run time.
     */
    public static final int store_is_suspended_error_toast_text;

    public static final int store_is_suspended_error_toast_text_suffix;

    public static final int store_is_suspended_error_toast_text_suffix_wl = 2131889226;

    public static final int store_name_suffix = 2131889227;

    public static final int store_section_appliation = 2131889228;

    public static final int store_unavailable_auth_failed = 2131889229;

    public static final int store_unavailable_deleted = 2131889230;

    public static final int store_unavailable_server_error = 2131889231;

    public static final int store_unavailable_unknown = 2131889232;

    public static final int subscription_details_cancel_subscription_button = 2131889233;

    public static final int subscription_details_charge_failed_title = 2131889234;

    public static final int subscription_details_customer_title = 2131889235;

    public static final int subscription_details_items_subtotal = 2131889236;

    public static final int subscription_details_items_taxes = 2131889237;

    public static final int subscription_details_items_total = 2131889238;

    public static final int subscription_details_last_charge_title = 2131889239;

    public static final int subscription_details_paid_orders_amount = 2131889240;

    public static final int subscription_details_payment_method_title = 2131889241;

    public static final int subscription_details_payment_title = 2131889242;

    public static final int subscription_details_status_active = 2131889243;

    public static final int subscription_details_status_canceled = 2131889244;

    public static final int subscription_details_status_charge_failed = 2131889245;

    public static final int subscription_details_status_payment_confirmation_required = 2131889246;

    public static final int subscription_details_title = 2131889247;

    /**
     * This is a blank final between 2131889247 and 2131889249. Each blank final must get exactly
     * one assignment before static initialization ends.
     */
    public static final int subscription_label_template;

    public static final int subscription_order_title = 2131889249;

    public static final int subscription_order_view_details_subcriptions_title = 2131889250;

    public static final int subscription_sharing_sku = 2131889251;

    public static final int subscriptions_list_canceled_date_subtitle = 2131889252;

    public static final int subscriptions_list_canceled_subtitle = 2131889253;

    public static final int subscriptions_list_charge_failed_date_subtitle = 2131889254;

    public static final int subscriptions_list_filter_last_charge_date = 2131889255;

    public static final int subscriptions_list_filter_next_billing_date = 2131889256;

    public static final int subscriptions_list_filter_subscription_status = 2131889257;

    public static final int subscriptions_list_last_charge_date_subtitle = 2131889258;

    public static final int subscriptions_list_next_billing_date_subtitle = 2131889259;

    public static final int subscriptions_list_search_hint = 2131889260;

    public static final int subscriptions_list_status_active_title = 2131889261;

    public static final int subscriptions_list_status_canceled_title = 2131889262;

    public static final int subscriptions_list_status_charge_failed_title = 2131889263;

    public static final int subscriptions_list_subscription_period_annually = 2131889264;

    public static final int subscriptions_list_subscription_period_biweekly = 2131889265;

    public static final int subscriptions_list_subscription_period_daily = 2131889266;

    public static final int subscriptions_list_subscription_period_monthly = 2131889267;

    public static final int subscriptions_list_subscription_period_quarterly = 2131889268;

    public static final int subscriptions_list_subscription_period_weekly = 2131889269;

    public static final int subscriptions_list_title = 2131889270;

    /**
     * Three of the four support_mail fields are blank finals. Only support_mail_subject_wl is a
     * constant.
     */
    public static final int support_mail_address;

    public static final int support_mail_subject;

    public static final int support_mail_subject_wl = 2131889273;

    public static final int support_mail_text;

    public static final int synchronization_alert = 2131889275;

    public static final int synchronization_dialog_message = 2131889276;

    public static final int synchronization_positive = 2131889277;

    /**
     * No shown field holds 2131889278 to 2131889281.
     */
    public static final int text_editor_add_image_accessibility_label = 2131889282;

    public static final int text_editor_align_center_accessibility_label = 2131889283;

    public static final int text_editor_align_left_accessibility_label = 2131889284;

    public static final int text_editor_align_right_accessibility_label = 2131889285;

    public static final int text_editor_bold_accessibility_label = 2131889286;

    public static final int text_editor_bulleted_list_accessibility_label = 2131889287;

    public static final int text_editor_clear_formatting_accessibility_label = 2131889288;

    public static final int text_editor_color_accessibility_label = 2131889289;

    public static final int text_editor_decrease_indent_accessibility_label = 2131889290;

    public static final int text_editor_fill_color_accessibility_label = 2131889291;

    public static final int text_editor_increase_indent_accessibility_label = 2131889292;

    public static final int text_editor_insert_line_accessibility_label = 2131889293;

    public static final int text_editor_insert_link_accessibility_label = 2131889294;

    public static final int text_editor_insert_table_accessibility_label = 2131889295;

    public static final int text_editor_italic_accessibility_label = 2131889296;

    public static final int text_editor_justify_accessibility_label = 2131889297;

    public static final int text_editor_numbered_list_accessibility_label = 2131889298;

    public static final int text_editor_redo_accessibility_label = 2131889299;

    public static final int text_editor_remove_link_accessibility_label = 2131889300;

    public static final int text_editor_size_accessibility_label = 2131889301;

    public static final int text_editor_strikethrough_accessibility_label = 2131889302;

    public static final int text_editor_underline_accessibility_label = 2131889303;

    public static final int text_editor_undo_accessibility_label = 2131889304;

    public static final int text_product_price_format_accessibility_label = 2131889305;

    /**
     * All four time_format labels are blank finals. Readers see whatever value the static
     * assignment gives, and a change there takes effect without recompiling the readers.
     */
    public static final int time_format_1_accessibility_label;

    public static final int time_format_2_accessibility_label;

    public static final int time_format_3_accessibility_label;

    public static final int time_format_4_accessibility_label;

    public static final int time_range_button_apply = 2131889310;

    public static final int today_promo_app_update_button = 2131889311;

    public static final int today_promo_app_update_description = 2131889312;

    public static final int today_promo_app_update_title = 2131889313;

    /**
     * All nine today_promo_lspayments fields are blank finals between 2131889313 and 2131889323.
     * None of them can serve as a case label.
     */
    public static final int today_promo_lspayments_no_account_new_merchant_button;

    public static final int today_promo_lspayments_no_account_new_merchant_description;

    public static final int today_promo_lspayments_no_account_new_merchant_title;

    public static final int today_promo_lspayments_no_account_old_merchant_button;

    public static final int today_promo_lspayments_no_account_old_merchant_description;

    public static final int today_promo_lspayments_no_account_old_merchant_title;

    public static final int today_promo_lspayments_not_configured_button;

    public static final int today_promo_lspayments_not_configured_description;

    public static final int today_promo_lspayments_not_configured_title;

    public static final int today_promo_shopapp_button = 2131889323;

    public static final int today_promo_shopapp_description = 2131889324;

    public static final int today_promo_shopapp_title = 2131889325;

    public static final int trial_end_time = 2131889326;

    public static final int trial_end_time_dialog_title = 2131889327;

    public static final int trial_end_time_dialog_title_wl = 2131889328;

    public static final int trial_is_over = 2131889329;

    public static final int trial_is_over_button_open_site = 2131889330;

    public static final int trial_is_over_button_upgrade = 2131889331;

    public static final int trial_is_over_wl = 2131889332;

    public static final int trial_period_dialog_one_day_left_title = 2131889333;

    public static final int trial_period_dialog_title_duplicate = 2131889334;

    public static final int trial_upgrade_account_description = 2131889335;

    public static final int trial_upgrade_account_description_wl = 2131889336;

    public static final int trial_upgrade_dialog_billing_not_available = 2131889337;

    public static final int trial_upgrade_dialog_bulk_discount_description = 2131889338;

    public static final int trial_upgrade_dialog_bulk_discount_title = 2131889339;

    public static final int trial_upgrade_dialog_inventory_tracking_description = 2131889340;

    public static final int trial_upgrade_dialog_inventory_tracking_title = 2131889341;

    public static final int trial_upgrade_dialog_price_comparison_description = 2131889342;

    public static final int trial_upgrade_dialog_price_comparison_title = 2131889343;

    public static final int trial_upgrade_dialog_remind_later = 2131889344;

    public static final int trial_upgrade_dialog_seo_description = 2131889345;

    public static final int trial_upgrade_dialog_seo_title = 2131889346;

    public static final int trial_upgrade_dialog_upgrade_now = 2131889347;

    /**
     * This is a blank final with the same rules as the others: exactly one static assignment, and
     * reading it by simple name before that assignment is a compile error inside this class.
     */
    public static final int unlimited;

    public static final int upgrade_action_action_exit = 2131889349;

    public static final int upgrade_dialog_available_on_business_message = 2131889350;

    public static final int upgrade_dialog_bulk_prices_description = 2131889351;

    public static final int upgrade_dialog_bulk_prices_title = 2131889352;

    public static final int upgrade_dialog_cancel_button = 2131889353;

    public static final int upgrade_dialog_category_creation_description = 2131889354;

    public static final int upgrade_dialog_category_creation_title = 2131889355;

    public static final int upgrade_dialog_confirmation_button = 2131889356;

    public static final int upgrade_dialog_e_goods = 2131889357;

    public static final int upgrade_dialog_e_goods_title = 2131889358;

    public static final int upgrade_dialog_fbig_feature_button = 2131889359;

    public static final int upgrade_dialog_fbig_feature_description = 2131889360;

    public static final int upgrade_dialog_fbig_feature_title = 2131889361;

    public static final int upgrade_dialog_online_chat_description = 2131889362;

    public static final int upgrade_dialog_online_chat_title = 2131889363;

    public static final int upgrade_dialog_product_creation_description = 2131889364;

    public static final int upgrade_dialog_product_creation_title = 2131889365;

    public static final int upgrade_dialog_product_dimensions_description = 2131889366;

    public static final int upgrade_dialog_product_dimensions_title = 2131889367;

    public static final int upgrade_dialog_subscription_feature_description = 2131889368;

    public static final int upgrade_dialog_subscription_feature_title = 2131889369;

    public static final int upgrade_dialog_upgrade_account_button_text = 2131889370;

    /**
     * This is a blank final. The next constant, 2131889440, jumps from 2131889370, so no shown
     * field holds 2131889371 to 2131889439.
     */
    public static final int variations_attribute_upc;

    public static final int version_history_details_current_label = 2131889440;

    public static final int version_history_details_default_update_description = 2131889441;

    public static final int version_history_details_more_action = 2131889442;

    public static final int version_history_details_new_label = 2131889443;

    public static final int version_history_details_page_title = 2131889444;

    public static final int version_history_details_update_button = 2131889445;

    /**
     * This is a blank final between 2131889445 and 2131889447.
     */
    public static final int voice_search_chooser_title;

    public static final int web_to_app_banner_button = 2131889447;

    public static final int web_to_app_banner_description = 2131889448;

    public static final int web_to_app_banner_title = 2131889449;

    /**
     * Four of the five weigth_unit fields are blank finals. Only the ounce label is a constant.
     */
    public static final int weigth_unit_carat_accessibility_label;

    public static final int weigth_unit_gram_accessibility_label;

    public static final int weigth_unit_kg_accessibility_label;

    public static final int weigth_unit_ounce_accessibility_label = 2131889453;

    public static final int weigth_unit_pound_accessibility_label;

    public static final int welcome_guided_tour_create_account = 2131889455;

    public static final int welcome_guided_tour_log_in = 2131889456;

    public static final int welcome_guided_tour_log_in_wl = 2131889457;

    public static final int welcome_guided_tour_page_1_description = 2131889458;

    public static final int welcome_guided_tour_page_1_title = 2131889459;

    public static final int welcome_guided_tour_page_2_description = 2131889460;

    public static final int welcome_guided_tour_page_2_description_wl = 2131889461;

    public static final int welcome_guided_tour_page_2_title = 2131889462;

    public static final int welcome_guided_tour_page_3_description = 2131889463;

    public static final int welcome_guided_tour_page_3_description_wl = 2131889464;

    public static final int welcome_guided_tour_page_3_title = 2131889465;

    public static final int whatsnew_multilingual_storefront = 2131889466;

    public static final int wholesale_price_quantity_more = 2131889467;

    public static final int wholesale_price_quantity_to = 2131889468;

    public static final int wizard_button_done = 2131889469;

    /**
     * No shown field holds 2131889470 to 2131889472.
     */
    public static final int wl_login_problem_notice = 2131889473;

    /**
     * This last field is a blank final and must also be assigned exactly once in static
     * initialization.
     */
    public static final int yard;

    // String resource IDs. The constants assigned in the static block are declared elsewhere in
    // this class.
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

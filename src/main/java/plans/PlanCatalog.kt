/*
 * Supplies the names, descriptions and feature lists for the three paid pricing plans, and
 * compares their tiers. Names and descriptions come from a when over the plan type and are turned
 * into text through ResourceStrings. Feature lists come from a fixed EnumMap. A request for FREE
 * or OTHER is reported as a non-fatal exception and answered with an empty string or an empty list
 * instead of failing. Tier order rests only on each plan's position in plans.
 */
package plans

import androidx.annotation.StringRes
import app.account.settings2.AccountSettings.PricingPlanType
import app.account.settings2.AccountSettings.PricingPlanType.BUSINESS
import app.account.settings2.AccountSettings.PricingPlanType.UNLIMITED
import app.account.settings2.AccountSettings.PricingPlanType.VENTURE
import app.account2.ResourceStrings
import app.language.convert.AppUtils
import app.resources.StringIds
import com.ecwid.android.utils.NonFatalExceptionsManager
import java.util.EnumMap

object PlanCatalog {
    /** The tag this catalog's reports go under. */
    const val LOG_TAG = "PlanCatalog"

    // Ordered from the lowest tier to the highest one.
    internal val plans = listOf(VENTURE, BUSINESS, UNLIMITED)
    private val exceptionManager = NonFatalExceptionsManager

    /**
     * Each plan's list starts with one entry flagged isLowerTiersSummary, and only the UNLIMITED
     * entries carry a subtitle resource. FREE and OTHER have no key, so getFeatures reaches its
     * error branch for them.
     */
    private val featuresByPlan = EnumMap<PricingPlanType, List<PlanFeature>>(mapOf(
            VENTURE to listOf(
                    PlanFeature(StringIds.Billing_Plans_Venture_Features_Free, isLowerTiersSummary = true),
                    PlanFeature(StringIds.Billing_Plans_Venture_Features_Channels),
                    PlanFeature(StringIds.Billing_Plans_Venture_Features_Discounts),
                    PlanFeature(StringIds.Billing_Plans_Venture_Features_Traffic),
                    PlanFeature(StringIds.Billing_Plans_Venture_Features_Inventory)),
            BUSINESS to listOf(
                    PlanFeature(StringIds.Billing_Plans_Business_Features_Free, isLowerTiersSummary = true),
                    PlanFeature(StringIds.Billing_Plans_Business_Features_Marketplaces),
                    PlanFeature(StringIds.Billing_Plans_Business_Features_SellOnTheGo),
                    PlanFeature(StringIds.Billing_Plans_Business_Features_MarketingEmails),
                    PlanFeature(StringIds.Billing_Plans_Business_Features_Wholesale),
                    PlanFeature(StringIds.Billing_Plans_Business_Features_CartRecovery),
                    PlanFeature(StringIds.Billing_Plans_Business_Features_StaffAccounts),
                    PlanFeature(StringIds.Billing_Plans_Business_Features_PhoneSupport)),
            UNLIMITED to listOf(
                    PlanFeature(StringIds.Billing_Plans_Unlimited_Features_Free, StringIds.Billing_Plans_Unlimited_Features_Free_Subtitle, isLowerTiersSummary = true),
                    PlanFeature(StringIds.Billing_Plans_Unlimited_Features_POS, StringIds.Billing_Plans_Unlimited_Features_POS_Subtitle),
                    PlanFeature(StringIds.Billing_Plans_Unlimited_Features_ShopApp, StringIds.Billing_Plans_Unlimited_Features_ShopApp_Subtitle),
                    PlanFeature(StringIds.Billing_Plans_Unlimited_Features_Support, StringIds.Billing_Plans_Unlimited_Features_Support_Subtitle),
                    PlanFeature(StringIds.Billing_Plans_Unlimited_Features_CustomDevelopment, StringIds.Billing_Plans_Unlimited_Features_CustomDevelopment_Subtitle))))

    fun getPlanName(pricingPlan: PricingPlanType): String {
        @StringRes
        val nameRes = when (pricingPlan) {
            VENTURE -> StringIds.in_app_purchase_venture_plan_name
            BUSINESS -> StringIds.in_app_purchase_business_plan_name
            UNLIMITED -> StringIds.in_app_purchase_unlimited_plan_name
            // Zero marks that there is no resource. It is never a valid resource id, so the return
            // below turns it into an empty string instead of looking it up.
            PricingPlanType.FREE, PricingPlanType.OTHER -> {
                AppUtils.logNonFatalException(exceptionManager, "UI name requested for plan $pricingPlan that shouldn't be displayed. Please check and fix.")
                0
            }
        }
        return if (nameRes == 0) "" else ResourceStrings.getStringRes(nameRes)
    }

    /**
     * Follows the same pattern as getPlanName but uses each plan's description string.
     */
    fun getDescription(pricingPlan: PricingPlanType): String {
        @StringRes
        val descriptionRes = when (pricingPlan) {
            VENTURE -> StringIds.Billing_Plans_Venture_Description
            BUSINESS -> StringIds.Billing_Plans_Business_Description
            UNLIMITED -> StringIds.Billing_Plans_Unlimited_Description
            PricingPlanType.FREE, PricingPlanType.OTHER -> {
                AppUtils.logNonFatalException(exceptionManager, "Description requested for plan $pricingPlan that shouldn't be displayed. Please check and fix.")
                0
            }
        }
        return if (descriptionRes == 0) "" else ResourceStrings.getStringRes(descriptionRes)
    }

    fun getFeatures(pricingPlan: PricingPlanType): List<PlanFeature> {
        // A missing key makes the EnumMap lookup return null, which leads to the
        // report-and-return-empty branch.
        return featuresByPlan[pricingPlan] ?: run {
            AppUtils.logNonFatalException(exceptionManager, "Gained features list requested for plan $pricingPlan that shouldn't be displayed. Please check and fix.")
            emptyList()
        }
    }

    /**
     * Compares positions in the list, where indexOf returns -1 for a plan that is not in plans. So
     * isHigherTier(VENTURE, FREE) is 0 > -1, which is true. isHigherTier(FREE, OTHER) is -1 > -1,
     * which is false.
     */
    fun isHigherTier(higher: PricingPlanType, lower: PricingPlanType): Boolean {
        return plans.indexOf(higher) > plans.indexOf(lower)
    }
}

/*
 * Fixed set of onboarding answers, each tied through parentStep to the OnboardingStep that offers
 * it: six for SALES_EXPERIENCE, nine for BUSINESS_AREA, two for WEBSITE and six for PLATFORM.
 */
package app.onboarding4

/**
 * To get the choices for one step, filter values() by parentStep; for example, WEBSITE yields YES
 * and NO. FINAL has no answers.
 */
enum class OnboardingAnswer(val parentStep: OnboardingStep) {
    // Experience
    STARTING(OnboardingStep.SALES_EXPERIENCE),
    SELL_OFFLINE(OnboardingStep.SALES_EXPERIENCE),
    SELL_ONLINE(OnboardingStep.SALES_EXPERIENCE),
    SHOP_FOR_SOMEONE(OnboardingStep.SALES_EXPERIENCE),
    HAVE_A_LOOK(OnboardingStep.SALES_EXPERIENCE),
    CHANGE_PLATFORM(OnboardingStep.SALES_EXPERIENCE),

    // Business area
    ACCESSORIES(OnboardingStep.BUSINESS_AREA),
    ELECTRONICS(OnboardingStep.BUSINESS_AREA),
    HEALTH(OnboardingStep.BUSINESS_AREA),
    FOOD(OnboardingStep.BUSINESS_AREA),
    SPORTS(OnboardingStep.BUSINESS_AREA),
    SERVICES(OnboardingStep.BUSINESS_AREA),
    D_GOODS(OnboardingStep.BUSINESS_AREA),
    TOYS(OnboardingStep.BUSINESS_AREA),
    OTHER(OnboardingStep.BUSINESS_AREA),

    // Website
    YES(OnboardingStep.WEBSITE),
    NO(OnboardingStep.WEBSITE),

    // Platform
    WORDPRESS(OnboardingStep.PLATFORM),
    WIX(OnboardingStep.PLATFORM),
    SQUARESPACE(OnboardingStep.PLATFORM),
    JOOMLA(OnboardingStep.PLATFORM),
    WEEBLY(OnboardingStep.PLATFORM),
    UNKNOWN(OnboardingStep.PLATFORM);

}
